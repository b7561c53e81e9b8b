package com.velvaren.syvazo.subscriptionpurchase.common

import com.velvaren.syvazo.common.model.ApplicationContextWrapper

/**
 * Loads the subscription's image for the app's theme mode through the application's context, as
 * the subscription purchase module registers it; no caller in the build asks it for an image yet.
 */
class LoadSubscriptionImageForThemeMode(
    private val contextWrapper: ApplicationContextWrapper,
)
