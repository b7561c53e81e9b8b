package com.velvaren.syvazo.availablefunds.history.view

import androidx.compose.runtime.mutableIntStateOf
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.velvaren.syvazo.availablefunds.common.AvailableFundsHistoryItemViewEntity
import com.velvaren.syvazo.common.paging.PagingWrapper

/**
 * Hands the history's pages to its screen: they are diffed while [fragment]'s view lives, each page
 * presented counts in [version] (which the screen reads, so it draws again), and reading a row asks for the next
 * page when it nears the end of those loaded.
 */
class AvailableFundsHistorySubmitter(private val fragment: AvailableFundsHistoryFragment) {

    private val version = mutableIntStateOf(0)

    private val differ = AsyncPagingDataDiffer(
        diffCallback = object : DiffUtil.ItemCallback<AvailableFundsHistoryItemViewEntity>() {
            override fun areItemsTheSame(oldItem: AvailableFundsHistoryItemViewEntity, newItem: AvailableFundsHistoryItemViewEntity) =
                oldItem.title == newItem.title && oldItem.dateTime == newItem.dateTime

            override fun areContentsTheSame(oldItem: AvailableFundsHistoryItemViewEntity, newItem: AvailableFundsHistoryItemViewEntity) =
                oldItem.title == newItem.title && oldItem.dateTime == newItem.dateTime && oldItem.amount == newItem.amount
        },
        updateCallback = object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = Unit
            override fun onRemoved(position: Int, count: Int) = Unit
            override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
            override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
        },
    ).also { it.addOnPagesUpdatedListener { version.intValue++ } }

    val itemCount: Int
        get() = version.intValue.let { differ.itemCount }

    fun submit(page: PagingWrapper<AvailableFundsHistoryItemViewEntity>) {
        differ.submitData(fragment.viewLifecycleOwner.lifecycle, page.pagingData)
    }

    fun item(index: Int): AvailableFundsHistoryItemViewEntity? = differ.getItem(index)
}
