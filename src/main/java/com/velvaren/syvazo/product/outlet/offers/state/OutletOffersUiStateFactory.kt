/*
 * Turns a product's outlet items and the currently selected filter into the screen state, wiring
 * user actions into lambdas held by that state. createUiState copies the header fields and asks
 * resources for titles. It delegates the like button to LikeButtonFactory, the sort info to
 * MerchantSortInfoFactory and each offer row to the item factory. Tapping the filter chip builds
 * sort sheet arguments from the available filters and passes them to actions.onFilterClick. The
 * lambdas capture items and actions at build time, so new data needs a newly built state.
 */
package com.velvaren.syvazo.product.outlet.offers.state

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.outlet.OutletFilter
import com.velvaren.syvazo.domain.product.outlet.OutletFilterType
import com.velvaren.syvazo.domain.product.outlet.OutletOffer
import com.velvaren.syvazo.domain.product.outlet.ProductOutletItems
import com.velvaren.syvazo.domain.sort.SortOrder
import com.velvaren.syvazo.product.outlet.offers.viewmodel.OutletOffersResources
import com.velvaren.syvazo.product.state.LikeButtonFactory
import com.velvaren.syvazo.product.state.MerchantSortInfoFactory
import com.velvaren.syvazo.product.view.viewentity.LikeButtonViewEntity
import com.velvaren.syvazo.ui.components.sort.SortViewEntity
import com.velvaren.syvazo.ui.sort.viewmodel.SortOrderSheetArgs
import org.koin.core.annotation.Factory

@Factory
internal class OutletOffersUiStateFactory(
    private val itemFactory: OutletOffersItemUiStateFactory,
    private val likeButtonFactory: LikeButtonFactory,
    private val merchantSortInfoFactory: MerchantSortInfoFactory,
    private val resources: OutletOffersResources,
) {

    fun createUiState(
        items: ProductOutletItems,
        current: OutletFilter?,
        actions: OutletOffersActions,
    ): OutletOffersUiState {
        // The filter chip is built only when current is non-null. sortAvailable depends only on
        // availableFilters being non-empty, not on a filter being selected. The toolbar title
        // receives the offer count, e.g. 3 outlet offers passes 3.
        return OutletOffersUiState(
            productTitle = items.title.value.toLabel(),
            productStatus = items.status,
            category = items.mainCategory.name.value.toLabel(),
            imageUrl = items.imageUrl,
            creators = items.creators.text.toLabel(),
            toolbarTitle = resources.toolbarTitle(items.outletOffers.size),
            likeButton = createLikeButton(
                productId = items.productId,
                onAddToShoppingListClick = { notifyAddToShoppingList(actions, items) },
                onRemoveFromShoppingListClick = { notifyRemoveFromShoppingList(actions, items, it) },
            ),
            filter = current?.let { createSortViewEntity(it, items, actions) },
            sortAvailable = items.availableFilters.isNotEmpty(),
            sortOrderInfo = merchantSortInfoFactory.createSortInfoViewEntity(
                merchantsInfo = items.merchantsInfo,
                onSortInfoClick = actions.onSortTooltipClick,
            ),
            offers = createOfferItems(
                productId = items.productId,
                actions = actions,
                offers = items.outletOffers,
            ),
        )
    }

    /**
     * The chip shows the current filter's name as the selected value.
     */
    fun createSortViewEntity(
        current: OutletFilter,
        items: ProductOutletItems,
        actions: OutletOffersActions,
    ): SortViewEntity {
        return SortViewEntity(
            displayName = resources.filterTitle(),
            selectedName = current.name.toLabel(),
            image = resources.filterIcon(),
            onClickListener = { openSortSheet(actions, this, current, items) },
        )
    }

    /**
     * Marks the button with the OUTLET like source and passes both callbacks through unchanged.
     */
    fun createLikeButton(
        productId: ProductId,
        onAddToShoppingListClick: () -> Unit,
        onRemoveFromShoppingListClick: (ProductId) -> Unit,
    ): LikeButtonViewEntity {
        return likeButtonFactory.createLikeButtonEntity(
            productId = productId,
            likeSource = LikeButtonFactory.LikeSource.OUTLET,
            onAddToShoppingListClick = onAddToShoppingListClick,
            onRemoveFromShoppingListClick = onRemoveFromShoppingListClick,
        )
    }

    /**
     * The add action receives the whole ProductOutletItems, not just its id.
     */
    private fun notifyAddToShoppingList(
        actions: OutletOffersActions,
        items: ProductOutletItems,
    ) {
        actions.onAddToShoppingListClick.invoke(items)
    }

    /**
     * The remove action receives the product id read from items.
     */
    private fun notifyRemoveFromShoppingList(
        actions: OutletOffersActions,
        items: ProductOutletItems,
        productId:ProductId,
    ) {
        actions.onRemoveFromShoppingListClick.invoke(items.productId)
    }

    /**
     * Builds fresh sort sheet arguments on every chip tap and hands them to actions.onFilterClick.
     */
    private fun openSortSheet(
        actions: OutletOffersActions,
        factory: OutletOffersUiStateFactory,
        currentFilter: OutletFilter,
        items: ProductOutletItems,
    ) {
        actions.onFilterClick.invoke(
            factory.createSortOrderArgs(
                current = currentFilter,
                availableFilters = items.availableFilters,
                offers = items.outletOffers,
            )
        )
    }

    /**
     * Each row gets its zero-based position in the list as given. An empty offers list yields an
     * empty list of rows.
     */
    fun createOfferItems(
        productId: ProductId,
        actions: OutletOffersActions,
        offers: List<OutletOffer>,
    ): List<OutletOffersItemUiState> {
        return offers.mapIndexed { index, offer ->
            itemFactory.create(
                index = index,
                productId = productId,
                outlet = offer,
                actions = actions
            )
        }
    }

    /**
     * Produces one sort option per available filter, in the same order. For example, with two
     * offers of one type and one of another, ALL counts 3 and the two types count 2 and 1. A
     * filter type that no offer has counts 0.
     */
    private fun createSortOrderArgs(
        current: OutletFilter,
        availableFilters: List<OutletFilter>,
        offers: List<OutletOffer>,
    ): SortOrderSheetArgs {
        return SortOrderSheetArgs(
            title = resources.sortSheetTitle(),
            orderOptions = availableFilters.map {
                // The ALL filter counts every offer, the others only offers of their own type
                val count = when (it.type) {
                    OutletFilterType.ALL -> offers.size
                    else -> offers.count { item -> item.filterType == it.type }
                }
                // type uses the enum constant name, the same string form as selectedItemValue, so
                // the current filter can be matched among the options.
                SortOrder(
                    name = it.name,
                    type = it.type.name,
                    count = count,
                )
            },
            selectedItemValue = current.type.name
        )
    }
}
