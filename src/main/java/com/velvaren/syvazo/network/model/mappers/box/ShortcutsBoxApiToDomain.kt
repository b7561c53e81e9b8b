package com.velvaren.syvazo.network.model.mappers.box

import com.velvaren.syvazo.domain.APIBoxShortcutItem
import com.velvaren.syvazo.domain.APIBoxSliderShortcuts
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.box.BoxHeader
import com.velvaren.syvazo.domain.box.BoxShortcutItem
import com.velvaren.syvazo.domain.box.BoxShortcutItems
import com.velvaren.syvazo.domain.box.BoxSortId
import com.velvaren.syvazo.domain.box.ShortcutsBox
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.network.model.toTooltipDetails

/**
 * A slider of shortcuts: its configured items in the API's order (none when absent); the campaign
 * id is the box id under which the messaging SDK supplies more.
 */
fun APIBoxSliderShortcuts.toShortcutsBox() = ShortcutsBox(
    sortId = BoxSortId(sortId),
    header = BoxHeader(header),
    source = contentSource.toBoxContentSource(),
    items = BoxShortcutItems(content.orEmpty().map { it.toBoxShortcutItem() }),
    destination = destinationUrl?.let { Destination.parse(it) },
    tooltip = tooltip?.toTooltipDetails(),
    supplier = ixleraContentSupplier?.toIxleraBoxContentSupplier(),
    boxId = campaignId
)

/** One shortcut: its title, where it leads and its light-mode image. */
fun APIBoxShortcutItem.toBoxShortcutItem() = BoxShortcutItem(
    title = title,
    destination = Destination.parse(destinationUrl),
    image = imageUrl?.let { ImageUrl(it.url) }
)
