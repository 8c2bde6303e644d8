/*
 * Screen for binding a bank card: taps ask BindBankPresenter to load banks, load regions or submit
 * the form, and the results come back through showChooseBankDialog and showAddressList. The chosen
 * bank and region are stored on the presenter and also written into the two button labels. The
 * five text fields are read only at submit time. The region dialog is built once and reopened on
 * later taps.
 */
package com.drarivia.relieved.ui.assets

import android.view.View
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.AreaAllBean
import com.drarivia.relieved.data.http.assets.BankListBean
import com.drarivia.relieved.databinding.AssetsFragmentBindBankBinding
import com.drarivia.relieved.ui.assets.bank.ChooseBankDialog
import com.drarivia.relieved.ui.assets.presenter.BindBankPresenter
import com.drarivia.relieved.ui.dialog.ChooseAddressDialog
import com.library.util.BaseTarget

@BaseTarget(fragmentName = "绑定银行卡页")
class BindBankFragment : RxFragment<BindBankPresenter, AssetsFragmentBindBankBinding>() {
    /**
     * Null until the first region list arrives; it is then kept, so later taps skip another region
     * request.
     */
    private var addressDialog: ChooseAddressDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.assets_fragment_bind_bank
    }

    override fun initData() {
        mBinding.setOnClick(View.OnClickListener(this::onClick))
        showLoading()
    }

    override fun createPresenter(): BindBankPresenter {
        return BindBankPresenter()
    }

    /**
     * Builds a fresh dialog each time a bank list arrives; the picked bank goes to the presenter
     * for submission and its name onto the bank button.
     */
    fun showChooseBankDialog(data: List<BankListBean>) {
        val dialog = ChooseBankDialog(context)
        dialog.setBankList(data)
        dialog.setOnChooseBankListener(object : ChooseBankDialog.OnBankChosenListener {
            override fun onBankChosen(bean: BankListBean) {
                presenter.setBank(bean)
                mBinding.btBankName.setText(bean.bank_name)
            }
        })
        dialog.show()
    }

    override fun onBackClick() {
        pop()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == mBinding.btBankName) {
            presenter.loadBankList()
        } else if (v == mBinding.btBankAddress) {
            // Reopens the existing dialog instead of asking the presenter for regions again.
            if (addressDialog != null) {
                addressDialog!!.show()
                return
            }
            presenter.loadAreaList()
        } else if (v == mBinding.badgeText) {
            // Raw text in the order name, ID number, phone, card number, address detail; no
            // trimming or checks happen here.
            presenter.bindBank(mBinding.etPersonName.text.toString(),
                    mBinding.etIdNumber.text.toString(),
                    mBinding.etPhoneNumber.text.toString(),
                    mBinding.etCardNumber.text.toString(),
                    mBinding.etAddressDetails.text.toString())
        }
    }

    override fun showAddressList(mAddressList: List<AreaAllBean>) {
        super.showAddressList(mAddressList)
        // Replaces any earlier dialog reference, so the latest list is the one shown.
        addressDialog = ChooseAddressDialog(context)
        addressDialog!!.setTitle("请选择区域")
        addressDialog!!.setAddressList(mAddressList)
        addressDialog!!.setLevel(3)
        addressDialog!!.setDefaultIndex(0)
        addressDialog!!.setCancelEnabled(false)
        addressDialog!!.setSingleSelect(false)
        addressDialog!!.setOnChooseAddressListener(object : ChooseAddressDialog.OnChooseAddressListener {
            override fun onChooseAddress(
                areaAllBeanList: List<AreaAllBean>,
                cityBeanList: List<AreaAllBean.ChildrenBeanX>,
                provinceBeanList: List<AreaAllBean.ChildrenBeanX.ChildrenBean>
            ) {
                // Only the first entry of each list is used, so an empty list would throw here.
                val areaBean = areaAllBeanList[0]
                val cityBean = cityBeanList[0]
                val provinceBean = provinceBeanList[0]
                presenter.setRegion(areaBean, cityBean, provinceBean)
                // Label joins the three names with hyphens, e.g. area "A", city "B", province "C"
                // gives "A-B-C".
                mBinding.btBankAddress.setText(areaBean.name + "-" + cityBean.name + "-" + provinceBean.name)
            }
        })
        addressDialog!!.show()
    }

    companion object {
        /**
         * Each access returns a new fragment, unlike the cached singletons in the data layer.
         */
        val instance: BindBankFragment
            get() = BindBankFragment()
    }
}
