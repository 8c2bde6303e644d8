/*
 * Answers a web page's location request: when AMap reports a location, its address is sent back
 * through the page's bridge callback under the key name.
 */
package com.drarivia.relieved.ui.web

import android.util.Log
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.library.view.web.WVJBWebView

class AddressLocationListener(private val callback: WVJBWebView.WVJBResponseCallback) : AMapLocationListener {

    override fun onLocationChanged(aMapLocation: AMapLocation) {
        Log.e("web======", "appAddress返回成功")
        val location = HashMap<String, String>()
        location["name"] = aMapLocation.address
        callback.onResult(location)
    }
}
