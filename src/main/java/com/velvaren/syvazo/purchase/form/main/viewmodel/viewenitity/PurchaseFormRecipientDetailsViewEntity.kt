/*
 * Gathers what the recipient details section needs: the delivery and invoice chooser states, the
 * user's current delivery address and invoice, the saved invoices, the selected country,
 * validation flags, and the click and checkbox callbacks. The secondary constructor fills the
 * address, invoice and country fields from a PurchaseFormSettings. toItem then wraps the finished
 * value in an adapter item.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity

import com.velvaren.syvazo.common.chooser.VelvarenChooserLayoutState
import com.velvaren.syvazo.domain.address.country.Country
import com.velvaren.syvazo.domain.address.delivery.CurrentUserDeliveryAddress
import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormRecipientDetailsItem

/**
 * The callbacks are constructor properties, so data-class equals also compares them; function
 * objects without their own equals compare by identity.
 */
data class PurchaseFormRecipientDetailsViewEntity(
    val deliveryChooserState: VelvarenChooserLayoutState,
    val currentUserDeliveryAddress: CurrentUserDeliveryAddress?,
    val invoiceChooserState: VelvarenChooserLayoutState,
    val currentUserInvoice: UserInvoice?,
    val userInvoices: List<UserInvoice>,
    val selectedCountry: Country?,
    val isLocalValidationRequired: Boolean,
    val onDeliveryAddressClick: (CurrentUserDeliveryAddress?) -> Unit,
    val isInvoiceSelectionEnabled: Boolean,
    val isInvoiceAddressChecked: Boolean,
    val onInvoiceAddressStateChanged: (isChecked: Boolean) -> Unit,
    val onInvoiceAddressClick: (UserInvoice?) -> Unit,
    val isRecipientAddressValid: Boolean,
    val isInvoiceAddressValid: Boolean
) {

    /**
     * Reads the current delivery address, the current invoice and the saved invoice list from
     * settings. nativeCountry is not stored: it is only passed to settings.selectedCountry, whose
     * nullable result becomes selectedCountry. The remaining arguments go through unchanged.
     */
    constructor(
        settings: PurchaseFormSettings,
        isLocalValidationRequired: Boolean,
        deliveryChooserState: VelvarenChooserLayoutState,
        invoiceChooserState: VelvarenChooserLayoutState,
        onDeliveryAddressClick: (CurrentUserDeliveryAddress?) -> Unit,
        isInvoiceSelectionEnabled: Boolean,
        isInvoiceAddressChecked: Boolean,
        onInvoiceAddressStateChanged: (isChecked: Boolean) -> Unit,
        onInvoiceAddressClick: (UserInvoice?) -> Unit,
        nativeCountry: Country,
        isRecipientAddressValid: Boolean,
        isInvoiceAddressValid: Boolean
    ) : this(
        deliveryChooserState = deliveryChooserState,
        currentUserDeliveryAddress = settings.currentUserDeliveryAddress,
        invoiceChooserState = invoiceChooserState,
        currentUserInvoice = settings.invoiceSettings.currentUserInvoice,
        userInvoices = settings.invoiceSettings.favouritesSettings.userInvoices,
        selectedCountry = settings.selectedCountry(nativeCountry),
        isLocalValidationRequired = isLocalValidationRequired,
        onDeliveryAddressClick = onDeliveryAddressClick,
        isInvoiceSelectionEnabled = isInvoiceSelectionEnabled,
        isInvoiceAddressChecked = isInvoiceAddressChecked,
        onInvoiceAddressStateChanged = onInvoiceAddressStateChanged,
        onInvoiceAddressClick = onInvoiceAddressClick,
        isRecipientAddressValid = isRecipientAddressValid,
        isInvoiceAddressValid = isInvoiceAddressValid
    )

    /**
     * Hands the whole entity to the item, so the item holds every field and callback of this
     * instance. A changed state needs a new entity and a new item.
     */
    fun toItem(): PurchaseFormRecipientDetailsItem {
        return PurchaseFormRecipientDetailsItem(this)
    }
}
