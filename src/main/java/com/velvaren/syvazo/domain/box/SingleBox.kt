/*
 * Holds a single box identified by its sort id, id and header, with content attached after
 * construction.
 */
package com.velvaren.syvazo.domain.box

class SingleBox(
    override val sortId: BoxSortId,
    val id: BoxId,
    val header: BoxHeader,
) : Box() {

    /**
     * Null until assigned, and left out of equals, hashCode and toString, so setting it leaves
     * equality and the hash unchanged.
     */
    var content: SingleBoxContent? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingleBox) return false

        if (sortId != other.sortId) return false
        if (id != other.id) return false
        if (header != other.header) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sortId.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + header.hashCode()
        return result
    }

    override fun toString(): String {
        return "SingleBox(sortId=$sortId, id=$id, header=$header)"
    }
}
