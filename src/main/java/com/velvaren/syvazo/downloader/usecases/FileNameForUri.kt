/*
 * Returns the last URL segment, so a/b/doc?x=1 becomes doc.
 */
package com.velvaren.syvazo.downloader.usecases

class FileNameForUri {
    fun fileNameFromUrl(url: String): String {
        return url
            .substringAfterLast('/')
            .substringBeforeLast('?')
    }
}
