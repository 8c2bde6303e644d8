package com.drarivia.relieved.base

/**
 * Global settings filled at start-up; setAccessKey and setSecretKey keep the upload keys, the
 * other set methods discard their argument.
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

    // The UFile keys from config/ucloud/token that UfileUploader signs with; null until they have come.
    var ufilePublicKey: String? = null
    var ufilePrivateKey: String? = null

    fun setAccessKey(accessKey: String?) {
        ufilePublicKey = accessKey
    }

    fun setSecretKey(secretKey: String?) {
        ufilePrivateKey = secretKey
    }

    // 以下配置项只接收，不保存
    fun setAppId(appId: String?) {
    }

    fun setBuildType(buildType: String?) {
    }

    fun setPlatformChannel(platformChannel: String?) {
    }
}
