/*
 * Contract for the app model, user information and the clear operation.
 */
package com.drarivia.relieved.data.prefs

import com.drarivia.relieved.data.http.user.UserInfoBean

interface PreferencesHelper {
    var appModel: AppModel
    var userInformation: UserInfoBean
    fun emptyUserInformation()
}
