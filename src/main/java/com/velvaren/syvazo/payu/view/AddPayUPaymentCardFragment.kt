package com.velvaren.syvazo.payu.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.payu.viewmodel.AddPayUPaymentCardArgs

/**
 * PayU's add card screen, which the payment navigator opens with its [AddPayUPaymentCardArgs] in
 * the arguments. Its content is not in the tree yet.
 */
class AddPayUPaymentCardFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "ARGS"

        fun newInstance(args: AddPayUPaymentCardArgs): AddPayUPaymentCardFragment =
            AddPayUPaymentCardFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
