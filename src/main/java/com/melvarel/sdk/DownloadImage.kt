/*
 * Runs a download on the IO dispatcher and hands its result to a delegate from a coroutine started
 * in a new MainScope, so the delegate runs on the main thread. Errors thrown while awaiting the
 * download or inside the delegate are logged, and the handler logs failures left uncaught.
 */
package com.melvarel.sdk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DownloadImage {

    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    val sMManager: SMManager
        get() = SMManager.getInstance()

    /**
     * A new DownloadTask is created on every access.
     */
    val downloadTask: DownloadTask
        get() = DownloadTask()

    fun execute(url: String, delegate: AfterDownload) {
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            SMLog.e("SM_SDK", "Error downloading the image", throwable)
        }

        MainScope().launch(exceptionHandler) {
            val deferredImageResult = async(dispatcher) {
                downloadTask
                    .download(url)
            }
            try {
                delegate.onAfterDownload(deferredImageResult.await())
            } catch (e: Exception) {
                SMLog.e("SM_SDK", "Error managing the image", e)
            }
        }
    }
}
