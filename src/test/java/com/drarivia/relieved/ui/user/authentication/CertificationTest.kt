/*
 * Drives the nurse certification flow opened from the drawer's 资质认证 entry: the list card's status
 * and the three editable steps. It covers their wheel, area, date and photo pickers, the server's
 * check on submit and the read-only pages of a failed certification. openCard must run first; it
 * logs in, waits for the drawer menu, backs out of a skill page if one covers the shell, and
 * stores the activity in main, which the step lookups, pick and the back loop use. The pickers are
 * answered through their dialogs or results: wheel sets the WheelView index, pickArea taps the
 * first entry per level, and pick returns one temp file to PictureSelector's request. Each step is
 * awaited until its page or server data shows before fields are set.
 */
package com.drarivia.relieved.ui.user.authentication

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.R
import com.drarivia.relieved.WithServer
import com.drarivia.relieved.ui.dialog.ChooseAddressDialog
import com.drarivia.relieved.ui.dialog.WheelItemDialog
import com.drarivia.relieved.ui.main.MainActivity
import com.drarivia.relieved.ui.main.MainFragment
import com.drarivia.relieved.ui.main.a.MainRvAdapter
import com.drarivia.relieved.ui.user.SkillTagFragment
import com.drarivia.relieved.ui.user.authentication.nurse.NurseCertificationFragment1
import com.drarivia.relieved.ui.user.authentication.nurse.NurseCertificationFragment2
import com.drarivia.relieved.ui.user.authentication.nurse.NurseCertificationFragment3
import com.drarivia.relieved.ui.user.authentication.nurse.NurseCertificationJobFragment
import com.drarivia.relieved.ui.user.authentication.nurse.NurseCertificationPersonalInfoFragment
import com.drarivia.relieved.ui.user.authentication.nurse.NurseCertificationReviewFragment
import com.library.R as LibR
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import jsc.kit.wheel.base.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** The certification list, steps 1-3 with their pickers and photos, the read-only pages. */
@RunWith(RobolectricTestRunner::class)
class CertificationTest : WithServer() {
    /**
     * Set by openCard; every helper and step lookup reads it.
     */
    private lateinit var main: MainActivity

    /** Logged in as mobile, the drawer's "资质认证" opens the list of one card. */
    private fun openCard(mobile: String): AuthenticationMainFragment {
        main = AppStart.mainLoggedIn(server.token(mobile))
        val menu = main.findFragment(MainFragment::class.java).binding.includeMain.rv.adapter as MainRvAdapter
        // Waits for the drawer menu's items before opening an entry from that drawer.
        until { menu.data.isNotEmpty() }
        AppStart.idle(100)
        // a nurse without skills gets the skill page over the main screen first; back leaves it
        if (main.findFragment(SkillTagFragment::class.java)?.isSupportVisible == true) main.onBackPressed()
        AppStart.openDrawerItem(main, "资质认证")
        val list = main.findFragment(AuthenticationMainFragment::class.java)
        // The list must be visible with two adapter rows; the card read by card is the one at
        // position 1.
        until { list.isSupportVisible && list.binding.baseLoadV.adapter!!.itemCount == 2 }
        AppStart.idle(100)
        return list
    }

    /**
     * Every wait in this class shares one label, so a timeout message does not say which screen
     * was awaited.
     */
    private fun until(done: () -> Boolean) = AppStart.until("the screen", done)

    /**
     * Returns the view of the holder at adapter position 1; the !! throws if that row is not
     * bound.
     */
    private fun card(list: AuthenticationMainFragment) = (list.binding.baseLoadV as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)!!.text.toString()

    /** Turns the wheel of the shown WheelItemDialog to index and confirms. */
    private fun wheel(index: Int) {
        val d = AppStart.dialog(WheelItemDialog::class.java)
        // Sets the wheel's index directly, without scrolling, then confirms; assertTrue fails if
        // no 确定 view was clicked.
        d.findViewById<WheelView>(R.id.wiv_item)!!.selectedIndex = index
        assertTrue(AppStart.click(d.window!!.decorView, "确定"))
    }

    /** Taps a photo slot and answers the picker PictureSelector starts with one picture. */
    private fun pick(slot: View) {
        val shadow = shadowOf(main)
        // Drains intents of activities started for result earlier, so the next one read belongs to
        // this tap.
        while (shadow.nextStartedActivityForResult != null) continue
        // PictureSelector ignores a second start within 800 ms of wall clock (its double-click guard)
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", 0L)
        slot.performClick()
        val request = shadow.nextStartedActivityForResult
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4e, 0x47)) }
        val media = LocalMedia().apply { path = photo.path; compressPath = photo.path }
        // putIntentResult wraps the single LocalMedia in a result intent, delivered as RESULT_OK
        // to the request this tap started, so the fragment treats it as a chosen photo.
        shadow.receiveResult(request.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        AppStart.idle(50)
    }

    /** The area picker: taps the first entry at each level (province, city, district as levels asks). */
    private fun pickArea(levels: Int) {
        val rv = AppStart.dialog(ChooseAddressDialog::class.java).findViewById<RecyclerView>(R.id.rv)!!
        // Each tap loads the next level into the same list, so position 0 is looked up again after
        // the idle.
        repeat(levels) {
            rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            AppStart.idle(50)
        }
    }

    @Test
    fun stepsOneToThreeSubmittedAndTheListShowsTheNewStatus() {
        // This nurse is uncertified with step 1 done, so step 1 is filled from the server.
        val list = openCard("13800138002")
        assertEquals("未认证", text(card(list), R.id.tv_state))
        assertEquals("已完成1/3步", text(card(list), R.id.tv_content))
        card(list).performClick()

        // step 1 is filled from the server, its stored licence photo downloaded
        val one = AppStart.shown(main, NurseCertificationFragment1::class.java).binding
        // Next enables once the server's step 1 data and licence photo have filled every field.
        until { one.btNext.isEnabled }
        assertEquals("复旦大学附属中山医院", one.etNameOfOrganization.text.toString())
        assertEquals("2022-07-01", one.tvDateOfRegistration.text.toString())
        assertEquals("2032-06-30", one.tvEffectiveDate.text.toString())
        one.btNext.performClick()

        // each step shows its page once its certification/info has come back
        val two = AppStart.shown(main, NurseCertificationFragment2::class.java).binding
        until { two.baseLoadV.visibility == View.VISIBLE }
        two.tvJob.performClick()
        wheel(2)
        assertEquals("主管护师", two.tvJob.text.toString())
        // After choosing the job, next stays disabled until a certificate photo is picked.
        assertFalse(two.btNext.isEnabled)
        pick(two.flImage.ivImage)
        assertTrue(two.btNext.isEnabled)
        two.btNext.performClick()

        val three = AppStart.shown(main, NurseCertificationFragment3::class.java).binding
        until { three.baseLoadV.visibility == View.VISIBLE }
        three.etName.setText("李娜")
        three.etPhoneNumber.setText("13800138002")
        three.etIdNumber.setText("3101041992")
        three.etAddress.setText("天钥桥路1号")
        three.etInviteesPhone.setText("13800138001")
        three.tvProvince.performClick()
        pickArea(3)
        assertEquals("上海市-上海市-黄浦区", three.tvProvince.text.toString())
        pick(three.flImage1.ivImage)
        pick(three.flImage2.ivImage)
        // Next needs all three photos; two are not enough.
        assertFalse(three.btNext.isEnabled)
        pick(three.flImage3.ivImage)
        assertTrue(three.btNext.isEnabled)

        // the server refuses the ID number: its message shows and the step stays
        three.btNext.performClick()
        // The ID number typed first is too short; the server's refusal is toasted and step 3 stays
        // visible.
        until { ShadowToast.getTextOfLatestToast() == "身份证号格式不正确" }
        assertTrue(main.findFragment(NurseCertificationFragment3::class.java).isSupportVisible)
        three.etIdNumber.setText("310104199202023456")
        three.btNext.performClick()
        until { ShadowToast.getTextOfLatestToast() == "提交成功" }

        // back to the list, which QUALIFICATION_STATE_CHANGE has reloaded
        while (!list.isSupportVisible) {
            // Backs out one page at a time, idling after each pop, until the list is visible
            // again.
            main.onBackPressed()
            AppStart.idle(100)
        }
        // Waits rather than reads at once, since the list reloads after the status change.
        until { text(card(list), R.id.tv_state) == "已认证" }
    }

    @Test
    fun stepOneTakesItsPickersAndHoldsNextUntilEveryFieldAndThePhotoAreThere() {
        openCard("13800138001").let { card(it).performClick() }
        val one = AppStart.shown(main, NurseCertificationFragment1::class.java).binding
        until { one.btNext.isEnabled }

        // Clearing a required field disables next, and refilling it enables next again.
        one.etNameOfOrganization.setText("")
        assertFalse(one.btNext.isEnabled)
        one.etNameOfOrganization.setText("北京协和医院")
        assertTrue(one.btNext.isEnabled)
        // btModify drops the stored photo, which disables next and shows the photo tip until a new
        // photo is picked.
        one.flImage.btModify.performClick()
        assertFalse(one.btNext.isEnabled)
        assertEquals(View.VISIBLE, one.flImage.tvImageTips.visibility)

        one.tvProvince.performClick()
        pickArea(1)
        assertEquals("上海市", one.tvProvince.text.toString())
        one.tvDepartment.performClick()
        wheel(4)
        assertEquals("急诊科", one.tvDepartment.text.toString())
        one.btWorkUnit.performClick()
        wheel(2)
        assertEquals("北京协和医院", one.btWorkUnit.text.toString())
        one.tvEffectiveDate.performClick()
        // Confirming the date picker without changing it writes its current date, so only the
        // yyyy-MM-dd shape is checked.
        AppStart.dialog(com.library.dialog.picker.TimePickerDialog::class.java).findViewById<View>(LibR.id.tv_sure)!!.performClick()
        assertTrue(one.tvEffectiveDate.text.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
        // Next is still disabled because the photo was removed above.
        assertFalse(one.btNext.isEnabled)
        pick(one.flImage.ivImage)
        assertTrue(one.btNext.isEnabled)
        one.btNext.performClick()
        AppStart.shown(main, NurseCertificationFragment2::class.java)
    }

    @Test
    fun aFailedCertificationOpensTheLockedPagesWithTheStoredData() {
        // This nurse's certification failed, so the card opens the review pages rather than step
        // 1.
        val list = openCard("13800138003")
        assertEquals("认证失败", text(card(list), R.id.tv_state))
        card(list).performClick()

        val review = AppStart.shown(main, NurseCertificationReviewFragment::class.java).binding
        until { review.etNameOfOrganization.text.isNotEmpty() }
        assertEquals("北京协和医院", review.etNameOfOrganization.text.toString())
        assertEquals("2020-01-01", review.tvDateOfRegistration.text.toString())
        // All the review page's fields are disabled, so the stored data cannot be edited.
        assertFalse(review.etNameOfOrganization.isEnabled || review.tvProvince.isEnabled || review.tvDepartment.isEnabled)
        review.btNext.performClick()

        val job = AppStart.shown(main, NurseCertificationJobFragment::class.java).binding
        until { job.tvJob.text.isNotEmpty() }
        assertEquals("主管护师", job.tvJob.text.toString())
        assertFalse(job.tvJob.isEnabled)
        job.btNext.performClick()

        val info = AppStart.shown(main, NurseCertificationPersonalInfoFragment::class.java).binding
        until { info.etName.text.isNotEmpty() }
        assertEquals("110101198805051234", info.etIdNumber.text.toString())
        assertEquals("北京市-北京市-朝阳区", info.tvProvince.text.toString())
        // Personal info is locked as well; on this last page the next button is INVISIBLE, so it
        // is hidden but still takes up its space.
        assertFalse(info.etName.isFocusable || info.tvProvince.isEnabled)
        assertEquals(View.INVISIBLE, info.btNext.visibility)
    }
}
