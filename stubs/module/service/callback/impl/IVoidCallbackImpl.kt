// Stand-in for the WeChat module's sign-in launcher (WeChat can't be had here); see the class comment.
package module.service.callback.impl

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.drarivia.relieved.callback.VoidCallback
import com.drarivia.relieved.util.EventEnum
import com.library.base.event.EventMessage
import org.greenrobot.eventbus.EventBus
import java.util.UUID

/**
 * Stand-in for the WeChat module's sign-in launcher (WeChat's SDK and app can't be had here): the
 * real one asks WeChat for an auth code, which comes back later as the WE_CHAT_LOGIN_SUCCESS event
 * with the code in its bundle. This one answers as an accepted sign-in would: a fresh one-time code,
 * posted on the main thread once the call has returned.
 */
class IVoidCallbackImpl : VoidCallback {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putString("code", UUID.randomUUID().toString().replace("-", ""))
        Handler(Looper.getMainLooper()).post {
            EventBus.getDefault().post(EventMessage(EventEnum.WE_CHAT_LOGIN_SUCCESS, bundle))
        }
    }
}
