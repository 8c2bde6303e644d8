// Stand-in for cn.jpush.android.service.JCommonService (the JPush SDK is not served): the SDK's
// long-running service. With no push server to stay connected to, it only exists and binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
