package com.velvaren.syvazo.purchase.error.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The screen of a failed payment, which the navigator opens with its [PaymentErrorArgs] in the arguments. Its content is not in the tree yet.
 */
class PaymentErrorFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "PAYMENT_ERROR_ARGS"

        fun createWith(args: PaymentErrorArgs): PaymentErrorFragment = PaymentErrorFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
