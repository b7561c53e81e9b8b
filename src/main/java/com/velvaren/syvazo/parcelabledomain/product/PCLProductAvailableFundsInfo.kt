/*
 * Lets ProductAvailableFundsInfo travel in a Parcel by pairing its information markup with its
 * tooltip details. The secondary constructor wraps each part, and toProductAvailableFundsInfo
 * unwraps both back.
 */
package com.velvaren.syvazo.parcelabledomain.product

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.ProductAvailableFundsInfo
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.tooltip.PCLTooltipDetails
import kotlinx.parcelize.Parcelize

/**
 * The primary constructor is internal, so code outside the module cannot build one from raw parts,
 * yet it can still call toProductAvailableFundsInfo.
 */
@Parcelize
data class PCLProductAvailableFundsInfo internal constructor(
    internal val information: PCLMarkupString,
    internal val details: PCLTooltipDetails
) : Parcelable {

    internal constructor(
        fundsInfo: ProductAvailableFundsInfo
    ) : this(
        information = PCLMarkupString(fundsInfo.information),
        details = PCLTooltipDetails(fundsInfo.details)
    )

    fun toProductAvailableFundsInfo(): ProductAvailableFundsInfo {
        return ProductAvailableFundsInfo(
            information = information.toMarkupString(),
            details = details.toDomain()
        )
    }
}
