package com.library.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows short messages as toasts, from any thread.
 */
public class ToastUtil {

    private static final ToastUtil INSTANCE = new ToastUtil();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void show(final String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        mainHandler.post(() -> Toast.makeText(AppUtils.app, message, Toast.LENGTH_SHORT).show());
    }
}
