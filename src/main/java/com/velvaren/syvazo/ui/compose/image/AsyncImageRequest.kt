/*
 * Builds the Coil image request used by the async image composables. buildAsyncImageRequest
 * creates one builder and runs it through the small apply helpers in a fixed order before calling
 * build. The helpers choose the cache keys, crossfade, decode size, corner rounding and listener
 * from the device class and caller flags.
 */
package com.velvaren.syvazo.ui.compose.image

import android.content.Context
import android.graphics.drawable.Drawable
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import com.velvaren.syvazo.common.extension.dpToPx
import com.velvaren.syvazo.common.image.ImageCache
import com.velvaren.syvazo.domain.image.ImageCacheResetFrequency

internal fun ImageRequest.Builder.applyCacheKey(
    imageUrl: String,
    cacheResetFrequency: ImageCacheResetFrequency?,
) = apply {
    // A null frequency sets no custom key here, so Coil's default keys apply.
    if (cacheResetFrequency != null) {
        // Inside run, this is the returned Int, so url "a.png" with key 3 gives "a.png-3" for both
        // caches; a new key misses earlier entries.
        ImageCache.cacheKeyInt(frequency = cacheResetFrequency).run {
            memoryCacheKey("$imageUrl-$this")
            diskCacheKey("$imageUrl-$this")
        }
    }
}

internal fun ImageRequest.Builder.applyCrossfade(
    withAnimation: Boolean,
    expectingTransparency: Boolean,
    isDeviceHighEnd: Boolean,
) = apply {
    // Transparent images fade for 500 ms, others for 300.
    val fadeIn = if (expectingTransparency) 500 else 300
    // Both flags must hold, so a low-end device gets crossfade(0) even with animation requested.
    if (withAnimation && isDeviceHighEnd) {
        crossfade(fadeIn)
    } else {
        crossfade(0)
    }
}

internal fun ImageRequest.Builder.withListener(
    onFinished: (() -> Unit)?,
    onResourceReady: ((Drawable) -> Unit)?,
) = apply {
    // On success the drawable is passed on before onFinished runs.
    listener(
        onSuccess = { _, result ->
            onResourceReady?.invoke(result.drawable)
            onFinished?.invoke()
        },
        onError = { _, _ -> onFinished?.invoke() },
        onStart = { onFinished?.invoke() }
    )
}

internal fun ImageRequest.Builder.applySize(isDeviceHighEnd: Boolean): ImageRequest.Builder {
    // High-end devices decode at the source size; others use an 800 by 600 target.
    return if (isDeviceHighEnd) {
        size(Size.ORIGINAL)
    } else {
        size(Size(800, 600))
    }
}

internal fun ImageRequest.Builder.applyCornerRadius(radius: Int?): ImageRequest.Builder {
    return if (radius != null) {
        // The radius is taken in dp and converted to pixels for the transformation.
        transformations(RoundedCornersTransformation(radius.dpToPx()))
    } else {
        this
    }
}

internal fun buildAsyncImageRequest(
    context: Context,
    imageUrl: String,
    cornersRadius: Int?,
    withAnimation: Boolean,
    withTransparency: Boolean,
    cacheResetFrequency: ImageCacheResetFrequency?,
    isDeviceHighEnd: Boolean,
    onFinished: (() -> Unit)?,
    onResourceReady: ((Drawable) -> Unit)?,
) = ImageRequest.Builder(context).run {
    data(imageUrl)
    // The helpers change this same builder, so their return values can be ignored inside run.
    applyCornerRadius(cornersRadius)
    diskCachePolicy(CachePolicy.ENABLED)
    applyCacheKey(imageUrl, cacheResetFrequency)
    applyCrossfade(withAnimation, withTransparency, isDeviceHighEnd)
    applySize(isDeviceHighEnd)
    // Allows decoding to the smaller RGB_565 format where Coil finds it fits the image, and keeps
    // bitmaps out of hardware memory.
    allowRgb565(true)
    allowHardware(false)
    withListener(onFinished, onResourceReady)
    build()
}
