/*
 * Supplies the localized title used for download requests.
 */
package com.velvaren.syvazo.downloader

import android.content.Context

class DownloadResources(private val context: Context) {

    val downloadString: String
        get() = context.getString(R.string.download_request_title)
}
