/*
 * Backs the network connection error screen and decides which error to report.
 * observeNetworkStatus asks the device whether a network is active. The answer picks between
 * logging the original error and logging a UserOfflineException that wraps it. If the check itself
 * fails, the user is also logged as offline. The subscription is tied to this view model through
 * AutoDispose.
 */
package com.velvaren.syvazo.common.error.networkconnection.viewmodel

import com.velvaren.syvazo.common.error.networkconnection.model.NonFatalCustomStackTraceException
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.error.AppError
import com.velvaren.syvazo.domain.error.NetworkConnectionError
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class NetworkConnectionErrorViewModel(
    args: NetworkConnectionErrorArgs,
    private val navigator: AppNavigator,
    private val deviceInfoProvider: PlatformDeviceInfoProvider,
    private val analytics: ErrorAnalytics,
) : AutoDisposableViewModel() {

    private val error: NetworkConnectionError = args.error

    fun navigateBack() {
        navigator.openHelpCenter()
    }

    fun observeNetworkStatus() {
        // Results arrive on the main thread and the subscription is disposed with the view model;
        // each emitted value logs one error.
        deviceInfoProvider.hasActiveNetwork()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(::onNetworkStatus, ::onOfflineError)
    }

    private fun onNetworkStatus(hasDeviceActiveNetwork: Boolean) {
        analytics.logError(resolveError(error, hasDeviceActiveNetwork))
    }

    // With an active network the original cause is reported, otherwise the user is treated as offline.
    fun resolveError(
        appError: AppError,
        hasDeviceActiveNetwork: Boolean
    ): Throwable = when (hasDeviceActiveNetwork) {
        true -> appError.toThrowable()
        else -> UserOfflineException(appError)
    }

    /**
     * The check's own exception is not logged; a failed check is treated the same as having no
     * network.
     */
    private fun onOfflineError(ex: Throwable) {
        analytics.logError(UserOfflineException(error))
    }

    /**
     * Uses a fixed message and keeps the original error's throwable as the cause.
     */
    class UserOfflineException(appError: AppError) :
        NonFatalCustomStackTraceException(
            "User attempted to query online resource while being offline.",
            appError.toThrowable()
        )
}
