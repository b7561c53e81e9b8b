/*
 * Groups the two persistence use cases the view model calls when the prompt is shown, so they are
 * injected as one dependency.
 */
package com.velvaren.syvazo.permission.pushnotification.enroll.viewmodel

import com.velvaren.syvazo.permission.pushnotification.model.SaveEnrollPushNotificationsShown
import com.velvaren.syvazo.permission.pushnotification.model.SavePushNotificationVisibilityStateUseCase

import org.koin.core.annotation.Factory

@Factory
internal class EnrollPushNotificationsUseCases(
    val saveShown: SaveEnrollPushNotificationsShown,
    val saveShownVersion: SavePushNotificationVisibilityStateUseCase,
)
