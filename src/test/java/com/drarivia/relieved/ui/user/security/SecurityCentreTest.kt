/*
 * Drives the security centre, the emergency contact screens and the alarm layer under Robolectric,
 * logging the seed user in through AppStart and moving between screens only by clicks and back
 * presses. openSecurityCentre and start both set the shared main activity, and add and the
 * assertions resolve screens through it, so one of them must run first in each test. row, text and
 * dialogButton read and press views that are already laid out. The contacts test changes the
 * server's contact list step by step, so its assertions depend on the order in which they run.
 */
package com.drarivia.relieved.ui.user.security

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drarivia.relieved.AppStart
import com.drarivia.relieved.R
import com.drarivia.relieved.WithServer
import com.drarivia.relieved.ui.dialog.ConfirmDialog
import com.drarivia.relieved.ui.dialog.WheelItemDialog
import com.drarivia.relieved.ui.main.MainActivity
import com.drarivia.relieved.ui.main.MainFragment
import com.drarivia.relieved.ui.web.WebFragment
import com.google.gson.JsonParser
import com.youth.banner.Banner
import jsc.kit.wheel.base.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The security centre and its banner, the emergency contacts, the one-tap alarm. */
@RunWith(RobolectricTestRunner::class)
class SecurityCentreTest : WithServer() {
    /**
     * Set by start or openSecurityCentre; AppStart.shown and onBackPressed in the tests and in add
     * use it, so reading it before either has run throws.
     */
    private lateinit var main: MainActivity

    /**
     * Wraps AppStart.until so that each wait in this class is a plain lambda, with the same label
     * for every wait.
     */
    private fun until(done: () -> Boolean) = AppStart.until("the screen", done)

    /** The certified nurse logged in, at MainFragment. */
    private fun start(): MainFragment {
        main = AppStart.mainLoggedIn(server.token("13800138001"))
        return main.findFragment(MainFragment::class.java)
    }

    private fun openSecurityCentre(): SecurityMainFragment {
        main = AppStart.mainLoggedIn(server.token("13800138001"))
        AppStart.openDrawerItem(main, "安全中心")
        val page = AppStart.shown(main, SecurityMainFragment::class.java)
        // The list fills from the server, so the helper waits for all three rows; the short idle
        // then lets RecyclerView lay them out, since findViewHolderForAdapterPosition gives null
        // for unbound rows.
        until { page.binding.rv.adapter!!.itemCount == 3 }
        AppStart.idle(100)
        return page
    }

    /**
     * The !! turns a row that is not laid out into an immediate NullPointerException rather than a
     * misleading assertion failure.
     */
    private fun row(rv: RecyclerView, position: Int) = rv.findViewHolderForAdapterPosition(position)!!.itemView

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)!!.text.toString()

    /**
     * Serves both dialog kinds: when the dialog has an R.id.wiv_item wheel, it is turned to index
     * 3, which add then expects to read back as 朋友. The safe call skips this step for a dialog
     * without that view, and the assertion fails the test when AppStart.click reports false for
     * the label.
     */
    private fun dialogButton(cls: Class<out Dialog>, text: String) {
        val d = AppStart.dialog(cls)
        d.findViewById<WheelView>(R.id.wiv_item)?.selectedIndex = 3
        assertTrue(AppStart.click(d.window!!.decorView, text))
    }

    private fun contacts(page: EmergencyContactFragment) = page.binding.recyclerView

    @Test
    fun theListOpensTheContactsForTypeOneAWebPageWithTheStatusForOthersAndTheBannerItsPage() {
        val page = openSecurityCentre()
        val rv = page.binding.rv
        assertEquals("紧急联系人", text(row(rv, 0), R.id.tv_title))
        assertEquals("已设置", text(row(rv, 0), R.id.tv_state))
        assertEquals("已认证", text(row(rv, 1), R.id.tv_state))

        // The second row's button opens a WebFragment, and its url is expected to carry status=1.
        // The first row instead opens EmergencyContactFragment.
        row(rv, 1).findViewById<View>(R.id.button)!!.performClick()
        val web = AppStart.shown(main, WebFragment::class.java)
        assertEquals(server.baseUrl() + "h5/security/2?status=1", web.requireArguments().getString("url"))
        // Back must return to the same SecurityMainFragment, because rv still refers to that
        // page's list when row 0 is clicked next.
        main.onBackPressed()
        AppStart.shown(main, SecurityMainFragment::class.java)

        row(rv, 0).findViewById<View>(R.id.button)!!.performClick()
        AppStart.shown(main, EmergencyContactFragment::class.java)
        main.onBackPressed()
        AppStart.shown(main, SecurityMainFragment::class.java)

        // the banner of ad_code 1081; its page opens the material's path
        until { page.binding.bannerView.findViewsWithType(Banner::class.java) }
        // Banner content arrives later than the list, hence the wait above; firstClickable then
        // takes the first view with a click listener as the banner page.
        firstClickable(page.binding.bannerView)!!.performClick()
        assertEquals(server.baseUrl() + "h5/security/3", AppStart.shown(main, WebFragment::class.java).requireArguments().getString("url"))
    }

    /**
     * Checks whether this view or any descendant is an instance of cls. It returns a Boolean so
     * that it can serve directly as an until condition.
     */
    private fun View.findViewsWithType(cls: Class<*>): Boolean =
        cls.isInstance(this) || this is ViewGroup && (0 until childCount).any { getChildAt(it).findViewsWithType(cls) }

    /**
     * Pre-order depth-first search: a parent with a listener is returned before its children, and
     * the return inside let stops the loop at the first child subtree that yields a view.
     */
    private fun firstClickable(v: View): View? {
        if (v.hasOnClickListeners()) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) firstClickable(v.getChildAt(i))?.let { return it }
        return null
    }

    /** Adds a contact through the form: the relationship wheel turned to 朋友, name, phone, save (back after the server's [refusal]). */
    private fun add(page: EmergencyContactFragment, name: String, phone: String, refusal: String? = null) {
        // headerTitleView is the add entry. The contacts test expects it to be disabled once three
        // contacts exist.
        page.binding.headerTitleView.performClick()
        val add = AppStart.shown(main, EmergencyContactAddFragment::class.java).binding
        add.tvRelationship.performClick()
        dialogButton(WheelItemDialog::class.java, "确定")
        assertEquals("朋友", add.tvRelationship.text.toString())
        assertFalse(add.btSaveContacts.isEnabled)
        add.etName.setText(name)
        add.etPhone.setText(phone)
        assertTrue(add.btSaveContacts.isEnabled)
        add.btSaveContacts.performClick()
        // When refused, the form stays open after save, so the helper waits for the server's
        // message as a toast and backs out. Without a refusal, the save itself is expected to
        // return to the contact list.
        if (refusal != null) {
            until { ShadowToast.getTextOfLatestToast() == refusal }
            main.onBackPressed()
        }
        AppStart.shown(main, EmergencyContactFragment::class.java)
    }

    @Test
    fun contactsAreAddedEditedAndDeletedKeepingOneToThreeWithTheInviterApart() {
        val page = openSecurityCentre().let {
            row(it.binding.rv, 0).findViewById<View>(R.id.button)!!.performClick()
            AppStart.shown(main, EmergencyContactFragment::class.java)
        }
        // The user starts with one contact in the list. footerLabel shows a separate phone number
        // outside the adapter, so the count of one does not include it.
        until { contacts(page).adapter!!.itemCount == 1 }
        AppStart.idle(100)
        assertEquals("13800138003", page.binding.footerLabel.text.toString())
        // Deleting the only contact is refused with a toast and no confirm dialog, which enforces
        // the lower bound of one.
        row(contacts(page), 0).findViewById<View>(R.id.bt_delete)!!.performClick()
        AppStart.idle(10)
        assertEquals("紧急联系人最少一个", ShadowToast.getTextOfLatestToast())

        // a blank name is refused and adds nobody
        add(page, " ", "13911112222", "缺少参数：name")
        add(page, "王强", "13911112222")
        until { contacts(page).adapter!!.itemCount == 2 }
        AppStart.idle(100)
        assertEquals("王强", text(row(contacts(page), 1), R.id.tv_name))
        assertEquals("朋友", text(row(contacts(page), 1), R.id.tv_type))

        // edit: the form comes filled in
        row(contacts(page), 1).findViewById<View>(R.id.bt_edit)!!.performClick()
        val edit = AppStart.shown(main, EmergencyContactAddFragment::class.java).binding
        assertEquals("13911112222", edit.etPhone.text.toString())
        assertTrue(edit.btSaveContacts.isEnabled)
        edit.etName.setText("王刚")
        edit.btSaveContacts.performClick()
        AppStart.shown(main, EmergencyContactFragment::class.java)
        until { text(row(contacts(page), 1), R.id.tv_name) == "王刚" }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())

        assertTrue(page.binding.headerTitleView.isEnabled)
        // Adding a third contact disables the header, the upper bound of three; deleting one below
        // enables it again.
        add(page, "李梅", "13911113333")
        until { contacts(page).adapter!!.itemCount == 3 }
        assertFalse(page.binding.headerTitleView.isEnabled)

        // delete through the confirm dialog
        AppStart.idle(100)
        // Row 1 holds the edited contact, so after the deletion the two left are the first contact
        // and the last one added, in that order.
        row(contacts(page), 1).findViewById<View>(R.id.bt_delete)!!.performClick()
        dialogButton(ConfirmDialog::class.java, "是")
        until { ShadowToast.getTextOfLatestToast() == "已删除" }
        assertEquals(listOf("张伟", "李梅"), (0..1).map { text(row(contacts(page), it), R.id.tv_name) })
        assertTrue(page.binding.headerTitleView.isEnabled)
    }

    @Test
    fun theAlarmSendsTheLocationFixAndOpensTheDiallerWith110() {
        // Granted before start so the alarm can read a location without a permission request.
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val home = start()
        // the security layer shows over the pages once user/info says security_finish 1; its menu button opens the alarm
        until { home.binding.frameFooter.visibility == View.VISIBLE }
        AppStart.idle(50)
        // The layer must have non-empty bounds inside the window root's bounds, which catches a
        // layer that is visible but has zero size or lies off-screen.
        val layer = AppStart.bounds(home.binding.frameFooter)
        assertTrue("$layer", !layer.isEmpty && AppStart.bounds(home.binding.root.rootView).contains(layer))
        AppStart.tap(home.binding.imageMenu)
        AppStart.tap(home.binding.imageBack)
        // The fix is simulated only after the alarm is tapped, so the alarm is expected to act on
        // a location update that arrives later.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.19; longitude = 121.43; time = System.currentTimeMillis() }
        shadowOf(AppStart.app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        var dial: Intent? = null
        // AppStart.next yields started intents; any that are not ACTION_DIAL are skipped, and the
        // dial intent is captured through also.
        until { AppStart.next()?.takeIf { it.action == Intent.ACTION_DIAL }?.also { dial = it } != null }
        assertEquals("tel:110", dial!!.data.toString())
        // server.alarms returns the text null until an alarm is stored, then a JSON array whose
        // first entry holds lat and long, compared with the fix within 1e-6.
        until { server.alarms("13800138001") != "null" }
        val alarm = JsonParser.parseString(server.alarms("13800138001")).asJsonArray[0].asJsonObject
        assertEquals(31.19, alarm["lat"].asDouble, 1e-6)
        assertEquals(121.43, alarm["long"].asDouble, 1e-6)
        // the layer's other button opens the emergency contacts
        AppStart.tap(home.binding.imageMenu)
        AppStart.tap(home.binding.imageSearch)
        AppStart.shown(main, EmergencyContactFragment::class.java)
    }
}
