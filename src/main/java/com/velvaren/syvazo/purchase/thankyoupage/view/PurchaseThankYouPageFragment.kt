package com.velvaren.syvazo.purchase.thankyoupage.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.purchase.thankyoupage.viewmodel.PurchaseThankYouPageArgs

/**
 * The checkout's thank-you page, which the navigator opens with its [PurchaseThankYouPageArgs] in
 * the arguments. Its content is not in the tree yet.
 */
class PurchaseThankYouPageFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "PURCHASE_THANK_YOU_PAGE_ARGS"

        fun createWith(args: PurchaseThankYouPageArgs): PurchaseThankYouPageFragment =
            PurchaseThankYouPageFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
