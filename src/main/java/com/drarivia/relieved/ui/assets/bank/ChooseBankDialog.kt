/*
 * Shows a bottom sheet that lists banks. Tapping a bank reports it to the registered listener and
 * closes the sheet; tapping the icon closes it with no choice. setBankList only stores the list,
 * and onCreate copies it into the adapter, so the list must be set before the dialog is first
 * shown. Item clicks go from the adapter through BankItemClickListener into onItemClickListener.
 */
package com.drarivia.relieved.ui.assets.bank

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.assets.BankListBean
import com.drarivia.relieved.databinding.AssetsDialogChooseBankBinding
import com.drarivia.relieved.databinding.AssetsItemChooseBankBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.library.dialog.BottomDialog

class ChooseBankDialog(context: Context?) : BottomDialog<AssetsDialogChooseBankBinding>(context, R.layout.assets_dialog_choose_bank) {
    private val adapter: BankAdapter
    private var banks: List<BankListBean>? = null
    private var listener: OnBankChosenListener? = null

    override fun onItemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A listener is required: if none is set, a tap throws here.
        listener!!.onBankChosen(this.adapter.getItem(position))
        dismiss()
    }

    fun setBankList(bankList: List<BankListBean>) {
        banks = bankList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.icon.setOnClickListener { dismiss() }
        mBinding.rv.run {
            layoutManager = LinearLayoutManager(this@ChooseBankDialog.context)
            adapter = this@ChooseBankDialog.adapter
        }
        adapter.run {
            setList(banks)
            // Clicks go through the wrapper so that the override above handles them.
            setOnItemClickListener(BankItemClickListener(this@ChooseBankDialog::onItemClickListener))
        }
    }

    interface OnBankChosenListener {
        fun onBankChosen(bank: BankListBean)
    }

    fun setOnChooseBankListener(listener: OnBankChosenListener?) {
        this.listener = listener
    }

    private class BankAdapter : BaseQuickAdapter<BankListBean, BaseDataBindingHolder<AssetsItemChooseBankBinding>>(R.layout.assets_item_choose_bank) {
        override fun convert(holder: BaseDataBindingHolder<AssetsItemChooseBankBinding>, item: BankListBean) {
            // Each row shows only the bank name.
            holder.dataBinding!!.tvTitle.text = item.bank_name
        }
    }

    init {
        adapter = BankAdapter()
    }
}
