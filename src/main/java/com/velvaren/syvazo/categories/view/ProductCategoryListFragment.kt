/*
 * Wires a RecyclerView to three view model streams: row lists replacing the adapter's rows, scroll
 * events for the layout manager, and row clicks, sent back to the view model with the list's first
 * visible position and pixel offset. Rows are built in code as LinearLayouts of TextViews.
 */
package com.velvaren.syvazo.categories.view

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.categories.R
import com.velvaren.syvazo.categories.view.entity.ProductCategoryViewEntity
import com.velvaren.syvazo.categories.viewmodel.ProductCategoryListViewModel
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.ScrollPosition
import com.velvaren.syvazo.common.viewmodel.observeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The category menu, a level at a time: the popular categories, the main categories and the
 * additional menus, or an opened category's headers above its subcategories. A tap on a row goes to
 * the view model with the list's scroll position; back closes the opened level first.
 */
class ProductCategoryListFragment : ContentFragment(R.layout.mea_categories_fragment) {

    private val viewModel: ProductCategoryListViewModel by viewModel()

    override fun setupView(context: Context) {
        val layoutManager = LinearLayoutManager(context)
        val adapter = RowsAdapter()
        ViewCompat.requireViewById<RecyclerView>(requireView(), R.id.categoriesRecyclerView).also {
            it.layoutManager = layoutManager
            it.adapter = adapter
        }
        viewModel.rowChanges.observe(viewLifecycleOwner) { adapter.submit(it.items) }
        // Places the item at position so its top sits offset pixels below the list's top edge.
        viewModel.scrollEvents.observe(viewLifecycleOwner) { layoutManager.scrollToPositionWithOffset(it.position, it.offset) }
        viewModel.rowClickEvents.observe(viewLifecycleOwner) { row ->
            val first = layoutManager.findFirstVisibleItemPosition().coerceAtLeast(0)
            val offset = layoutManager.findViewByPosition(first)?.top ?: 0
            viewModel.handleDataItem(row, ScrollPosition(first, offset))
        }
        observeViewModel(viewModel) { viewModel.loadMainLevelCategories() }
    }

    /**
     * Whether back is consumed here is whatever navigateBack returns.
     */
    override fun onBackPressed(): Boolean = viewModel.navigateBack()

    /** The rows as plain texts; a data row hands itself to its own click. */
    private class RowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var items: List<ProductCategoryViewEntity> = emptyList()

        fun submit(newItems: List<ProductCategoryViewEntity>) {
            items = newItems
            // Rebinds every row, so no per-row change animation is produced.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        // All rows share one holder type: an empty full-width LinearLayout whose content each bind
        // rebuilds.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LinearLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as LinearLayout
            // A recycled row may still hold another entity's texts or spacer height, so both are
            // cleared before each bind.
            row.removeAllViews()
            row.minimumHeight = 0
            when (val item = items[position]) {
                // Placeholders show an ellipsis with no click; popular categories go side by side
                // in one row, as LinearLayout is horizontal by default; a spacer adds no view,
                // only height; only the header text is bold.
                ProductCategoryViewEntity.ProductCategoryLoadingViewEntity,
                ProductCategoryViewEntity.ProductCategoryPreviewLoadingViewEntity -> row.addText("…", null)
                is ProductCategoryViewEntity.ProductPopularCategoriesViewEntity ->
                    item.popular.forEach { popular -> row.addText(popular.name.value) { popular.onClick() } }
                is ProductCategoryViewEntity.ProductCategorySpaceViewEntity -> row.minimumHeight = item.height
                is ProductCategoryViewEntity.ProductCategoryHeaderViewEntity ->
                    row.addText(item.treeItem.productCategory.name.value) { item.onClick(item) }.setTypeface(null, Typeface.BOLD)
                is ProductCategoryViewEntity.ProductCategoryRowViewEntity ->
                    row.addText(item.treeItem.productCategory.name.value) { item.onClick(item) }
                is ProductCategoryViewEntity.ProductAdditionalMenuViewEntity ->
                    row.addText(item.menu.name.value) { item.onClick(item) }
            }
        }

        // Returns the new TextView so a caller can style it; a null onClick leaves it without a
        // listener.
        private fun LinearLayout.addText(text: String, onClick: (() -> Unit)?): TextView =
            TextView(context).also { view ->
                view.text = text
                // Raw pixels, not dp: 32 left and right, 24 top and bottom.
                view.setPadding(32, 24, 32, 24)
                onClick?.let { click -> view.setOnClickListener { click() } }
                addView(view)
            }
    }
}
