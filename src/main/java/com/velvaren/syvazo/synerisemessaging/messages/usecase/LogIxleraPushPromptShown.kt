/*
 * Records an analytics event when an Ixlera in-app message that acts as a push-permission prompt
 * has been shown. invoke drops any message whose messageType parameter is not PUSH_NOTIFICATION,
 * reads the prompt variant from messageVariant, and then logs it. Every variant currently tracks
 * the same IXLERA_CAMPAIGN context.
 */
package com.velvaren.syvazo.synerisemessaging.messages.usecase

import com.velvaren.syvazo.domain.permission.PushPromptContext
import com.velvaren.syvazo.domain.permission.PushPromptVariant
import com.velvaren.syvazo.platformanalytics.PermissionAnalytics
import com.ixlera.sdk.injector.inapp.InAppMessageData
import org.koin.core.annotation.Singleton

@Singleton
internal class LogIxleraPushPromptShown(
    private val analytics: PermissionAnalytics,
) {

    operator fun invoke(message: InAppMessageData) {
        if (!message.isPushNotification()) {
            return
        }

        val variant = message.parseVariant()
        log(variant)
    }

    /**
     * The match is exact and case-sensitive, unlike the variant lookup. A null parameter map or a
     * missing key yields false, so the message is skipped.
     */
    private fun InAppMessageData.isPushNotification(): Boolean =
        additionalParameters?.get(KEY_MESSAGE_TYPE) == VALUE_PUSH_NOTIFICATION

    private fun log(variant: PushPromptVariant) {
        // The when is exhaustive over the enum, so adding a PushPromptVariant needs a new branch
        // here.
        when (variant) {
            PushPromptVariant.FULL_SCREEN -> analytics.trackPushPromptShown(PushPromptContext.IXLERA_CAMPAIGN)
            PushPromptVariant.BOTTOM_SHEET -> analytics.trackPushPromptShown(PushPromptContext.IXLERA_CAMPAIGN)
            PushPromptVariant.BANNER -> analytics.trackPushPromptShown(PushPromptContext.IXLERA_CAMPAIGN)
        }
    }

    /**
     * The lookup ignores case, so "banner" gives BANNER. A missing key, a non-String value (the
     * as? cast fails) or an unknown name such as "popup" all fall back to FULL_SCREEN.
     */
    private fun InAppMessageData.parseVariant(): PushPromptVariant {
        val variant = additionalParameters?.get(KEY_MESSAGE_VARIANT) as? String
        return variant?.let { value ->
            PushPromptVariant.values().firstOrNull { it.name.equals(value, ignoreCase = true) }
        } ?: PushPromptVariant.FULL_SCREEN
    }

    companion object {
        private const val KEY_MESSAGE_TYPE = "messageType"
        private const val VALUE_PUSH_NOTIFICATION = "PUSH_NOTIFICATION"
        private const val KEY_MESSAGE_VARIANT = "messageVariant"
    }
}
