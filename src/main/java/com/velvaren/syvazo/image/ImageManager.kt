package com.velvaren.syvazo.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL

/**
 * Loads pictures outside the screens, for notifications. [loadBitmap] blocks while it downloads, so
 * it runs off the main thread; a picture that can't be downloaded or decoded gives null and is
 * handed to the error callback.
 */
object ImageManager {

    fun loadBitmap(context: Context, imageUrl: String, onError: (Exception) -> Unit): Bitmap? =
        try {
            URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) }
                ?: throw IllegalArgumentException("Not an image: $imageUrl")
        } catch (exception: Exception) {
            onError(exception)
            null
        }
}
