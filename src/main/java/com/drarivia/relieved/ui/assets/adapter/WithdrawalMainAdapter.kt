/*
 * Lists withdrawal modes from WalletInfoBean, each drawn with the layout chosen by its itemType,
 * from 1 to 4. convert fills in user details only for types 2 and 4; types 1 and 3 are shown from
 * their layouts alone.
 */
package com.drarivia.relieved.ui.assets.adapter

import android.widget.ImageView
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.assets.WalletInfoBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.GlideUtils

class WithdrawalMainAdapter:BaseMultiItemQuickAdapter<WalletInfoBean.WithdrawMode,BaseViewHolder>() {
    init {
        addItemType(1,R.layout.list_item_withdrawal_main1)
        addItemType(2,R.layout.list_item_withdrawal_main2)
        addItemType(3,R.layout.list_item_withdrawal_main3)
        addItemType(4,R.layout.list_item_withdrawal_main4)

        // Clicks on these child views go to the adapter's item-child click listener instead of its
        // item click listener.
        addChildClickViewIds(R.id.editText,
            R.id.unbindBankText,
            R.id.cardText,
            R.id.bindWeChat,
            R.id.unbindWeChat,
            R.id.wechatEditText)
    }
    override fun convert(holder: BaseViewHolder, item: WalletInfoBean.WithdrawMode) {
      when(item.itemType){
          2->{
              // Types 2 and 4 require info to be non-null. Type 2 shows the bank number with a
              // bank icon as fallback, and type 4 shows the mobile number with splash_error.
              item.info!!.let { info->
                  holder.setText(R.id.userNameText,info.nickname)
                  holder.setText(R.id.contentText,info.bank_number)
                  GlideUtils.getRequestManager(context)
                      .load(info.headimgurl).placeholder(R.mipmap.bank_default_icon)
                      .error(R.mipmap.bank_default_icon).into(holder.getView<ImageView>(R.id.userHeadImage))
              }
          }
          4->{
              item.info!!.let { info->
                  holder.setText(R.id.userNameText,info.nickname)
                  holder.setText(R.id.contentText,info.mobile)
                  GlideUtils.getRequestManager(context)
                      .load(info.headimgurl).placeholder(R.drawable.splash_error)
                      .error(R.drawable.splash_error).into(holder.getView<ImageView>(R.id.userHeadImage))
              }
          }
      }
    }
}
