/*
 * Builds the buy-box winner list, the ordered stack of info rows for delivery, returns, available
 * funds, estimated delivery time and generic items, plus the merchant info block.
 * createBuyBoxWinner passes each of the product's winner items to createItemEntity, where the item
 * type picks a builder. Every builder starts from createContent, and some then add an end icon and
 * a click handler. The store-pickup row from StorePickupFactory is then spliced in at the position
 * the product gives, and delivery-info visibility is reported through the callback. Taps reach the
 * screen only through the lambdas passed in, and the class keeps no state.
 */
package com.velvaren.syvazo.product.state

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntityFactory
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.offer.CurrentOffer
import com.velvaren.syvazo.domain.offer.analytics.MerchantPosition
import com.velvaren.syvazo.domain.product.BuyBoxWinnerItem
import com.velvaren.syvazo.domain.product.BuyBoxWinnerItemType
import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.ProductType
import com.velvaren.syvazo.domain.product.StatusIndicator
import com.velvaren.syvazo.domain.store.ProductInStore
import com.velvaren.syvazo.product.buybox.winner.BuyBoxAnalytics
import com.velvaren.syvazo.product.buybox.winner.view.entity.BuyBoxWinnerBaseViewEntity
import com.velvaren.syvazo.product.buybox.winner.view.entity.BuyBoxWinnerContentViewEntity
import com.velvaren.syvazo.product.buybox.winner.view.entity.StatusIndicatorViewEntity
import com.velvaren.syvazo.product.view.ProductResources
import com.velvaren.syvazo.product.view.viewentity.BuyBoxWinnerViewEntity
import com.velvaren.syvazo.product.view.viewentity.MerchantInfoViewEntity
import com.velvaren.syvazo.product.view.viewentity.StorePickupViewEntity
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheetArgs

import org.koin.core.annotation.Factory

@Factory
internal class BuyBoxWinnerFactory(
    private val merchantDetailsFactory: MerchantDetailsFactory,
    private val resources: ProductResources,
    private val storePickupFactory: StorePickupFactory
) {

    fun createBuyBoxWinner(
        product: Product,
        state: StorePickupViewEntity?,
        stock: ProductInStore?,
        onStorePickupClick: () -> Unit,
        onStorePickupRefreshClick: () -> Unit,
        onDeliveryInfoVisibility: (BuyBoxAnalytics.DeliveryInfoVisibility) -> Unit,
        onDeliveryInfoClick: (MerchantPosition) -> Unit,
        onEstimatedTimeArrival: (BottomSheetDetails?) -> Unit,
        onGenericInfoClick: (BottomSheetDetails?) -> Unit,
        onAvailableFundsLoaded: (decksAvailable: Boolean) -> Unit
    ): BuyBoxWinnerViewEntity? {
        // The product's buyBoxPickupQuantity serves as the index of the store-pickup row within
        // the built list.
        val storePickupPosition =
            product.buyBoxPickupQuantity
        val storePickupViewEntity =
            storePickupFactory.create(
                state = state,
                stock = stock,
                onStorePickupRefreshClick = onStorePickupRefreshClick,
                onStorePickupClick = onStorePickupClick,
            )

        // Items of types createItemEntity has no case for are dropped here, so the pickup position
        // counts only rows that were built. Building an available-funds row also fires
        // onAvailableFundsLoaded during this mapping, once per such item.
        val viewEntities = product.buyBoxWinnerItems.mapNotNull { item ->
            createItemEntity(
                product = product,
                item = item,
                onDeliveryInfoClick = onDeliveryInfoClick,
                onEstimatedTimeArrival = onEstimatedTimeArrival,
                onGenericInfoClick = onGenericInfoClick,
                onAvailableFundsLoaded = onAvailableFundsLoaded
            )
        }.toMutableList().apply {
            // Example: with three built rows, a position of 1 puts pickup second and shifts the
            // others down, while a position of 5 appends it as the fourth row.
            storePickupViewEntity?.let { insertEntity(storePickupPosition, it) }
        }.toList()

        // Visibility is reported on every call, even when the method goes on to return null
        // because no rows were built.
        reportDeliveryVisibility(product, onDeliveryInfoVisibility)

        // The list is empty only when no item maps to a row and there is no pickup row; then null
        // is returned so the section is hidden.
        return viewEntities.ifEmpty {
            null
        }?.let {
            BuyBoxWinnerViewEntity(
                viewEntities = viewEntities
            )
        }
    }

    // Appends when the position is past the end of the list, otherwise inserts at it.
    private fun MutableList<BuyBoxWinnerBaseViewEntity>.insertEntity(
        order: Int,
        storePickup: BuyBoxWinnerBaseViewEntity
    ) {
        // Expects order to be zero or more; MutableList.add throws IndexOutOfBoundsException for a
        // negative index.
        if (order >= size) {
            add(storePickup)
        } else {
            add(index = order, element = storePickup)
        }
    }

    /**
     * Checks the raw items rather than the built rows, and feeds the displayed flag of the
     * visibility report.
     */
    private fun Product.hasDeliveryInfo() =
        buyBoxWinnerItems.any { item ->
            item.type == BuyBoxWinnerItemType.DELIVERY_INFO
        }

    /**
     * Returns null for any type without a case below, which drops that item from the list.
     */
    private fun createItemEntity(
        product: Product,
        item: BuyBoxWinnerItem,
        onDeliveryInfoClick: (MerchantPosition) -> Unit,
        onEstimatedTimeArrival: (BottomSheetDetails?) -> Unit,
        onGenericInfoClick: (BottomSheetDetails?) -> Unit,
        onAvailableFundsLoaded: (decksAvailable: Boolean) -> Unit
    ): BuyBoxWinnerBaseViewEntity? = when (item.type) {
        // Only delivery rows receive the current offer, which decides whether they become
        // clickable.
        BuyBoxWinnerItemType.DELIVERY_INFO -> createDeliveryInfo(
            item = item,
            currentOffer = product.currentOffer,
            onClick = onDeliveryInfoClick
        )

        BuyBoxWinnerItemType.RETURN_INFO -> createReturnInfo(item)
        BuyBoxWinnerItemType.AVAILABLE_FUNDS -> createAvailableFunds(
            product = product,
            item = item,
            onLoaded = onAvailableFundsLoaded
        )

        // Estimated delivery time and generic items share one builder and differ only in which
        // callback receives the item details.
        BuyBoxWinnerItemType.ESTIMATED_DELIVERY_TIME -> createGenericInfo(
            item = item,
            onClick = onEstimatedTimeArrival
        )

        BuyBoxWinnerItemType.GENERIC_ITEM -> createGenericInfo(
            item = item,
            onClick = onGenericInfoClick
        )

        else -> null
    }

    companion object {
        private fun notifyOffer(
            currentOffer: CurrentOffer,
            onClick: (MerchantPosition) -> Unit,
        ) {
            // The click always reports the current-offer merchant position.
            onClick(MerchantPosition.CURRENT_OFFER)
        }

        private fun notifyItemDetails(
            item: BuyBoxWinnerItem,
            onClick: (BottomSheetDetails?) -> Unit,
        ) {
            // The callback accepts null but is called only when the item has details, so a tap on
            // a row without details does nothing.
            item.details?.let(onClick)
        }
    }

    private fun reportDeliveryVisibility(
        product: Product,
        onVisibility: (BuyBoxAnalytics.DeliveryInfoVisibility) -> Unit
    ) {
        onVisibility(
            BuyBoxAnalytics.DeliveryInfoVisibility(
                displayed = product.hasDeliveryInfo(),
                product = product
            )
        )
    }

    private fun createAvailableFunds(
        product: Product,
        item: BuyBoxWinnerItem,
        onLoaded: (Boolean) -> Unit,
    ): BuyBoxWinnerContentViewEntity {
        // Funds count as available whenever the product has a virtual account amount, whatever its
        // value; the row itself is built from the item alone.
        val available = product.virtualAccountAmount != null

        onLoaded(available)
        return createContent(item)
    }

    /**
     * Copies title and subtitle as labels and uses the light variant of the icon URL. Any ribbon
     * on the item becomes the premium ribbon from RibbonViewEntityFactory, whatever that ribbon
     * holds, and a footer becomes a status indicator. Missing fields stay null.
     */
    private fun createContent(item: BuyBoxWinnerItem) =
        BuyBoxWinnerContentViewEntity(
            type = item.type,
            title = item.title?.toLabel(),
            subtitle = item.subtitle?.toLabel(),
            ribbon = item.ribbon?.let { RibbonViewEntityFactory.createPremiumRibbon() },
            footer = item.footer?.let(::createStatusIndicator),
            startIcon = item.icon?.let { Image.fromUrl(it.light.value) }
        )

    /**
     * The footer indicator always uses the default colour and has no click action.
     */
    private fun createStatusIndicator(
        indicator: StatusIndicator
    ) = StatusIndicatorViewEntity(
        indicatorColor = Color.defaultColor(),
        statusMessage = indicator.statusMessage.toLabel(),
        onClick = null
    )

    private fun createDeliveryInfo(
        item: BuyBoxWinnerItem,
        currentOffer: CurrentOffer?,
        onClick: (MerchantPosition) -> Unit,
    ): BuyBoxWinnerContentViewEntity {
        val entity = createContent(item)

        // Without a current offer the row is plain content with no end icon or click.
        if (currentOffer == null) return entity

        // Only regular-type offers get the end icon and the tap that reports the current-offer
        // position; any other product type gets the plain row.
        if (currentOffer.productType == ProductType.REGULAR) {
            return entity.copy(
                endIcon = resources.endIcon(),
                onClick = { notifyOffer(currentOffer, onClick) }
            )
        }

        return entity
    }

    private fun createGenericInfo(
        item: BuyBoxWinnerItem,
        onClick: (BottomSheetDetails?) -> Unit
    ): BuyBoxWinnerContentViewEntity {
        val entity = createContent(item)

        // The end icon appears only when the item has details, but the click handler is always set
        // and relies on notifyItemDetails to ignore taps when details are missing.
        return entity.copy(
            endIcon = item.details?.let { resources.endIcon() },
            onClick = { notifyItemDetails(item, onClick) }
        )
    }

    /**
     * Return rows are plain content with no end icon or click.
     */
    private fun createReturnInfo(item: BuyBoxWinnerItem) = createContent(item)

    fun createMerchantInfo(
        product: Product,
        onSortInfoClick: (TooltipDetailsSheetArgs) -> Unit
    ): MerchantInfoViewEntity? {
        // Null when the product has no current offer or that offer has no merchant info; otherwise
        // the merchant details factory builds the block with the click position fixed to the
        // current offer.
        val currentOffer = product.currentOffer ?: return null
        val merchantInfo = currentOffer.merchantInfo ?: return null
        val merchantsInfo = product.merchantsInfo
        val productId = product.id
        return merchantDetailsFactory.createMerchantInfo(
            merchantInfo = merchantInfo,
            productId = productId,
            clickPosition = MerchantPosition.CURRENT_OFFER,
            merchantsInfo = merchantsInfo,
            onSortInfoClick = onSortInfoClick
        )
    }
}
