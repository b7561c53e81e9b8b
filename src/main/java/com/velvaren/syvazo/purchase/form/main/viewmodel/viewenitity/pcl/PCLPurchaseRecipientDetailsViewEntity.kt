package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.pcl

import android.os.Parcelable
import com.velvaren.syvazo.common.chooser.VelvarenChooserLayoutState
import com.velvaren.syvazo.parcelabledomain.address.delivery.PCLCountry
import com.velvaren.syvazo.parcelabledomain.address.delivery.PCLCurrentUserDeliveryAddress
import com.velvaren.syvazo.parcelabledomain.address.invoice.PCLUserInvoice
import kotlinx.parcelize.Parcelize

/**
 * PCL purchase form's recipient's address section view entity
 *
 * @param[deliveryChooserState] - delivery chooser state
 * @param[currentUserDeliveryAddress] - currently chosen delivery address(if any)
 * @param[invoiceChooserState] - invoice chooser state
 * @param[currentUserInvoice] - currently chosen invoice(if any)
 * @param[userInvoices] - non default invoices managed by user
 * @param[selectedCountry] - country selected as invoice address's country
 * @param[isLocalValidationRequired] - is local invoice address validation required
 * @param[isInvoiceCheckboxEnabled] - is invoice checkbox enabled
 * @param[isInvoiceAddressChecked] - is invoice address checked
 * @param[isRecipientAddressValid] - is recipients address valid
 * @param[isInvoiceAddressValid] - is invoice address valid
 */
@Parcelize
data class PCLPurchaseRecipientDetailsViewEntity(

    val deliveryChooserState: VelvarenChooserLayoutState,
    val currentUserDeliveryAddress: PCLCurrentUserDeliveryAddress?,

    val invoiceChooserState: VelvarenChooserLayoutState,
    val currentUserInvoice: PCLUserInvoice?,
    val userInvoices: List<PCLUserInvoice>,

    val selectedCountry: PCLCountry?,
    val isLocalValidationRequired: Boolean,

    val isInvoiceCheckboxEnabled: Boolean,
    val isInvoiceAddressChecked: Boolean,

    val isRecipientAddressValid: Boolean,
    val isInvoiceAddressValid: Boolean
) : Parcelable
