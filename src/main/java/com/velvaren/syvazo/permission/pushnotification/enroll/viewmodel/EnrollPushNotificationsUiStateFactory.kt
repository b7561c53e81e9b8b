/*
 * Builds the prompt's UI state, preferring copy from remote config and falling back to resource
 * defaults field by field. The title and description are resolved independently. A missing
 * payload, a null field, a blank string, or a string that fromStringOrNull turns into null each
 * falls back to the resource label. For example, a blank remote title with a set remote
 * description gives the default title and the remote description.
 */
package com.velvaren.syvazo.permission.pushnotification.enroll.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.permission.pushnotification.enroll.view.EnrollPushNotificationsResources
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder

import org.koin.core.annotation.Factory

@Factory
internal class EnrollPushNotificationsUiStateFactory(
    private val remoteConfig: RemoteConfigDataHolder,
    private val resources: EnrollPushNotificationsResources,
) {

    fun createUiState(): EnrollPushNotificationsUiState {
        val payload = remoteConfig.getPushNotificationEnroll()
        return EnrollPushNotificationsUiState(
            title = payload
                ?.title
                ?.takeIfNotBlank()
                ?.let(Label.Companion::fromStringOrNull)
                ?: resources.title,
            description = payload
                ?.description
                ?.takeIfNotBlank()
                ?.let(Label.Companion::fromStringOrNull)
                ?: resources.description,
        )
    }

    /**
     * Blank means empty or whitespace only, so a value such as "  " counts as absent.
     */
    private fun String.takeIfNotBlank(): String? {
        return takeIf(String::isNotBlank)
    }
}
