/*
 * Parcelable gallery launch arguments that hold parcelable image wrappers and the start position;
 * the secondary constructor wraps domain urls, and imageUrls unwraps them at construction.
 */
package com.velvaren.syvazo.ui.gallery.view

import android.os.Parcelable
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class GalleryArgs(
    val pclImages: List<PCLImageUrl>,
    val currentPosition: Int,
) : Parcelable {
    val imageUrls: List<ImageUrl> = pclImages.map { it.toImageUrl() }

    constructor(currentPosition: Int, images: List<ImageUrl>) : this(
        pclImages = images.map { image -> PCLImageUrl(image) },
        currentPosition = currentPosition,
    )
}
