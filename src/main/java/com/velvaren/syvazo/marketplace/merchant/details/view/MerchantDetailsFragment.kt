package com.velvaren.syvazo.marketplace.merchant.details.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.marketplace.merchant.details.model.MerchantDetailsArgs

/**
 * A marketplace merchant's details screen, which the navigator opens with its [MerchantDetailsArgs] in the arguments. Its content is not in the tree yet.
 */
class MerchantDetailsFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "MERCHANT_DETAILS_ARGS"

        fun newInstance(args: MerchantDetailsArgs): MerchantDetailsFragment = MerchantDetailsFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
