package com.velvaren.syvazo.payment.bank.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The fast transfer's bank channels screen, which the payment navigator opens with its
 * [BankChannelsArgs] in the arguments. Its content is not in the tree yet.
 */
class BankChannelsFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "ARGS"

        fun newInstance(args: BankChannelsArgs): BankChannelsFragment =
            BankChannelsFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
