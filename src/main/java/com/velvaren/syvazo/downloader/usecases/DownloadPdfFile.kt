/*
 * Turns a URI into a PDF download request, enqueues it and passes stream errors to onError.
 * createRequest runs as soon as download is called, so its exceptions are thrown directly and
 * never reach onError.
 */
package com.velvaren.syvazo.downloader.usecases

import android.net.Uri
import com.velvaren.syvazo.downloader.SystemServiceDownloadManager
import com.velvaren.syvazo.downloader.SystemServiceDownloadManagerResult
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable

class DownloadPdfFile(
    val downloadManager: SystemServiceDownloadManager,
    val pdfRequest: CreatePdfRequest
) {

    fun download(uri: Uri, onError: (Throwable) -> Unit): Observable<Resource<SystemServiceDownloadManagerResult>> =
        downloadManager.enqueueDownload(pdfRequest.createRequest(uri))
            .doOnError { onError(it) }
}
