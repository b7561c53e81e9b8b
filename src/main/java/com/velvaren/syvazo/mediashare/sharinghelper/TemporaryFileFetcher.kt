package com.velvaren.syvazo.mediashare.sharinghelper

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import com.velvaren.syvazo.domain.ImageUrl
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches a picture through the app's image loader into a PNG file in the cache, for apps to share; null when it can't be had. */
class TemporaryFileFetcher(private val context: Context) {
    suspend fun fetch(imageUrl: ImageUrl): File? {
        val drawable = context.imageLoader.execute(ImageRequest.Builder(context).data(imageUrl.value).build()).drawable ?: return null
        return withContext(Dispatchers.IO) {
            File(context.cacheDir, "shared-image.png").apply {
                outputStream().use { drawable.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
    }
}
