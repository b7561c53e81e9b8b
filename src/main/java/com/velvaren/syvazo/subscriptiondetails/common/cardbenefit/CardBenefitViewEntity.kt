/*
 * Describes one card benefit for display: a title, an image URL, optional details and an optional
 * callback, with hand-written value equality over all four properties.
 */
package com.velvaren.syvazo.subscriptiondetails.common.cardbenefit

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.infodetails.InfoDetails

class CardBenefitViewEntity {
    /**
     * title and imageUrl must be assigned before equals, hashCode or toString runs, because each
     * of those reads them unguarded.
     */
    lateinit var title: Label
    lateinit var imageUrl: ImageUrl
    var details: InfoDetails? = null
    /**
     * The callback accepts Any, so the caller chooses the argument; as a function value it counts
     * as equal only to the same instance or to null in equals.
     */
    var action: ((Any) -> Unit)? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardBenefitViewEntity) return false
        if (title != other.title) return false
        if (imageUrl != other.imageUrl) return false
        if (details != other.details) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CardBenefitViewEntity(title=$title, " +
            "imageUrl=$imageUrl, " +
            "details=$details, action=$action)"
    }
}
