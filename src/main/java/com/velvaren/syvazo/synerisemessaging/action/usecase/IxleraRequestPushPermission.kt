/*
 * Asks the user to allow push notifications, using the activity held by the lifecycle manager, or
 * opens the system notification settings instead. invoke subscribes a deferred Completable on the
 * main thread. Because of the defer, the activity and notification state are read at subscription
 * time. The branches are checked in order: with no activity or with notifications already enabled,
 * nothing happens. Errors are only logged.
 */
package com.velvaren.syvazo.synerisemessaging.action.usecase

import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDevice
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformNotifications
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.reactive.RxCompletableObserver
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.permission.Permission
import com.velvaren.syvazo.permission.rx.RxPermissions
import com.velvaren.syvazo.permission.shouldShowRequestPermissionRationale
import com.velvaren.syvazo.synerisemessaging.PanelActivityLifecycleManager
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.core.annotation.Singleton
import timber.log.Timber

@Singleton
class IxleraRequestPushPermission(
    private val activityManager: PanelActivityLifecycleManager,
    private val device: AndroidPlatformDevice,
    private val notifications: AndroidPlatformNotifications,
    private val systemNavigator: SystemNavigator,
) {

    /**
     * Subscribing on the main thread makes the deferred block, which holds the activity access,
     * the permission prompt and the settings navigation, run there.
     */
    operator fun invoke() {
        deferPermissionRequest()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                RxCompletableObserver
                    .create()
                    .setOnError(::onPermissionError)
            )
    }

    private fun onPermissionError(error: Throwable) {
        Timber.e(error, "Ixlera custom action: error while requesting push permission.")
    }

    private fun deferPermissionRequest(): Completable {
        return Completable.defer {
            // An absent reference and an empty one both give null, and the first branch then
            // completes without doing anything.
            val activity = activityManager.activityRef?.get()

            when {
                activity == null -> {
                    Completable.complete()
                }

                // Comparing with true lets a null result fall through to the permission branches,
                // the same as false.
                notifications.areNotificationsEnabled() == true -> {
                    Completable.complete()
                }

                // The runtime prompt is used only when the device requires the permission and
                // shouldShowRequestPermissionRationale returns false for it. Every other case
                // falls to the settings screen.
                device.isNotificationPermissionRequired() && !activity.hasNotificationPermission() -> {
                    activity.requestNotificationPermission()
                }

                else -> {
                    // The permission can't be requested in-app, so the system settings are opened instead.
                    systemNavigator.openNotificationSettings()
                    // The action completes right after navigation, without waiting for the user to
                    // change anything in settings.
                    Completable.complete()
                }
            }
        }
    }

    private fun PanelActivity.hasNotificationPermission(): Boolean {
        return shouldShowRequestPermissionRationale(Permission.NOTIFICATION)
    }

    private fun PanelActivity.requestNotificationPermission(): Completable {
        // firstOrError keeps only the first result and ignoreElement drops it, so a grant and a
        // denial both complete normally. Only an error, including an empty stream, reaches
        // onPermissionError.
        return RxPermissions(this)
            .requestPermissionList(listOf(Permission.NOTIFICATION))
            .firstOrError()
            .ignoreElement()
    }
}
