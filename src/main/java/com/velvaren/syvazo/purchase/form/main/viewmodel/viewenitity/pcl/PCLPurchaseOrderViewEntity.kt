/*
 * Bundles what the screen needs to render one order as a single Parcelable value: labels, prices,
 * merchant, delivery and invoice arguments, flags and nested view entities. Nullable fields mark
 * parts that may be absent, while merchant, delivery arguments, products preview and the main
 * labels are always required.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl

import android.os.Parcelable
import com.velvaren.syvazo.address.invoice.list.view.SelectInvoicesArgs
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.offer.PCLMerchant
import com.velvaren.syvazo.purchase.form.delivery.viewmodel.DeliveryMethodsArgs
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from these properties, so each property type, nested
 * entities and args included, must be one Parcelize can write.
 */
@Parcelize
data class PCLPurchaseOrderViewEntity(
    val pclTitle: Label,
    val pclSubtitle: Label,
    val pclDescription: Label?,
    val pclProductsTotalPriceLabel: Label,
    val pclDeliveryCost: PCLMoney?,
    val pclMerchant: PCLMerchant,
    val deliveryMethodsArgs: DeliveryMethodsArgs,
    val invoiceMethodArgs: SelectInvoicesArgs?,
    val hasDeliveryDetailsSpecified: Boolean,
    val isLocalValidationRequired: Boolean,
    val isSubscriptionRibbon: Boolean,
    val pclDeliveryMethodRationales: List<PCLInfoRationaleViewEntity>?,
    val pclSubscriptionEncouragementOffer: PCLCartActionEncouragementViewEntity?,
    val orderType: OrderType?,
    val pclProductsPreviewViewEntity: PCLProductsPreviewViewEntity,
    val pclLegal: PCLPurchaseOrderLegalViewEntity?,
) : Parcelable
