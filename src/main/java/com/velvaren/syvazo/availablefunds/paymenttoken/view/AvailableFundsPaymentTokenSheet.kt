package com.velvaren.syvazo.availablefunds.paymenttoken.view

import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The sheet with the available funds payment token, which the navigator opens with its [AvailableFundsPaymentTokenArgs] in the arguments. Its content is not in the tree yet.
 */
class AvailableFundsPaymentTokenSheet : BottomSheetDialogFragment() {

    companion object {
        private const val ARGS_KEY = "AVAILABLE_FUNDS_PAYMENT_TOKEN_ARGS"

        fun newInstance(args: AvailableFundsPaymentTokenArgs): AvailableFundsPaymentTokenSheet = AvailableFundsPaymentTokenSheet().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
