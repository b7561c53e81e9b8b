/*
 * Describes one tab of a tabbed slider: whether adding to cart is allowed, its id, sort id and
 * name, and where its content comes from. Equality, hashing and the text form all cover every
 * constructor property, and the class holds no mutable state.
 */
package com.velvaren.syvazo.domain.box

import com.velvaren.syvazo.domain.destination.Destination

class SliderTab(
    val allowAddToCart: Boolean,
    val id: TabId,
    val sortId: BoxSortId,
    val name: TabName,
    val destination: Destination?,
    val contentSource: BoxContentSource,
    val ixleraContentSupplier: IxleraBoxContentSupplier?,
    val slug: String?
) {
    /**
     * Compares all eight properties, so two tabs that differ only in slug are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SliderTab) return false

        if (allowAddToCart != other.allowAddToCart) return false
        if (id != other.id) return false
        if (sortId != other.sortId) return false
        if (name != other.name) return false
        if (destination != other.destination) return false
        if (contentSource != other.contentSource) return false
        if (ixleraContentSupplier != other.ixleraContentSupplier) return false
        if (slug != other.slug) return false

        return true
    }

    /**
     * Starts from the Boolean's hash and folds in each later property with the 31 multiplier.
     * Nullable properties add 0 when null, which keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = allowAddToCart.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + sortId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + contentSource.hashCode()
        result = 31 * result + (ixleraContentSupplier?.hashCode() ?: 0)
        result = 31 * result + (slug?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SliderTab(allowAddToCart=$allowAddToCart, id=$id, sortId=$sortId, name=$name, " +
                "destination=$destination, contentSource=$contentSource, " +
                "ixleraContentSupplier=$ixleraContentSupplier, slug=$slug)"
    }
}
