package com.velvaren.syvazo.order.history.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.order.R
import com.velvaren.syvazo.order.databinding.MeaOrderFragmentStoreOrderHistoryBinding
import com.velvaren.syvazo.order.history.view.list.StoreOrderHistoryAdapter
import com.velvaren.syvazo.order.history.viewmodel.StoreOrderHistoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The store orders tab of the order history: the user's store purchases page by page, the empty
 * screen when there is none, and a pull to load them anew.
 */
class StoreOrderHistoryFragment : ContentFragment(R.layout.mea_order_fragment_store_order_history) {

    private val viewModel by viewModel<StoreOrderHistoryViewModel>()

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        val binding = MeaOrderFragmentStoreOrderHistoryBinding.bind(requireView())
        val adapter = StoreOrderHistoryAdapter()
        binding.firstRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.firstRecyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        viewModel.loadPagedList()
        viewModel.storeOrderHistoryLiveData.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.hasOrdersLiveData.observe(viewLifecycleOwner) { hasOrders ->
            binding.viewAnimator.displayedChild = if (hasOrders) LIST else EMPTY
        }
        // Posted when a first page has loaded.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = false }
    }

    private companion object {
        const val LIST = 0
        const val EMPTY = 1
    }
}
