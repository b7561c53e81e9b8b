package com.velvaren.syvazo.address.pager.view

import com.velvaren.syvazo.address.R
import com.velvaren.syvazo.address.pager.viewmodel.DeliveryAddressesPagerTabIndexFactory
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.navigation.panel.view.TwoTabsToolbarPanelViewEntity

class AddressesPagerToolbarFactory(
    private val args: DeliveryAddressPagerArgs,
    private val tabIndexFactory: DeliveryAddressesPagerTabIndexFactory
) {
    fun buildToolbarPanel() = TwoTabsToolbarPanelViewEntity(
        Label.fromResource(
            when (args) {
                is DeliveryAddressPagerArgs.DomesticUserAddressesArgs -> R.string.i
                is DeliveryAddressPagerArgs.InvoiceUserAddressesArgs -> null
            } ?: R.string.j,
        ),
        Label.fromResource(R.string.q),
        Label.fromResource(R.string.p),
        tabIndexFactory.create(args)
    )
}
