/*
 * Drives the push notification permission screen: it exposes the description label from remote
 * config, handles user actions through onAction, and tells the screen to close or open settings
 * through a one-shot event flow. Enabling either starts a runtime request through the
 * PermissionManager carried by the action, or sends OpenNotificationSettings. CloseScreen is sent
 * on dismiss, on return from settings, when a request ends as granted or denied, and on any resume
 * where notifications are already enabled. The resume check runs only while the view model is
 * registered as an observer of a lifecycle. Permission request subscriptions share one
 * CompositeDisposable that is cleared with the view model.
 */
package com.velvaren.syvazo.permission.pushnotification.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDevice
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformNotifications
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.reactive.RxDisposableObserver
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.permission.toPushPromptContext
import com.velvaren.syvazo.permission.Permission
import com.velvaren.syvazo.permission.PermissionManager
import com.velvaren.syvazo.permission.PermissionResult
import com.velvaren.syvazo.permission.pushnotification.model.SavePushNotificationVisibilityStateUseCase
import com.velvaren.syvazo.permission.pushnotification.view.PushNotificationPermissionArgs
import com.velvaren.syvazo.platformanalytics.PermissionAnalytics
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.userstate.UserStateChanger
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class PushNotificationPermissionViewModel(
    private val args: PushNotificationPermissionArgs,
    private val analytics: PermissionAnalytics,
    private val device: AndroidPlatformDevice,
    private val notifications: AndroidPlatformNotifications,
    private val remoteConfig: RemoteConfigDataHolder,
    private val resources: PushNotificationPermissionResources,
    private val saveShownVersion: SavePushNotificationVisibilityStateUseCase,
    private val userStateChanger: UserStateChanger,
) : BaseViewModel(), DefaultLifecycleObserver {

    /**
     * Recomputed on every read, so it follows the current remote config value; a blank value gives
     * the default resource label.
     */
    val label: Label
        get() = resources.buildLabel(remoteConfig.pushNotificationPermissionDescription())

    private val disposables = CompositeDisposable()

    /**
     * A rendezvous channel buffers nothing: each send suspends until the collector takes the
     * event, and receiveAsFlow hands each event to a single collector.
     */
    private val eventChannel = Channel<PushNotificationPermissionEvent>(Channel.RENDEZVOUS)
    val events = eventChannel.receiveAsFlow()

    fun logScreenShown() {
        analytics.trackPermissionSettingsOpened()
    }

    /**
     * Sets the user state flag, saves that the prompt was shown for args.source, then logs the
     * prompt analytics event.
     */
    fun markPromptShown() {
        userStateChanger.setStateFlag(true)
        saveShownVersion.execute(args.source)
        trackPushPrompt()
    }

    fun trackPushPrompt() {
        // Logs only when the source maps to a push prompt context; a null mapping logs nothing.
        args.source.toPushPromptContext()?.let(analytics::trackPushPromptShown)
    }

    fun onAction(action: PushNotificationPermissionAction) {
        when (action) {
            is PushNotificationPermissionAction.DismissClick -> onDismiss()
            is PushNotificationPermissionAction.EnableClick -> onEnableClick(action)
            is PushNotificationPermissionAction.ReturnFromSettings -> onReturnFromSettings()
        }
    }

    fun sendEvent(event: PushNotificationPermissionEvent) {
        // Sending inside a coroutine keeps callers from suspending on the rendezvous channel; an
        // event with no collector waits in its coroutine until collected or until viewModelScope
        // is cancelled.
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Closes the screen when notifications are already enabled at resume, whatever path
        // enabled them.
        closeIfNotificationsEnabled()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending permission request subscriptions so no result reaches this view model
        // after it is cleared.
        disposables.clear()
    }

    private fun closeIfNotificationsEnabled() {
        if (notifications.areNotificationsEnabled()) closeScreen()
    }

    private fun onDismiss() {
        trackDismissClick()
        closeScreen()
    }

    fun trackDismissClick() {
        analytics.trackPermissionRequest()
    }

    fun onEnableClick(action: PushNotificationPermissionAction.EnableClick) {
        // Logs through logScreenShown before choosing a path.
        logScreenShown()
        val permissionManager = action.permissionManager
        // Requests at runtime only when the device supports the notification permission and no
        // rationale is due; a device without that support, or a pending rationale, leads to
        // OpenNotificationSettings instead.
        val shouldRequestPermission = device.isNotificationPermissionSupported() &&
            !permissionManager.shouldShowNotificationRationale()

        when {
            shouldRequestPermission -> onRequestNotificationPermissions(permissionManager)
            else -> openNotificationSettings()
        }
    }

    private fun openNotificationSettings() {
        sendEvent(PushNotificationPermissionEvent.OpenNotificationSettings)
    }

    private fun onRequestNotificationPermissions(permissionManager: PermissionManager) {
        // Each request adds one more observer to disposables, so repeated clicks stack
        // subscriptions until onCleared.
        val observer = RxDisposableObserver.create(::onPermissionResult)
        permissionManager
            .requestEach(Permission.NOTIFICATION)
            .subscribe(observer)
        disposables.add(observer)
    }

    fun onReturnFromSettings() {
        closeScreen()
    }

    fun closeScreen() {
        sendEvent(PushNotificationPermissionEvent.CloseScreen)
    }

    private fun onPermissionResult(result: PermissionResult) {
        // Only GRANTED and DENIED close the screen; any other result leaves it open.
        if (result in setOf(PermissionResult.GRANTED, PermissionResult.DENIED)) closeScreen()
    }
}
