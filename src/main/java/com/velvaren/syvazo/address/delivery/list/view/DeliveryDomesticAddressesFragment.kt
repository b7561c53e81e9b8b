/*
 * Fragment variant that supplies the domestic addresses title and hands loading to the shared view
 * model; instances are built through newInstance with UserDeliveryAddressesArgs.
 */
package com.velvaren.syvazo.address.delivery.list.view

import androidx.annotation.StringRes
import com.velvaren.syvazo.address.R
import com.velvaren.syvazo.address.delivery.list.viewmodel.DeliveryAddressesViewModel

internal class DeliveryDomesticAddressesFragment : DeliveryAddressesFragment() {

    companion object {

        fun newInstance(
            args: UserDeliveryAddressesArgs
        ): DeliveryDomesticAddressesFragment {
            // Arguments are attached right after construction, before the framework adds the
            // fragment.
            return DeliveryDomesticAddressesFragment().apply { setArguments(args) }
        }
    }

    @StringRes
    override val titleRes: Int = R.string.domestic_addresses_title

    override fun loadAddresses() {
        viewModel.loadAddresses()
    }
}
