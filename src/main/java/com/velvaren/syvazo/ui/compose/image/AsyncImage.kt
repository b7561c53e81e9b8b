/*
 * Shows a remote image through Coil's singleton AsyncImage, with a model built by
 * buildAsyncImageRequest from the URL, corner, animation, cache and callback options. Outside
 * previews the device info comes from Koin, and the same corner size also clips the composable.
 */
package com.velvaren.syvazo.ui.compose.image

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage as SingletonAsyncImage

import com.velvaren.syvazo.domain.image.ImageCacheResetFrequency
import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider

import org.koin.compose.getKoin

@Composable
fun AsyncImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    contentDescription: String? = null,
    placeholder: Painter? = null,
    error: Painter? = null,
    cornerSize: Int? = null,
    crossfadeAnimation: Boolean = true,
    memoryCacheKeySuffix: Boolean = false,
    cacheResetFrequency: ImageCacheResetFrequency? = null,
    contentScale: ContentScale = ContentScale.Fit,
    onLoadStarted: (() -> Unit)? = null,
    onResult: ((Any?) -> Any?)? = null,
    colorFilter: ColorFilter? = null,
) {
    val context = LocalContext.current
    // Null in previews, where the high-end flag passed below is false, as it is on an emulator.
    val deviceInfoProvider = rememberDeviceInfo()
    // A null cornerSize clips with a zero radius, while cornersRadius below still receives the
    // null; cornerSize 8 gives 8.dp rounded corners.
    val clipShape = RoundedCornerShape((cornerSize ?: 0).dp)

    SingletonAsyncImage(
        model = buildAsyncImageRequest(
            context = context,
            imageUrl = imageUrl,
            cornersRadius = cornerSize,
            withAnimation = crossfadeAnimation,
            withTransparency = memoryCacheKeySuffix,
            cacheResetFrequency = cacheResetFrequency,
            isDeviceHighEnd = deviceInfoProvider?.isEmulator == false,
            onFinished = onLoadStarted,
            onResourceReady = onResult?.let { onResult -> { drawable -> onResult(drawable) } },
        ),
        contentDescription = contentDescription,
        modifier = modifier.clip(clipShape),
        placeholder = placeholder,
        error = error,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}

// No dependency injection is available in inspection (preview) mode
@Composable
fun rememberDeviceInfo(): PlatformDeviceInfoProvider? {
    if (LocalInspectionMode.current) return null
    // Resolves the provider by the declared return type; Koin throws if no such definition is
    // registered.
    return getKoin().get()
}
