/*
 * Builds a download request for an e-card number, hands it to the system download manager, and
 * reports the outcome to the screen. Errors go to the navigator, and a missing-permission result
 * becomes a one-shot snackbar event. The subscription is bound to this view model's lifecycle
 * through autoDispose.
 */
package com.velvaren.syvazo.order.download.viewmodel

import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.error.NetworkConnectionError
import com.velvaren.syvazo.downloader.SystemServiceDownloadManager
import com.velvaren.syvazo.downloader.SystemServiceDownloadManagerResult
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.order.ModuleNavigator
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.download.usecase.ECardRequest
import com.velvaren.syvazo.order.download.usecase.OnlineOrderRequestCreateUseCase
import com.uber.autodispose.autoDispose

class DownloadEcardBottomSheetViewModel(
    private val contextWrapper: ApplicationContextWrapper,
    private val accountingNoteRequestUseCase: OnlineOrderRequestCreateUseCase,
    private val navigator: ModuleNavigator,
    private val systemServiceDownloadManager: SystemServiceDownloadManager
) : AutoDisposableViewModel() {

    private val snackBarEvents: VelvarenLiveEvent<Unit> = VelvarenLiveEvent()

    /**
     * Returns the same event instance on every call, so an observer registered once receives every
     * emission from downloadEcard.
     */
    fun getSnackBarEvent(): VelvarenLiveEvent<Unit> = snackBarEvents

    fun downloadEcard(cardNumber: String) {
        val request = accountingNoteRequestUseCase.createDownloadRequest(ECardRequest(cardNumber))
        // A null request means none could be built, so nothing is enqueued and the ecard download
        // error text is shown wrapped as a network error.
        if (request == null) {
            navigator.showError(
                NetworkConnectionError(
                    Throwable(
                        contextWrapper.context.getString(
                            R.string.ecard_download_error
                        )
                    )
                )
            )
        } else {
            // enqueue returns a reactive stream; autoDispose(this) ends the subscription when the
            // view model is disposed, so late results are dropped rather than emitted.
            systemServiceDownloadManager.enqueue(request)
                .doOnError {
                    // Errors are reported here because the subscriber's own error handler is
                    // empty; the stream's original throwable is wrapped, not the download error
                    // string.
                    navigator.showError(NetworkConnectionError(it))
                }
                .autoDispose(this)
                .subscribe({
                    // Only the missing-permission result emits a snackbar event; every other
                    // result is ignored here.
                    if (it.data is SystemServiceDownloadManagerResult.MissingPermissionSnackBar) {
                        snackBarEvents.emit(Unit)
                    }
                }, { })
        }
    }
}
