/*
 * Walks the wallet pages reached from the drawer's 资产管理 entry for user 13800138001 on the shared
 * server: the overview, withdrawal, binding and unbinding a bank card and WeChat, withdrawal
 * records and commission records. openWallet is every test's entry point and sets the main
 * activity the other helpers read. tap and until both idle the main looper 100 ms afterwards, so
 * the work a click or an answer posts has run before the next step. Views are found by their shown
 * text through AppStart.shown and row, and confirmCode completes the newest VerificationCodeDialog
 * with the SMS code the server issued.
 */
package com.drarivia.relieved.ui.assets

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.AppStart.shown
import com.drarivia.relieved.R
import com.drarivia.relieved.WithServer
import com.drarivia.relieved.ui.assets.bank.ChooseBankDialog
import com.drarivia.relieved.ui.dialog.ChooseAddressDialog
import com.drarivia.relieved.ui.dialog.VerificationCodeDialog
import com.drarivia.relieved.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

/**
 * The wallet from the drawer's "资产管理" against the replacement server (user 13800138001,
 * whose wallet holds a bank card). Each test leaves the card bound and WeChat unbound, as seeded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class WalletTest : WithServer() {
    private lateinit var main: MainActivity

    /**
     * The extra 100 ms lets work posted just after the condition became true run before the test
     * asserts.
     */
    private fun until(what: String, done: () -> Boolean) {
        AppStart.until(what, done)
        AppStart.idle(100)
    }

    /** The list row that shows [text]. */
    private fun row(list: View, text: String) = (list as RecyclerView).findContainingItemView(shown(list, text)!!)!!

    /**
     * The whole window, so texts are found in whichever fragment or part of the shell shows them.
     */
    private fun screen(): View = main.window.decorView

    private fun tap(view: View) {
        view.performClick()
        AppStart.idle(100)
    }

    private fun tap(root: View, id: Int) = tap(root.findViewById<View>(id)!!)

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)!!.text.toString()

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** The program started logged in, the drawer's "资产管理" tapped, then "我的钱包": the wallet overview once loaded. */
    private fun openWallet(): WithdrawalMainFragment {
        main = AppStart.mainLoggedIn(server.token("13800138001"))
        AppStart.openDrawerItem(main, "资产管理")
        // The assets page loads before its 我的钱包 entry shows, so the wait comes before the tap.
        until("the assets page") { shown(screen(), "我的钱包") != null }
        tap(shown(screen(), "我的钱包")!!)
        val wallet = main.findFragment(WithdrawalMainFragment::class.java)
        until("the wallet") { !wallet.isErrorShowing() }
        return wallet
    }

    /** Sends the SMS code from the open code dialog, then confirms it (the one the server issued unless [code] is given). */
    private fun confirmCode(code: String? = null) {
        // last takes the newest code dialog, which matters when a second code round follows a
        // refused one, as in the bank card test.
        val dialog = ShadowDialog.getShownDialogs().last { it is VerificationCodeDialog }.window!!.decorView
        tap(dialog, R.id.sendCodeBt)
        // labelType showing is taken as the code having been sent; only then is the code typed and
        // confirmed.
        until("the code sent") { dialog.findViewById<View>(R.id.labelType)!!.isShown }
        dialog.findViewById<EditText>(R.id.layoutContent)!!.setText(code ?: server.smsCode("13800138001"))
        tap(dialog, R.id.confirmBt)
    }

    private fun openWithdraw(wallet: WithdrawalMainFragment): WithdrawFragment {
        // The overview list's editText entry opens WithdrawFragment; the frequency text filling in
        // marks the page's data as loaded.
        tap(wallet.binding.baseLoadV, R.id.editText)
        val page = main.findFragment(WithdrawFragment::class.java)
        until("the rule") { page.binding.frequencyTv.text.isNotEmpty() }
        return page
    }

    @Test
    fun aBankWithdrawalIsAppliedAndTheOverviewShowsTheBalanceLowered() {
        val wallet = openWallet()
        val rows = wallet.binding.baseLoadV
        // Read as BigDecimal so the end checks compare exact sums: a balance of 1000.00 becomes
        // 899.50 and a frozen 0.00 becomes 100.50 after the 100.5 withdrawal.
        val balance = BigDecimal(text(rows, R.id.tv_balance))
        val frozen = BigDecimal(text(rows, R.id.tv_frozen_amount))
        assertEquals("5600.00", text(rows, R.id.tv_total_amount))
        assertTrue(text(rows, R.id.contentText).startsWith("**** **** **** "))
        assertNotNull(shown(rows, "+ 绑定微信"))
        assertEquals("每月可提现3次，单次最高5000元，提现申请审核通过后1-3个工作日到账", text(rows, R.id.tv_rule))

        val page = openWithdraw(wallet)
        // the bank's icon takes the WeChat icon's place
        assertEquals(page.binding.weChatIconIv.top, page.binding.bankIconIv.top)
        assertEquals(text(rows, R.id.userNameText) + "(" + text(rows, R.id.contentText) + ")", page.binding.tvTitle.text.toString())
        // The balance is shown grouped with two decimals: 5600 reads 可提现¥5,600.00.
        assertEquals("可提现¥" + java.text.DecimalFormat("#,##0.00").format(balance), page.binding.balanceTv.text.toString())
        page.binding.amountEt.setText("100.5")
        assertTrue(page.binding.withdrawBt.isEnabled)
        tap(page.binding.withdrawBt)
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(shown(dialog.window!!.decorView, "申请提现"))
        // The confirm dialog echoes the amount as typed, not padded to two decimals.
        assertNotNull(shown(dialog.window!!.decorView, "¥100.5"))
        confirmCode()
        until("the result") { main.findFragment(ApplyResultFragment::class.java) != null }
        assertNotNull(shown(screen(), "提现申请已提交"))

        // Two backs leave the result page and the withdraw page; the overview reloads, so the wait
        // is for the balance to differ from the one read at the start.
        main.onBackPressed()
        main.onBackPressed()
        until("the wallet again") { text(rows, R.id.tv_balance) != balance.toString() }
        assertEquals(balance.subtract(BigDecimal("100.50")).toString(), text(rows, R.id.tv_balance))
        assertEquals(frozen.add(BigDecimal("100.50")).toString(), text(rows, R.id.tv_frozen_amount))
    }

    @Test
    fun verifyAmountStopsAnAmountTheRuleDoesNotAllow() {
        val page = openWithdraw(openWallet())
        val amount = page.binding.amountEt
        assertFalse(page.binding.withdrawBt.isEnabled)
        // A lone 0 is cleared as it is typed, so it never reaches the button's checks.
        amount.setText("0")
        assertEquals("", amount.text.toString())
        // Each refused input: a bare point and 0.5 are not valid amounts, 99999 exceeds the
        // balance; each gives its toast and no confirm dialog opens.
        for ((typed, refusal) in listOf("." to "请输入正确的金额", "0.5" to "请输入正确的金额", "99999" to "提现金额超出可提现余额")) {
            amount.setText(typed)
            tap(page.binding.withdrawBt)
            assertEquals(refusal, toast())
        }
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        tap(shown(screen(), "全部提现")!!)
        // 全部提现 fills in the whole-number part of the shown balance: 可提现¥5,600.00 gives 5600.
        assertEquals(page.binding.balanceTv.text.toString().removePrefix("可提现¥").replace(",", "").substringBefore("."), amount.text.toString())
    }

    @Test
    fun aBankCardIsUnboundWithTheSmsCodeAndAnotherBound() {
        val rows = openWallet().binding.baseLoadV
        tap(rows, R.id.unbindBankText)
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(shown(dialog.window!!.decorView, "解绑银行卡"))
        // The dialog masks the mobile's middle four digits.
        assertNotNull(shown(dialog.window!!.decorView, "为确保您的资金安全我们将发送验证码到\n138****8001"))
        // A wrong code first: the server refuses it and the card stays bound; confirmCode then
        // runs again on the newest code dialog with the issued code.
        confirmCode("000000")
        until("the server's refusal") { toast() == "短信验证码错误" }
        assertNotNull(rows.findViewById(R.id.unbindBankText))
        confirmCode()
        until("the card unbound") { shown(rows, "+ 添加银行卡") != null }
        assertFalse(dialog.isShowing)

        tap(shown(rows, "+ 添加银行卡")!!)
        val form = main.findFragment(BindBankFragment::class.java).binding
        // An empty form is refused field by field: the name first, then, with the text fields
        // filled, the bank.
        tap(form.badgeText)
        assertEquals("请输入姓名", toast())
        form.etPersonName.setText("王芳")
        form.etIdNumber.setText("310104199001012345")
        form.etPhoneNumber.setText("13800138001")
        form.etCardNumber.setText("6217000010001234567")
        form.etAddressDetails.setText("徐汇支行")
        tap(form.badgeText)
        assertEquals("请选择开户银行", toast())
        tap(form.btBankName)
        until("the banks") { ShadowDialog.getLatestDialog() is ChooseBankDialog }
        tap(row(ShadowDialog.getLatestDialog().findViewById<View>(R.id.rv)!!, "中国建设银行"))
        tap(form.btBankAddress)
        until("the regions") { ShadowDialog.getLatestDialog() is ChooseAddressDialog }
        val regions = ShadowDialog.getLatestDialog().window!!.decorView
        // Three levels are picked, the first two both named 上海市, as the joined result text shows.
        for (name in listOf("上海市", "上海市", "徐汇区")) tap(row(regions.findViewById<View>(R.id.rv)!!, name))
        tap(shown(regions, "确定")!!)
        assertEquals("上海市-上海市-徐汇区", form.btBankAddress.text.toString())
        // the chosen values in the form's text colour, not the prompts' grey
        for (chosen in listOf(form.btBankName, form.btBankAddress)) assertEquals(main.getColor(R.color.colorBlackText), chosen.currentTextColor)
        tap(form.badgeText)
        until("the card bound") { shown(rows, "中国建设银行") != null }
        // Only the last four digits of the typed card number are shown.
        assertEquals("**** **** **** 4567", text(rows, R.id.contentText))
    }

    @Test
    fun weChatIsBoundThroughItsSignInAndUnboundWithTheSmsCode() {
        val rows = openWallet().binding.baseLoadV
        // Binding needs no code: the tap alone binds, and the new row shows the user's mobile as
        // its content.
        tap(shown(rows, "+ 绑定微信")!!)
        until("WeChat bound") { rows.findViewById<View>(R.id.unbindWeChat) != null }
        assertEquals("绑定成功", toast())
        assertEquals("13800138001", text(rows.findContainingItemView(rows.findViewById(R.id.unbindWeChat)!!)!!, R.id.contentText))

        tap(rows, R.id.unbindWeChat)
        assertNotNull(shown(ShadowDialog.getLatestDialog().window!!.decorView, "解绑微信"))
        confirmCode()
        until("WeChat unbound") { shown(rows, "+ 绑定微信") != null }
        assertNull(rows.findViewById(R.id.unbindWeChat))
    }

    @Test
    fun aWithdrawalRecordOpensItsProgress() {
        openWallet()
        tap(shown(screen(), "提现记录")!!)
        val records = main.findFragment(WithdrawRecordingFragment::class.java).binding.rv
        // 800.00 marks the record this test opens; the first row's time text is a year and month.
        until("the records") { shown(records, "800.00") != null }
        assertTrue(text(records.getChildAt(0), R.id.timeText).matches(Regex("\\d{4}年\\d{2}月")))
        tap(row(records, "800.00"))
        val detail = main.findFragment(WithdrawalProgressFragment::class.java).binding
        until("the progress") { detail.amountTv.text.toString() == "800.00" }
        // This record was rejected: its status is drawn in textRedColor and the server's reason is
        // shown.
        assertEquals("审核驳回", detail.statusTextTv.text.toString())
        assertEquals(main.getColor(R.color.textRedColor), detail.statusTextTv.currentTextColor)
        assertEquals("银行卡户名与实名信息不一致，金额已退回", detail.tvReason.text.toString())
        for (label in listOf("交易说明", "提现至", "申请时间", "交易单号")) assertNotNull(label, shown(screen(), label))
        assertNotNull(shown(screen(), "W802"))
    }

    @Test
    fun commissionRecordsFilterByTypeAndOpenTheirDetails() {
        openWallet()
        // One back returns from the wallet to the assets page, where 佣金记录 is.
        main.onBackPressed()
        tap(shown(screen(), "佣金记录")!!)
        val page = main.findFragment(CommissionRecordFragment::class.java).binding
        until("this month's records") { shown(page.rv, "服务收入") != null }
        // The month picker starts at the current month, in the same pattern.
        assertEquals(java.text.SimpleDateFormat("yyyy年MM月").format(java.util.Date()), page.btTime.text.toString())
        // Tab index 2 must show no 服务收入 row, and index 1 only amounts signed with +.
        tap(page.tabLayout.getChildAt(2))
        // The tab clears the list at once; its answer must have come before the next tab asks, or it lands last.
        until("the deductions") { AppStart.settled() && shown(page.rv, "服务收入") == null }
        tap(page.tabLayout.getChildAt(1))
        until("the income") { shown(page.rv, "服务收入") != null }
        // Only rows with a tv_number count; there must be at least one, and each must start with
        // +.
        val amounts = (0 until page.rv.childCount).mapNotNull { page.rv.getChildAt(it).findViewById<TextView>(R.id.tv_number)?.text?.toString() }
        assertTrue(amounts.toString(), amounts.isNotEmpty() && amounts.all { it.startsWith("+") })

        // The detail's divider must take the colour of the row's amount.
        val colour = row(page.rv, "服务收入").findViewById<TextView>(R.id.tv_number)!!.currentTextColor
        tap(row(page.rv, "服务收入"))
        val detail = main.findFragment(CommissionRecordDetailsFragment::class.java).binding
        // The name joins the type and the signed amount, here 服务收入 and +180.00.
        until("the detail") { detail.tvName.text.toString() == "服务收入+180.00" }
        assertEquals(colour, (detail.divider.background as ColorDrawable).color)
        assertEquals("任务单RC1005服务佣金", detail.tvReason.text.toString())
        assertNotNull(shown(screen(), "RC1005"))
        assertNotNull(shown(screen(), "静脉采血上门套餐"))
    }
}
