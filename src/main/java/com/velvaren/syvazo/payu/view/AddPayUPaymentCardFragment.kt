package com.velvaren.syvazo.payu.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.payu.viewmodel.AddPayUPaymentCardArgs

/**
 * The screen that adds a card through PayU, which the navigator opens with its [AddPayUPaymentCardArgs] in the arguments. Its content is not in the tree yet.
 */
class AddPayUPaymentCardFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "ADD_PAY_U_PAYMENT_CARD_ARGS"

        fun newInstance(args: AddPayUPaymentCardArgs): AddPayUPaymentCardFragment = AddPayUPaymentCardFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
