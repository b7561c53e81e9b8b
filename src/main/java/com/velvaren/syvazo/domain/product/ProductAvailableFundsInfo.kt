/*
 * Pairs a markup message about available funds with tooltip details for a product, and gives the
 * pair value equality.
 */
package com.velvaren.syvazo.domain.product

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails

class ProductAvailableFundsInfo(
    val information: MarkupString,
    val details: TooltipDetails,
) {
    /**
     * Both fields must be equal for two instances to be equal, and hashCode combines the same two
     * fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductAvailableFundsInfo) return false

        if (information != other.information) return false
        if (details != other.details) return false

        return true
    }

    override fun hashCode(): Int {
        var result = information.hashCode()
        result = 31 * result + details.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductAvailableFundsInfo(information=$information, details=$details)"
    }
}
