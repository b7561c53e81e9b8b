package com.velvaren.syvazo.payment.paycard.list.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The payment cards list, which the payment navigator opens with its [PaymentCardsListArgs] in the
 * arguments. Its content is not in the tree yet.
 */
class PaymentCardsListFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "ARGS"

        fun newInstance(args: PaymentCardsListArgs): PaymentCardsListFragment =
            PaymentCardsListFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
