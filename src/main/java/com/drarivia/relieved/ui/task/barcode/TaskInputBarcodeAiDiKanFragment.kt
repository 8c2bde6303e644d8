/*
 * A fragment that lists the sampling tubes for one order, under a header that holds a horizontal
 * position picker and a urine volume field, and passes each user action to
 * AiDiKanSamplingPresenter. initData wires both adapters and inflates the header once. loadData
 * then asks the presenter to load, and the presenter calls back methods such as setTubeList,
 * showPositions, showUrineOutput, startScan and the dialog methods. Barcodes arrive either from
 * the scanner activity under request code 5000 or from the edit dialog, and both go to bindBarcode
 * with the whole tube list. The confirm button calls prepareTubeList, and submitSampling is called
 * only from the confirmation dialog; any BLOOD_INPUT_BARCODE_SUCCESS event pops this fragment.
 */
package com.drarivia.relieved.ui.task.barcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.task.barcode.TaskSamplingLoadBean
import com.drarivia.relieved.data.http.task.barcode.TaskTubesBean
import com.drarivia.relieved.databinding.TaskLayoutInputBarcodeAttitudeBinding
import com.drarivia.relieved.databinding.TaskFragmentBarcodeAiDiKanBinding
import com.drarivia.relieved.ui.dialog.EditDialog
import com.drarivia.relieved.ui.dialog.ListContentDialog
import com.drarivia.relieved.ui.task.barcode.a.InputBarcodeAiDiKanAdapter
import com.drarivia.relieved.ui.task.barcode.a.PositionsAdapter
import com.drarivia.relieved.ui.task.detail.AiDiKanSamplingPresenter
import com.drarivia.relieved.util.EventEnum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.base.event.EventMessage
import com.library.util.BaseTarget
import com.library.zxing.ScanCodeActivity
import org.greenrobot.eventbus.EventBus

/**
 * 艾迪康取样录入条码
 */
@BaseTarget(fragmentName = "艾迪康取样录入条码")
class TaskInputBarcodeAiDiKanFragment :
    RxFragment<AiDiKanSamplingPresenter, TaskFragmentBarcodeAiDiKanBinding>() {
    companion object {
        /**
         * @param orderSn 工单号
         */
        fun newInstance(orderSn: String?, isEdit: Boolean): TaskInputBarcodeAiDiKanFragment {
            return TaskInputBarcodeAiDiKanFragment().apply {
                arguments = Bundle().apply {
                    putString("orderSn", orderSn)
                    putBoolean("isEdit", isEdit)
                }
            }
        }
    }

    /**
     * Binding of the header view; it stays null until initData runs, so every later !! on it
     * assumes initData has already run.
     */
    private var mAttitudeBinding: TaskLayoutInputBarcodeAttitudeBinding? = null
    /**
     * Tube rows; this adapter's data list is the object handed to the presenter for binding,
     * preparing and submitting.
     */
    private val inputAdapter: InputBarcodeAiDiKanAdapter = InputBarcodeAiDiKanAdapter()
    /**
     * Positions shown in the header; presenter.selectPosition receives this adapter's data list
     * directly.
     */
    private val positionsAdapter: PositionsAdapter = PositionsAdapter()

    override fun createPresenter(): AiDiKanSamplingPresenter = AiDiKanSamplingPresenter()
    override fun getLayoutId(): Int = R.layout.task_fragment_barcode_ai_di_kan
    override fun initData() {
        // The isEdit argument, false when absent, is passed to setUrgent.
        presenter.setUrgent(arguments!!.getBoolean("isEdit", false))
        presenter.setOrderSn(arguments!!.getString("orderSn"))
        setLoadView(mBinding.baseLoadV)
        mBinding.setOnClick(::onClick)
        inputAdapter.setOnItemChildClickListener(::onItemChildClickListener)
        // Inflated with a null parent so the view can be added as the adapter header instead of
        // being attached to the fragment layout.
        mAttitudeBinding = TaskLayoutInputBarcodeAttitudeBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.task_layout_input_barcode_attitude, null)
        )
        mAttitudeBinding!!.etUrineOutput.setOnClickListener(::onClick)
        inputAdapter.addHeaderView(mAttitudeBinding!!.root)
        mAttitudeBinding!!.rvPosition.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = positionsAdapter
        }
        positionsAdapter.setOnItemClickListener(::onItemClickListener)
        mBinding.baseLoadV.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = inputAdapter
        }
    }

    override fun loadData() {
        super.loadData()
        presenter.loadSampling()
    }

    override fun onItemChildClickListener(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        super.onItemChildClickListener(adapter, view, position)
        val bean: TaskTubesBean = inputAdapter.getItem(position)
        when (view.id) {
            // Only the row index goes to the presenter; the barcode itself comes back later
            // through onActivityResult or the edit dialog.
            R.id.bt_scan_code -> presenter.selectTube(position)
            R.id.et_barcode -> presenter.showBarcodeAt(bean.bar_code, position)
            R.id.bt_plus -> {
                // The count is changed in place on the bean, and then the whole list is redrawn.
                bean.number += 1
                inputAdapter.notifyDataSetChanged()
            }
            R.id.bt_reduce -> {
                // Keeps the count from going below zero: at 0 a minus tap does nothing, and at 1
                // it drops to 0.
                if (bean.number == 0) return
                bean.number -= 1
                inputAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onItemClickListener(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        super.onItemClickListener(adapter, view, position)
        // The position list is redrawn only when selectPosition returns true.
        if (presenter.selectPosition(positionsAdapter.data, position)) {
            positionsAdapter.notifyDataSetChanged()
        }
    }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        // Identity comparison works here because each enum constant is a single instance.
        if (event.event === EventEnum.BLOOD_INPUT_BARCODE_SUCCESS) {
            pop()
        }
    }

    override fun showContent() {
        super.showContent()
        // Hides the header and makes the confirm button invisible while keeping its space;
        // showLoading shows the button again, and showPositions or showUrineOutput bring the
        // header back when they have data.
        mAttitudeBinding!!.root.visibility = View.GONE
        mBinding.btConfirm.visibility = View.INVISIBLE
    }

    /**
     * position is not used; the full list is redrawn.
     */
    fun refreshItem(position: Int) {
        inputAdapter.notifyDataSetChanged()
    }

    fun setTubeList(data: Collection<TaskTubesBean>) {
        inputAdapter.setList(data)
    }

    fun showConfirmSampleDialog(dialogData: MutableList<ListContentDialog.ContentItem>) {
        val dialog = ListContentDialog(context)
        dialog.setTitleText("确认取样")
        dialog.setContentList(dialogData)
        dialog.setConfirmText("确认")
        dialog.setOnConfirmClickListener(object : ListContentDialog.OnConfirmClickListener {
            override fun onConfirm() {
                presenter.submitSampling(
                    inputAdapter.data,
                    positionsAdapter.data,
                    mAttitudeBinding!!.etUrineOutput.text.toString()
                )
            }
        })
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 5000 is the request code that startScan uses; results that are not RESULT_OK, such as
        // cancelled scans, are ignored without a message.
        if (resultCode == Activity.RESULT_OK && requestCode == 5000) {
            if (data == null) {
                showToast("扫码失败")
                return
            }
            val edit = data.getStringExtra("qr_scan_result")
            // The scanned text is read from the qr_scan_result extra and bound against the whole
            // tube list, not against a single row.
            presenter.bindBarcode(inputAdapter.data, edit!!)
        }
    }

    override fun onClick(v: View) {
        // Only the header urine field and the confirm button are handled; other views fall through
        // with no action.
        if (v == mAttitudeBinding!!.etUrineOutput) {
            val dialog = EditDialog(context)
            dialog.setTitle("24小时尿量")
            // Input is limited to digits; the entered text is written back to the field unchanged,
            // and submission reads it as a string.
            dialog.setInputType(InputType.TYPE_CLASS_NUMBER)
            dialog.setContent(mAttitudeBinding!!.etUrineOutput.text.toString())
            dialog.setOnEditListener(object : EditDialog.OnEditListener {
                override fun onEdit(content: String) {
                    mAttitudeBinding!!.etUrineOutput.text = content
                }
            })
            dialog.show()
        } else if (v == mBinding.btConfirm) {
            presenter.prepareTubeList(
                inputAdapter.data,
                mAttitudeBinding!!.rvPosition.visibility != View.GONE,
                positionsAdapter.data,
                mAttitudeBinding!!.etUrineOutput.text.toString()
            )
        }
    }

    fun postInputSuccessEvent() {
        EventBus.getDefault().post(EventMessage(EventEnum.BLOOD_INPUT_BARCODE_SUCCESS))
    }

    fun showBarcodeEditDialog(barCode: String) {
        val dialog = EditDialog(context)
        dialog.setTitle("主条码")
        dialog.setContent(barCode)
        dialog.setOnEditListener(object : EditDialog.OnEditListener {
            override fun onEdit(content: String) {
                presenter.bindBarcode(inputAdapter.data, content)
            }
        })
        dialog.show()
    }

    fun showPositions(collection: Collection<TaskSamplingLoadBean.PositionsBean>?) {
        // A null or empty collection hides both position views but leaves the header root's
        // visibility unchanged.
        if (CollectionUtils.isEmpty(collection)) {
            mAttitudeBinding!!.rvPosition.visibility = View.GONE
            mAttitudeBinding!!.tvTitlePosition.visibility = View.GONE
            return
        }
        mAttitudeBinding!!.root.visibility = View.VISIBLE
        mAttitudeBinding!!.rvPosition.visibility = View.VISIBLE
        mAttitudeBinding!!.tvTitlePosition.visibility = View.VISIBLE
        positionsAdapter.setList(collection)
    }

    fun showUrineOutput(bean: TaskSamplingLoadBean.UrinesBean?) {
        if (bean == null) {
            mAttitudeBinding!!.etUrineOutput.visibility = View.GONE
            mAttitudeBinding!!.tvTitleUrineOutput.visibility = View.GONE
            return
        }
        mAttitudeBinding!!.root.visibility = View.VISIBLE
        mAttitudeBinding!!.etUrineOutput.visibility = View.VISIBLE
        // A volume of 0 shows an empty field rather than "0", so submission then reads an empty
        // string unless the user enters a value.
        mAttitudeBinding!!.etUrineOutput.text =
            if (bean.urine_volume == 0) "" else bean.urine_volume.toString()
        mAttitudeBinding!!.tvTitleUrineOutput.visibility = View.VISIBLE
        // The title is built from urine_hour, so a value of 24 gives "24小时内尿量".
        mAttitudeBinding!!.tvTitleUrineOutput.text = String.format("%s小时内尿量", bean.urine_hour)
    }

    fun startScan() {
        // The result comes back to onActivityResult under request code 5000.
        startActivityForResult(
            Intent(context, ScanCodeActivity::class.java),
            5000
        )
    }

    override fun showLoading() {
        super.showLoading()
        // Makes the confirm button visible again after showContent made it invisible.
        mBinding.btConfirm.visibility = View.VISIBLE
    }
}
