/*
 * Carries an order product preview's image URL through a Parcelable by wrapping it in PCLImageUrl.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.form

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.order.OrderProductPreview
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOrderProductPreview(
    private val pclImageUrl: PCLImageUrl
) : Parcelable {

    constructor(preview: OrderProductPreview) : this(
        PCLImageUrl(preview.imageUrl)
    )

    /**
     * Rebuilds the domain preview by unwrapping the stored URL.
     */
    fun toDomainPreview() = OrderProductPreview(pclImageUrl.toImageUrl())
}
