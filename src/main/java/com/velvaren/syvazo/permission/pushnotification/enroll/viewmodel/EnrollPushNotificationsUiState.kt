/*
 * Holds the title and description labels the prompt screen displays.
 */
package com.velvaren.syvazo.permission.pushnotification.enroll.viewmodel

import androidx.compose.runtime.Immutable

import com.velvaren.syvazo.common.model.Label

@Immutable
data class EnrollPushNotificationsUiState(
    val title: Label,
    val description: Label,
)
