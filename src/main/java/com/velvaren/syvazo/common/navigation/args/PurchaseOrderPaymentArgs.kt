/*
 * Bundles what the order payment screen needs: the order's identifier, submit date, price, type,
 * optional amount to pay, delivery details, optional invoice, product rows, subscription flag and
 * navigation source. The secondary constructor wraps domain values into parcelable types, and the
 * body properties unwrap them again at construction. As a data class, its equality, hashing and
 * copy consider only the primary constructor fields. The derived domain values follow from the
 * wrappers and are recomputed whenever copy builds a new instance.
 */
package com.velvaren.syvazo.common.navigation.args

import android.os.Parcelable
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.datetime.LocalDate
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentDeliveryDetails
import com.velvaren.syvazo.domain.order.online.OnlineOrderShipmentInvoice
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.datetime.PCLLocalDate
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderId
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderShipmentDeliveryDetails
import com.velvaren.syvazo.parcelabledomain.order.PCLOnlineOrderShipmentInvoice
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseOrderPaymentArgs(
    val orderProductViewEntities: List<PurchaseOrderProductViewEntity>,
    val pclOrderId: PCLOnlineOrderId,
    val pclSubmitDateLabel: PCLLocalDate,
    val pclOrderPrice: PCLMoney,
    val orderType: OrderType,
    val pclAmountToPay: PCLMoney?,
    val pclOnlineOrderShipmentDeliveryDetails: PCLOnlineOrderShipmentDeliveryDetails,
    val pclOnlineOrderShipmentInvoice: PCLOnlineOrderShipmentInvoice?,
    val isSubscriptionInCart: Boolean,
    val navigationSource: PurchaseOrderPaymentNavigationSource?
) : Parcelable {

    /**
     * Converts domain values into their parcelable forms, and the optional amount to pay and
     * invoice stay null when absent. Order type, product rows, subscription flag and navigation
     * source are stored unchanged. The date arrives as orderSubmitDate and is kept in
     * pclSubmitDateLabel.
     */
    constructor(
        orderId: OnlineOrderId,
        orderPrice: Money,
        orderType: OrderType,
        amountToPay: Money?,
        orderSubmitDate: LocalDate,
        productViewEntities: List<PurchaseOrderProductViewEntity>,
        onlineOrderShipmentDeliveryDetails: OnlineOrderShipmentDeliveryDetails,
        onlineOrderShipmentInvoice: OnlineOrderShipmentInvoice?,
        isSubscriptionInCart: Boolean,
        navigationSource: PurchaseOrderPaymentNavigationSource?,
    ) : this(
        orderProductViewEntities = productViewEntities,
        pclOrderId = PCLOnlineOrderId(orderId),
        pclSubmitDateLabel = PCLLocalDate(orderSubmitDate),
        pclOrderPrice = PCLMoney(orderPrice),
        orderType = orderType,
        pclAmountToPay = amountToPay?.let(::PCLMoney),
        pclOnlineOrderShipmentDeliveryDetails = PCLOnlineOrderShipmentDeliveryDetails(
            onlineOrderShipmentDeliveryDetails
        ),
        pclOnlineOrderShipmentInvoice = onlineOrderShipmentInvoice?.let(::PCLOnlineOrderShipmentInvoice),
        isSubscriptionInCart = isSubscriptionInCart,
        navigationSource = navigationSource,
    )

    /**
     * Derived on every construction, including restore from a parcel and copy, so these always
     * match the wrappers they come from.
     */
    val orderId: OnlineOrderId = pclOrderId.toOnlineOrderId()
    val orderPrice: Money = pclOrderPrice.toMoney()
    /**
     * Null when no amount to pay was given; the same holds for the invoice below.
     */
    val amountToPay: Money? = pclAmountToPay?.toMoney()
    val deliveryDetails: OnlineOrderShipmentDeliveryDetails =
        pclOnlineOrderShipmentDeliveryDetails.toOnlineOrderShipmentDeliveryDetails()
    val invoice: OnlineOrderShipmentInvoice? = pclOnlineOrderShipmentInvoice?.toOnlineOrderShipmentInvoice()
    /**
     * Reads back the date that the primary constructor stores as pclSubmitDateLabel.
     */
    val submitDate: LocalDate = pclSubmitDateLabel.toLocalDate()
}
