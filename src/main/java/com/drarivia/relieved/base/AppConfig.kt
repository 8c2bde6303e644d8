package com.drarivia.relieved.base

/**
 * Global settings filled at start-up; the set methods discard their argument, so only the
 * properties hold values.
 */
object AppConfig {
    // Where UfileUploader stores files, e.g. "http://localhost:8080/ufile"; null: the bucket's UFile host.
    var uploadHost: String? = null
    var versionName: String? = null
    var versionCode = 0
    var channel: String? = null
    var debug = false
    var apiHost: String? = null
    var songshuHost: String? = null
    val webHost: String? get() = songshuHost
    val isDebug: Boolean get() = debug
    val instance: AppConfig get() = this

    // 以下配置项只接收，不保存
    fun setAccessKey(accessKey: String?) {
    }

    fun setSecretKey(secretKey: String?) {
    }

    fun setAppId(appId: String?) {
    }

    fun setBuildType(buildType: String?) {
    }

    fun setPlatformChannel(platformChannel: String?) {
    }
}
