package com.velvaren.syvazo.address

import com.velvaren.syvazo.address.delivery.form.view.DeliveryAddressFormArgs
import com.velvaren.syvazo.address.delivery.form.view.DeliveryAddressFormFragment
import com.velvaren.syvazo.address.invoice.form.view.InvoiceFormArgs
import com.velvaren.syvazo.address.invoice.form.view.InvoiceFormFragment
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.domain.address.DeliveryAddressOpenState
import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator

/** Opens the address part's own screens from its lists: the delivery address form and the invoice form. */
class ModuleNavigator(
    activityNavigator: PanelActivityNavigator,
) : CustomizableNavigator(activityNavigator) {

    fun openAddressForm(args: DeliveryAddressFormArgs) = navigateTo(DeliveryAddressFormFragment.newInstance(args))

    /** The invoice form for new invoice data of the kind that [openState] names. */
    fun openAddressForm(openState: DeliveryAddressOpenState) = navigateTo(InvoiceFormFragment.newInstance(InvoiceFormArgs(openState = openState)))

    /** The invoice form with [invoice]'s data to edit. */
    fun openInvoiceDetails(invoice: UserInvoice, openState: DeliveryAddressOpenState) =
        navigateTo(InvoiceFormFragment.newInstance(InvoiceFormArgs(invoice, openState)))
}
