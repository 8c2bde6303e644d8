/*
 * Drives a sampling-entry screen where each tube gets its own scanned barcode, checked against the
 * order's sampling rule. Call setOrderSn and setUrgent first. loadSampling then stores the order
 * number, urine info, barcode length and prefix, and pushes positions, urine output and tubes to
 * the view. selectTube or showBarcodeAt records which tube the next barcode belongs to, and
 * bindBarcode validates the barcode and writes it there. prepareTubeList checks the entries and
 * builds the confirmation rows, and submitSampling posts everything as JSON.
 */
package com.drarivia.relieved.ui.task.detail

import android.text.TextUtils
import com.lzy.okgo.OkGo
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.drarivia.relieved.base.AppConfig
import com.drarivia.relieved.base.BasePresenter
import com.drarivia.relieved.base.HttpResultCallback
import com.drarivia.relieved.data.http.HttpModel
import com.drarivia.relieved.data.http.task.barcode.TaskSamplingLoadBean
import com.drarivia.relieved.data.http.task.barcode.TaskTubesBean
import com.drarivia.relieved.ui.dialog.ListContentDialog
import com.drarivia.relieved.ui.task.barcode.TaskInputBarcodeAiDiKanFragment

class AiDiKanSamplingPresenter : BasePresenter<TaskInputBarcodeAiDiKanFragment>() {
	
	/**
	 * Replaced by the server's order_sn when loadSampling succeeds, so the submission uses the
	 * loaded value.
	 */
	private var orderSn: String? = null
	/**
	 * Zero disables the length check in bindBarcode.
	 */
	private var barcodeLength: Int = 0
	/**
	 * Non-null after loading means prepareTubeList requires a urine volume and submitSampling
	 * sends urine_hour and urine_volume.
	 */
	private var urine: TaskSamplingLoadBean.UrinesBean? = null
	/**
	 * -1 means no tube is waiting for a barcode, and bindBarcode then ignores any input.
	 */
	private var tubeIndex: Int = -1
	private var barcodePrefix: String = ""// 条码前缀
	private var urgent: Boolean = false
	
	fun setOrderSn(orderSn: String?) {
		this.orderSn = orderSn
	}
	
	fun setUrgent(urgent: Boolean) {
		this.urgent = urgent
	}
	
	fun selectTube(index: Int) {
		this.tubeIndex = index
		mvpView.startScan()
	}
	
	fun bindBarcode(data: List<TaskTubesBean>, barcode: String) {
		if (tubeIndex == -1) return
		val bean = data[tubeIndex]
		// Example: barcodeLength 10 and scanned "12345" shows the 10-digit toast and leaves the
		// tube unchanged; tubeIndex is kept, so a rescan still targets the same tube.
		if (barcodeLength != 0 && barcode.length != barcodeLength) {
			mvpView.showToast(String.format("请输入/扫描%1\$s位条码", barcodeLength))
			return
		}
		if (!TextUtils.isEmpty(barcodePrefix)) {
			if (!barcode.startsWith(barcodePrefix)) {
				mvpView.showToast(String.format("请输入/扫描%1\$s开头的条码", barcodePrefix))
				return
			}
		}
		bean.setBarcode(barcode)
		mvpView.refreshItem(tubeIndex)
		// Reset so that further scans are ignored until a tube is chosen again.
		tubeIndex = -1
	}
	
	fun showBarcodeAt(barcode: String?, index: Int) {
		// Storing the index lets the edited barcode from the dialog go through bindBarcode for
		// this same tube.
		this.tubeIndex = index
		this.mvpView.showBarcodeEditDialog(barcode!!)
	}
	
	/**
	 * 选择体位
	 */
	fun selectPosition(data: List<TaskSamplingLoadBean.PositionsBean>, index: Int): Boolean {
		// The bean is read before the flags are cleared, so an out-of-range index throws before
		// any selection changes; exactly one position ends up selected.
		val bean = data[index]
		data.forEach {
			it.isSelected = false
		}
		bean.isSelected = true
		return true
	}
	
	/**
	 * 加载取样信息
	 */
	fun loadSampling() : Unit {
		// tag(this) ties the request to this presenter so OkGo can cancel it by tag.
		OkGo.get<HttpModel<TaskSamplingLoadBean>>(AppConfig.instance.apiHost + "relievedcare/v1.1.0/sampling/sampling-load")
			.tag(this)
			.params("order_sn", orderSn)
			.execute(object : HttpResultCallback<HttpModel<TaskSamplingLoadBean>>(mvpView) {
				override fun onResponse(model: HttpModel<TaskSamplingLoadBean>) {
					val data = model.data
					if (data == null) {
						mvpView.showEmpty()
						return
					}
					this@AiDiKanSamplingPresenter.orderSn = data.order_sn
					this@AiDiKanSamplingPresenter.urine = data.urines
					this@AiDiKanSamplingPresenter.mvpView.showPositions(data.positions)
					this@AiDiKanSamplingPresenter.mvpView.showUrineOutput(this@AiDiKanSamplingPresenter.urine)
					// Assumes sampling_rule is present; an empty customer_code turns off the
					// prefix check.
					this@AiDiKanSamplingPresenter.barcodeLength = data.sampling_rule.barcode_length
					this@AiDiKanSamplingPresenter.barcodePrefix = data.sampling_rule.customer_code
					// 显示管列表
					this@AiDiKanSamplingPresenter.mvpView.setTubeList(data.order_tubes)
					this@AiDiKanSamplingPresenter.mvpView.showLoading()
				}
			})
	}
	
	/**
	 * 校验后显示确认对话框
	 */
	fun prepareTubeList(data: List<TaskTubesBean>, mustSelectPosition: Boolean, positions: List<TaskSamplingLoadBean.PositionsBean>, urineVolume: String?) {
		// Positions are only checked when the caller requires them and the list is non-empty.
		if (mustSelectPosition && !CollectionUtils.isEmpty(positions)) {
			var isSelected = false
			positions.forEach {
				if (it.isSelected) {
					isSelected = true
				}
			}
			if (!isSelected) {
				mvpView.showToast("请选择体位")
				return
			}
		}
		if (urine != null && TextUtils.isEmpty(urineVolume)) {
			mvpView.showToast("请输入尿量")
			return
		}
		val list = ArrayList<ListContentDialog.ContentItem>()
		for (bean in data) {
			// Each tube is checked in order: number set, count equal to number, barcode present.
			// The first failure stops the dialog, e.g. count 2 with number 1 gives the mismatch
			// toast.
			if (bean.number == 0) {
				mvpView.showToast(String.format("请选择 %s 数量", bean.title))
				return
			}
			if (bean.count != bean.number) {
				mvpView.showToast(String.format("%s 数量不一致", bean.title))
				return
			}
			if (TextUtils.isEmpty(bean.bar_code)) {
				mvpView.showToast(String.format("%s 请输入/扫描条码", bean.title))
				return
			}
			val info = String.format("%1\$s*%2\$s", bean.title, bean.number)
			val item = ListContentDialog.ContentItem(info, bean.bar_code)
			item.maxLines = bean.count
			item.lineSpacingAdd = SizeUtils.dp2px(7f)
			list.add(item)
		}
		this.mvpView.showConfirmSampleDialog(list)
	}
	
	/**
	 * 提交取样
	 */
	fun submitSampling(data: List<TaskTubesBean>, positions: List<TaskSamplingLoadBean.PositionsBean>, urineVolume: String?) {
		// If several positions were flagged, the last one wins; selectPosition keeps only one
		// flagged.
		val params = HashMap<String, Any?>()
		if (!CollectionUtils.isEmpty(positions)) {
			positions.forEach {
				if (it.isSelected) {
					params["position_type"] = it.id
				}
			}
		}
		if (urine != null)  {
			params["urine_hour"] = urine!!.urine_hour
			params["urine_volume"] = urineVolume
		}
		// tubes becomes a list of single-entry maps keyed by tube id, each holding bar_code and
		// num.
		val body = ArrayList<Any>()
		data.forEach {
			val map = HashMap<String, Any>()
			map[it.id] = HashMap<String, Any>().apply {
				// 管编码
				put("bar_code", it.bar_code)
				put("num", it.number)
			}
			body.add(map)
		}
		params["order_sn"] = orderSn
		params["tubes"] = body
		// Urgent submissions send 1 and all others send 2.
		params["submit_type"] = if (urgent) 1 else 2
		OkGo.post<HttpModel<*>>(AppConfig.instance.apiHost + "relievedcare/v1.1.0/sampling/adicon-order-sampling")
				.tag(this)
				.upJson(GsonUtils.toJson(params))
				.execute(object : HttpResultCallback<HttpModel<*>>(context) {
					override fun onResponse(model: HttpModel<*>) {
						mvpView.postInputSuccessEvent()
					}
				})
	}
	
}
