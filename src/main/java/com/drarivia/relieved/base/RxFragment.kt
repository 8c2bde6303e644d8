/*
 * Base MVP fragment that must live inside an RxActivity, which initView stores as rxActivity
 * before the parent setup runs; it can open the dialer with a tel: number and ignores the area
 * list.
 */
package com.drarivia.relieved.base

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.ViewDataBinding
import com.drarivia.relieved.data.http.AreaAllBean
import com.library.base.mvp.MvpFragment

abstract class RxFragment<P : BasePresenter<out AreaView>, V : ViewDataBinding> : MvpFragment<P, V>(),
    AreaView {
    lateinit var rxActivity: RxActivity<*, *>
    open fun call(phoneNum: String?) = callPhone(phoneNum)

    open fun callPhone(phoneNum: String?) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        // Only fills in the dialer without placing a call; a null number gives the text tel:null.
        context!!.startActivity(intent)
    }

    override fun initView(view: View) {
        rxActivity = requireActivity() as RxActivity<*, *>
        super.initView(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun showAddressList(mAddressList: List<AreaAllBean>) {

    }
}
