/*
 * Keys a tab's content by the pair of box id and tab id. Both are private, so the key is usable
 * only through equals, hashCode and toString.
 */
package com.velvaren.syvazo.domain.box

class SliderTabContentKey(
    private val boxId: BoxId,
    private val tabId: TabId,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SliderTabContentKey) return false

        if (boxId != other.boxId) return false
        return tabId == other.tabId
    }

    override fun hashCode(): Int {
        var result = boxId.hashCode()
        result = 31 * result + tabId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SliderTabContentKey(boxId=$boxId, tabId=$tabId)"
    }
}
