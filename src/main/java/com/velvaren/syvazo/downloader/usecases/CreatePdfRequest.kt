/*
 * Builds a DownloadManager request that saves a PDF into the public Downloads folder, named after
 * the last segment of the URI path. Headers from GetRequestHeader and the WebView cookie for the
 * URI are attached before the destination is set.
 */
package com.velvaren.syvazo.downloader.usecases

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import com.velvaren.syvazo.downloader.DownloadResources
import com.velvaren.syvazo.network.usecases.GetRequestHeader

class CreatePdfRequest(
    val cookieForUri: CookieForUri,
    val fileNameForUri: FileNameForUri,
    val resources: DownloadResources,
    val requestHeader: GetRequestHeader
) {

    fun createRequest(uri: Uri): DownloadManager.Request {
        // For a path of /files/report, the title is report and the saved file is report.pdf.
        val fileName = fileNameForUri.fileNameFromUrl(uri.path.toString())

        val request = DownloadManager.Request(uri)
        request.setTitle(fileName)
        request.setDescription(resources.downloadString)
        request.setMimeType("application/pdf")

        addHeaders(request, uri)

        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            "$fileName.pdf"
        )

        request.setNotificationVisibility(1)

        return request
    }

    private fun addHeaders(
        request: DownloadManager.Request,
        uri: Uri
    ) {
        // A null header map adds nothing, and the Cookie header is added only when the cookie is
        // non-empty.
        val headers = requestHeader.buildRequestHeaders(uri.path.toString())
        val cookie = uri.let(cookieForUri::getCookie)
        headers?.forEach { request.addRequestHeader(it.key, it.value) }
        if (!cookie.isNullOrEmpty()) request.addRequestHeader("Cookie", cookie)
    }

    companion object
}
