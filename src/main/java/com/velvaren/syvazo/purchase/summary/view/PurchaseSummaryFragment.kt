package com.velvaren.syvazo.purchase.summary.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.purchase.summary.viewmodel.PurchaseSummaryArgs

/**
 * The checkout's order summary screen, which the navigator opens with its [PurchaseSummaryArgs] in the arguments. Its content is not in the tree yet.
 */
class PurchaseSummaryFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "PURCHASE_SUMMARY_ARGS"

        internal fun createWith(args: PurchaseSummaryArgs): PurchaseSummaryFragment = PurchaseSummaryFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
