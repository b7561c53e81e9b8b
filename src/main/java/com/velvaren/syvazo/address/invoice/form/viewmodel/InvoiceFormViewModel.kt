/*
 * Sets up the two-tab invoice address screen: it picks the opening tab, signals once at
 * construction when the repository reports invoices as invalid, and builds the toolbar panel from
 * the editing flag and the current tab. An edited invoice decides the tab by whether it is a legal
 * entity, while a new one follows the option the screen was opened with.
 */
package com.velvaren.syvazo.address.invoice.form.viewmodel

import com.velvaren.syvazo.address.common.model.AddressRepository
import com.velvaren.syvazo.address.common.toolbar.AddressFormToolbarFactory
import com.velvaren.syvazo.address.invoice.form.view.InvoiceFormArgs
import com.velvaren.syvazo.common.view.navigation.panel.view.TwoTabsPanelTabIndex
import com.velvaren.syvazo.common.view.navigation.panel.view.TwoTabsToolbarPanelViewEntity
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import com.velvaren.syvazo.domain.address.DeliveryAddressOption
import com.velvaren.syvazo.domain.inputform.FormType
import com.velvaren.syvazo.lifecycle.VelvarenLiveEvent
import com.velvaren.syvazo.platformanalytics.FormAnalytics

class InvoiceFormViewModel(
    private val args: InvoiceFormArgs,
    private val analytics: FormAnalytics,
    private val factory: AddressFormToolbarFactory,
    repository: AddressRepository,
) : BaseViewModel() {
    private val initialEvent = VelvarenLiveEvent<Unit>()

    private val isEditing = args.invoice != null

    /**
     * Declared after isEditing, which its initialiser reads. Example: editing a company invoice
     * gives SECOND, and a new invoice opened with NATURAL gives FIRST.
     */
    var tabIndex: TwoTabsPanelTabIndex = when (isEditing) {
        true -> invoiceTabIndex()
        false -> deliveryTabIndex()
    }

    init {
        if (repository.isInvoicesInvalid()) {
            initialEvent.postValue(Unit)
        }
    }

    private fun invoiceTabIndex(): TwoTabsPanelTabIndex {
        // Without an invoice, or when isLegalEntity is false, the first tab is used.
        val isLegal = args.invoice?.invoice?.isLegalEntity() ?: false
        return when (isLegal) {
            false -> TwoTabsPanelTabIndex.FIRST
            true -> TwoTabsPanelTabIndex.SECOND
        }
    }

    private fun deliveryTabIndex(): TwoTabsPanelTabIndex {
        return when (args.openState.option) {
            DeliveryAddressOption.NATURAL -> TwoTabsPanelTabIndex.FIRST
            DeliveryAddressOption.LEGAL -> TwoTabsPanelTabIndex.SECOND
        }
    }

    val event: VelvarenLiveEvent<Unit> get() = initialEvent

    fun trackFormStarted() {
        analytics.onFormShown(FormType.INVOICE_ADDRESS)
    }

    /**
     * Reads tabIndex at call time, so a tab stored there after construction is reflected in the
     * panel.
     */
    fun buildToolbarPanel(): TwoTabsToolbarPanelViewEntity = factory.create(isEditing, tabIndex)
}
