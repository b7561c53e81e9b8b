package com.velvaren.syvazo.address.pager.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The pager with the user's addresses (delivery or invoice, as its [DeliveryAddressPagerArgs]
 * say), which the navigators open with the args in the arguments. Its content is not in the tree yet.
 */
class DeliveryAddressesPagerFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "DELIVERY_ADDRESS_PAGER_ARGS"

        fun newInstance(args: DeliveryAddressPagerArgs): DeliveryAddressesPagerFragment =
            DeliveryAddressesPagerFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
