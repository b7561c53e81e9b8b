package com.velvaren.syvazo.ui.gallery.view

import com.velvaren.syvazo.domain.ImageUrl

/** The gallery as its screen shows it: the images, the one in front, whether it loads, and the page callback. */
data class GalleryViewEntity(
    val imageUrls: List<ImageUrl>,
    val position: Int,
    val loading: Boolean,
    val onPositionSelected: (Int) -> Unit,
)
