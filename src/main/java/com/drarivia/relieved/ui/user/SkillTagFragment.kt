/*
 * Shows a wrapping grid of skill tags that SkillTagPresenter loads whenever the page becomes
 * visible, and saves the selection back through the same presenter. Data flows from setSkillTags
 * into the adapter. Taps toggle each item's isSelect flag, and the save button stays enabled only
 * while at least one item is selected. The isNotToolbar argument hides the toolbar and swallows
 * back presses. On save success the page posts LOGIN_SUCCESS if a PhoneLoginFragment is in the
 * stack; otherwise it shows a toast and pops itself.
 */
package com.drarivia.relieved.ui.user

import android.os.Bundle
import android.view.View
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.user.SkillTagBean
import com.drarivia.relieved.databinding.UserFragmentSkillTagBinding
import com.drarivia.relieved.ui.user.a.SkillTagAdapter
import com.drarivia.relieved.ui.user.presenter.SkillTagPresenter
import com.drarivia.relieved.util.EventEnum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.library.base.event.EventMessage
import com.library.util.BaseTarget
import org.greenrobot.eventbus.EventBus

@BaseTarget(fragmentName = "设置技能")
class SkillTagFragment : RxFragment<SkillTagPresenter, UserFragmentSkillTagBinding>() {

    private val layoutId: Int = R.layout.user_fragment_skill_tag

    private val adapter = SkillTagAdapter()

    /**
     * Starts disabled and enables on the first selected item found. An empty list leaves the
     * button disabled.
     */
    private fun updateSaveButton() {
        mBinding.btSave.setEnabled(false)
        for (datum in adapter.data) {
            if (datum.isSelect) {
                mBinding.btSave.setEnabled(true)
                break
            }
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
        setupRecyclerView(mBinding.rv)

        // arguments!! throws unless the fragment came from newInstance or
        // newInstanceWithoutToolbar, which always set a bundle.
        val arguments = arguments!!
        if (arguments.getBoolean("isNotToolbar", false)) {
            mBinding.toolbar.visibility = View.GONE

            // setPadding takes pixels. The larger top padding of 60 is used only when the toolbar
            // is hidden.
            mBinding.captionText.setPadding(12, 60, 12, 15)
        } else {
            mBinding.captionText.setPadding(12, 15, 12, 12)
        }

        mBinding.setOnClick(this::onClick)

        // Flexbox lays items out in rows that wrap, packs them from the start edge and stretches
        // them along each line.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.STRETCH
        layoutManager.justifyContent = JustifyContent.FLEX_START
        mBinding.rv.layoutManager = layoutManager
        mBinding.rv.adapter = adapter
        adapter.setOnItemClickListener(this::onItemClickListener)
    }

    override fun onVisible() {
        super.onVisible()

        presenter.loadSkillTags()
    }

    override fun onItemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClickListener(adapter, view, position)

        val item = this.adapter.getItem(position)
        // Flips the clicked item's flag in place, then redraws only that row. Afterwards the save
        // button is re-checked.
        item.setSelect(!item.isSelect)
        this.adapter.notifyItemChanged(position)

        updateSaveButton()
    }

    override fun onBackPressed(): Boolean {
        val arguments = arguments!!
        if (arguments.getBoolean("isNotToolbar", false)) {
            return true
        }
        // When no toolbar is shown, the return above swallows back. Otherwise the base class
        // decides.
        return super.onBackPressed()
    }

    override fun createPresenter(): SkillTagPresenter {
        return SkillTagPresenter()
    }

    /**
     * 设置成功
     */
    fun onSaveSuccess() {
        // A PhoneLoginFragment in the stack means this page was opened from login, so success ends
        // the login flow by event instead of popping.
        if (findFragment(PhoneLoginFragment::class.java) != null) {
            EventBus.getDefault().post(EventMessage(EventEnum.LOGIN_SUCCESS))
        } else {
            showToast("保存成功")
            pop()
        }
    }

    /**
     * 设置数据
     */
    fun setSkillTags(data: List<SkillTagBean.ListBean>) {
        // Copies into a new mutable list for the adapter. The refresh below lets preselected tags
        // from the server enable save right away.
        adapter.setNewInstance(data.toMutableList())

        updateSaveButton()
    }

    override fun onClick(v: View) {
        super.onClick(v)

        if (v.getId() == mBinding.btSave.getId()) {
            val list: MutableList<SkillTagBean.ListBean>? = adapter.data
            // Passes the whole list, selected and unselected items alike, each carrying its
            // isSelect flag.
            presenter.saveSkills(list!!)
        }
    }

    companion object {
        private
        /**
         * Stores the flag under "isNotToolbar", the key that initData and onBackPressed read back.
         */
        fun create(isNotToolbar: Boolean): SkillTagFragment {
            val fragment = SkillTagFragment()

            val bundle = Bundle()
            bundle.putBoolean("isNotToolbar", isNotToolbar)
            fragment.setArguments(bundle)

            return fragment
        }

        fun newInstance(): SkillTagFragment {
            return create(false)
        }

        fun newInstanceWithoutToolbar(): SkillTagFragment {
            return create(true)
        }
    }
}
