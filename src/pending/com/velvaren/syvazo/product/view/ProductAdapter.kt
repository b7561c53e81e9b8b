/*
 * Adapter for the product details list, which mixes many kinds of view entity. getItemViewType
 * maps the class of each item to a ProductItemViewType and returns its integer viewType.
 * onCreateViewHolder turns that integer back with fromViewType, inflates that type's layout and
 * builds a holder. The quantity picker and other-offers holders get the two constructor callbacks,
 * and every other type uses the factory stored on its type. onBindViewHolder hands each holder its
 * item. updateItems is the only way the list changes, and it reports differences to RecyclerView
 * through DiffUtil.
 */
package com.velvaren.syvazo.product.view

import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.velvaren.syvazo.common.extension.getLayoutInflater
import com.velvaren.syvazo.common.extension.inflateLayout
import com.velvaren.syvazo.infobanner.view.InfoBannerUiState
import com.velvaren.syvazo.product.apprecommendation.SyvaZoRecommendationViewEntity
import com.velvaren.syvazo.product.outlet.view.entity.OutletDetailsViewEntity
import com.velvaren.syvazo.product.view.viewentity.BuyBoxPricesViewEntity
import com.velvaren.syvazo.product.view.viewentity.BuyBoxWinnerViewEntity
import com.velvaren.syvazo.product.view.viewentity.CategoryBreadcrumbsViewEntity
import com.velvaren.syvazo.product.view.viewentity.CategoryNoBreadcrumbsViewEntity
import com.velvaren.syvazo.product.view.viewentity.ClickAndCollectViewEntity
import com.velvaren.syvazo.product.view.viewentity.ClientProtectionProgramViewEntity
import com.velvaren.syvazo.product.view.viewentity.DecorExtensionSeparatorViewEntity
import com.velvaren.syvazo.product.view.viewentity.DecorShadowViewEntity
import com.velvaren.syvazo.product.view.viewentity.DecorSpaceViewEntity
import com.velvaren.syvazo.product.view.viewentity.DeferredPaymentViewEntity
import com.velvaren.syvazo.product.view.viewentity.InstallmentBannerUiState
import com.velvaren.syvazo.product.view.viewentity.MerchantInfoViewEntity
import com.velvaren.syvazo.product.view.viewentity.MerchantResponsibilityViewEntity
import com.velvaren.syvazo.product.view.viewentity.PriceInfoViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductBannerViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductExtensionExpandableDescriptionViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductExtensionExpandableDetailsViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductExtensionViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductGalleryViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductOtherOffersUiState
import com.velvaren.syvazo.product.view.viewentity.ProductQuantityPickerUiState
import com.velvaren.syvazo.product.view.viewentity.ProductRatingExtensionViewEntity
import com.velvaren.syvazo.product.view.viewentity.ProductViewEntity
import com.velvaren.syvazo.product.view.viewentity.SimplifiedProductViewEntity
import com.velvaren.syvazo.product.view.viewentity.UnavailabilityViewEntity
import com.velvaren.syvazo.product.view.viewentity.VariantSelectorViewEntity
import com.velvaren.syvazo.product.view.viewentity.VolumePricingsViewEntity
import com.velvaren.syvazo.product.view.viewholder.ProductOtherOffersViewHolder
import com.velvaren.syvazo.product.view.viewholder.ProductQuantityPickerViewHolder
import com.velvaren.syvazo.ui.lists.common.VelvarenComponentViewHolder
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.velvaren.syvazo.ui.lists.expandable.text.AnimatedExpandableTextViewEntity
import com.velvaren.syvazo.ui.lists.expandable.text.ExpandableTextUiState
import com.velvaren.syvazo.ui.lists.featured.FeaturedUiState
import com.velvaren.syvazo.ui.lists.grid.GridUiState
import com.velvaren.syvazo.ui.lists.rotator.models.RotatorItemUiState
import com.velvaren.syvazo.ui.lists.shortcuts.ShortcutsUiState
import com.velvaren.syvazo.ui.lists.single.SingleUiState
import com.velvaren.syvazo.ui.lists.slider.model.SliderUiState
import com.velvaren.syvazo.ui.lists.slider.model.TabsSliderUiState

@StabilityInferred(parameters = 0)
class ProductAdapter(
    private val onQuantityPickerClick: () -> Unit,
    private val onOtherOffersAction: (ProductOtherOffersViewHolder.Action) -> Unit,
) : RecyclerView.Adapter<VelvarenComponentViewHolder>() {

    /**
     * Starts empty, so the list shows nothing until updateItems is called. It is replaced as a
     * whole, never changed in place.
     */
    private var items: List<RecyclableViewEntity> = emptyList()

    override fun getItemCount(): Int = items.size

    /**
     * The when takes the first branch whose type matches, so a class that matches more than one
     * listed type gets the earlier one. Any item of a class not listed here throws instead of
     * falling back to a default view type.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is AnimatedExpandableTextViewEntity -> ProductItemViewType.ANIMATED_TEXT
        is BuyBoxPricesViewEntity -> ProductItemViewType.PRODUCT_PRICES
        is BuyBoxWinnerViewEntity -> ProductItemViewType.BUY_BOX_WINNER
        is CategoryBreadcrumbsViewEntity -> ProductItemViewType.CATEGORY_BREADCRUMBS
        is CategoryNoBreadcrumbsViewEntity -> ProductItemViewType.CATEGORY_NO_BREADCRUMBS
        is ClickAndCollectViewEntity -> ProductItemViewType.CLICK_AND_COLLECT
        is ClientProtectionProgramViewEntity -> ProductItemViewType.CLIENT_PROTECTION_PROGRAM
        is DecorExtensionSeparatorViewEntity -> ProductItemViewType.DECOR_SEPARATOR
        is DecorShadowViewEntity -> ProductItemViewType.DECOR_SHADOW
        is DecorSpaceViewEntity -> ProductItemViewType.DECOR_SPACE
        is DeferredPaymentViewEntity -> ProductItemViewType.DEFERRED_PAYMENT
        is SyvaZoRecommendationViewEntity -> ProductItemViewType.APP_RECOMMENDATION
        is ExpandableTextUiState -> ProductItemViewType.TEXT
        is FeaturedUiState -> ProductItemViewType.FEATURED
        is GridUiState -> ProductItemViewType.GRID
        is InfoBannerUiState -> ProductItemViewType.INFO_BANNER
        is InstallmentBannerUiState -> ProductItemViewType.INSTALLMENT_BANNER
        is MerchantInfoViewEntity -> ProductItemViewType.MERCHANT
        is MerchantResponsibilityViewEntity -> ProductItemViewType.MERCHANT_RESPONSIBILITY
        is OutletDetailsViewEntity -> ProductItemViewType.OUTLET_DETAILS
        is PriceInfoViewEntity -> ProductItemViewType.PRICE_INFO
        is ProductBannerViewEntity -> ProductItemViewType.BANNER
        is ProductExtensionExpandableDescriptionViewEntity -> ProductItemViewType.EXTENSION_DESCRIPTION
        is ProductExtensionExpandableDetailsViewEntity -> ProductItemViewType.EXTENSION_DETAILS
        is ProductExtensionViewEntity -> ProductItemViewType.EXTENSION
        is ProductGalleryViewEntity -> ProductItemViewType.GALLERY
        is ProductOtherOffersUiState -> ProductItemViewType.OTHER_OFFERS
        is ProductQuantityPickerUiState -> ProductItemViewType.QUANTITY_PICKER
        is ProductRatingExtensionViewEntity -> ProductItemViewType.EXTENSION_RATING
        is ProductViewEntity -> ProductItemViewType.PRODUCT
        is RotatorItemUiState -> ProductItemViewType.ROTATOR
        is ShortcutsUiState -> ProductItemViewType.SHORTCUTS
        is SimplifiedProductViewEntity -> ProductItemViewType.SIMPLIFIED_PRODUCT
        is SingleUiState -> ProductItemViewType.SINGLE
        is SliderUiState -> ProductItemViewType.SLIDER
        is UnavailabilityViewEntity -> ProductItemViewType.UNAVAILABILITY
        is VariantSelectorViewEntity -> ProductItemViewType.VARIANT_SELECTOR
        is VolumePricingsViewEntity -> ProductItemViewType.VOLUME_PRICING
        is TabsSliderUiState -> ProductItemViewType.TABS_SLIDER
        else -> throw IllegalArgumentException("Unexpected view type ${items[position]}")
    }.viewType

    override fun onBindViewHolder(holder: VelvarenComponentViewHolder, position: Int) {
        // The holder receives the position as well as the item, so it can use where the item sits
        // in the list.
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VelvarenComponentViewHolder {
        // This must reverse the mapping in getItemViewType; an integer that fromViewType cannot
        // resolve would break holder creation.
        val productItemViewType = ProductItemViewType.fromViewType(viewType)

        val view = parent.getLayoutInflater().inflateLayout(productItemViewType.layoutRes, parent)

        // Only these two types are built here, because they need the adapter's own callbacks,
        // which a factory taking just the view cannot supply.
        return when (productItemViewType) {
            // The adapter's quantity picker callback is wired to the holder's amount change
            // handler, so any change in the picker reaches the screen through it.
            ProductItemViewType.QUANTITY_PICKER -> ProductQuantityPickerViewHolder(
                view = view,
                onAmountChanged = onQuantityPickerClick,
            )
            ProductItemViewType.OTHER_OFFERS -> ProductOtherOffersViewHolder(
                view = view,
                action = onOtherOffersAction,
            )
            else -> {
                // A type with no factory, and not one of the two handled above, throws as soon as
                // its first holder is requested.
                val factory = productItemViewType.viewHolderFactory
                    ?: throw IllegalArgumentException("Missing view holder factory for $productItemViewType")
                factory(view)
            }
        }
    }

    fun updateItems(newItems: List<RecyclableViewEntity>) {
        // The diff compares the current list with the new one, so it has to run before items is
        // reassigned. For example, going from [A, B] to [A, C, B] gives one insertion at position
        // 1, provided the callback treats the two As and the two Bs as the same items.
        val diffUtilResult = DiffUtil.calculateDiff(ProductDetailsItemsDiffUtilCallback(items, newItems))
        // The list is swapped before the updates are dispatched, so any rebinding or count query
        // they trigger already reads the new list.
        this.items = newItems
        diffUtilResult.dispatchUpdatesTo(this)
    }
}
