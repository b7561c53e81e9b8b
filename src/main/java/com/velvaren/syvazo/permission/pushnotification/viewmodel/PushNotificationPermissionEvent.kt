/*
 * One-shot screen commands the view model sends: close the screen, or open system notification
 * settings.
 */
package com.velvaren.syvazo.permission.pushnotification.viewmodel

internal sealed interface PushNotificationPermissionEvent {

    data object CloseScreen : PushNotificationPermissionEvent

    data object OpenNotificationSettings : PushNotificationPermissionEvent
}
