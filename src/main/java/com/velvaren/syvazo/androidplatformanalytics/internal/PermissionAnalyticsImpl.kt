/*
 * Reports push prompt, geo permission and notification events through EventLogger. Permission
 * state is written as user properties through UserPropertiesAnalytics instead of as events. The
 * three push prompt overrides share logPushPrompt and differ only in the fixed PushPromptVariant
 * they pass. trackPermissionResult combines one user property write with one of two events, and no
 * state is kept between calls.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal

import com.velvaren.syvazo.androidplatformanalytics.internal.extension.pushPromptContextName
import com.velvaren.syvazo.androidplatformanalytics.internal.extension.pushPromptVariantName
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.domain.permission.PushPromptContext
import com.velvaren.syvazo.domain.permission.PushPromptVariant
import com.velvaren.syvazo.event.AEGeoPermissionNo
import com.velvaren.syvazo.event.AEGeoPermissionYes
import com.velvaren.syvazo.event.AEPushAllowed
import com.velvaren.syvazo.event.AEPushDiscarded
import com.velvaren.syvazo.event.AEPushNotificationChange
import com.velvaren.syvazo.event.AEPushPromptView
import com.velvaren.syvazo.platformanalytics.PermissionAnalytics

@Suppress("FunctionName")
class PermissionAnalyticsImpl(
    private val eventLogger: EventLogger,
    private val userPropertiesAnalytics: UserPropertiesAnalytics,
) : PermissionAnalytics {

    /**
     * Shown maps to FULL_SCREEN. Dismissed and accepted use BOTTOM_SHEET and BANNER respectively.
     */
    override fun trackPushPromptShown(context: PushPromptContext) =
        logPushPrompt(PushPromptVariant.FULL_SCREEN, context)

    /**
     * The granted flag is written first, then exactly one event follows: AEGeoPermissionYes when
     * hasPermissionChanged is true, AEGeoPermissionNo otherwise. isPermissionGranted plays no part
     * in choosing the event.
     */
    override fun trackPermissionResult(hasPermissionChanged: Boolean, isPermissionGranted: Boolean) {
        trackPermissionGranted(isPermissionGranted = isPermissionGranted)
        if (hasPermissionChanged) logGeoPermissionYes() else logGeoPermissionNo()
    }

    override fun trackPermissionRequest() = eventLogger.log { pushDiscardedEvent() }

    override fun trackPushPromptDismissed(context: PushPromptContext) =
        logPushPrompt(PushPromptVariant.BOTTOM_SHEET, context)

    override fun trackPushPromptAccepted(context: PushPromptContext) =
        logPushPrompt(PushPromptVariant.BANNER, context)

    /**
     * trackPermissionStatus and trackPermissionGranted log no event. Each sets its own user
     * property through userPropertiesAnalytics.
     */
    override fun trackPermissionStatus(isPermissionGranted: Boolean) =
        userPropertiesAnalytics.setPermissionStatus(isPermissionGranted)

    override fun trackPermissionGranted(isPermissionGranted: Boolean) = userPropertiesAnalytics.setPermissionGranted(isPermissionGranted)

    /**
     * The isAllowed flag is the single field of AEPushNotificationChange.
     */
    override fun trackNotificationsAllowed(isAllowed: Boolean) = eventLogger.log { pushNotificationChangeEvent(isAllowed) }

    override fun trackPermissionSettingsOpened() = eventLogger.log { pushAllowedEvent() }

    private fun logPushPrompt(variant: PushPromptVariant, context: PushPromptContext) = eventLogger.log {
        pushPromptViewEvent(
            variant,
            context
        )
    }

    private fun logGeoPermissionYes() = eventLogger.log { geoPermissionYesEvent() }

    private fun logGeoPermissionNo() = eventLogger.log { geoPermissionNoEvent() }

    private companion object {
        /**
         * Both enums are turned into strings by the pushPromptVariantName and
         * pushPromptContextName extensions before they reach the event.
         */
        private fun pushPromptViewEvent(variant: PushPromptVariant, context: PushPromptContext) = AEPushPromptView(
            promptVariant = variant.pushPromptVariantName(),
            promptContext = context.pushPromptContextName()
        )

        private fun geoPermissionYesEvent() = AEGeoPermissionYes()

        private fun geoPermissionNoEvent() = AEGeoPermissionNo()

        private fun pushDiscardedEvent() = AEPushDiscarded()

        private fun pushAllowedEvent() = AEPushAllowed()

        private fun pushNotificationChangeEvent(isAllowed: Boolean) = AEPushNotificationChange(isAllowed)
    }
}
