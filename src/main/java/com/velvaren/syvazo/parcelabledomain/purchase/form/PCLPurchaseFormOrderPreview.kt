package com.velvaren.syvazo.parcelabledomain.purchase.form

import android.os.Parcelable
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchant
import com.velvaren.syvazo.parcelabledomain.purchase.delivery.PCLOrderDeliveryConfig
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLPurchaseFormOrderPreview(
    val title: String,
    val pclSubtitle: PCLMarkupString,
    val pclDescription: PCLMarkupString?,
    val pclMerchant: PCLMerchant,
    val pclTotalCost: PCLMoney,
    val itemCount: Int,
    val isSubscriptionRibbon: Boolean,
    val pclDeliveryConfig: PCLOrderDeliveryConfig,
    val pclOrderProductPreview: List<PCLOrderProductPreview>,
    val orderType: OrderType?,
    val pclLegal: PCLOrderLegal?
): Parcelable {

    /**
     * The title is stored as the plain value of the domain title rather than as a wrapper. A null
     * description or legal stays null instead of being wrapped. Product previews keep their list
     * order through map, and itemCount is copied as given without being checked against that
     * list's size.
     */
    constructor(preview: PurchaseFormOrderPreview) : this(
        title = preview.title.value,
        pclSubtitle = PCLMarkupString(preview.subtitle),
        pclDescription = preview.description?.let { PCLMarkupString(it) },
        pclMerchant = PCLMerchant(preview.merchant),
        pclTotalCost = PCLMoney(preview.totalCost),
        itemCount = preview.itemCount,
        isSubscriptionRibbon = preview.isSubscriptionRibbon,
        pclDeliveryConfig = PCLOrderDeliveryConfig(preview.deliveryConfig),
        pclOrderProductPreview = preview.productsPreviews.map { PCLOrderProductPreview(it) },
        orderType = preview.orderType,
        pclLegal = preview.legal?.let { PCLOrderLegal(it) }
    )

    /**
     * Reverses the secondary constructor: the stored title string is wrapped again in a new
     * MarkupString. A null description or legal yields null, so a preview saved with no legal
     * section comes back with legal = null.
     */
    fun toDomain() = PurchaseFormOrderPreview(
        title = MarkupString(title),
        subtitle = pclSubtitle.toMarkupString(),
        description = pclDescription?.toMarkupString(),
        merchant = pclMerchant.toDomain(),
        totalCost = pclTotalCost.toMoney(),
        itemCount = itemCount,
        isSubscriptionRibbon = isSubscriptionRibbon,
        deliveryConfig = pclDeliveryConfig.toOrderDeliveryConfig(),
        productsPreviews = pclOrderProductPreview.map { it.toDomainPreview() },
        orderType = orderType,
        legal = pclLegal?.toDomainLegal()
    )
}
