package com.velvaren.syvazo.common.extension

import android.widget.ImageView
import coil.load
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls

/**
 * Loads [image] into this view: [placeholder] shows while it loads, [error] when it fails (a null
 * image counts as failed), and the picture fades in unless [crossfade] is off. Only drawable
 * resources can be a placeholder or an error picture.
 */
fun ImageView.loadImage(
    image: ImageUrl?,
    placeholder: Image? = null,
    error: Image? = null,
    crossfade: Boolean = true,
) {
    load(image?.value) {
        (placeholder as? Image.Resource)?.let { placeholder(it.resId) }
        (error as? Image.Resource)?.let { error(it.resId) }
        crossfade(crossfade)
    }
}

/** Both themes' addresses of this image as an [Image] (the light one first). */
fun ImageUrls.toImage(): Image =
    Image.fromUrls(listOf(light.value, dark.value))
