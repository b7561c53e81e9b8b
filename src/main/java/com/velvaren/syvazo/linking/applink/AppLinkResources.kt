package com.velvaren.syvazo.linking.applink

import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.model.ApplicationContextWrapper

/**
 * The app link settings kept in the app's resources: the scheme that the shop's app links use.
 */
class AppLinkResources(
    private val contextWrapper: ApplicationContextWrapper,
) {
    val appLinkScheme: String
        get() = contextWrapper.getString(R.string.app_link_scheme)
}
