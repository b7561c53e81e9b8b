/*
 * Opens the app screen for a widget button. Each of the four button action strings starts
 * launcher.widgetActivityClass with one extra, keyed by the matching Activity.Key and holding the
 * matching Activity.Value. The subscription path records an analytics click before starting the
 * activity, while the other three only navigate. Unrecognised actions, including refresh, do
 * nothing.
 */
package com.velvaren.syvazo.widget.plugin

import android.content.Context
import android.content.Intent
import com.velvaren.syvazo.entrypoint.ApplicationEntrypoint
import com.velvaren.syvazo.platformanalytics.WidgetPremiumAnalytics
import com.velvaren.syvazo.widget.content.VelvarenWidgetIntent
import com.velvaren.syvazo.widget.content.VelvarenWidgetIntent.Activity
import com.velvaren.syvazo.widget.lifecycle.VelvarenWidgetAdapter

/**
 * Handles widget button clicks by opening launcher.widgetActivityClass with the same extras
 * VelvarenWidgetIntent puts on its activity PendingIntents.
 */
class NavigationPlugin(
    private val analytics: WidgetPremiumAnalytics,
    private val launcher: ApplicationEntrypoint
) : VelvarenWidgetAdapter() {

    private fun handleSignInAction(context: Context) {
        context.openSignIn()
    }

    private fun handleSignUpAction(context: Context) {
        context.openSignUp()
    }

    private fun handleSeeBenefitsAction(context: Context) {
        context.openSeeBenefits()
    }

    private fun handleSubscriptionAction(context: Context) {
        context.openSubscription()
    }

    override fun onAction(context: Context, action: String) {
        super.onAction(context, action)
        // The four matchers compare against distinct constants, so at most one screen opens per
        // action.
        VelvarenWidgetIntent.run {
            action.onSignInAction { handleSignInAction(context) }
            action.onSignUpAction { handleSignUpAction(context) }
            action.onSeeBenefitsAction { handleSeeBenefitsAction(context) }
            action.onSubscriptionAction { handleSubscriptionAction(context) }
        }
    }

    /**
     * This private member extension shadows VelvarenWidgetIntent.createActivityIntent inside this
     * class and always targets launcher.widgetActivityClass instead of taking a class argument.
     * Its flags match the shared builder, and their order does not matter because addFlags ORs
     * them together. NEW_TASK lets startActivity work from a non-activity context.
     */
    private fun Context.createActivityIntent(
        destinationAction: String,
        localAction: String
    ): Intent {
        return Intent(this, launcher.widgetActivityClass).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra(destinationAction, localAction)
        }
    }

    private fun Context.openSignIn() {
        startActivity(
            createActivityIntent(
                destinationAction = Activity.Key.WIDGET_PREMIUM_SIGN_IN_KEY,
                localAction = Activity.Value.SIGN_IN
            )
        )
    }

    private fun Context.openSignUp() {
        startActivity(
            createActivityIntent(
                destinationAction = Activity.Key.WIDGET_PREMIUM_SIGN_UP_KEY,
                localAction = Activity.Value.SIGN_UP
            )
        )
    }

    private fun Context.openSeeBenefits() {
        startActivity(
            createActivityIntent(
                destinationAction = Activity.Key.WIDGET_PREMIUM_SEE_BENEFITS,
                localAction = Activity.Value.SEE_BENEFITS
            )
        )
    }

    private fun Context.openSubscription() {
        // Tracked before startActivity, so a click is recorded even if starting the activity then
        // throws.
        analytics.trackSubscriptionClick()
        startActivity(
            createActivityIntent(
                destinationAction = Activity.Key.WIDGET_PREMIUM_SUBSCRIPTION,
                localAction = Activity.Value.SUBSCRIPTION
            )
        )
    }
}
