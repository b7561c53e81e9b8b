/*
 * Parcelable singleton for the app-shortcut subscription source. toSubscriptionSource converts it
 * back to the domain SubscriptionAppShortcutSource object.
 */
package com.velvaren.syvazo.parcelabledomain.subscription

import com.velvaren.syvazo.domain.subscription.SubscriptionAppShortcutSource
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLSubscriptionAppShortcutSource : PCLSubscriptionSource() {

    override fun toSubscriptionSource(): SubscriptionAppShortcutSource =
        SubscriptionAppShortcutSource
}
