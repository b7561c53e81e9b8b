/*
 * Adds an account login intention to navigation params only for the app-shortcut or client-code
 * subscription source; any other source returns the params unchanged.
 */
package com.velvaren.syvazo.common.shortcuts

import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.domain.authentication.login.AccountIntention
import com.velvaren.syvazo.domain.subscription.SubscriptionAppShortcutSource
import com.velvaren.syvazo.domain.subscription.SubscriptionClientCodeSource
import com.velvaren.syvazo.domain.subscription.SubscriptionSource

/**
 * Declared as a getter, so each access builds a fresh array; membership is checked with equals.
 */
private val defaultSources get() = arrayOf(
        SubscriptionAppShortcutSource,
        SubscriptionClientCodeSource
                                          )

fun NavigationParams.navigateToAccount(source: SubscriptionSource): NavigationParams = when (source in defaultSources) {
    true -> withLoginIntention(
            AccountIntention(source)
                              )
    false -> this
}
