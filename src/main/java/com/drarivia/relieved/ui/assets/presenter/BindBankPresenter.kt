/*
 * Collects bank card details, checks them in a fixed order and posts them as JSON to bind the
 * card. The bank is pushed in through setBank, and the province, city and district through
 * setRegion, before bindBank runs. loadBankList fetches the bank choices and hands them to the
 * view so it can show a picker. When the bind succeeds, the view is told to go back.
 */
package com.drarivia.relieved.ui.assets.presenter

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.AreaAllBean
import com.drarivia.relieved.data.http.AreaAllBean.ChildrenBeanX
import com.drarivia.relieved.data.http.AreaAllBean.ChildrenBeanX.ChildrenBean
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.assets.BankListBean
import com.drarivia.relieved.ui.assets.BindBankFragment
import com.lzy.okgo.OkGo
import java.util.LinkedHashMap

class BindBankPresenter : BasePresenter<BindBankFragment>() {
    private var areaBean: AreaAllBean? = null
    private var cityBean: ChildrenBeanX? = null
    private var districtBean: ChildrenBean? = null
    private var bankBean: BankListBean? = null
    fun loadBankList() {
        OkGo.get<HttpModel<List<BankListBean>>>(AppConfig.instance.apiHost + "relievedcare/wallet/bank-list")
                .tag(this)
                .execute(object : HttpResultCallback<HttpModel<List<BankListBean>>>(context) {
                    override fun onResponse(model: HttpModel<List<BankListBean>>) {
                        // The response's data list goes straight to the view to build the chooser.
                        mvpView!!.showChooseBankDialog(model.data)
                    }
                })
    }

    /**
     * Fields are checked in form order, and the first missing one stops with a toast and no
     * request. For example, an empty ID number is reported even when the phone and card are also
     * empty.
     */
    fun bindBank(etPersonName: String, etIdNumber: String, etPhoneNumber: String, etCardNumber: String, etAddressDetails: String) {
        // Insertion order is kept, so the JSON keys follow the form order.
        val map = LinkedHashMap<String, String>()
        if (TextUtils.isEmpty(etPersonName)) {
            mvpView!!.showToast("请输入姓名")
            return
        }
        map["username"] = etPersonName
        if (TextUtils.isEmpty(etIdNumber)) {
            mvpView!!.showToast("请输入身份证号")
            return
        }
        map["id_card"] = etIdNumber
        if (TextUtils.isEmpty(etPhoneNumber)) {
            mvpView!!.showToast("请输入预留手机号")
            return
        }
        map["phone"] = etPhoneNumber
        if (TextUtils.isEmpty(etCardNumber)) {
            mvpView!!.showToast("请输入银行卡号")
            return
        }
        map["bank_number"] = etCardNumber
        if (bankBean == null) {
            mvpView!!.showToast("请选择开户银行")
            return
        }
        map["bank_id"] = bankBean!!.id
        if (areaBean == null) {
            mvpView!!.showToast("请选择开户地址")
            return
        }
        // setRegion sets all three levels together, so a stored province means the city and
        // district are present too.
        map["province_id"] = areaBean!!.id
        map["city_id"] = cityBean!!.id
        map["district_id"] = districtBean!!.id
        if (TextUtils.isEmpty(etAddressDetails)) {
            mvpView!!.showToast("请输入开户支行名称")
            return
        }
        map["bank_branch"] = etAddressDetails
        // The body is the map as JSON, not form parameters.
        OkGo.post<HttpModel<*>>(AppConfig.instance.apiHost + "relievedcare/wallet/bank-bind")
                .tag(this)
                .upJson(GsonUtils.toJson(map))
                .execute(object : HttpResultCallback<HttpModel<*>>(context) {
                    override fun onResponse(model: HttpModel<*>) {
                        mvpView!!.onBackClick()
                    }
                })
    }

    /**
     * The third argument is stored as the district.
     */
    fun setRegion(areaBean: AreaAllBean, cityBean: ChildrenBeanX, provinceBean: ChildrenBean) {
        this.areaBean = areaBean
        this.cityBean = cityBean
        districtBean = provinceBean
    }

    fun setBank(bean: BankListBean) {
        bankBean = bean
    }
}
