/*
 * Drives the push notification enrollment prompt: it exposes UI state, turns user actions into
 * events, and records when the prompt is shown. On Enable it either requests the runtime
 * permission through the caller's PermissionManager or sends an event to open settings. It closes
 * the prompt with a granted result on each resume once notifications are enabled. That covers both
 * a granted system dialog and a return from settings. The resume check runs only while the view
 * model is registered as an observer of a lifecycle. Permission request subscriptions are kept in
 * a composite disposable that is cleared when the view model is cleared.
 */
package com.velvaren.syvazo.permission.pushnotification.enroll.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDevice
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformNotifications
import com.velvaren.syvazo.common.reactive.RxDisposableObserver
import com.velvaren.syvazo.common.viewmodel.MviViewModel
import com.velvaren.syvazo.domain.permission.PushNotificationPermissionSource
import com.velvaren.syvazo.permission.Permission
import com.velvaren.syvazo.permission.PermissionManager
import com.velvaren.syvazo.permission.PermissionResult
import com.velvaren.syvazo.platformanalytics.PermissionAnalytics

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.koin.android.annotation.KoinViewModel

import timber.log.Timber

@KoinViewModel
internal class EnrollPushNotificationsViewModel(
    private val analytics: PermissionAnalytics,
    private val args: EnrollPushNotificationsArgs,
    private val device: AndroidPlatformDevice,
    private val notifications: AndroidPlatformNotifications,
    uiStateFactory: EnrollPushNotificationsUiStateFactory,
    private val useCases: EnrollPushNotificationsUseCases,
) : MviViewModel<EnrollPushNotificationsEvent>(), DefaultLifecycleObserver {

    private val disposables = CompositeDisposable()
    /**
     * The state is built once, at construction, so remote config is read a single time for each
     * view model instance.
     */
    private val uiStateFlow = MutableStateFlow(uiStateFactory.createUiState())
    val uiState: StateFlow<EnrollPushNotificationsUiState> = uiStateFlow.asStateFlow()

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes any permission request still pending, so its callback cannot run after
        // the view model is gone.
        disposables.clear()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Closing depends on the system notification setting rather than on the permission
        // request's callback, which only logs.
        closeIfGranted()
    }

    fun onAction(action: EnrollPushNotificationsAction) {
        when (action) {
            is EnrollPushNotificationsAction.DismissClick -> closeWithoutResult()
            is EnrollPushNotificationsAction.EnableClick -> onEnableClick(action)
        }
    }

    private fun onEnableClick(action: EnrollPushNotificationsAction.EnableClick) {
        // The runtime request is used only when the device supports the notification permission
        // and no rationale is due. Otherwise the user is sent to settings, which also covers
        // devices where the permission is unsupported.
        if (device.isNotificationPermissionSupported() && !action.permissionManager.shouldShowNotificationRationale()) {
            onRequestNotificationPermissions(action.permissionManager)
        } else {
            openNotificationSettings()
        }
    }

    private fun onRequestNotificationPermissions(permissionManager: PermissionManager) {
        val observer =
            RxDisposableObserver.create<PermissionResult>(::onPermissionResult)

        permissionManager
            .requestEach(Permission.NOTIFICATION)
            .subscribe(observer)

        // The observer is tracked so that onCleared can dispose it.
        disposables.add(observer)
    }

    /**
     * Persists that the prompt was shown and saves the visibility state under the CART source
     * before sending analytics. Callers decide when this runs, since nothing in this class calls
     * it.
     */
    fun markShown() {
        useCases.saveShown.saveShown()
        useCases.saveShownVersion.execute(PushNotificationPermissionSource.CART)
        trackPromptShown()
    }

    private fun closeIfGranted() {
        if (notifications.areNotificationsEnabled()) {
            sendEvent(EnrollPushNotificationsEvent.CloseWithResult(PERMISSION_GRANTED_RESULT_CODE))
        }
    }

    private fun closeWithoutResult() {
        sendEvent(EnrollPushNotificationsEvent.CloseWithoutResult)
    }

    private fun openNotificationSettings() {
        sendEvent(EnrollPushNotificationsEvent.OpenNotificationSettings)
    }

    private fun trackPromptShown() {
        // Analytics are skipped when the prompt context argument is missing or unrecognised.
        val promptContext = args.promptContext ?: return
        analytics.trackPushPromptShown(
            context = promptContext,
        )
    }

    private fun onPermissionResult(result: PermissionResult) {
        // The result is only logged here; the prompt is closed later by closeIfGranted when the
        // screen resumes.
        Timber.d("Push permission enrollment has been resolved, granted: %s.", result == PermissionResult.GRANTED)
    }

    companion object {
        const val PERMISSION_GRANTED_RESULT_CODE = "push.notification.enroll.PERMISSION_GRANTED_RESULT_CODE"
    }
}
