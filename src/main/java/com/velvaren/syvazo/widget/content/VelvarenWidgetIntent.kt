/*
 * Holds the widget's request codes, extra keys and action strings in one table, together with
 * builders that turn them into PendingIntents and string matchers that plugins use to react to an
 * action. On the outgoing side, the refresh builder makes an explicit broadcast to
 * VelvarenWidgetProvider with the action REFRESH. The four button builders make activity intents
 * that carry one Activity.Key extra whose value is the matching Activity.Value. On the incoming
 * side, the on...Action extensions compare an action string with those same constants, so changing
 * a constant here changes both what is sent and what is matched.
 */
package com.velvaren.syvazo.widget.content

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.velvaren.syvazo.widget.VelvarenWidgetProvider

object VelvarenWidgetIntent {

    object Activity {

        /**
         * Each PendingIntent gets its own request code because Android treats PendingIntents whose
         * intents differ only in extras as the same one. Without distinct codes, the four button
         * intents, which share class and flags, would resolve to one PendingIntent that keeps the
         * extras of whichever was created first.
         */
        object Request {
            const val SIGN_IN = 40962
            const val SIGN_UP = 40963
            const val SEE_BENEFITS = 40964
            const val SUBSCRIPTION = 40965
        }

        object Key {
            const val WIDGET_PREMIUM_SIGN_IN_KEY = "WIDGET_PREMIUM_SIGN_IN_KEY"
            const val WIDGET_PREMIUM_SIGN_UP_KEY = "WIDGET_PREMIUM_SIGN_UP_KEY"
            const val WIDGET_PREMIUM_SEE_BENEFITS = "WIDGET_PREMIUM_SEE_BENEFITS"
            const val WIDGET_PREMIUM_SUBSCRIPTION = "WIDGET_PREMIUM_SUBSCRIPTION"
        }

        /**
         * These strings are extra values and also the action strings the on...Action matchers
         * compare against. For example, onSignInAction fires only for exactly
         * com.velvaren.syvazo.widget.SIGN_IN.
         */
        object Value {
            const val SIGN_IN = "com.velvaren.syvazo.widget.SIGN_IN"
            const val SIGN_UP = "com.velvaren.syvazo.widget.SIGN_UP"
            const val SEE_BENEFITS = "com.velvaren.syvazo.widget.SEE_BENEFITS"
            const val SUBSCRIPTION = "com.velvaren.syvazo.widget.SUBSCRIPTION"
        }
    }

    object Provider {

        object Request {
            const val REFRESH = 40961
        }

        object Key {
            /**
             * Used as the Intent action of the refresh broadcast, not as an extra, and matched by
             * onRefreshAction.
             */
            const val REFRESH = "com.velvaren.syvazo.widget.REFRESH"
        }
    }

    fun Context.createWidgetIntent(): Intent {
        return Intent(this, VelvarenWidgetProvider::class.java)
    }

    /**
     * NEW_TASK is required by Android to start an activity from a non-activity context such as a
     * widget. CLEAR_TASK removes the task's existing activities so the target starts fresh.
     * destinationAction is the extra key and localAction is its value.
     */
    fun Context.createActivityIntent(
        activityClass: Class<*>,
        destinationAction: String,
        localAction: String
    ): Intent {
        return Intent(this, activityClass).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra(destinationAction, localAction)
        }
    }

    fun getActivityPendingIntent(
        intent: Intent,
        context: Context,
        requestCode: Int
    ): PendingIntent {
        // FLAG_IMMUTABLE means whoever fires this PendingIntent cannot fill in or change the
        // wrapped intent.
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun getBroadcastPendingIntent(
        intent: Intent,
        context: Context,
        requestCode: Int
    ): PendingIntent {
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Explicit broadcast to VelvarenWidgetProvider. Sending it is how the login, logout and startup
     * actions trigger a widget refresh.
     */
    fun Context.getRefreshPendingIntent(): PendingIntent {
        return getBroadcastPendingIntent(
            intent = createWidgetIntent().apply {
                action = Provider.Key.REFRESH
            },
            context = this,
            requestCode = Provider.Request.REFRESH
        )
    }

    fun Context.getSignInPendingIntent(activityClass: Class<*>): PendingIntent {
        return getActivityPendingIntent(
            intent = createActivityIntent(
                activityClass = activityClass,
                destinationAction = Activity.Key.WIDGET_PREMIUM_SIGN_IN_KEY,
                localAction = Activity.Value.SIGN_IN
            ),
            context = this,
            requestCode = Activity.Request.SIGN_IN
        )
    }

    fun Context.getSignUpPendingIntent(activityClass: Class<*>): PendingIntent {
        return getActivityPendingIntent(
            intent = createActivityIntent(
                activityClass = activityClass,
                destinationAction = Activity.Key.WIDGET_PREMIUM_SIGN_UP_KEY,
                localAction = Activity.Value.SIGN_UP
            ),
            context = this,
            requestCode = Activity.Request.SIGN_UP
        )
    }

    fun Context.getSeeBenefitsPendingIntent(activityClass: Class<*>): PendingIntent {
        return getActivityPendingIntent(
            intent = createActivityIntent(
                activityClass = activityClass,
                destinationAction = Activity.Key.WIDGET_PREMIUM_SEE_BENEFITS,
                localAction = Activity.Value.SEE_BENEFITS
            ),
            context = this,
            requestCode = Activity.Request.SEE_BENEFITS
        )
    }

    fun Context.getSubscriptionPendingIntent(activityClass: Class<*>): PendingIntent {
        return getActivityPendingIntent(
            intent = createActivityIntent(
                activityClass = activityClass,
                destinationAction = Activity.Key.WIDGET_PREMIUM_SUBSCRIPTION,
                localAction = Activity.Value.SUBSCRIPTION
            ),
            context = this,
            requestCode = Activity.Request.SUBSCRIPTION
        )
    }

    /**
     * The comparison is case-sensitive equality, and for any other string, including an empty one,
     * runnable is not called. Several matchers can be applied to one string in turn, and at most
     * one of the five distinct constants can match.
     */
    fun String.runIfAction(expected: String, runnable: () -> Unit) {
        if (this == expected) {
            runnable()
        }
    }

    fun String.onRefreshAction(runnable: () -> Unit) {
        runIfAction(Provider.Key.REFRESH, runnable)
    }

    fun String.onSignInAction(runnable: () -> Unit) {
        runIfAction(Activity.Value.SIGN_IN, runnable)
    }

    fun String.onSignUpAction(runnable: () -> Unit) {
        runIfAction(Activity.Value.SIGN_UP, runnable)
    }

    fun String.onSeeBenefitsAction(runnable: () -> Unit) {
        runIfAction(Activity.Value.SEE_BENEFITS, runnable)
    }

    fun String.onSubscriptionAction(runnable: () -> Unit) {
        runIfAction(Activity.Value.SUBSCRIPTION, runnable)
    }
}
