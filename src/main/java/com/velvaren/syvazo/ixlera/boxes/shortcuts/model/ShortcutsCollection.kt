package com.velvaren.syvazo.ixlera.boxes.shortcuts.model

import com.velvaren.syvazo.domain.APIShortcutRecommendation
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.box.BoxShortcutItem

/**
 * The data of a shortcuts screen view, shaped like the other box screen views:
 * {"collection": [{"content": [shortcut, ...]}, ...]}; the box shows the first entry's shortcuts.
 */
class ShortcutsCollection(
    val collection: List<ShortcutsContent>
)

/** One entry of [ShortcutsCollection]: its shortcuts in order. */
class ShortcutsContent(
    val content: List<APIShortcutRecommendation>
)

/** A shortcut from Ixlera as a box shortcut: its label, where it leads and its light-mode image. */
fun APIShortcutRecommendation.toBoxShortcutItem() = BoxShortcutItem(
    title = label,
    destination = Destination.parse(destinationUrl),
    image = ImageUrl(lightModeImageUrl)
)
