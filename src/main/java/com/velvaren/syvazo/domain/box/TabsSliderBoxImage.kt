/*
 * Pairs image URLs with a size for a tabbed slider box, with value equality and hashing over both
 * properties.
 */
package com.velvaren.syvazo.domain.box

import com.velvaren.syvazo.domain.ImageUrls

class TabsSliderBoxImage(
    val url: ImageUrls,
    val size: TabsSliderBoxImageSize,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabsSliderBoxImage) return false

        if (url != other.url) return false
        if (size != other.size) return false

        return true
    }

    /**
     * Yields 31 times the url hash plus the size hash, matching equals over both fields.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        return "TabsSliderBoxImage(url=$url, size=$size)"
    }
}
