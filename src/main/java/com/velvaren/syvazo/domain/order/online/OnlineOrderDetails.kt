/*
 * Holds the full detail view of one online order, combining its summary, payment figures,
 * shipments and the follow-up data for returns, complaints and refunds. The cancel and pay checks
 * read the actions list, so whether an action is allowed depends on what that list contains. The
 * shipment lookups read the shipments list in order.
 */
package com.velvaren.syvazo.domain.order.online

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.order.online.complaint.OnlineOrderComplaint
import com.velvaren.syvazo.domain.order.online.complaint.OnlineOrderComplaintOptionDetails
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturn
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnOptionDetails
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnUnavailableMerchantForm
import com.velvaren.syvazo.domain.payment.bank.TraditionalBankTransferInfo
import com.velvaren.syvazo.domain.purchase.form.OrderType

data class OnlineOrderDetails(
    val orderSummary: OnlineOrderSummary,
    val totalProductsPrice: Money,
    val amountToPay: Money?,
    val orderPaymentSummary: OnlineOrderPaymentSummary,
    val shipments: List<OnlineOrderShipment>,
    val actions: List<OnlineOrderAction>,
    val bankTransferInfo: TraditionalBankTransferInfo?,
    val submittedReturns: List<OnlineOrderReturn>?,
    val submittedComplaints: List<OnlineOrderComplaint>?,
    val returnOptionDetails: OnlineOrderReturnOptionDetails?,
    val complaintOptionDetails: OnlineOrderComplaintOptionDetails?,
    val unavailableMerchantForm: OnlineOrderReturnUnavailableMerchantForm?,
    val giftCardLegalNote: String?,
    val bottomNote: MarkupString?,
    val orderType: OrderType,
    val orderRefundDetails: OnlineOrderRefundDetails?,
    val extendPickupDateAction: ExtendPickupDateAction?
) {

    /**
     * Copied from the summary once at construction, not re-read on each access.
     */
    val orderId = orderSummary.orderId
    /**
     * Throws NoSuchElementException when shipments is empty; firstShipmentId throws for the same
     * reason.
     */
    val firstShipment get() = shipments.first()
    val firstShipmentId get() = firstShipment.id

    // Id of the first shipment that has one
    fun findShipmentId(): OnlineOrderShipmentId? {
        // Returns null when the list is empty or when no shipment carries an id.
        return shipments.firstNotNullOfOrNull { it.id }
    }

    fun findShipmentById(id: OnlineOrderShipmentId): OnlineOrderShipment {
        // Throws NoSuchElementException if no shipment matches; with duplicate ids the earliest
        // one wins.
        return shipments.first { it.id == id }
    }

    fun canCancel(): Boolean {
        return actions.contains(OnlineOrderAction.CANCEL)
    }

    fun canPay(): Boolean {
        return actions.contains(OnlineOrderAction.PAY)
    }

    fun canPaySubscription(): Boolean {
        // True even without the PAY_SUBSCRIPTION action while the order state is
        // PROCESSING_SUBSCRIPTION.
        return actions.contains(OnlineOrderAction.PAY_SUBSCRIPTION) ||
                orderSummary.status.orderState == OnlineOrderStatus.OrderState.PROCESSING_SUBSCRIPTION
    }

    fun hasRefundDetails(): Boolean {
        return orderRefundDetails != null
    }
}
