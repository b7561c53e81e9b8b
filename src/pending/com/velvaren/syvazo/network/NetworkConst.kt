/*
 * Holds network-layer constants in nested objects. Endpoint builds info-banner paths from an
 * InfoBannerSource's path, and Headers and Timeout both use seconds as their TimeUnit.
 */
package com.velvaren.syvazo.network

import com.velvaren.syvazo.domain.banner.infobanner.InfoBannerSource
import java.util.concurrent.TimeUnit

internal object NetworkConst {

    object Endpoint {
        /**
         * Declared val rather than const because the string interpolates a property, so it is
         * built when Endpoint is first initialised.
         */
        val userAccountEndpoint = "s/info-banner/${InfoBannerSource.USER_ACCOUNT.path}"
        val productDetailsEndpoint = "s/info-banner/${InfoBannerSource.PRODUCT_DETAILS.path}"
    }

    object Headers {
        val timeUnit = TimeUnit.SECONDS
    }

    object Timeout {
        val timeUnit = TimeUnit.SECONDS
    }

    object Format {
    }
}
