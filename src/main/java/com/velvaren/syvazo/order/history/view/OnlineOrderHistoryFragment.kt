/*
 * Shows the online order history as one list built from three adapters, in this order: the search
 * inputs, the row shown when the criteria match nothing, and the paged orders. The paged data and
 * the load state both come from the view model and are collected while the view is started. Each
 * load state decides the progress bar, the no-match row, and whether the empty screen replaces the
 * whole list. Order numbers that the view model emits are copied to the clipboard.
 */
package com.velvaren.syvazo.order.history.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.databinding.MeaOrderLayoutOnlineOrderEmptyListBinding
import com.velvaren.syvazo.order.history.model.OnlineOrderLoading
import com.velvaren.syvazo.order.history.view.list.OnlineOrderEmptyAdapter
import com.velvaren.syvazo.order.history.view.list.OnlineOrderHistoryAdapter
import com.velvaren.syvazo.order.history.view.list.OnlineOrderInputAdapter
import com.velvaren.syvazo.order.history.viewmodel.OnlineOrderHistoryViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The online orders tab of the order history: the search field and filters, the user's orders
 * page by page, the row that shows all orders again when none meets the criteria, and the empty
 * screen when there is no order at all.
 */
class OnlineOrderHistoryFragment : ContentFragment(R.layout.mea_order_fragment_online_order_history) {

    private val viewModel by viewModel<OnlineOrderHistoryViewModel>()

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        val view = requireView()
        val inputAdapter = OnlineOrderInputAdapter().apply { submitList(viewModel.inputs) }
        val emptyAdapter = OnlineOrderEmptyAdapter()
        val historyAdapter = OnlineOrderHistoryAdapter(
            onOrderDetailsClick = viewModel::onOrderDetailsClick,
            onOrderBuyAgainClick = viewModel::onOrderBuyAgainClick,
            onPayForOrderClick = viewModel::onPayForOrderClick,
        )
        val list = view.requireViewById<RecyclerView>(R.id.order_history_list)
        list.layoutManager = LinearLayoutManager(context)
        // ConcatAdapter keeps the inputs above the no-match row, and that row above the orders.
        list.adapter = ConcatAdapter(inputAdapter, emptyAdapter, historyAdapter)
        val empty = MeaOrderLayoutOnlineOrderEmptyListBinding.bind(view.requireViewById<View>(R.id.order_history_empty))
        empty.actionButton.setOnClickListener { viewModel.onStartShoppingClick() }
        val progress = view.requireViewById<View>(R.id.order_history_progress)

        fun show(state: OnlineOrderLoading.LoadingState) {
            progress.visibility = if (state.isLoading()) View.VISIBLE else View.GONE
            // An empty adapter counts as no orders only after a refresh has finished without
            // error, so a list that is still loading or has failed shows neither empty state.
            val noOrders = state.isRefreshComplete && !state.hasError() && historyAdapter.itemCount == 0
            // With criteria set, the no-match row appears inside the list so the inputs stay
            // reachable. For example, a phrase that finds nothing keeps the list with that row,
            // while a user with no orders and no criteria gets the empty screen at 694.
            emptyAdapter.submitList(if (noOrders && state.hasCriteria()) viewModel.createEmptyState() else emptyList())
            inputAdapter.notifyFilterChanged()
            val nothingAtAll = noOrders && !state.hasCriteria()
            empty.root.visibility = if (nothingAtAll) View.VISIBLE else View.GONE
            list.visibility = if (nothingAtAll) View.GONE else View.VISIBLE
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops a pending submitData when newer paging data arrives, such as
                // after the criteria change.
                launch { viewModel.orders.collectLatest(historyAdapter::submitData) }
                // The load state comes from this same adapter, so the itemCount read in show
                // matches the data it has received.
                launch { viewModel.loading(historyAdapter.loadStateFlow).collect(::show) }
                launch { viewModel.copiedOrderNumbers.collect(::copyOrderNumber) }
            }
        }
    }

    private fun copyOrderNumber(number: String) {
        // The order number serves as both the clip's label and its text.
        requireContext().getSystemService(ClipboardManager::class.java)!!
            .setPrimaryClip(ClipData.newPlainText(number, number))
    }
}
