package com.velvaren.syvazo.payment.method.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The e-card's code entry screen, which the payment navigator opens with its
 * [PaymentDetailsEcardArgs] in the arguments. Its content is not in the tree yet.
 */
class PaymentDetailsEcardFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "ARGS"

        internal fun newInstance(args: PaymentDetailsEcardArgs): PaymentDetailsEcardFragment =
            PaymentDetailsEcardFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
