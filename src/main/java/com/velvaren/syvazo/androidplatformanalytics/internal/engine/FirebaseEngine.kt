/*
 * Forwards analytics calls to FirebaseAnalytics. Event names, screen names and user property names
 * and values first pass through FirebaseParamsNormalizer to trim them to length limits, then are
 * logged with Timber before being handed on. A non-null user id is passed to
 * LogOnInvalidUserIdIfNeeded before it is set, while a null id skips that check and is sent to
 * Firebase as null.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.engine

import android.app.Activity
import com.velvaren.syvazo.androidplatformanalytics.internal.error.FirebaseInvalidUserIdException
import com.velvaren.syvazo.androidplatformanalytics.internal.usecase.LogOnInvalidUserIdIfNeeded
import com.velvaren.syvazo.androidplatformanalytics.internal.util.UserPropertyName
import com.velvaren.syvazo.androidplatformanalytics.internal.util.UserPropertyValue
import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.event.AnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

internal class FirebaseEngine(
    val normalizer: FirebaseParamsNormalizer,

    private val firebase: FirebaseAnalytics,
    private val logOnInvalidUserId: LogOnInvalidUserIdIfNeeded
) {
    init {
        initialize()
    }

    private fun initialize() {
        // No-op
    }

    fun logEvent(event: AnalyticsEvent) {
        val name = normalizer.normalizeEventName(event)
        val bundle = event.toBundle()
        // Only the event name is trimmed; the params in the bundle are sent as the event built
        // them.
        Timber.i("Logged event '$name' with params: $bundle")
        firebase.logEvent(name, bundle)
    }

    fun setCurrentScreen(
        activity: Activity,
        screenName: String
    ) {
        val sanitizedScreenName = normalizer.normalizeScreenName(screenName)
        Timber.v("Set current screen name to '$sanitizedScreenName'")
        // The same normalized name is given as both the screen name and the screen class.
        firebase.setCurrentScreen(
            activity,
            sanitizedScreenName,
            sanitizedScreenName
        )
    }

    fun setUserId(userId: UserId?) {
        logUserId(userId)
        firebase.setUserId(userId?.value)
    }

    internal fun setUserProperty(
        propertyName: UserPropertyName,
        propertyValue: UserPropertyValue?
    ) {
        val sanitizedPropertyName = normalizer.normalizePropertyName(propertyName)
        // A null property value becomes the string none instead of clearing the property.
        val sanitizedPropertyValue = normalizer.normalizePropertyValue(propertyValue)
        Timber.v("Set '$sanitizedPropertyName' user property to '$sanitizedPropertyValue'")
        firebase.setUserProperty(sanitizedPropertyName, sanitizedPropertyValue)
    }

    private fun logUserId(userId: UserId?) {
        Timber.v("Set user id to '${userId?.value}'")
        // For a non-null id, the lambda builds the FirebaseInvalidUserIdException that the check
        // uses.
        userId ?: return
        logOnInvalidUserId.logOnInvalidUserId(userId) {
            FirebaseInvalidUserIdException()
        }
    }

}
