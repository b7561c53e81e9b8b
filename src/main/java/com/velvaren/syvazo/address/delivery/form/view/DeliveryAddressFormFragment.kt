package com.velvaren.syvazo.address.delivery.form.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The delivery address form, which the navigator opens with its [DeliveryAddressFormArgs] in the
 * arguments. Its content is not in the tree yet.
 */
class DeliveryAddressFormFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "DELIVERY_ADDRESS_FORM_ARGS"

        fun newInstance(args: DeliveryAddressFormArgs): DeliveryAddressFormFragment =
            DeliveryAddressFormFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
