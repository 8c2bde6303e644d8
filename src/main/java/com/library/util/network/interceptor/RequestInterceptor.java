package com.library.util.network.interceptor;

import android.util.Log;

import com.library.util.AppConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request with its answer's code and time, in debug builds of the library.
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        if (AppConfig.isDebug()) {
            Log.d("RequestInterceptor", request.method() + " " + request.url() + " -> " + response.code()
                    + " in " + (System.nanoTime() - start) / 1000000 + " ms");
        }
        return response;
    }
}
