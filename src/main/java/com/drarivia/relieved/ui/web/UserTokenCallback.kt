/*
 * Logs the page's reply to the userToken handler call and does nothing else with it.
 */
package com.drarivia.relieved.ui.web

import android.util.Log
import com.library.view.web.WVJBWebView

class UserTokenCallback : WVJBWebView.WVJBResponseCallback {
    override fun onResult(data: Any?) {
        Log.e("Web=======", "userToken返回：" + data)
    }
}
