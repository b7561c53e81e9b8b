/*
 * Builds placeholder image URLs from a size's width and height, using one URL for both the light
 * and dark themes.
 */
package com.velvaren.syvazo.ui.compose.tabsslider.preview

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.box.TabsSliderBoxImageSize

fun imageUrlsForSize(size: TabsSliderBoxImageSize): ImageUrls {
    val url = "https://picsum.photos/${size.width()}/${size.height()}"
    return ImageUrls(light = ImageUrl(url), dark = ImageUrl(url))
}
