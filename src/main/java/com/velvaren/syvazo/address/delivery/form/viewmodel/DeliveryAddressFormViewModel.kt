/*
 * Decides which of two tabs the delivery address form opens on and builds the toolbar from that
 * tab and from whether a saved address exists. With a saved address, the tab follows whether that
 * address is legal; otherwise it follows the option in the open state.
 */
package com.velvaren.syvazo.address.delivery.form.viewmodel

import com.velvaren.syvazo.address.common.toolbar.AddressFormToolbarFactory
import com.velvaren.syvazo.address.delivery.form.view.DeliveryAddressFormArgs
import com.velvaren.syvazo.common.view.navigation.panel.view.TwoTabsPanelTabIndex
import com.velvaren.syvazo.common.viewmodel.AutoDisposableViewModel
import com.velvaren.syvazo.domain.address.DeliveryAddressOption
import com.velvaren.syvazo.domain.inputform.FormType
import com.velvaren.syvazo.platformanalytics.FormAnalytics

class DeliveryAddressFormViewModel(
    private val args: DeliveryAddressFormArgs,
    private val analytics: FormAnalytics,
    private val factory: AddressFormToolbarFactory,
) : AutoDisposableViewModel() {

    private val hasSavedAddress = args.savedAddress != null
    @Suppress("MemberVisibilityCanBePrivate")
    var selectedTab = when {
        hasSavedAddress -> domesticTab
        else -> tabForOption
    }

    fun getToolbarEntity() = factory.create(hasSavedAddress, selectedTab)

    val domesticTab: TwoTabsPanelTabIndex
        get() = when (args.savedAddress?.address?.isLegal == true) {
            false -> TwoTabsPanelTabIndex.FIRST
            true -> TwoTabsPanelTabIndex.SECOND
        }

    val tabForOption: TwoTabsPanelTabIndex
        get() = when (args.addressOpenState.getOption()) {
            DeliveryAddressOption.NATURAL -> TwoTabsPanelTabIndex.FIRST
            DeliveryAddressOption.LEGAL -> TwoTabsPanelTabIndex.SECOND
        }

    fun trackFormViewed() {
        analytics.onFormShown(FormType.DELIVERY_ADDRESS)
    }
}
