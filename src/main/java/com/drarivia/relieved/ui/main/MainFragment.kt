/*
 * The app's main screen: a drawer menu list, a paged tab area with a MagicIndicator title bar, a
 * footer panel that can be shown or hidden, and a greeting with an avatar. initData wires click
 * handling and the menu list, then calls presenter.showLoading, and loadData asks the presenter
 * for user info. The public setters (setFragments, setMenus, setUserInfo, setUserHint,
 * setMsgNumber, show/hideSecurityLayer) fill the views from outside. loadCurrentFragment indexes
 * presenter.tabs by the pager's current page, so those tabs and the list given to setFragments
 * must be in the same order.
 */
package com.drarivia.relieved.ui.main

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.request.RequestOptions
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.user.UserInfoBean
import com.drarivia.relieved.databinding.FragmentMainBinding
import com.drarivia.relieved.ui.assets.AssetsMainFragment
import com.drarivia.relieved.ui.main.a.MainPagerAdapter
import com.drarivia.relieved.ui.main.a.MainRvAdapter
import com.drarivia.relieved.ui.main.i.CodedLabel
import com.drarivia.relieved.ui.main.i.TitledFragment
import com.drarivia.relieved.ui.main.launch.MainFragmentPresenter
import com.drarivia.relieved.ui.main.v.ScaleTransitionPagerTitleView
import com.drarivia.relieved.ui.user.SkillTagFragment
import com.drarivia.relieved.ui.user.authentication.AuthenticationMainFragment
import com.drarivia.relieved.ui.user.security.EmergencyContactFragment
import com.drarivia.relieved.ui.user.security.SecurityMainFragment
import com.drarivia.relieved.ui.work.SchedulingMainFragment
import com.drarivia.relieved.ui.work.WorkCalendarFragment
import com.drarivia.relieved.util.EventEnum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.GlideUtils
import com.library.base.event.EventMessage
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData
import org.greenrobot.eventbus.EventBus

class MainFragment :RxFragment<MainFragmentPresenter,FragmentMainBinding>(){
    /**
     * Created with the fragment and attached in initData; onItemClickListener reads clicked items
     * back from it by position.
     */
    private val menuAdapter = MainRvAdapter()
    override fun getLayoutId() = R.layout.fragment_main
    override fun createPresenter()= MainFragmentPresenter()
    override fun initData() {
        // The footer starts hidden until showSecurityLayer makes it visible.
        binding.frameFooter.visibility = View.GONE

        binding.onClick = View.OnClickListener{
            onClick(it)
        }
        // Binds the indicator to the pager before either has content; setFragments later supplies
        // the pager adapter and the navigator.
        ViewPagerHelper.bind(binding.magicIndicator,binding.viewPager)
        binding.includeMain.rv.layoutManager = LinearLayoutManager(context)
        binding.includeMain.rv.adapter = menuAdapter
        menuAdapter.setOnItemClickListener { adapter,view, position ->
            onItemClickListener(adapter,view,position)
        }
        presenter.showLoading()
    }

    override fun loadCurrentFragment() {
        val list = presenter.tabs
        // With no tabs, nothing is loaded; otherwise the current page index must exist in tabs,
        // and the !! throws if that slot is null.
        if (list.isNotEmpty()) {
            list[binding.viewPager.currentItem]!!.fragment.loadCurrentFragment()
        }
    }

    override fun onItemClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemClickListener(adapter, view, position)
        // menu item code -> page to open
        when ((menuAdapter.getItem(position)).code) {
            R.drawable.icon_money -> {
                startFragment(AssetsMainFragment.newInstance())
            }
            R.drawable.icon_schedule -> {
                startFragment(SchedulingMainFragment.newInstance())
            }
            R.drawable.icon_message_gray -> {
                startFragment(MessageFragment.newInstance())
            }
            R.drawable.icon_certification_gray ->{
                startFragment(AuthenticationMainFragment.newInstance())
            }
            R.drawable.icon_safety -> {
                startFragment(SecurityMainFragment.newInstance())
            }
            R.drawable.icon_settings -> {
             startFragment(SetUpFragment.newInstance())
            }
            R.drawable.icon_work ->{
                startFragment(WorkCalendarFragment.newInstance())
            }
            R.drawable.icon_skill ->{
                startFragment(SkillTagFragment.newInstance())
            }
        }
        // Runs after every menu click, whichever branch matched.
        binding.drawerLayout.closeDrawer(Gravity.START)
    }

    override fun resetUserHint() {
        super.resetUserHint()
        binding.frameFooter.visibility = View.GONE
        // A reset also returns the pager to the first tab.
        binding.viewPager.currentItem = 0
        binding.textFourth.text = "欢迎回来"
        // Copies the footer greeting so both places show the same text.
        binding.includeMain.tvHint.text = binding.textFourth.text
        // default avatar
        binding.imageAvatar.setImageResource(R.mipmap.default_head_boy)
        binding.includeMain.imageAvatar.setImageResource(R.mipmap.default_head_boy)
    }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        // These events select fixed page indexes 1 and 2, so they rely on the tab order passed to
        // setFragments.
        if (event.event == EventEnum.MAIN_SHOW_TASK_MAIN_FRAGMENT) {
            binding.viewPager.currentItem = 1
        }
        if (event.event ==  EventEnum.MAIN_SHOW_TASK_OTA_FRAGMENT){
            binding.viewPager.currentItem = 2
        }
    }

    override fun loadData() {
        super.loadData()
        presenter.loadUserInfo()
    }

    override fun onBackPressed(): Boolean {
        // Back sends the whole task to the background instead of leaving this screen, and
        // returning true consumes the press.
        mActivity.moveTaskToBack(false)
        return true
    }

    fun hideSecurityLayer(){
        binding.frameFooter.visibility = View.GONE
    }

    fun setMsgNumber(number: Int){
        // Zero or a negative count hides the badge with INVISIBLE, which keeps its layout space; 5
        // shows "5".
        if (number > 0) {
            binding.msgNumberTv.text = number.toString()
            binding.msgNumberTv.visibility = View.VISIBLE
        } else {
            binding.msgNumberTv.visibility = View.INVISIBLE
        }
    }

    fun setFragments(list: Array<TitledFragment?>){
         binding.viewPager.adapter = MainPagerAdapter(childFragmentManager, list)
         // The limit equals the page count, so every page stays alive when the user swipes away
         // from it.
         binding.viewPager.offscreenPageLimit = list.size
         val commonNavigator = CommonNavigator(context)
         commonNavigator.isSkimOver = true
         commonNavigator.adapter = object : CommonNavigatorAdapter() {
             override fun getCount() = list.size

              // The indicator draws nothing, so the selected tab is shown only by the title view's
              // colour change.
              override fun getIndicator(context: Context): IPagerIndicator = EmptyPagerIndicator()

              override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                 val tvn = ScaleTransitionPagerTitleView(context)
                 // A null entry in the array throws here when its title is built.
                 val bean = list[index]!!
                 tvn.text = bean.title
                 // Adds 12dp of horizontal padding on each side of every title.
                 val pd = SizeUtils.dp2px(12f)
                 tvn.setPadding(pd,0,pd,0)
                 tvn.textSize = 19f
                 tvn.normalColor = ColorUtils.getColor(R.color.colorBlackText)
                 tvn.selectedColor = ColorUtils.getColor(R.color.colorWhiteText)
                 // Tapping a title jumps the pager to that page; ViewPagerHelper keeps the
                 // indicator in sync.
                 tvn.setOnClickListener {
                     binding.viewPager.currentItem = index
                 }
                 return tvn
             }
         }
         binding.magicIndicator.navigator = commonNavigator
     }

    fun setMenus(menus: ArrayList<CodedLabel>){
        menuAdapter.setList(menus)
    }

    fun showSecurityLayer(){
        binding.frameFooter.visibility = View.VISIBLE
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // The branches compare view instances, so only these exact bound views react.
        when (v) {
            (binding.imageAction) -> {
                startFragment(MessageFragment.newInstance())
            }
            (binding.imageDrawer) -> {
                binding.drawerLayout.openDrawer(Gravity.START)
            }
            (binding.layoutRoot), (binding.imageMenu), (binding.textSecond) -> {
                toggleSecurityViews()
            }
            (binding.imageSearch) -> {
                // Opens the emergency contact page and then flips the footer back.
                startFragment(EmergencyContactFragment.newInstance())
                toggleSecurityViews()
            }
            (binding.imageBack) -> {
                // Posts CALL_POLICE on the default EventBus for whatever subscribes to it, then
                // flips the footer.
                EventBus.getDefault().post(EventMessage(EventEnum.CALL_POLICE))
                toggleSecurityViews()
            }
        }
    }

    fun setUserHint(hint: String){
        binding.textFourth.text = hint
        binding.includeMain.tvHint.text = hint
        // A plain hint always resets both avatars to the default image.
        binding.imageAvatar.setImageResource(R.mipmap.default_head_boy)
        binding.includeMain.imageAvatar.setImageResource(R.mipmap.default_head_boy)
    }

    fun setUserInfo(data: UserInfoBean){
        binding.textFourth.text = data.user_name + "，欢迎回来"
        binding.includeMain.tvHint.text = binding.textFourth.text
        // Only sex == 2 picks the girl default; any other value, including missing ones, gets the
        // boy default.
        val defaultImgId  = if (data.sex == 2) R.mipmap.default_head_girl else R.mipmap.default_head_boy
        // A null or empty avatar URL sets the default on both views and returns before any Glide
        // request.
        if (TextUtils.isEmpty(data.avatar)) { //没有头像
            binding.imageAvatar.setImageResource(defaultImgId)
            binding.includeMain.imageAvatar.setImageResource(defaultImgId)
            return
        }
        // The default image serves as both placeholder and error image, so a failed load still
        // shows the right default.
        val mRequestOptions: RequestOptions = RequestOptions().placeholder(defaultImgId).error(defaultImgId).fitCenter()
        // 获取图片
        GlideUtils.getRequestManager(requireContext()).load(data.avatar).apply(mRequestOptions).into(binding.imageAvatar)
        GlideUtils.getRequestManager(requireContext()).load(data.avatar).apply(mRequestOptions).into(binding.includeMain.imageAvatar)
    }

    /**
     * textSecond's visibility acts as the state flag: when visible, it hides and the four other
     * views appear; otherwise the reverse.
     */
    private fun toggleSecurityViews() {
        if (binding.textSecond.visibility == View.VISIBLE) {
            binding.textSecond.visibility = View.GONE
            binding.imageSearch.visibility = View.VISIBLE
            binding.textThird.visibility = View.VISIBLE
            binding.imageBack.visibility = View.VISIBLE
            binding.textFirst.visibility = View.VISIBLE
        } else {
            binding.textSecond.visibility = View.VISIBLE
            binding.imageSearch.visibility = View.GONE
            binding.textThird.visibility = View.GONE
            binding.imageBack.visibility = View.GONE
            binding.textFirst.visibility = View.GONE
        }
    }
    /**
     * A no-op indicator whose callbacks are all empty and which draws nothing.
     */
    private class EmptyPagerIndicator : IPagerIndicator {
        override fun onPageSelected(position: Int) {}

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPositionDataProvide(dataList: List<PositionData?>?) {}
    }

    companion object{
        /**
         * Takes no arguments; content arrives later through the setters.
         */
        fun newInstance()=MainFragment()
    }
}
