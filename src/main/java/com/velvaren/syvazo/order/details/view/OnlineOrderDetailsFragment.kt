package com.velvaren.syvazo.order.details.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.navigation.args.OnlineOrderDetailsArgs

/**
 * An online order's details screen, which the navigator opens with its [OnlineOrderDetailsArgs] in the arguments. Its content is not in the tree yet.
 */
class OnlineOrderDetailsFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "ONLINE_ORDER_DETAILS_ARGS"

        fun newInstance(args: OnlineOrderDetailsArgs): OnlineOrderDetailsFragment = OnlineOrderDetailsFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
