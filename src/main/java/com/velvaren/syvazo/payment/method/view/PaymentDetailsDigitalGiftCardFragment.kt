package com.velvaren.syvazo.payment.method.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The digital gift card's code entry screen, which the payment navigator opens with its
 * [PaymentDetailsDigitalGiftArgs] in the arguments. Its content is not in the tree yet.
 */
class PaymentDetailsDigitalGiftCardFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "ARGS"

        internal fun newInstance(args: PaymentDetailsDigitalGiftArgs): PaymentDetailsDigitalGiftCardFragment =
            PaymentDetailsDigitalGiftCardFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
