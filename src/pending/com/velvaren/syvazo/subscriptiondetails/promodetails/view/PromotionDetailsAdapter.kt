/*
 * Shows the paged promotion details list, which mixes regulation text, product items and a
 * product-count row. getItemViewType maps each item's class to a PromotionDetailsViewType id.
 * onCreateViewHolder turns that id back into the enum to pick the layout and holder class.
 * onBindViewHolder hands the item to that holder's bind. Product items get a fresh shortcut action
 * from the injected factory just before each bind.
 */
package com.velvaren.syvazo.subscriptiondetails.promodetails.view

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.velvaren.syvazo.common.extension.inflate as inflateLayout
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.common.view.adapter.DefaultVelvarenDiffUtilItemCallback
import com.velvaren.syvazo.ui.lists.common.VelvarenComponentViewHolder
import com.velvaren.syvazo.ui.lists.common.viewentities.ListingShortcutActionViewEntityFactory
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.velvaren.syvazo.ui.lists.expandable.text.ExpandableTextViewEntity
import com.velvaren.syvazo.ui.lists.expandable.text.ExpandableTextViewHolder
import com.velvaren.syvazo.ui.lists.product.ProductListItemViewEntity
import com.velvaren.syvazo.ui.lists.product.ProductViewHolder

class PromotionDetailsAdapter(
    private val shortcutActionFactory: ListingShortcutActionViewEntityFactory
) : PagingDataAdapter<RecyclableViewEntity, VelvarenComponentViewHolder>(DefaultVelvarenDiffUtilItemCallback()) {

    /**
     * Any item of another class, or a null one, falls to the else branch and throws, so the paged
     * source must hold only these three kinds.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = getItem(position)) {
            is ExpandableTextViewEntity -> PromotionDetailsViewType.REGULATION.viewTypeId()
            is ProductListItemViewEntity -> PromotionDetailsViewType.PRODUCT.viewTypeId()
            is ProductCountViewEntity -> PromotionDetailsViewType.COUNT.viewTypeId()
            else -> throw IllegalArgumentException("Expected one of ExpandableText, ProductCount or ProductListItem ViewEntity type at position $position")
        }

    override fun onBindViewHolder(holder: VelvarenComponentViewHolder, position: Int) {
        // A null item is not bound at all, so the holder keeps whatever it showed before.
        getItem(position)?.also { viewEntity ->
            (viewEntity as? ProductListItemViewEntity)?.apply {
                // This replaces the NoShortcutActionViewEntity set when the item was built, and it
                // runs again on every bind. The action is therefore worked out from the item's
                // state at bind time, not at creation time.
                shortcutAction = shortcutActionFactory.createShortcutAction(this)
            }
            holder.bind(viewEntity, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VelvarenComponentViewHolder {
        // The id comes from getItemViewType, so it always matches one of the ids that
        // PromotionDetailsViewType itself produced.
        val componentXmlId = PromotionDetailsViewType.fromViewType(viewType)
        // The project's extension is used here, not LayoutInflater's own inflate, which would attach the view to the parent
        val viewHolderView = parent.layoutInflater.inflateLayout(componentXmlId.layoutId(), parent)
        // The when has no else, so it covers every PromotionDetailsViewType entry, and a new entry
        // will not compile until it gets a holder here.
        return when (componentXmlId) {
            PromotionDetailsViewType.REGULATION -> ExpandableTextViewHolder(viewHolderView)
            PromotionDetailsViewType.PRODUCT -> ProductViewHolder(viewHolderView)
            PromotionDetailsViewType.COUNT -> PromotionDetailsViewHolder(viewHolderView)
        }
    }
}
