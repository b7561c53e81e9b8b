package com.velvaren.syvazo.order.history.view

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.navigation.args.OrderHistoryArgs
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.databinding.MeaOrderFragmentOrderHistoryBinding
import com.velvaren.syvazo.order.history.viewmodel.OrderHistoryEvent
import com.velvaren.syvazo.order.history.viewmodel.OrderHistoryViewModel
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheet
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The order history screen: the online and the store orders in two containers of one animator,
 * showing the tab that the view model picks from the args, and the sheet that tells why a cart's
 * order was split when the view model asks for it.
 */
class OrderHistoryFragment : ContentFragment(R.layout.mea_order_fragment_order_history) {

    private var args by FragmentArgumentDelegate<OrderHistoryArgs>()
    private val viewModel by viewModel<OrderHistoryViewModel> { parametersOf(args) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        MeaOrderFragmentOrderHistoryBinding.bind(requireView()).animator.displayedChild = viewModel.tabIndex.index
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { onEvent(it) }
            }
        }
    }

    private fun onEvent(event: OrderHistoryEvent) {
        when (event) {
            is OrderHistoryEvent.ShowCartOrdersSplitSheet -> showBottomSheet(TooltipDetailsSheet.newInstance(event.args))
        }
    }

    companion object {
        fun newInstance(args: OrderHistoryArgs) = OrderHistoryFragment().also { it.args = args }
    }
}
