package com.drarivia.relieved.ui.main.a

import androidx.fragment.app.Fragment
import androidx.fragment.app.g
import androidx.fragment.app.j
import com.drarivia.relieved.ui.main.i.TitledFragment

class MainPagerAdapter(fm: g, private val mFragments: Array<TitledFragment?>) : j(fm) {
    override fun a(position: Int): Fragment {
        // Every slot must be filled before paging starts; a null entry throws here.
        return mFragments[position]!!.baseFragment
    }

    override fun getCount(): Int {
        return mFragments.size
    }
}
