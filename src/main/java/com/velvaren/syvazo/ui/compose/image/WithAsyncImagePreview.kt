/*
 * Wraps preview content in a Coil ImageLoader whose placeholder is a bitmap decoded from an asset
 * file.
 */
package com.velvaren.syvazo.ui.compose.image

import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.LocalImageLoader

@Composable
fun WithAsyncImagePreview(
    fileName: String,
    preview: @Composable () -> Unit
) {
    val localContext = LocalContext.current

    // Every request in the preview shows the given asset image
    val drawable = localContext.assets.open(fileName).use { BitmapDrawable(localContext.resources, it) }
    // The decoded bitmap does not depend on the stream, which use closes; a missing asset makes
    // open throw.
    val previewImageLoader = ImageLoader(localContext).newBuilder()
        .placeholder(drawable)
        .build()

    // Only content inside preview sees this loader.
    CompositionLocalProvider(LocalImageLoader provides previewImageLoader) {
        preview()
    }
}
