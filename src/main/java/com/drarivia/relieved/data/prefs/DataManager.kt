/*
 * Exposes the app model and stored user information by forwarding each read, write and clear to a
 * PreferencesHelper, by default the shared ImplPreferencesHelper instance.
 */
package com.drarivia.relieved.data.prefs

import com.drarivia.relieved.data.http.user.UserInfoBean

class DataManager private constructor() : PreferencesHelper {
    /**
     * Public and mutable, so another PreferencesHelper can be swapped in, and every later call
     * then goes to that one.
     */
    var mPreferencesHelper: PreferencesHelper = ImplPreferencesHelper.instance

    override var appModel: AppModel
        get() = mPreferencesHelper.appModel
        set(data) {
            mPreferencesHelper.appModel = data
        }

    override var userInformation: UserInfoBean
        get() = mPreferencesHelper.userInformation
        set(bean) {
            mPreferencesHelper.userInformation = bean
        }

    override fun emptyUserInformation() {
        mPreferencesHelper.emptyUserInformation()
    }

    companion object {
        private var preferencesHelper: DataManager? = null
        val instance: DataManager
            get() {
                // Creates the DataManager on first access and returns that same object afterwards.
                if (null == preferencesHelper) {
                    preferencesHelper = DataManager()
                }
                return preferencesHelper!!
            }
    }
}
