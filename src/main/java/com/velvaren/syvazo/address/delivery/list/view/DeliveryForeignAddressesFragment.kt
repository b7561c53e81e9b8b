package com.velvaren.syvazo.address.delivery.list.view

import syvazo.AddressLayouts
import syvazo.DeliveryAddressesArgs

class DeliveryForeignAddressesFragment : DeliveryAddressesFragment() {

    companion object {
        fun newInstance(args: DeliveryAddressesArgs): DeliveryForeignAddressesFragment {
            val fragment = DeliveryForeignAddressesFragment()
            fragment.setArgs(args)
            return fragment
        }
    }

    override val layoutId = AddressLayouts.deliveryForeignAddresses

    /**
     * Overridden so this screen requests the foreign address list instead of the base fragment's
     * list.
     */
    override fun loadAddresses() {
        viewModel.loadForeignAddresses()
    }
}
