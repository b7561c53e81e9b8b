/*
 * Turns one UserInvoice into the list row entity used by the invoice list. The row has an overview
 * part showing the title, address, description, grouped tax number, an optional country and the
 * alternate name, and a modify part for edit and delete. Every callback is wrapped in a
 * no-argument lambda that captures the given UserInvoice, so the row always hands back the exact
 * object it was built from. The country line depends on NativeCountryRepository, which hides the
 * countries it supports.
 */
package com.velvaren.syvazo.address.invoice.list.viewmodel

import com.velvaren.syvazo.address.R
import com.velvaren.syvazo.address.common.view.list.AddressItemViewEntity
import com.velvaren.syvazo.address.common.view.list.SwappableModifyContentItemViewEntity
import com.velvaren.syvazo.address.common.view.list.SwappableOverviewContentItemViewEntity
import com.velvaren.syvazo.address.country.model.NativeCountryRepository
import com.velvaren.syvazo.common.DisplayableAddress
import com.velvaren.syvazo.common.DisplayableInvoiceTitle
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.address.invoice.Invoice
import com.velvaren.syvazo.domain.address.invoice.UserInvoice
import com.velvaren.syvazo.extension.capitalize

class InvoiceViewEntityFactory(
    private val repository: NativeCountryRepository
) {
    fun createViewEntity(
        userInvoice: UserInvoice,
        isSelected: Boolean,
        isAddressSelectable: Boolean,
        selectAction: (UserInvoice) -> Unit,
        editAction: (UserInvoice) -> Unit,
        startDeleteAction: (UserInvoice) -> Unit,
        cancelDeleteAction: (UserInvoice) -> Unit
    ): AddressItemViewEntity {
        val invoice = userInvoice.invoice
        return AddressItemViewEntity(
            overview = SwappableOverviewContentItemViewEntity(
                nameSurname = DisplayableInvoiceTitle(invoice).label ?: Label.empty(),
                address = DisplayableAddress(invoice.address).asLabel(),
                label = invoice.description?.let { Label.fromText(it) },
                // Tax number is shown in groups of three characters
                phone = Label.fromResource(
                    R.string.address_invoice_tax_number,
                    invoice.taxId.orEmpty().chunked(3).joinToString(" ")
                ),
                details = buildCountryLabel(invoice),
                msisdnVerificationStatus = userInvoice.invoice.alternateName?.let {
                    // The field named msisdnVerificationStatus carries the alternate-name label
                    // here, and it stays null when the invoice has no alternate name.
                    Label.fromResource(R.string.address_invoice_alternate_name, it)
                },
                isAddressSelected = isSelected,
                isAddressSelectable = isAddressSelectable,
                selectAction = { selectAction(userInvoice) },
                cancelDeletingAction = { cancelDeleteAction(userInvoice) }
            ),
            modify = SwappableModifyContentItemViewEntity(
                editAction = { editAction(userInvoice) },
                deleteAction = { startDeleteAction(userInvoice) }
            )
        )
    }

    /**
     * Returns null when the invoice has no country or when the repository supports that country;
     * otherwise returns a label with the country name capitalized.
     */
    private fun buildCountryLabel(
        it: Invoice
    ): Label? {
        return it.country?.let {
            val label = Label.fromText(it.name.value.capitalize())
            if (repository.supports(it)) {
                return@let null
            }
            label
        }
    }
}
