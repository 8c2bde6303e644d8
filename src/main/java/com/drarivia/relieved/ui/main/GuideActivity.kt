/*
 * Shows a full-screen onboarding pager with one page per guide image. A page view is inflated for
 * each drawable, and the adapter sets that drawable when the page is instantiated. The enter
 * button is visible only on the last page, and tapping it opens MainActivity and closes this
 * screen. The back key sends the task to the background instead of leaving the guide.
 */
package com.drarivia.relieved.ui.main

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.drarivia.relieved.R
import com.drarivia.relieved.databinding.ActivityGuideBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.library.base.BaseActivity
import com.library.util.BaseTarget

@BaseTarget(fragmentName = "引导页")
class GuideActivity : BaseActivity<ActivityGuideBinding>(), ViewPager.OnPageChangeListener {

    private val pageViews: MutableList<View> = ArrayList()
    private val pageImages =
            intArrayOf(R.drawable.guide_page_1, R.drawable.guide_page_2, R.drawable.guide_page_3, R.drawable.guide_page_4)

    protected override fun getLayoutId(): Int {
        return R.layout.activity_guide
    }

    protected override fun initView() {
        // One view per drawable keeps `pageViews` and `pageImages` on the same indices, which
        // `instantiateItem` relies on.
        for (pageImage in pageImages) {
            val view = View.inflate(this, R.layout.layout_guide_page, null)
            pageViews.add(view)
        }
        mBinding.guidePageViewPager.setAdapter(GuidePagerAdapter())
        mBinding.btEnter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@GuideActivity.onClick(v)
            }
        })
        mBinding.guidePageViewPager.addOnPageChangeListener(this)
    }

    /**
     * Any click routed here, not only the enter button, moves on to MainActivity and finishes the
     * guide.
     */
    protected override fun onClick(v: View) {
        super.onClick(v)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 设置点击返回键不能退出 APP
            moveTaskToBack(false)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPageScrollStateChanged(arg0: Int) {
    }

    override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
    }

    override fun onPageSelected(position: Int) {
        // With four pages, only position 3 shows the button; INVISIBLE keeps its layout space on
        // the other pages.
        mBinding.btEnter.visibility = if (position == mBinding.guidePageViewPager.adapter!!.getCount() - 1) View.VISIBLE else View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Bars are hidden again on every resume, since they can return after the activity was in
        // the background.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init()
    }

    inner class GuidePagerAdapter : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(pageViews[position])
        }

        override fun getCount(): Int {
            return pageViews.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = pageViews[position]
            val imageView: ImageView = view.findViewById(R.id.iv)!!
            imageView.setImageResource(pageImages[position])
            // The page view itself is returned as the key object, which is why `isViewFromObject`
            // compares by identity.
            container.addView(view, 0)
            return pageViews[position]
        }

        override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
            return arg0 === arg1
        }

    }
}
