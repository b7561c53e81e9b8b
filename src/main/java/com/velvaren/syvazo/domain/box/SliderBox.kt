/*
 * Describes a slider box by its sort id, id, header, optional destination, content source,
 * optional supplier and slug, and carries SliderContent that is filled in later. Value equality
 * covers only the seven constructor properties, so the box keeps its hash while its content
 * changes.
 */
package com.velvaren.syvazo.domain.box

import com.velvaren.syvazo.domain.destination.Destination

class SliderBox(
    override val sortId: BoxSortId,
    val id: BoxId,
    val header: BoxHeader,
    val destination: Destination?,
    val contentSource: BoxContentSource,
    val ixleraContentSupplier: IxleraBoxContentSupplier?,
    val slug: String?,
) : Box() {

    /**
     * Null until loaded, and not read by equals, hashCode or toString.
     */
    var content: SliderContent? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SliderBox) return false

        if (sortId != other.sortId) return false
        if (id != other.id) return false
        if (header != other.header) return false
        if (destination != other.destination) return false
        if (contentSource != other.contentSource) return false
        if (ixleraContentSupplier != other.ixleraContentSupplier) return false
        if (slug != other.slug) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals, using the 31 multiplier. Each nullable field
     * adds 0 when null, so two otherwise equal boxes without a destination still hash alike.
     */
    override fun hashCode(): Int {
        var result = sortId.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + header.hashCode()
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + contentSource.hashCode()
        result = 31 * result + (ixleraContentSupplier?.hashCode() ?: 0)
        result = 31 * result + (slug?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SliderBox(sortId=$sortId, id=$id, header=$header, destination=$destination, " +
                "contentSource=$contentSource, ixleraContentSupplier=$ixleraContentSupplier, " +
                "slug=$slug)"
    }
}
