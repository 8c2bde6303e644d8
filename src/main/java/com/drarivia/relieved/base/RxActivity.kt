/*
 * Base activity for MVP screens that acts as an AreaView and offers one-shot location lookups
 * through the AMap location client. requestLocation builds the client lazily, shows a loading
 * dialog and stores the caller's listener. It then starts locating, first asking for fine-location
 * permission when that is not yet granted. The client's own listener forwards the fix and then
 * clears the dialog and the stored listener, so each request delivers at most one result.
 * onDestroy stops and releases the client and drops the dialog and listener.
 */
package com.drarivia.relieved.base

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.drarivia.relieved.data.http.AreaAllBean
import com.library.base.mvp.MvpActivity
import com.library.dialog.LoadingDialog
import com.library.permission.PermissionCallback
import com.library.permission.PermissionRequest
import me.yokeyword.fragmentation.ISupportFragment

abstract class RxActivity<P : BasePresenter<out AreaView>, V : ViewDataBinding> : MvpActivity<P, V>(),
    AreaView {

    private var loadingDialog: LoadingDialog? = null
    private var locationListener: AMapLocationListener? = null
    private var locationClient: AMapLocationClient? = null


    protected fun initLocationClient() {
        // Only the first call builds the client; later calls reuse it with the same one-shot,
        // uncached options.
        if (locationClient == null) {
            locationClient = AMapLocationClient(App.getApp())
            val option = AMapLocationClientOption()
            option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            option.isOnceLocation = true
            option.isOnceLocationLatest = true
            //不使用缓存定位
            option.isLocationCacheEnable = false
            locationClient?.setLocationOption(option)
            locationClient?.setLocationListener(object : AMapLocationListener {
                override fun onLocationChanged(aMapLocation: AMapLocation?) {
                    // A null location is not forwarded, but the dialog and listener are still
                    // cleared; loadingDialog must be non-null here because it is dereferenced with
                    // !!.
                    if (locationListener != null) {
                        if (aMapLocation != null) {
                            locationListener!!.onLocationChanged(aMapLocation)
                        }
                    }
                    loadingDialog!!.dismiss()
                    locationListener = null
                    loadingDialog = null
                }
            })
        }
    }

    fun requestLocation(locationListener: AMapLocationListener) {
        initLocationClient()
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
            loadingDialog!!.setMessage("正在定位...")
        }
        // Calling again while a lookup is pending reuses the visible dialog and replaces the
        // stored listener, so only the newest caller gets the result.
        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
        this.locationListener = locationListener
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationClient!!.startLocation()
        } else {
            val permissionRequest = PermissionRequest(this)
            permissionRequest.addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            permissionRequest.request(object : PermissionCallback {
                // Closing the permission request drops the dialog and listener, and no location is
                // started.
                override fun onClose() {
                    loadingDialog!!.dismiss()
                    loadingDialog = null
                    this@RxActivity.locationListener = null
                }

                override fun onFinish() {
                    locationClient!!.startLocation()
                }
            })
        }
    }
    fun addFragment(fragment: ISupportFragment) = start(fragment)

    override fun showAddressList(mAddressList: List<AreaAllBean>) {

    }

    override fun onDestroy() {
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        loadingDialog?.dismiss()
        loadingDialog = null
        locationListener = null
        super.onDestroy()
    }

}
