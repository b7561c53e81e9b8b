package com.velvaren.syvazo.order.download.usecase

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import com.velvaren.syvazo.downloader.DownloadResources
import com.velvaren.syvazo.network.usecases.GetPath
import com.velvaren.syvazo.network.usecases.GetRequestHeader
import com.velvaren.syvazo.network.usecases.GetServerUrl

/**
 * Builds the system download of an online order's PDF from the configured server, signed with the
 * session's request headers. Null when there is no valid session to sign it with.
 */
class CreateOnlineOrderRequest(
    private val getPath: GetPath,
    private val resources: DownloadResources,
    private val requestHeader: GetRequestHeader,
    private val getServerUrl: GetServerUrl,
) {
    fun createRequest(pdfRequest: OnlineOrderPdfRequest): DownloadManager.Request? {
        val url = getServerUrl.getServerUrl().trimEnd('/') + "/" + pdfRequest.path
        val headers = requestHeader.buildRequestHeaders(getPath.getPath(url)) ?: return null
        val fileName = url.substringAfterLast('/')

        return DownloadManager.Request(Uri.parse(url)).apply {
            setTitle(fileName)
            setDescription(resources.downloadString)
            setMimeType("application/pdf")
            headers.forEach { addRequestHeader(it.key, it.value) }
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$fileName.pdf")
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        }
    }
}
