/*
 * Renders a featured-products block that switches between a retry state and a gallery, where a
 * horizontal indicator list of product tiles picks the featured item shown. bindViewEntity binds
 * the header and routes to showRetryState or showGallery. Gallery updates go through
 * updateContent, which shows the product or placeholder child and rebuilds the tiles from the
 * entity's selectedIndex. Tapping a tile calls scrollToItem, which writes the new index into that
 * same entity, reruns updateContent and smooth-scrolls the indicator.
 */
package com.velvaren.syvazo.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import com.velvaren.syvazo.ui.gallery.view.CenterLayoutManager
import syvazo.BaseSkeletonAdapter
import syvazo.BaseUiModelAdapter
import syvazo.EagerViewBindingProperty
import syvazo.FeaturedLayoutBinding
import syvazo.FeaturedPlaceholderItem
import syvazo.FeaturedProductItem
import syvazo.GalleryViewEntity
import syvazo.ItemSpacing
import syvazo.LazyViewBindingProperty
import syvazo.ProductConfig
import syvazo.ProductTile
import syvazo.R
import syvazo.RetryGalleryItem
import syvazo.ScrollSpeed
import syvazo.SpacingItemDecoration
import syvazo.ViewEntity
import syvazo.bind
import syvazo.disableAnimations
import syvazo.emptyViewBindingCallback
import syvazo.layoutInflater
import syvazo.setLinear
import syvazo.showChild

class FeaturedView : FrameLayout {

    // Binds eagerly in the layout editor, lazily at runtime
    private val viewBinding: FeaturedLayoutBinding by if (isInEditMode) {
        EagerViewBindingProperty { _: ViewGroup -> FeaturedLayoutBinding.bind(this) }
    } else {
        LazyViewBindingProperty(emptyViewBindingCallback()) { viewGroup: ViewGroup ->
            FeaturedLayoutBinding.bind(viewGroup)
        }
    }

    var adapter: BaseUiModelAdapter<ProductTile>

    /**
     * The only constructor takes a non-null AttributeSet. The adapter is created before
     * setupIndicator reads it, and the layout is inflated before both setup steps, since they
     * reach views through viewBinding.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        adapter = BaseUiModelAdapter(ProductConfig(R.layout.featured_indicator_item))
        layoutInflater.inflate(R.layout.mea_ui_layout_box_featured_layout, this)
        setupSkeleton(context)
        setupIndicator(context)
    }

    private fun setupIndicator(context: Context) {
        val itemAnimator = DefaultItemAnimator().apply { w(0L) }

        viewBinding.viewFeaturedContent.viewFeaturedIndicator.apply {
            this.itemAnimator = itemAnimator
            adapter = this@FeaturedView.adapter
            addItemDecoration(SpacingItemDecoration(ItemSpacing.DEFAULT))
            layoutManager = CenterLayoutManager(context, ScrollSpeed.SLOW)
        }
    }

    private fun setupSkeleton(context: Context) {
        val recycler = viewBinding.skeleton.recycler
        recycler.apply {
            setLinear()
            disableAnimations()
            // Ten skeleton rows fill the placeholder list, and suppressLayout(true) then stops it
            // from laying out again.
            adapter = BaseSkeletonAdapter(context, R.layout.featured_skeleton_item, 10)
            suppressLayout(true)
        }
    }

    fun showFeaturedProduct(item: FeaturedProductItem) {
        viewBinding.viewFeaturedContent.product.bindProduct(
            model = item.product,
        )
        viewBinding.viewFeaturedContent.product.bindProductWithId(
            model = item.imageUrl,
            id = indicatorId(item),
        )
        // Child 0 of the product container holds the product view and child 1 holds the
        // placeholder.
        viewBinding.viewFeaturedContent.viewFeaturedProductContainer.showChild(0)
    }

    fun showFeaturedPlaceholder(item: FeaturedPlaceholderItem) {
        viewBinding.viewFeaturedContent.placeholder.bindProductWithId(
            model = item.title,
            id = indicatorId(item),
        )
        viewBinding.viewFeaturedContent.viewFeaturedProductContainer.showChild(1)
    }

    fun showGallery(viewEntity: GalleryViewEntity) {
        updateContent(viewEntity)
        (viewBinding.viewFeaturedContent.viewFeaturedIndicator.layoutManager as CenterLayoutManager)
            .J1(viewEntity.selectedIndex)
        // Child 1 of the outer container is the gallery, and child 0 is the retry view used by
        // showRetryState.
        viewBinding.viewFeaturedContainer.showChild(1)
    }

    fun showRetryState(item: RetryGalleryItem) {
        // The retry callback runs when the user taps the retry child; a null callback is skipped.
        viewBinding.viewFeaturedContainer.getChildAt(0).setOnClickListener {
            item.retryCallback?.call()
        }
        viewBinding.viewFeaturedContainer.showChild(0)
    }

    fun bindViewEntity(viewEntity: ViewEntity) {
        viewBinding.viewFeaturedHeader.bind(viewEntity.title)
        // Retry items are checked first, so an entity matching both types gets the retry state,
        // and any other entity only gets its header bound.
        when (viewEntity) {
            is RetryGalleryItem -> showRetryState(viewEntity)
            is GalleryViewEntity -> showGallery(viewEntity)
            else -> Unit
        }
    }

    fun scrollToItem(viewEntity: GalleryViewEntity, index: Int) {
        // The index is written into the shared entity before updateContent, so createItems marks
        // the new tile active and indicatorId uses the new index.
        viewEntity.selectedIndex = index
        updateContent(viewEntity)
        val manager = viewBinding.viewFeaturedContent.viewFeaturedIndicator.layoutManager as CenterLayoutManager
        manager.smoothScrollToPosition(
            viewBinding.viewFeaturedContent.viewFeaturedIndicator,
            null,
            viewEntity.selectedIndex
        )
    }

    fun createItems(viewEntity: GalleryViewEntity): List<ProductTile> {
        return viewEntity.items.mapIndexed { index, item ->
            val product = item.product
            val isSelected = index == viewEntity.selectedIndex

            // Each tile's click callback hands the int it receives to scrollToItem together with
            // this same entity.
            ProductTile(
                product = product,
                active = isSelected
            ) { scrollToItem(viewEntity, it) }
        }
    }

    fun indicatorId(viewEntity: GalleryViewEntity): String {
        // Joins the view's id and the selected index, so id 42 with selectedIndex 3 gives "42_3".
        return "${id}_${viewEntity.selectedIndex}"
    }

    fun updateContent(viewEntity: GalleryViewEntity) {
        when (viewEntity) {
            is FeaturedProductItem -> showFeaturedProduct(viewEntity)
            is FeaturedPlaceholderItem -> showFeaturedPlaceholder(viewEntity)
            else -> Unit
        }
        // The tile list is rebuilt in full on every call, even for entities that are neither
        // product nor placeholder.
        adapter.setItems(createItems(viewEntity))
    }
}
