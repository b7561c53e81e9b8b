/*
 * Each method builds a new fragment and passes it to the inherited navigateTo, which works through
 * the PanelActivityNavigator given to the constructor.
 */
package com.velvaren.syvazo.address

import com.velvaren.syvazo.address.delivery.form.view.DeliveryAddressFormArgs
import com.velvaren.syvazo.address.delivery.form.view.DeliveryAddressFormFragment
import com.velvaren.syvazo.address.delivery.list.view.DeliveryAddressesArgs
import com.velvaren.syvazo.address.pager.view.DeliveryAddressPagerArgs
import com.velvaren.syvazo.address.pager.view.DeliveryAddressesPagerFragment
import com.velvaren.syvazo.common.navigation.CustomizableNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.domain.address.AddressOpenSource

/**
 * Opens the delivery addresses pager (to browse them or choose one) and the delivery address form.
 */
class DeliveryAddressNavigator(
    activityNavigator: PanelActivityNavigator
) : CustomizableNavigator(activityNavigator) {

    /**
     * The list args and the open source go into the domestic variant of DeliveryAddressPagerArgs.
     * InvoiceAddressNavigator opens this same pager fragment with the invoice variant.
     */
    fun openDeliveryAddresses(args: DeliveryAddressesArgs, addressOpenSource: AddressOpenSource) = navigateTo(
        DeliveryAddressesPagerFragment.newInstance(DeliveryAddressPagerArgs.DomesticUserAddressesArgs(args, addressOpenSource))
    )

    /**
     * The form opens on its own, not inside the pager.
     */
    fun openDeliveryAddressForm(args: DeliveryAddressFormArgs) = navigateTo(DeliveryAddressFormFragment.newInstance(args))
}
