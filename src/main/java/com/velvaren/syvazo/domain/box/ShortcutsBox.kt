package com.velvaren.syvazo.domain.box

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails

/**
 * A slider of shortcuts: its configured [items], or, when its [source] is the messaging SDK, the
 * items that the SDK's [supplier] gives for [boxId] (the box's campaign) merged into them. The
 * loaded [content] is set after construction and kept out of equals and hashCode.
 */
class ShortcutsBox(
    override val sortId: BoxSortId,
    val header: BoxHeader,
    val source: BoxContentSource,
    val items: BoxShortcutItems,
    val destination: Destination? = null,
    val tooltip: TooltipDetails? = null,
    val supplier: IxleraBoxContentSupplier? = null,
    val boxId: String? = null,
) : Box() {

    var content: ShortcutsBoxContent? = null

    override fun equals(other: Any?): Boolean =
        other is ShortcutsBox && sortId == other.sortId && header == other.header &&
            source == other.source && items == other.items && destination == other.destination &&
            tooltip == other.tooltip && supplier == other.supplier && boxId == other.boxId

    override fun hashCode(): Int =
        listOf(sortId, header, source, items, destination, tooltip, supplier, boxId).hashCode()

    override fun toString(): String =
        "ShortcutsBox(sortId=$sortId, header=$header, source=$source, items=$items, boxId=$boxId)"
}
