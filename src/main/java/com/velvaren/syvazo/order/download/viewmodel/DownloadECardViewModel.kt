/*
 * Starts an e-card PDF download through the system download manager and reports how it went.
 * downloadECard builds a request for the card number. A missing request or a failed enqueue goes
 * to the navigator as a NetworkConnectionError. A successful result is checked, and a
 * MissingPermissionSnackBar result fires liveEvent.
 */
package com.velvaren.syvazo.order.download.viewmodel

import android.app.DownloadManager
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.error.NetworkConnectionError
import com.velvaren.syvazo.downloader.SystemServiceDownloadManager
import com.velvaren.syvazo.downloader.SystemServiceDownloadManagerResult
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.order.ModuleNavigator
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.download.usecase.CreateOnlineOrderRequest
import com.velvaren.syvazo.order.download.usecase.OnlineOrderPdfRequest
import com.uber.autodispose.autoDispose

class DownloadECardViewModel(
    private val contextWrapper: ApplicationContextWrapper,
    private val createOnlineOrderRequest: CreateOnlineOrderRequest,
    private val navigator: ModuleNavigator,
    private val systemServiceDownloadManager: SystemServiceDownloadManager
) : AutoDisposableViewModel() {

    /**
     * Fires Unit only when a download result is MissingPermissionSnackBar; no other outcome
     * reaches it.
     */
    val liveEvent = VelvarenLiveEvent<Unit>()

    fun downloadECard(cardNumber: String) {
        // A null request skips the download and falls to the elvis branch, which reports an error
        // whose message comes from a string resource.
        createOnlineOrderRequest.createRequest(
            OnlineOrderPdfRequest.ECardRequest(
                cardNumber = cardNumber
            )
        )?.let { request: DownloadManager.Request ->
            systemServiceDownloadManager.enqueueDownload(request)
                .doOnError {
                    // Errors are reported here. The empty error callback in subscribe only keeps
                    // RxJava from rethrowing them as OnErrorNotImplementedException.
                    handleError(it)
                }
                .autoDispose(this)
                .subscribe({ handleDownloadResult(it) }, { })
        } ?: handleError(
            Throwable(
                contextWrapper.context.getString(
                    R.string.U
                )
            )
        )
    }

    private fun handleError(throwable: Throwable) {
        navigator.showError(NetworkConnectionError(throwable))
    }

    private fun handleDownloadResult(result: Resource<*>) {
        // Results other than MissingPermissionSnackBar, and a null data payload, are ignored.
        when (val downloadResult =
            result.data as SystemServiceDownloadManagerResult?) {
            is SystemServiceDownloadManagerResult.MissingPermissionSnackBar -> {
                liveEvent.postValue(Unit)
            }
            else -> {
            }
        }
    }
}
