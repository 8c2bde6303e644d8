/*
 * Drives a sampling screen where one main barcode covers the order and each tube holds numbered
 * sub-codes of the form main-NN. loadSampling stores the barcode rule, urine info and
 * maxSubBarcode. It also turns each tube's existing sub-barcodes into a codeNumber list, padded
 * with nulls up to the tube count. codeNumber is the shared state: showCodeNumbers reads it to
 * show which tube owns each number, assignCodeNumbers rewrites it from the dialog result, and
 * showConfirmDialog and submitOrder build their output from it. submitOrder does not check
 * codeNumber itself, so it relies on showConfirmDialog having rejected empty slots first.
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
import com.drarivia.relieved.data.http.task.barcode.TaskCodeNumberModel
import com.drarivia.relieved.data.http.task.barcode.TaskSamplingLoadBean
import com.drarivia.relieved.data.http.task.barcode.TaskTubesBean
import com.drarivia.relieved.ui.dialog.ListContentDialog
import com.drarivia.relieved.ui.task.barcode.TaskInputBarcodeJinYuFragment

class JinYuSamplingPresenter : BasePresenter<TaskInputBarcodeJinYuFragment>() {
	
	private var orderSn: String? = null
	private var barcodeLength: Int = 0
	private var barcodePrefix: String = ""// 条码前缀
	/**
	 * Number of selectable sub-code slots offered by showCodeNumbers.
	 */
	private var maxSubBarcode: Int = 0
	private var urine: TaskSamplingLoadBean.UrinesBean? = null
	private var urgent: Boolean = false
	
	fun setOrderSn(orderSn: String?) {
		this.orderSn = orderSn
	}
	
	fun setUrgent(urgent: Boolean) {
		this.urgent = urgent
	}
	
	/**
	 * 获取订单信息
	 */
	fun loadSampling() {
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
							this@JinYuSamplingPresenter.orderSn = data.order_sn
							// 体位
							this@JinYuSamplingPresenter.mvpView.showPositions(data.positions)
							// 尿量
							this@JinYuSamplingPresenter.urine = data.urines
							this@JinYuSamplingPresenter.mvpView.showUrineOutput(this@JinYuSamplingPresenter.urine)
							this@JinYuSamplingPresenter.barcodeLength = data.sampling_rule.barcode_length
							this@JinYuSamplingPresenter.barcodePrefix = data.sampling_rule.customer_code
							this@JinYuSamplingPresenter.maxSubBarcode = data.max_sub_barcode
							// 主条码, 带有已贴的子条码
							data.order_tubes
									.forEach {
										// Called for every tube, so the view ends up showing the
										// last tube's bar_code.
										this@JinYuSamplingPresenter.mvpView.setBarcodeText(it.bar_code)
										val list = arrayListOf<String?>()
										for (subCode in it.sub_barcodes) {
											// Keeps the part after the first hyphen, so "X-03"
											// gives "03". Each sub-code must contain a hyphen, or
											// the index throws.
											val array = subCode.split("-")
											list.add(array[1])
										}
										// Example: count 3 with one existing sub-code gives ["03",
										// null, null]. With more sub-codes than count, subSize is
										// negative and nothing is added.
										val subSize = it.count - list.size
										for (index in 0 until subSize) {
											list.add(null)
										}
										it.codeNumber = list
									}
							// 管列表
							this@JinYuSamplingPresenter.mvpView.setTubeList(data.order_tubes)
							
							this@JinYuSamplingPresenter.mvpView.showLoading()
						}
					})
	}
	
	/**
	 * 输入主条码
	 */
	fun onBarcodeInput(code: String?) {
		// Null or empty input is ignored without a toast.
		if (TextUtils.isEmpty(code)) return
		if (barcodeLength != 0 && code!!.length != barcodeLength) {
			mvpView.showToast(String.format("请输入/扫描%1\$s位条码", barcodeLength))
			return
		}
		if (!TextUtils.isEmpty(barcodePrefix)) {
			if (!code!!.startsWith(barcodePrefix)) {
				mvpView.showToast(String.format("请输入/扫描%1\$s开头的条码", barcodePrefix))
				return
			}
		}
		mvpView.setBarcodeText(code)
	}
	
	/**
	 * 选择体位
	 */
	fun selectPosition(data: List<TaskSamplingLoadBean.PositionsBean>, index: Int): Boolean {
		val bean = data[index]
		data.forEach {
			it.isSelected = false
		}
		bean.isSelected = true
		return true
	}
	
	/**
	 * 显示确认提示对话框
	 */
	fun showConfirmDialog(data: List<TaskTubesBean>, urineVolume: String?, barcode: String, positions: List<TaskSamplingLoadBean.PositionsBean>) {
		// Unlike the position check in the other flow, a position is required here whenever the
		// list is non-empty.
		var isSelected = false
		positions.forEach {
			if (it.isSelected) {
				isSelected = true
			}
		}
		if (positions.isNotEmpty()) {
			if (!isSelected) {
				mvpView.showToast("请选择体位")
				return
			}
		}
		if (urine != null && TextUtils.isEmpty(urineVolume)) {
			mvpView.showToast("请输入尿量")
			return
		}
		if (TextUtils.isEmpty(barcode)) {
			mvpView.showToast("请输入/扫描主条码")
			return
		}
		val list = ArrayList<ListContentDialog.ContentItem>()
		for (item in data) {
			val sb = StringBuilder()
			for (index in item.codeNumber) {
				// Any unassigned slot aborts the dialog, naming that tube.
				if (index == null) {
					mvpView.showToast(String.format("请选择%1\$s子码", item.title))
					return
				}
				sb.append(String.format("%1\$s-%2\$s", barcode, index)).append("\n")
			}
			// Drops the trailing newline after the last main-NN line.
			sb.delete(sb.length - 1, sb.length)
			// The row label uses count, which loadSampling also used as the number of slots.
			val entryInfo = String.format("%1\$s*%2\$s", item.title, item.count)
			val barcodeList = sb.toString()
			val contentItem = ListContentDialog.ContentItem(entryInfo, barcodeList)
			contentItem.maxLines = item.count
			contentItem.lineSpacingAdd = SizeUtils.dp2px(7f)
			list.add(contentItem)
		}
		mvpView.showConfirmDialog(list)
	}
	
	/**
	 * 提交取样
	 */
	fun submitOrder(barcode: String?, data: List<TaskTubesBean>, positions: List<TaskSamplingLoadBean.PositionsBean>, urineVolume: String?) {
		val params = HashMap<String, Any?>()
		if (!CollectionUtils.isEmpty(positions)) {
			positions.forEach {
				if (it.isSelected) {
					params["position_type"] = it.id
				}
			}
		}
		if (urine != null) {
			params["urine_hour"] = urine!!.urine_hour
			params["urine_volume"] = urineVolume
		}
		params["order_sn"] = orderSn
		// The main barcode is sent once, and the tubes entries repeat it as the prefix of each
		// sub-code.
		params["bar_code"] = barcode
		params["submit_type"] = if (urgent) 1 else 2

		val body = ArrayList<Any>()
		for (item in data) {
			val subList = ArrayList<String>()
			// Example: barcode "B1" and codeNumber ["01", "04"] send ["B1-01", "B1-04"] under the
			// tube id.
			item.codeNumber.forEach {subList.add(String.format("%1\$s-%2\$s", barcode, it)) }
			val map = HashMap<String, Any>()
			map[item.id] = subList
			body.add(map)
		}
		params["tubes"] = body
		OkGo.post<HttpModel<*>>(AppConfig.instance.apiHost + "relievedcare/v1.1.0/sampling/order-sampling")
					.tag(this)
					.upJson(GsonUtils.toJson(params))
					.execute(object : HttpResultCallback<HttpModel<*>>(context) {
						override fun onResponse(model: HttpModel<*>) {
							mvpView.postInputSuccessEvent()
						}
					})
	}
	
	fun showCodeNumbers(listData: List<TaskTubesBean>, index: Int) {
		val data = ArrayList<TaskCodeNumberModel>()
		// Slot x sits at list index x-1. Stored numbers like "03" are parsed to 3 and mark slot
		// index 2, so every assigned number must lie between 1 and maxSubBarcode.
		for (x in 1..maxSubBarcode) {
			data.add(TaskCodeNumberModel(x))
		}
		listData.forEach { item ->
			item.codeNumber.forEach { number ->
				if (number != null) {
					data[number.toInt() - 1].bloodOrderTubesBean = item
				}
			}
		}
		mvpView.showNumberDialog(data, listData[index])
	}
	
	fun assignCodeNumbers(listData: List<TaskTubesBean>, data: List<TaskCodeNumberModel>) {
		// 子码清空
		listData.forEach {
			// Clears in place, so each list keeps its length, which equals the number of slots the
			// tube can take.
			it.codeNumber.forEachIndexed { index, _ -> it.codeNumber[index] = null }
		}
		// 子码重新录入
		data.forEach { model ->
			listData.forEach { bean ->
				if (bean === model.bloodOrderTubesBean)  {
					for (i in bean.codeNumber.indices) {
						if (bean.codeNumber[i] == null) {
							// Fills the first empty slot and zero-pads to two digits, e.g. 3
							// becomes "03". The order of data therefore sets the order of each
							// tube's sub-codes, and numbers beyond a tube's slot count are
							// dropped.
							bean.codeNumber[i] = String.format("%02d", model.codeNumber)
							break
						}
					}
				}
			}
		}
		mvpView.refreshInputList()
	}
}
