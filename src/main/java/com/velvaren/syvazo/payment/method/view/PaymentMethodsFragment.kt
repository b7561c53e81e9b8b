package com.velvaren.syvazo.payment.method.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The checkout's payment methods screen, which the navigator opens with its [PaymentMethodsArgs]
 * in the arguments. Its content is not in the tree yet.
 */
class PaymentMethodsFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "PAYMENT_METHODS_ARGS"

        fun newInstance(args: PaymentMethodsArgs): PaymentMethodsFragment =
            PaymentMethodsFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
