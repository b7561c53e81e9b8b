package com.melvarel.sdk

import android.graphics.Bitmap

/** Receives a downloaded image, null when the URL gave no image. */
interface AfterDownload {
    fun onAfterDownload(image: Bitmap?)
}
