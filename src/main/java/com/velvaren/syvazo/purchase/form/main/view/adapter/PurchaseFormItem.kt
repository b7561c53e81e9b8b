package com.velvaren.syvazo.purchase.form.main.view.adapter

import com.velvaren.syvazo.domain.payment.GiftCardNumber
import com.velvaren.syvazo.infobanner.view.InfoBannerUiState
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseGiftCardAddUiState
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseGiftCardAppliedUiState
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseGiftCardLimitUiState
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseOrderViewEntity
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchasePaymentViewEntity
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseSectionPlaceholderViewEntity
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseSubscriptionOfferViewEntity
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseSupplementPaymentViewEntity

/**
 * A row of the purchase form: its kind, whether what it holds lets the order go out ([isValid]),
 * and whether it stops the order whatever the user does ([isBlocking]).
 */
abstract class PurchaseFormItem(val viewType: PurchaseFormItemViewType) {
    open val isValid: Boolean get() = true
    open val isBlocking: Boolean get() = false
}

/** The info banner row. */
data class PurchaseFormInfoBannerItem(val state: InfoBannerUiState) : PurchaseFormItem(PurchaseFormItemViewType.INFO_BANNER)

/** A gap between sections. */
object PurchaseFormDecorSpaceItem : PurchaseFormItem(PurchaseFormItemViewType.DECOR_SPACE)

/** The subscription offer row; valid once its consents are given. */
data class PurchaseFormSubscriptionOfferItem(val entity: PurchaseSubscriptionOfferViewEntity) :
    PurchaseFormItem(PurchaseFormItemViewType.SUBSCRIPTION_OFFER) {
    override val isValid get() = entity.consents.allAccepted()
}

/** One order with its delivery; valid once the delivery is set and the order's consents given. */
data class PurchaseFormOrderItem(val entity: PurchaseOrderViewEntity) : PurchaseFormItem(PurchaseFormItemViewType.ORDER) {
    override val isValid get() = entity.isDeliveryFullyConfigured && entity.legal?.agreements?.allAccepted() != false
}

/** Stands for the orders or the payment while none can be chosen: the order cannot go out. */
data class PurchaseSectionPlaceholderItem(val entity: PurchaseSectionPlaceholderViewEntity) :
    PurchaseFormItem(PurchaseFormItemViewType.SECTION_PLACEHOLDER) {
    override val isBlocking get() = true
}

/** The payment row; valid once a method is chosen. */
data class PurchaseFormPaymentItem(val entity: PurchasePaymentViewEntity) : PurchaseFormItem(PurchaseFormItemViewType.PAYMENT) {
    override val isValid get() = entity.paymentConfig?.chosenPaymentMethod != null
}

/** The supplement payment row; valid once its method is chosen. */
data class PurchaseFormSupplementPaymentItem(val entity: PurchaseSupplementPaymentViewEntity) :
    PurchaseFormItem(PurchaseFormItemViewType.SUPPLEMENT_PAYMENT) {
    override val isValid get() = entity.supplementPaymentMethodConfig?.chosenPaymentMethod != null
}

/** The row that adds a gift card. */
class PurchaseFormGiftCardAddItem(val uiState: PurchaseGiftCardAddUiState, val onAddClick: () -> Unit) :
    PurchaseFormItem(PurchaseFormItemViewType.GIFT_CARD_ADD)

/** An applied gift card, removable. */
class PurchaseFormGiftCardAppliedItem(val uiState: PurchaseGiftCardAppliedUiState, val onRemoveClick: (GiftCardNumber) -> Unit) :
    PurchaseFormItem(PurchaseFormItemViewType.GIFT_CARD_APPLIED)

/** The gift cards' limit message. */
data class PurchaseFormGiftCardLimitItem(val uiState: PurchaseGiftCardLimitUiState) :
    PurchaseFormItem(PurchaseFormItemViewType.GIFT_CARD_APPLIED)

fun PurchaseSubscriptionOfferViewEntity.toSubscriptionOfferItem() = PurchaseFormSubscriptionOfferItem(this)
