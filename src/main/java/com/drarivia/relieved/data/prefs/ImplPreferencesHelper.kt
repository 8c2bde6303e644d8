/*
 * Stores the app model and the user information as JSON strings in one private SharedPreferences
 * file, converting with GsonUtils on every read and write. Nothing is cached, so each get parses
 * the stored string again, and each set writes through apply, which commits in the background. A
 * missing key falls back to "{}", which parses to an empty object instead of null.
 */
package com.drarivia.relieved.data.prefs

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.GsonUtils
import com.drarivia.relieved.data.http.user.UserInfoBean
import com.library.app.BaseApplication

class ImplPreferencesHelper private constructor() : PreferencesHelper {
    private val mSPrefs: SharedPreferences

    init {
        // The file is opened here, so BaseApplication must be set up before the first access to
        // instance.
        mSPrefs = BaseApplication.get().getSharedPreferences(
            SHARED_PREFERENCES_NAME,
            Context.MODE_PRIVATE
        )
    }

    override var appModel: AppModel
        get() = GsonUtils.fromJson(
            mSPrefs.getString("app_version_01", "{}"),
            AppModel::class.java
        )
        set(data) {
            // Each write replaces the whole stored model; fields are never merged with the old
            // value.
            mSPrefs.edit().putString("app_version_01", GsonUtils.toJson(data))
                .apply()
        }

    override var userInformation: UserInfoBean
        get() = GsonUtils.fromJson(
            mSPrefs.getString("UserInformation", "{}"),
            UserInfoBean::class.java
        )
        set(bean) {
            mSPrefs.edit().putString(
                "UserInformation",
                GsonUtils.toJson(bean)
            ).apply()
        }

    override fun emptyUserInformation() {
        // Writes the same "{}" that a missing key yields, so a later read returns an empty
        // UserInfoBean instead of the earlier user.
        mSPrefs.edit()
            .putString("UserInformation", "{}")
            .apply()
    }

    companion object {
        private const val SHARED_PREFERENCES_NAME = "my_sp"
        private var preferencesHelper: PreferencesHelper? = null
        val instance: PreferencesHelper
            get() {
                // Created on first access and reused afterwards, so every caller shares one
                // SharedPreferences handle.
                if (null == preferencesHelper) {
                    preferencesHelper = ImplPreferencesHelper()
                }
                return preferencesHelper!!
            }
    }
}
