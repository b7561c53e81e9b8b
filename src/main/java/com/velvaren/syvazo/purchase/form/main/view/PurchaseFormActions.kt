package com.velvaren.syvazo.purchase.form.main.view

import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.offer.SubscriptionWithBenefitsOffer
import com.velvaren.syvazo.domain.payment.GiftCardNumber
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodChange
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseFormRecipientDetailsViewEntity
import com.velvaren.syvazo.purchase.products.view.OrderProductsArgs

/** What the purchase form's rows do when tapped: each goes to the view model that built them. */
class PurchaseFormActions(
    val onEditRecipientAddress: (PurchaseFormRecipientDetailsViewEntity) -> Unit,
    val onNeedInvoiceCheckboxChanged: (Boolean) -> Unit,
    val onEditInvoice: (PurchaseFormRecipientDetailsViewEntity) -> Unit,
    val onShowProductDetails: (OrderProductsArgs?) -> Unit,
    val onSubscriptionConsentClick: (Consent, Boolean) -> Unit,
    val onOrderConsentClick: (Consent, Boolean) -> Unit,
    val onDeliveryMethodEncouragementClickedWithDestination: (DeliveryMethodChange) -> Unit,
    val onDeliveryMethodEncouragementCtaClicked: () -> Unit,
    val onSubscriptionEncouragementClicked: (SubscriptionWithBenefitsOffer?) -> Unit,
    val onAddGiftCardClicked: () -> Unit,
    val onRemoveGiftCardClicked: (GiftCardNumber) -> Unit,
    val onDeliveryEncouragementInfoClicked: (TooltipDetails) -> Unit,
)
