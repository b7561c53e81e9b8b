package com.velvaren.syvazo.purchase.form.main.view.adapter

import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseFormRecipientDetailsViewEntity

/** The purchase form's recipient details row: the delivery and invoice address choosers' entity. */
data class PurchaseFormRecipientDetailsItem(val entity: PurchaseFormRecipientDetailsViewEntity) :
    PurchaseFormItem(PurchaseFormItemViewType.RECIPIENT_DETAILS) {
    override val isValid get() = entity.isRecipientAddressValid && entity.isInvoiceAddressValid
}
