package com.velvaren.syvazo.order.history.view

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.navigation.args.OrderHistoryArgs

/**
 * The order history screen, which the navigator opens with its [OrderHistoryArgs] in the arguments. Its content is not in the tree yet.
 */
class OrderHistoryFragment : Fragment() {

    companion object {
        private const val ARGS_KEY = "ORDER_HISTORY_ARGS"

        fun newInstance(args: OrderHistoryArgs): OrderHistoryFragment = OrderHistoryFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
