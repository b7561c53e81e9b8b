package com.velvaren.syvazo.storemode.paycard.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Store mode's add-payment-card screen, which the navigator opens with its [AddPaymentCardArgs] in the arguments. Its content is not in the tree yet.
 */
class AddPaymentCardFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "ADD_PAYMENT_CARD_ARGS"

        fun newInstance(args: AddPaymentCardArgs): AddPaymentCardFragment = AddPaymentCardFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
