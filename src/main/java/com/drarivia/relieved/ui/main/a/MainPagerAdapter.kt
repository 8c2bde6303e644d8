/*
 * Feeds a FragmentPagerAdapter from a fixed TitledFragment array, with one page per slot.
 */
package com.drarivia.relieved.ui.main.a

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.drarivia.relieved.ui.main.i.TitledFragment

class MainPagerAdapter(fm: FragmentManager, private val mFragments: Array<TitledFragment?>) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // A slot that is still null when the pager asks for its page throws here.
        return mFragments[position]!!.fragment
    }

    override fun getCount(): Int {
        return mFragments.size
    }
}
