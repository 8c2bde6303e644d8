package module.service.callback.impl

import android.util.Log
import com.drarivia.relieved.callback.VoidCallback

/**
 * Stand-in for the WeChat module's sign-in launcher (WeChat's SDK and app can't be had here): the
 * real one asks WeChat for an auth code, which comes back as the WE_CHAT_LOGIN_SUCCESS event. This
 * one only logs the request.
 */
class IVoidCallbackImpl : VoidCallback {
    override fun invoke() {
        Log.i("IVoidCallbackImpl", "WeChat sign-in is not available")
    }
}
