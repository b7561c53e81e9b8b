package com.velvaren.syvazo.domain.box

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.destination.Destination

/** One shortcut of a shortcuts box: its title, where it leads and its image. */
data class BoxShortcutItem(
    val title: String,
    val destination: Destination?,
    val image: ImageUrl?,
) {
    /**
     * This configured shortcut filled from the next item that the messaging SDK gave: that item's
     * destination and image, and its title where this one has none. Null when no item is left, so
     * that the shortcut is dropped.
     */
    fun mergeWith(items: Iterator<BoxShortcutItem>): BoxShortcutItem? {
        if (!items.hasNext()) return null
        val next = items.next()
        return copy(
            title = title.ifBlank { next.title },
            destination = next.destination ?: destination,
            image = next.image ?: image,
        )
    }
}
