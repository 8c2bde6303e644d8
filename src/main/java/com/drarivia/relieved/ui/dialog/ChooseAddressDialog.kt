/*
 * Runs a bottom-sheet picker that walks a three-level province, city and district tree and reports
 * the picked nodes through OnChooseAddressListener. The list, level, select mode and confirm flag
 * must be set before the dialog is created, because onCreate reads them once and opens the
 * province list. Taps go from the adapter's item click to onItemChildClick, which either drills
 * down through showCities and showDistricts or selects rows at the target level. One shared
 * adapter is refilled at each level, and the selectedProvince and selectedCity fields record the
 * path taken. finishSelection gathers that path and the selected rows, calls the listener and
 * dismisses.
 */
package com.drarivia.relieved.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarivia.relieved.R
import com.drarivia.relieved.data.http.AreaAllBean
import com.drarivia.relieved.databinding.DialogChooseAddressBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.dialog.BottomDialog

/**
 * 选择地址弹窗
 */
class ChooseAddressDialog(context: Context?) :
    // layout resource
    BottomDialog<DialogChooseAddressBinding>(context, R.layout.dialog_choose_address) {
    /**
     * Read by showProvinces with a non-null assertion, so it has to be set before onCreate runs.
     */
    private var addressList: List<AreaAllBean>? = null
    private var chooseListener: OnChooseAddressListener? = null
    /**
     * Only 1 turns on toggling and select-all; onCreate hides the confirm button only for 0.
     */
    private var multiSelect = 0
    /**
     * Sets the confirm button's starting enabled state at each level; updateConfirmEnabled can
     * override it later.
     */
    private var confirmEnabled = false
    /**
     * Set by showCities and cleared by showProvinces; at levels 2 and 3 it is reported as the
     * single province.
     */
    private var selectedProvince: AreaAllBean? = null
    private var selectedCity: AreaAllBean.ChildrenBeanX? = null
    /**
     * Sets the depth where tapping selects instead of drilling down; it defaults to districts.
     */
    private var level = 3
    /**
     * A single instance serves all three levels, and setList replaces its rows on each step.
     */
    private val adapter = AddressAdapter()
    /** 选择结果回调 */
    fun interface OnChooseAddressListener {
        fun onChooseAddress(
            provinceList: List<AreaAllBean>,
            cityList: List<AreaAllBean.ChildrenBeanX>,
            districtList: List<AreaAllBean.ChildrenBeanX.ChildrenBean>
        )
    }

    /** 地址列表 item */
    private inner class AddressItem : MultiItemEntity {
        var isSelected = false
        var province: AreaAllBean? = null
        var city: AreaAllBean.ChildrenBeanX? = null
        var district: AreaAllBean.ChildrenBeanX.ChildrenBean? = null
        override val itemType: Int

        constructor(province: AreaAllBean?) {
            this.province = province
            this.itemType = 1
        }

        constructor(city: AreaAllBean.ChildrenBeanX?) {
            this.city = city
            this.itemType = 2
        }

        constructor(district: AreaAllBean.ChildrenBeanX.ChildrenBean?) {
            this.district = district
            this.itemType = 3
        }
    }

    /** 地址列表 adapter */
    private inner class AddressAdapter :
        BaseMultiItemQuickAdapter<AddressItem, BaseViewHolder>(
            null
        ) {
        /**
         * When false, the selection icon is hidden but isSelected is still tracked.
         */
        private var checkable = false

        init {
            addItemType(1, R.layout.list_base)
            addItemType(2, R.layout.list_base)
            addItemType(3, R.layout.list_base)
        }

        /**
         * All three item types share one layout and differ only in which name is shown.
         */
        override fun convert(helper: BaseViewHolder, item: AddressItem) {
            val iconView: ImageView = helper.getView<ImageView>(R.id.iconView)
            iconView.setVisibility(if (checkable) View.VISIBLE else View.GONE)
            iconView.setImageResource(if (item!!.isSelected) R.mipmap.ic_select_1 else R.mipmap.ic_select_0)
            when (item!!.itemType) {
                1 -> helper.setText(R.id.titleTv, item!!.province!!.name)
                2 -> helper.setText(R.id.titleTv, item!!.city!!.name)
                3 -> helper.setText(R.id.titleTv, item!!.district!!.name)
            }
        }

        fun setCheckable(checkable: Boolean) {
            this.checkable = checkable
        }
    }

    /** 显示省份列表 */
    private fun showProvinces() {
        // Clears the whole drill-down path, so later reports at levels 2 and 3 hold no parent.
        selectedProvince = null
        selectedCity = null

        mBinding.btConfirm.isEnabled = confirmEnabled
        mBinding.btSelectAll.visibility = View.GONE
        adapter.setCheckable(false)

        mBinding.provinceTv.visibility = View.GONE
        mBinding.cityTv.visibility = View.GONE

        val list: MutableList<AddressItem> = ArrayList()
        for (province in addressList!!) {
            list.add(AddressItem(province))
        }
        mBinding.rv.scrollToPosition(0)

        // Checkboxes and select-all appear only when provinces are the target level and
        // multi-select is on.
        if (level == 1 && multiSelect == 1) {
            mBinding.btSelectAll.visibility = View.VISIBLE
            adapter.setCheckable(true)
        }

        adapter.setList(list)
    }

    /** 显示城市列表 */
    private fun showCities(province: AreaAllBean) {
        // Clears only the city, because the province is being replaced by the argument.
        selectedCity = null

        mBinding.btConfirm.isEnabled = confirmEnabled
        mBinding.btSelectAll.visibility = View.GONE
        adapter.setCheckable(false)

        mBinding.provinceTv.visibility = View.VISIBLE
        mBinding.provinceTv.text = province.name
        mBinding.cityTv.visibility = View.GONE

        val list: MutableList<AddressItem> = ArrayList()
        for (city in province.children) {
            list.add(AddressItem(city))
        }
        mBinding.rv.scrollToPosition(0)

        if (level == 2 && multiSelect == 1) {
            mBinding.btSelectAll.visibility = View.VISIBLE
            adapter.setCheckable(true)
        }

        adapter.setList(list)
        // Assigned after the list is built so that a later finishSelection at levels 2 and 3 can
        // report it.
        selectedProvince = province
    }

    /** 显示区县列表 */
    private fun showDistricts(city: AreaAllBean.ChildrenBeanX) {
        // Leaves provinceTv alone, so the province breadcrumb set by showCities stays visible.
        mBinding.btConfirm.isEnabled = confirmEnabled
        mBinding.btSelectAll.visibility = View.GONE
        adapter.setCheckable(false)

        mBinding.cityTv.visibility = View.VISIBLE
        mBinding.cityTv.text = city.name

        val list: MutableList<AddressItem> = ArrayList()
        for (district in city.children) {
            list.add(AddressItem(district))
        }
        mBinding.rv.scrollToPosition(0)

        if (level == 3 && multiSelect == 1) {
            mBinding.btSelectAll.visibility = View.VISIBLE
            adapter.setCheckable(true)
        }

        adapter.setList(list)
        selectedCity = city
    }

    /** 结果确定，本弹窗被关闭 */
    private fun finishSelection() {
        // For example, at level 2 with province A open and cities c1 and c2 ticked, the listener
        // gets [A], [c1, c2] and an empty district list.
        val provinceList: MutableList<AreaAllBean> = ArrayList()
        val cityList: MutableList<AreaAllBean.ChildrenBeanX> = ArrayList()
        val districtList: MutableList<AreaAllBean.ChildrenBeanX.ChildrenBean> = ArrayList()

        when (level) {
            1 -> {
                for (data in adapter.data) {
                    if (data.isSelected) {
                        provinceList.add(data.province!!)
                    }
                }
            }

            2 -> {
                if (selectedProvince != null) {
                    provinceList.add(selectedProvince!!)
                }
                for (data in adapter.data) {
                    if (data.isSelected) {
                        cityList.add(data.city!!)
                    }
                }
            }

            3 -> {
                if (selectedProvince != null) {
                    provinceList.add(selectedProvince!!)
                }
                if (selectedCity != null) {
                    cityList.add(selectedCity!!)
                }
                for (data in adapter.data) {
                    if (data.isSelected) {
                        districtList.add(data.district!!)
                    }
                }
            }
        }
        // The listener runs before dismiss, so it is called while the dialog is still showing.
        chooseListener!!.onChooseAddress(provinceList, cityList, districtList)

        this.dismiss()
    }

    /**
     * Enabled only while at least one row is ticked, so unticking every row disables the button
     * even when confirmEnabled is true.
     */
    private fun updateConfirmEnabled() {
        mBinding.btConfirm.isEnabled = false

        for (data in adapter.data) {
            if (data.isSelected) {
                mBinding.btConfirm.isEnabled = true
                break
            }
        }
    }

    /**
     * In single mode, tapping a row at the target level reports it right away; in multi mode it
     * toggles the tick and waits for confirm.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        super.onItemChildClick(adapter, view, position)
        val data = this.adapter.getItem(position)
        when (data.itemType) {
            1 -> if (level == 1) {
                if (multiSelect == 1) {
                    data.isSelected = !data.isSelected
                    this.adapter.notifyItemChanged(position)
                    updateConfirmEnabled()
                } else {
                    // Clears every row first so that finishSelection sees only the tapped row.
                    for (i in this.adapter.data) {
                        i.isSelected = false
                    }
                    data.isSelected = true
                    finishSelection()
                }
            } else {
                // Above the target level, a tap drills into that row's children.
                showCities(data.province!!)
            }

            2 -> if (level == 2) {
                if (multiSelect == 1) {
                    data.isSelected = !data.isSelected
                    this.adapter.notifyItemChanged(position)
                    updateConfirmEnabled()
                } else {
                    for (i in this.adapter.data) {
                        i.isSelected = false
                    }
                    data.isSelected = true
                    finishSelection()
                }
            } else {
                showDistricts(data.city!!)
            }

            // Districts have no children, so when level is not 3 a district tap does nothing.
            3 -> if (level == 3) {
                if (multiSelect == 1) {
                    data.isSelected = !data.isSelected
                    this.adapter.notifyItemChanged(position)
                    updateConfirmEnabled()
                } else {
                    for (address in this.adapter.data) {
                        address.isSelected = false
                    }
                    data.isSelected = true
                    finishSelection()
                }
            }
        }
    }

    /** 地址列表 */
    fun setAddressList(addressList: List<AreaAllBean>) {
        this.addressList = addressList
    }

    /** 选择地址的级别，1：省，2：市，3：区县 */
    fun setLevel(level: Int) {
        this.level = level
    }

    /** 0：单选，1：多选 */
    fun setSelectMode(multiSelect: Int) {
        this.multiSelect = multiSelect
    }

    /** 确定按钮强制开启（默认只在多选模式下默认打开） */
    fun setConfirmEnabled(confirmEnabled: Boolean) {
        this.confirmEnabled = confirmEnabled
    }

    fun setResetVisible(visible: Boolean) {
        mBinding.btReset.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTitle(title: String) {
        mBinding.tvTitle.text = title
    }

    /** The callers' names for the setters above. */
    fun setTitleText(title: String) = setTitle(title)
    fun setDialogTitle(title: String) = setTitle(title)
    fun setData(addressList: List<AreaAllBean>) = setAddressList(addressList)
    fun setDepth(level: Int) = setLevel(level)
    fun setMaxLevel(level: Int) = setLevel(level)
    /**
     * These two setters write the same field, so whichever is called last decides the mode.
     */
    fun setSingleSelect(single: Boolean) = setSelectMode(if (single) 0 else 1)
    fun setShowAllOption(show: Boolean) = setSelectMode(if (show) 1 else 0)
    fun setAllowPartialSelection(allow: Boolean) = setConfirmEnabled(allow)
    fun setCancelEnabled(enabled: Boolean) = setResetVisible(enabled)

    /**
     * Passes its argument straight to setSelectMode as the select mode, not as a level.
     */
    fun setCurrentLevel(multiSelect: Int) = setSelectMode(multiSelect)

    /** The list always opens at the provinces, with nothing selected. */
    fun setMinLevel(level: Int) {}
    /**
     * Like setMinLevel, these ignore their argument.
     */
    fun setDefaultIndex(index: Int) {}
    fun setDefaultPosition(position: Int) {}
    fun setDefault(index: Int) {}

    override fun onClick(view: View) {
        // Ticks every row and enables confirm directly, even when the list is empty.
        if (view == mBinding.btSelectAll) {
            for (address in adapter.data) {
                address.isSelected = true
            }
            adapter.notifyDataSetChanged()
            mBinding.btConfirm.isEnabled = true
        } else if (view == mBinding.btClose) {
            this.dismiss()
        } else if (view == mBinding.btReset) {
            // showProvinces clears the path and loads unticked provinces, so the report that
            // follows holds three empty lists at any level.
            showProvinces()
            finishSelection()
        } else if (view == mBinding.provinceTv) {
            showProvinces()
        } else if (view == mBinding.cityTv) {
            // cityTv is shown only by showDistricts, which runs after showCities has set
            // selectedProvince.
            showCities(selectedProvince!!)
        } else if (view == mBinding.btConfirm) {
            finishSelection()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.setOnClick(::onClick)
        // Title area is hidden when provinces are the target level. Confirm stays hidden only in
        // single mode without a forced enable.
        mBinding.flTitle.visibility = if (level == 1) View.GONE else View.VISIBLE
        if (!confirmEnabled) {
            mBinding.btConfirm.visibility = if (multiSelect == 0) View.GONE else View.VISIBLE
        } else {
            mBinding.btConfirm.visibility = View.VISIBLE
        }
        mBinding.btConfirm.isEnabled = confirmEnabled
        mBinding.rv.layoutManager = LinearLayoutManager(context)
        mBinding.rv.adapter = adapter
        // Row taps are routed into onItemChildClick, which handles all selection and navigation.
        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            this.onItemChildClick(
                adapter,
                view,
                position
            )
        }

        showProvinces()
    }

    fun setOnChooseAddressListener(listener: OnChooseAddressListener) {
        this.chooseListener = listener
    }
}
