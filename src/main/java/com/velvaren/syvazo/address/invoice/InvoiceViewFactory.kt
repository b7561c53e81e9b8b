/*
 * Turns a domain invoice into chooser layout states in two styles: a detailed one built through
 * DetailedInvoiceAddress, and a display one built from the invoice title, address and tax id. Both
 * public entry points that take a nullable invoice fall back to an editable placeholder state with
 * the regular typeface when the invoice is null.
 */
package com.velvaren.syvazo.address.invoice

import com.velvaren.syvazo.address.R
import com.velvaren.syvazo.common.DetailedAddress
import com.velvaren.syvazo.common.DetailedInvoiceAddress
import com.velvaren.syvazo.common.DisplayableAddress
import com.velvaren.syvazo.common.DisplayableInvoiceTitle
import com.velvaren.syvazo.common.chooser.ChooserTypeface
import com.velvaren.syvazo.common.chooser.VelvarenChooserLayoutState
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.address.invoice.Invoice

class InvoiceViewFactory {

    /**
     * A null title is replaced by the resource title, so the option title slot is never empty
     * here.
     */
    fun defaultState(title: Label?): VelvarenChooserLayoutState {
        return VelvarenChooserLayoutState(
            optionTitle = title ?: Label.fromResource(R.string.v),
            canEdit = true,
            optionTypeface = ChooserTypeface.FONT_REGULAR
        )
    }

    /**
     * Gives the detailed style for a present invoice; the title argument is used only by the null
     * fallback.
     */
    fun invoiceState(invoice: Invoice?, title: Label?): VelvarenChooserLayoutState {
        return invoice?.let {
            detailedInvoiceState(it)
        } ?: defaultState(title)
    }

    /**
     * Has the same null fallback as invoiceState but uses the display style; because title
     * defaults to null, the resource title appears unless a caller passes one.
     */
    fun invoiceDisplayState(invoice: Invoice?, title: Label? = null): VelvarenChooserLayoutState {
        return invoice?.let {
            displayInvoiceState(it)
        } ?: defaultState(title)
    }

    fun detailedInvoiceState(invoice: Invoice): VelvarenChooserLayoutState =
        DetailedInvoiceAddress(invoice).addressState()

    /**
     * Title and address always fill their slots (this Invoice has no issue date for the label), but
     * the description is null when the invoice has no tax id.
     */
    fun displayInvoiceState(invoice: Invoice): VelvarenChooserLayoutState =
        VelvarenChooserLayoutState(
            optionTitle = DisplayableInvoiceTitle(invoice).label,
            optionSubtitle = DisplayableAddress(invoice.address).asLabel(),
            // The domain invoice carries no issue date, so no label line.
            optionLabel = null,
            optionDescription = invoice.taxId?.let { Label.fromResource(R.string.u, it) }
        )

    /**
     * Uses the same slot mapping and string resources as the address chooser state in
     * AddressViewFactory, but it is a separate copy, so editing one leaves the other unchanged.
     */
    fun DetailedAddress.addressState(): VelvarenChooserLayoutState =
        VelvarenChooserLayoutState(
            optionTitle = title,
            optionSubtitle = subtitle,
            optionLabel = label(R.string.t),
            optionDescription = description(R.string.u, R.string.t, R.string.s)
        )
}
