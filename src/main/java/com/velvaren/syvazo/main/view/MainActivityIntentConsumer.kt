/*
 * Reads a launch intent's extras and turns them into at most one main activity start action, or a
 * destination that callers can inspect. parseStartAction prefers parcelable destination args and
 * otherwise checks shortcut and widget flag extras in a fixed order. It removes the matched extra,
 * so parsing the same intent again yields the next match or null. Every read goes through
 * readSafely, which on a RuntimeException logs to error analytics, wipes all extras and returns
 * null.
 */
package com.velvaren.syvazo.main.view

import android.content.Intent
import android.os.Bundle

import androidx.core.content.IntentCompat

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.isInternal
import com.velvaren.syvazo.entry.model.DestinationArgs
import com.velvaren.syvazo.main.model.MainActivityStartAction
import com.velvaren.syvazo.main.model.OpenDestinationAction
import com.velvaren.syvazo.main.model.OpenShortcutAccountAction
import com.velvaren.syvazo.main.model.OpenShortcutCartBrowserAction
import com.velvaren.syvazo.main.model.OpenShortcutSearchAction
import com.velvaren.syvazo.main.model.OpenShortcutShoppingListAction
import com.velvaren.syvazo.main.model.OpenWidgetPremiumAccountAction
import com.velvaren.syvazo.main.model.OpenWidgetPremiumSeeBenefitsAction
import com.velvaren.syvazo.main.model.OpenWidgetPremiumSignInAction
import com.velvaren.syvazo.main.model.OpenWidgetPremiumSignUpAction
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics

internal class MainActivityIntentConsumer(
    private val analytics: ErrorAnalytics
) {

    /**
     * Changes the intent: the matched key is removed, so a second call on the same intent returns
     * a lower-priority action or null instead of repeating the first one.
     */
    fun parseStartAction(intent: Intent): MainActivityStartAction? =
        readSafely(intent) { resolveStartAction(intent) }

    /**
     * Looks at the destination args without removing them. Returns null if they are absent,
     * unreadable (the extras are then cleared) or already taken by parseStartAction.
     */
    fun resolveDestination(intent: Intent): Destination? =
        readSafely(intent) { readDestinationArgs(intent) }?.destination

    /**
     * A missing or unreadable destination yields false, so only a destination that was actually
     * read and is not internal counts as external.
     */
    fun isExternalDestination(intent: Intent): Boolean {
        val destination = resolveDestination(intent) ?: return false
        return !destination.isInternal
    }

    /**
     * Destination args win over any flag. For example, an intent with both DESTINATION_ARGS_KEY
     * and SHORTCUT_SEARCH_KEY yields OpenDestinationAction and leaves the search key in the
     * intent.
     */
    private fun resolveStartAction(intent: Intent): MainActivityStartAction? =
        readDestinationArgs(intent)?.also { intent.removeExtra("DESTINATION_ARGS_KEY") }
            ?.let { destinationArgs -> OpenDestinationAction(destinationArgs) }
            ?: when {
                // Flags are tested in this order and the first hit wins. Only that one key is
                // removed, and any other flag extras stay.
                hasCartBrowserShortcutExtra(intent) -> {
                    intent.removeExtra("SHORTCUT_CART_BROWSER_KEY")
                    OpenShortcutCartBrowserAction
                }

                hasShoppingListShortcutExtra(intent) -> {
                    intent.removeExtra("SHORTCUT_SHOPPING_LIST_KEY")
                    OpenShortcutShoppingListAction
                }

                hasSearchShortcutExtra(intent) -> {
                    intent.removeExtra("SHORTCUT_SEARCH_KEY")
                    OpenShortcutSearchAction
                }

                hasAccountShortcutExtra(intent) -> {
                    intent.removeExtra("SHORTCUT_ACCOUNT_KEY")
                    OpenShortcutAccountAction
                }

                hasWidgetSignUpExtra(intent) -> {
                    intent.removeExtra("WIDGET_PREMIUM_SIGN_UP_KEY")
                    OpenWidgetPremiumSignUpAction
                }

                hasWidgetSignInExtra(intent) -> {
                    intent.removeExtra("WIDGET_PREMIUM_SIGN_IN_KEY")
                    OpenWidgetPremiumSignInAction
                }

                hasWidgetSeeBenefitsExtra(intent) -> {
                    intent.removeExtra("WIDGET_PREMIUM_SEE_BENEFITS")
                    OpenWidgetPremiumSeeBenefitsAction
                }

                hasWidgetSubscriptionExtra(intent) -> {
                    intent.removeExtra("WIDGET_PREMIUM_SUBSCRIPTION")
                    OpenWidgetPremiumAccountAction
                }

                else -> null
            }

    /**
     * IntentCompat supplies the typed getParcelableExtra across API levels. A failure while
     * unparcelling the extras is a RuntimeException that readSafely catches.
     */
    private fun readDestinationArgs(intent: Intent): DestinationArgs? =
        IntentCompat.getParcelableExtra(
            intent,
            "DESTINATION_ARGS_KEY",
            DestinationArgs::class.java
        )

    /**
     * These helpers test only whether the key is present: an extra stored with a value of false or
     * null still counts as set.
     */
    private fun hasAccountShortcutExtra(intent: Intent) =
        intent.hasExtra("SHORTCUT_ACCOUNT_KEY")

    private fun hasCartBrowserShortcutExtra(intent: Intent) =
        intent.hasExtra("SHORTCUT_CART_BROWSER_KEY")

    private fun hasSearchShortcutExtra(intent: Intent) =
        intent.hasExtra("SHORTCUT_SEARCH_KEY")

    private fun hasShoppingListShortcutExtra(intent: Intent) =
        intent.hasExtra("SHORTCUT_SHOPPING_LIST_KEY")

    private fun hasWidgetSignInExtra(intent: Intent) =
        intent.hasExtra("WIDGET_PREMIUM_SIGN_IN_KEY")

    private fun hasWidgetSignUpExtra(intent: Intent) =
        intent.hasExtra("WIDGET_PREMIUM_SIGN_UP_KEY")

    private fun hasWidgetSeeBenefitsExtra(intent: Intent) =
        intent.hasExtra("WIDGET_PREMIUM_SEE_BENEFITS")

    private fun hasWidgetSubscriptionExtra(intent: Intent) =
        intent.hasExtra("WIDGET_PREMIUM_SUBSCRIPTION")

    // Extras that fail to read are reported and dropped from the intent.
    private fun <T> readSafely(
        intent: Intent,
        read: () -> T?
    ): T? = try {
        read()
    } catch (throwable: RuntimeException) {
        // Wraps the caught exception as the cause, so the report keeps the original stack trace.
        analytics.logError(
            Throwable(
                "MainActivityIntentConsumer unreadable intent extras",
                throwable
            )
        )
        // Clears every extra, not just the bad key, so later reads of this intent find nothing and
        // do not throw again.
        intent.replaceExtras(null as Bundle?)
        null
    }
}
