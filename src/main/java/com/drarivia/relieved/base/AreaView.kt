/*
 * Extends LoadingView with one callback that receives a loaded AreaAllBean list.
 */
package com.drarivia.relieved.base

import com.drarivia.relieved.data.http.AreaAllBean
import com.library.base.ui.LoadingView

interface AreaView : LoadingView {
    fun showAddressList(mAddressList: List<AreaAllBean>)

}
