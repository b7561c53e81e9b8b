/*
 * Parcelable form of one product outlet item. Title, subtitle and redirection type are copied
 * directly. The ribbon, bottom-sheet details and redirect info are optional nested values, each
 * converted to its PCL type by the constructor and back by toProductOutletItem.
 */
package com.velvaren.syvazo.parcelabledomain.product.outlet

import android.os.Parcelable
import com.velvaren.syvazo.domain.product.outlet.ProductOutletItem
import com.velvaren.syvazo.domain.product.outlet.RedirectionType
import com.velvaren.syvazo.parcelabledomain.PCLRibbon
import com.velvaren.syvazo.parcelabledomain.bottomsheet.PCLBottomSheetDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLProductOutletItem(
    val title: String,
    val redirectionType: RedirectionType,
    val pclRibbon: PCLRibbon?,
    val subtitle: String,
    val pclBottomSheetDetail: PCLBottomSheetDetails?,
    val pclProductRedirectInfo: PCLProductRedirectInfo?
) : Parcelable {

    constructor(item: ProductOutletItem) : this(
        title = item.title,
        redirectionType = item.redirectionType,
        pclRibbon = item.ribbon?.let { PCLRibbon(it) },
        subtitle = item.subtitle,
        pclBottomSheetDetail = item.bottomSheetDetails?.let { PCLBottomSheetDetails(it) },
        pclProductRedirectInfo = item.productRedirectInfo?.let { PCLProductRedirectInfo(it) }
    )

    fun toProductOutletItem() = ProductOutletItem(
        title = title,
        redirectionType = redirectionType,
        ribbon = pclRibbon?.toRibbon(),
        subtitle = subtitle,
        bottomSheetDetails = pclBottomSheetDetail?.toDomain(),
        productRedirectInfo = pclProductRedirectInfo?.toProductRedirectInfo()
    )
}
