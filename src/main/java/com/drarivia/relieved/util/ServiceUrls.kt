/*
 * Holds the privacy and terms page URLs, built from AppConfig.webHost once when the object is
 * first used.
 */
package com.drarivia.relieved.util

import com.drarivia.relieved.base.AppConfig

object ServiceUrls {
    val instance: ServiceUrls get() = this

    val privacyUrl = AppConfig.webHost + "/app/PrivacyServices"

    val termsUrl = AppConfig.webHost + "/app/TermsOfService"

}
