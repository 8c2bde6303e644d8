/*
 * Bottom sheet that offers to search an address in one of three map apps. At construction it
 * checks which apps are installed and shows a button only for each installed one, or a notice when
 * none is. It then wires clicks through ClickListenerAdapter and shows itself. A button click
 * launches a VIEW intent with that app's URI scheme and the encoded address, then dismisses the
 * dialog.
 */
package com.library.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.library.R
import com.library.databinding.DialogMapBinding

class MapDialog(context: Context?, private val addressName: String) :
    BottomDialog<DialogMapBinding>(context, R.layout.dialog_map) {
    fun openBaiduMap(addressName: String) {
        // The address is URI-encoded so spaces and non-ASCII characters survive in the query; e.g.
        // "a b" becomes "a%20b".
        val intent = Intent("android.intent.action.VIEW",
                Uri.parse("baidumap://map/place/search?query=${Uri.encode(addressName)}&src=andr.baidu.openAPIdemo"))
        context.startActivity(intent)
    }

    fun openGaodeMap(addressName: String) {
        val intent = Intent("android.intent.action.VIEW",
                Uri.parse("androidamap://poi?keywords=${Uri.encode(addressName)}&dev=0"))
        context.startActivity(intent)
    }

    fun openTencentMap(addressName: String) {
        val uri = Uri.parse("qqmap://map/search?keyword=${Uri.encode(addressName)}")
        val intent = Intent("android.intent.action.VIEW", uri)
        context.startActivity(intent)
    }

    /**
     * Dispatches by view id; a cancel click only dismisses, and ids not listed do nothing.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.gaode_bt) {
            openGaodeMap(addressName)
            dismiss()
        } else if (view.id == R.id.baidu_bt) {
            openBaiduMap(addressName)
            dismiss()
        } else if (view.id == R.id.tencent_bt) {
            openTencentMap(addressName)
            dismiss()
        } else if (view.id == R.id.cancel) {
            dismiss()
        }
    }

    /**
     * Runs after the base constructor, so mBinding is already inflated; calling show at the end
     * means constructing the dialog also displays it.
     */
    init {
        val isGaodeInstalled = AppUtils.isAppInstalled("com.autonavi.minimap")
        val isBaiduInstalled = AppUtils.isAppInstalled("com.baidu.BaiduMap")
        val isTencentInstalled = AppUtils.isAppInstalled("com.tencent.map")
        val gaodeBt = mBinding.gaodeBt
        gaodeBt.setVisibility(if (isGaodeInstalled) View.VISIBLE else View.GONE)
        val baiduBt = mBinding.baiduBt
        baiduBt.setVisibility(if (isBaiduInstalled) View.VISIBLE else View.GONE)
        val tencentBt = mBinding.tencentBt
        tencentBt.setVisibility(if (isTencentInstalled) View.VISIBLE else View.GONE)
        if (!isGaodeInstalled && !isBaiduInstalled && !isTencentInstalled) {
            val notGpsTv = mBinding.notGpsTv
            notGpsTv.setVisibility(View.VISIBLE)
        } else {
            val notGpsTv = mBinding.notGpsTv
            notGpsTv.setVisibility(View.GONE)
        }
        mBinding.setOnClick(ClickListenerAdapter { view -> onClick(view) })
        show()
    }
}
