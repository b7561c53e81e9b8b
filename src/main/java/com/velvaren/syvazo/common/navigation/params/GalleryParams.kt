package com.velvaren.syvazo.common.navigation.params

import android.view.View
import com.velvaren.syvazo.domain.ImageUrl

/** Opens the full-screen gallery on [items] at [initialPosition], growing out of [view] when given. */
data class GalleryParams(
    val items: List<ImageUrl>,
    val initialPosition: Int = 0,
    val view: View? = null,
)
