/*
 * Acts on a banner tap entirely in its constructor. A redirect_type of 1 opens the banner's path
 * as a web page with its title. Type 2 treats the path as a keyword that selects the registration
 * callback, the authentication screen or a task order detail for parameters.task_id. Any other
 * type or keyword does nothing.
 */
package com.drarivia.relieved.ui.banner

import com.drarivia.relieved.base.RxActivity
import com.drarivia.relieved.data.http.banner.BannerBean
import com.drarivia.relieved.callback.ActivityCallback
import com.drarivia.relieved.ui.task.TaskOrderDetailsFragment
import com.drarivia.relieved.ui.user.authentication.AuthenticationMainFragment
import com.drarivia.relieved.ui.web.WebFragment
import com.library.component.registry.ComponentRegistry

/**
 * Banner点击事件处理
 */
class BannerClickHandler(activity: RxActivity<*, *>, beanData: BannerBean) {
    init {
        when (beanData.redirect_type) {
            //网页
            1 -> activity.addFragment(WebFragment.newInstanceWithTitle(beanData.path, beanData.title))
            //关键字识别
            2 -> {
                when (beanData.path) {
                    "register" -> {
                        // The callback service is looked up by the interface's simple name; if
                        // none is registered, !! throws.
                        ComponentRegistry.getInstance().getService<ActivityCallback>(ActivityCallback::class.java.simpleName)!!.onActivity(activity)
                    }
                    
                    //认证界面
                    "auth_info" -> activity.addFragment(AuthenticationMainFragment.newInstance())
                    
                    "task_order_detail" -> activity.addFragment(TaskOrderDetailsFragment.newInstance(beanData.parameters.task_id))
                    
                }
            }
        }
    }
}
