/*
 * Fragment screen for entering barcodes and sampling details on an order, with a presenter that
 * does the loading, validation and submission. On first lazy load the presenter gets the order
 * data and calls back into the public setters here: tube list, main barcode, positions and urine
 * volume. User input comes from taps, edit dialogs and a scanner activity, and goes to the
 * presenter. Confirming opens a summary dialog whose confirm button submits. A success event then
 * closes this page and any other subscriber to that event.
 */
package com.drarivia.relieved.ui.task.barcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.task.barcode.TaskCodeNumberModel
import com.drarivia.relieved.data.http.task.barcode.TaskSamplingLoadBean
import com.drarivia.relieved.data.http.task.barcode.TaskTubesBean
import com.drarivia.relieved.databinding.TaskFragmentInputBarcodeJinYuBinding
import com.drarivia.relieved.ui.dialog.EditDialog
import com.drarivia.relieved.ui.dialog.ListContentDialog
import com.drarivia.relieved.ui.task.barcode.a.InputBarcodeJinYuAdapter
import com.drarivia.relieved.ui.task.barcode.a.PositionsAdapter
import com.drarivia.relieved.ui.task.detail.JinYuSamplingPresenter
import com.drarivia.relieved.util.EventEnum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.base.event.EventMessage
import com.library.util.BaseTarget
import com.library.zxing.ScanCodeActivity
import org.greenrobot.eventbus.EventBus

/**
 * 任务 - 采样录入条码 Fragment
 */
@BaseTarget(fragmentName = "取样录入条码")
class TaskInputBarcodeJinYuFragment : RxFragment<JinYuSamplingPresenter, TaskFragmentInputBarcodeJinYuBinding>() {

    companion object {

        /**
         * Both values go into the arguments bundle so they can be read back in initData; orderSn
         * may be null.
         */
        fun newInstance(orderSn: String?, isEdit: Boolean): TaskInputBarcodeJinYuFragment {
            val fragment = TaskInputBarcodeJinYuFragment()
            val bundle = Bundle()
            bundle.putString("orderSn", orderSn)
            bundle.putBoolean("isEdit", isEdit)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Tube rows; the presenter reads and changes this adapter's data list in place, so it stays
     * the single copy of tube input.
     */
    private val inputAdapter = InputBarcodeJinYuAdapter()
    private val positionsAdapter = PositionsAdapter()

    override fun getLayoutId(): Int {
        return R.layout.task_fragment_input_barcode_jin_yu
    }

    override fun initData() {
        setLoadingView(mBinding.baseLoadV)
        mBinding.setOnClick(this::onClick)
        mBinding.attitudeV.etUrineOutput.setOnClickListener(this::onClick)

        // Vertical scrolling is turned off, so the tube list never scrolls by itself.
        mBinding.rv.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically() = false
        }
        mBinding.rv.isFocusableInTouchMode = false
        mBinding.rv.requestFocus()
        mBinding.rv.adapter = inputAdapter

        mBinding.attitudeV.rvPosition.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.attitudeV.rvPosition.adapter = positionsAdapter

        // Both adapters share one handler, which tells them apart by reference.
        inputAdapter.setOnItemClickListener(this::onItemClickListener)
        positionsAdapter.setOnItemClickListener(this::onItemClickListener)

        // 获取订单编号
        presenter.setOrderSn(arguments!!.getString("orderSn"))
        // Falls back to false when the bundle has no isEdit key.
        presenter.setUrgent(arguments!!.getBoolean("isEdit", false))
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Loading starts here rather than in initData, so it waits for the lazy-load trigger.
        presenter.loadSampling()
    }

    override fun onItemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClickListener(adapter, view, position)
        // Dropping focus from the urine field first keeps it from staying focused once a dialog
        // opens or a selection changes.
        mBinding.attitudeV.etUrineOutput.clearFocus()
        if (adapter == inputAdapter) {
            presenter.showCodeNumbers(inputAdapter.data, position)
        } else if(adapter == positionsAdapter) {
            // The list is redrawn only when the presenter reports the selection changed, so a
            // rejected tap causes no redraw.
            if(presenter.selectPosition(positionsAdapter.data, position)) positionsAdapter.notifyDataSetChanged()
        }
    }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        // This is the same event postInputSuccessEvent sends after a successful submit, so a
        // submit from this screen also closes it.
        if (event.event == EventEnum.BLOOD_INPUT_BARCODE_SUCCESS) {
            finishPage()
        }
    }

    override fun showContent() {
        super.showContent()
        // The extra panel and confirm button start hidden; showPositions and showUrineOutput make
        // the panel visible again when they have data.
        mBinding.attitudeV.root.visibility = View.GONE
        mBinding.confirmBt.visibility = View.INVISIBLE
    }

    override fun createPresenter() = JinYuSamplingPresenter()

    /**
     * 设置采样管列表
     */
    fun setTubeList(data: MutableList<TaskTubesBean>) {
        inputAdapter.setList(data)
    }

    /**
     * 刷新输入列表
     */
    fun refreshInputList() {
        inputAdapter.notifyDataSetChanged()
    }

    /**
     * 设置主条码
     */
    fun setBarcodeText(s: String?) {
        mBinding.etBarcode.text = s
    }

    fun showNumberDialog(taskCodeNumberData: MutableList<TaskCodeNumberModel>, bean: TaskTubesBean?) {
        val dialog = TaskInputBarcodeNumberDialog(context)
        dialog.setTaskCodeNumbers(taskCodeNumberData)
        dialog.setSelectedTubesBean(bean)
        dialog.setOnConfirmListener(object : TaskInputBarcodeNumberDialog.OnConfirmListener {
            override fun onConfirm(data: List<TaskCodeNumberModel>) {
                // The presenter receives the whole tube list together with the numbers picked in
                // the dialog.
                presenter.assignCodeNumbers(inputAdapter.data, data)
            }
        })
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 5000 is the request code used when the scanner is launched below; other codes and
            // cancelled scans are ignored.
            if (requestCode == 5000) {
                if (data == null) {
                    showToast("扫码失败")
                    return
                }
                val content = data.getStringExtra("qr_scan_result")
                // The scanned text goes through the same presenter path as typed input, so both
                // are handled alike.
                presenter.onBarcodeInput(content)
            }
        }
    }

    override fun onClick(v: View) {
        mBinding.attitudeV.etUrineOutput.clearFocus()
        if (v == mBinding.attitudeV.etUrineOutput) {
            val dialog = EditDialog(context)
            dialog.setTitle("24小时尿量")
            // Number-only input, and the typed text is written back to the field with no further
            // check.
            dialog.setInputType(InputType.TYPE_CLASS_NUMBER)
            dialog.setContent(mBinding.attitudeV.etUrineOutput.text.toString())
            dialog.setOnEditListener(object : EditDialog.OnEditListener {
                override fun onEdit(content: String) {
                    mBinding.attitudeV.etUrineOutput.setText(content)
                }
            })
            dialog.show()
        } else if (v == mBinding.etBarcode) {
            val dialog = EditDialog(context)
            dialog.setTitle("主条码")
            dialog.setContent(mBinding.etBarcode.text.toString())
            dialog.setOnEditListener(object : EditDialog.OnEditListener {
                override fun onEdit(content: String) {
                    // Typed main barcode goes to the presenter rather than straight into the
                    // field; the presenter decides what to show through setBarcodeText.
                    presenter.onBarcodeInput(content)
                }
            })
            dialog.show()
        } else if (v == mBinding.iconView) {
            startActivityForResult(Intent(context, ScanCodeActivity::class.java), 5000)
        } else if (v == mBinding.confirmBt) {
            // Sends the current tube, urine, barcode and position values for the presenter to
            // check and turn into summary rows.
            presenter.showConfirmDialog(inputAdapter.data, mBinding.attitudeV.etUrineOutput.text.toString(), mBinding.etBarcode.text.toString(), positionsAdapter.data)
        }
    }

    fun showConfirmDialog(dialogData: MutableList<ListContentDialog.ContentItem>) {
        val dialog = ListContentDialog(context)
        dialog.setTitleText("确认取样")
        dialog.setContentList(dialogData)
        dialog.setConfirmText("确认")
        dialog.setOnConfirmClickListener(object : ListContentDialog.OnConfirmClickListener {
            override fun onConfirm() {
                // The values are read again when confirm is pressed. Note the order: barcode,
                // tubes, positions, urine, which differs from the order in showConfirmDialog.
                presenter.submitOrder(mBinding.etBarcode.text.toString(), inputAdapter.data, positionsAdapter.data, mBinding.attitudeV.etUrineOutput.text.toString())
            }
        })
        dialog.show()
    }

    fun postInputSuccessEvent() {
        EventBus.getDefault().post(EventMessage(EventEnum.BLOOD_INPUT_BARCODE_SUCCESS))
    }

    fun showPositions(list: List<TaskSamplingLoadBean.PositionsBean>?, judge: Boolean = false) {
        // A null or empty list hides only the position row and its title; the panel root keeps its
        // visibility.
        if (list.isNullOrEmpty()) {
            mBinding.attitudeV.rvPosition.visibility = View.GONE
            mBinding.attitudeV.tvTitlePosition.visibility = View.GONE
            return
        }
        mBinding.attitudeV.root.visibility = View.VISIBLE
        mBinding.attitudeV.rvPosition.visibility = View.VISIBLE
        mBinding.attitudeV.tvTitlePosition.visibility = View.VISIBLE
        positionsAdapter.setList(list)
        //判定 已配位不能点击
        if (judge) {
            // Once judge is true, taps on positions stop working for the rest of this screen's
            // life, because nothing here attaches the listener again after a later call with judge
            // false.
            positionsAdapter.setOnItemClickListener(null)
        }
    }

    fun showUrineOutput(data: TaskSamplingLoadBean.UrinesBean?) {
        if (data == null) {
            mBinding.attitudeV.etUrineOutput.visibility = View.GONE
            mBinding.attitudeV.tvTitleUrineOutput.visibility = View.GONE
            return
        }
        mBinding.attitudeV.root.visibility = View.VISIBLE
        mBinding.attitudeV.etUrineOutput.visibility = View.VISIBLE
        // A volume of 0 shows as an empty field, so 0 leaves the box blank and 1200 shows "1200".
        if (data.urine_volume == 0) {
            mBinding.attitudeV.etUrineOutput.setText("")
        } else {
            mBinding.attitudeV.etUrineOutput.setText(data.urine_volume.toString())
        }

        mBinding.attitudeV.tvTitleUrineOutput.visibility = View.VISIBLE
        // With urine_hour of 24 the title reads "24小时内尿量".
        mBinding.attitudeV.tvTitleUrineOutput.text = String.format("%s小时内尿量", data.urine_hour)
    }

    override fun showLoading() {
        super.showLoading()
        // The confirm button becomes visible whenever loading starts, while showContent makes it
        // invisible again.
        mBinding.confirmBt.visibility = View.VISIBLE
    }
}
