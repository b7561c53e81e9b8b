/*
 * Converts the API models behind the account screen sections (benefits, available funds, savings,
 * orders, favourites, pending reviews, recommended products and message banners) into domain
 * models. Each mapper copies fields one to one and hands text, money, images, ribbons, colours and
 * dates to shared conversion helpers. Optional API fields stay null through safe calls, and lists
 * are mapped element by element in their original order. Several mappers are reused by others;
 * product previews, for example, feed order previews, favourite lists and pending reviews. The
 * functions keep no state, so they can be called in any order.
 */
package com.velvaren.syvazo.network.model.mappers.account

import com.velvaren.syvazo.domain.APIAccountAvailableFundsExpiration
import com.velvaren.syvazo.domain.APIAccountAvailableFundsSection
import com.velvaren.syvazo.domain.APIAccountBenefit
import com.velvaren.syvazo.domain.APIAccountBenefitsFooter
import com.velvaren.syvazo.domain.APIAccountBenefitsSection
import com.velvaren.syvazo.domain.APIAccountPendingReviews
import com.velvaren.syvazo.domain.APIAccountPremiumMessageBannerDetails
import com.velvaren.syvazo.domain.APIAccountSavings
import com.velvaren.syvazo.domain.APIAccountSavingsItem
import com.velvaren.syvazo.domain.APIAccountSavingsItemType
import com.velvaren.syvazo.domain.APIFavouriteList
import com.velvaren.syvazo.domain.APIFavouritesPreview
import com.velvaren.syvazo.domain.APIMessageBanner
import com.velvaren.syvazo.domain.APIOrderAction
import com.velvaren.syvazo.domain.APIOrderActionData
import com.velvaren.syvazo.domain.APIOrderDetailsInfo
import com.velvaren.syvazo.domain.APIOrderDetailsPreview
import com.velvaren.syvazo.domain.APIOrderProduct
import com.velvaren.syvazo.domain.APIProductPreview
import com.velvaren.syvazo.domain.APIRateProductsPreview
import com.velvaren.syvazo.domain.APIRecommendedProducts
import com.velvaren.syvazo.domain.APITooltipActionDetails
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.account.ProductPreview
import com.velvaren.syvazo.domain.account.banner.PremiumMessageBannerDetails
import com.velvaren.syvazo.domain.account.benefits.AccountBenefit
import com.velvaren.syvazo.domain.account.benefits.AccountBenefitsFooter
import com.velvaren.syvazo.domain.account.benefits.AccountBenefitsSection
import com.velvaren.syvazo.domain.account.favourites.FavouriteList
import com.velvaren.syvazo.domain.account.favourites.FavouritesPreview
import com.velvaren.syvazo.domain.account.funds.AccountAvailableFundsExpiration
import com.velvaren.syvazo.domain.account.funds.AccountAvailableFundsSection
import com.velvaren.syvazo.domain.account.orders.OrderActionData
import com.velvaren.syvazo.domain.account.orders.OrderDetailsInfo
import com.velvaren.syvazo.domain.account.orders.OrderDetailsPreview
import com.velvaren.syvazo.domain.account.recommended.AccountRecommendedProducts
import com.velvaren.syvazo.domain.account.savings.AccountSavings
import com.velvaren.syvazo.domain.account.savings.AccountSavingsItem
import com.velvaren.syvazo.domain.account.savings.AccountSavingsItemType
import com.velvaren.syvazo.domain.banner.messagebanner.MessageBanner
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.review.AccountPendingReviews
import com.velvaren.syvazo.domain.review.PendingProductsForReview
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.domain.ui.tooltip.TooltipActionDetails
import com.velvaren.syvazo.network.model.toColorEntity
import com.velvaren.syvazo.network.model.toDomainLocalDateTime
import com.velvaren.syvazo.network.model.toImageUrls
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.toRibbon
import com.velvaren.syvazo.network.model.mappers.box.toBoxesList
import com.velvaren.syvazo.network.model.mappers.box.toMoney
import com.velvaren.syvazo.network.model.mappers.order.toExtendPickupDateAction
import com.velvaren.syvazo.network.model.mappers.order.toOnlineOrderAction
import com.velvaren.syvazo.network.model.mappers.order.toOnlineOrderProduct
import com.velvaren.syvazo.network.model.mappers.order.toOnlineOrderRefundDetails

/**
 * Benefits keep the API order, and a missing footer leaves the domain footer null instead of
 * producing an empty one.
 */
fun APIAccountBenefitsSection.toAccountBenefitsSection() = AccountBenefitsSection(
    title = sectionTitle.toMarkupString(),
    benefits = benefits.map { it.toAccountBenefit() },
    footer = footer?.toAccountBenefitsFooter()
)

/**
 * The total is always converted, but expiration details are optional and stay null when the API
 * omits them.
 */
fun APIAccountAvailableFundsSection.toAccountAvailableFundsSection() = AccountAvailableFundsSection(
    totalFunds = totalFunds.toMoney(),
    expirationDetails = expirationDetails?.toAccountAvailableFundsExpiration()
)

/**
 * The banner itself is required, while its tooltip is optional.
 */
fun APIAccountPremiumMessageBannerDetails.toPremiumMessageBannerDetails() =
    PremiumMessageBannerDetails(
        messageBanner = messageBanner.toMessageBanner(),
        tooltipActionDetails = messageBannerTooltipDetails?.toTooltipActionDetails()
    )

/**
 * Only remainingFunds is required; each of the other three fields becomes null on its own, so a
 * result can carry an expiring amount without a date or message.
 */
fun APIAccountAvailableFundsExpiration.toAccountAvailableFundsExpiration() =
    AccountAvailableFundsExpiration(
        remainingFunds = remainingFunds.toMoney(),
        expiringFunds = expiringFunds?.toMoney(),
        expiringFundsMessage = expiringFundsMessage?.toMarkupString(),
        expiringFundsDate = expiringFundsDate?.toDomainLocalDateTime()
    )

/**
 * The box list conversion is handed entirely to the shared box mapper.
 */
fun APIRecommendedProducts.toAccountRecommendedProducts() = AccountRecommendedProducts(
    boxes = boxes.toBoxesList()
)

/**
 * Private, so it is reached only through toAccountBenefitsSection when a footer is present; each
 * thumbnail becomes its own image URL set.
 */
private fun APIAccountBenefitsFooter.toAccountBenefitsFooter() = AccountBenefitsFooter(
    text = text.toMarkupString(),
    thumbnails = thumbnails.map { it.toImageUrls() }
)

/**
 * A blank destination URL yields no destination: an empty or whitespace-only value such as "  "
 * fails takeIf and becomes null, so Destination.fromUrl only ever receives non-blank text.
 */
fun APIAccountBenefit.toAccountBenefit() = AccountBenefit(
    imageUrl = imageUrl.toImageUrls(),
    title = title.toMarkupString(),
    description = description.toMarkupString(),
    destinationUrl = destinationUrl
        .takeIf { it.isNotBlank() }
        ?.let(Destination::fromUrl),
    ribbon = ribbon?.toRibbon()
)

fun APIFavouritesPreview.toFavouritesPreview() = FavouritesPreview(
    favourites = favourites.map(APIFavouriteList::toDomainFavouriteList)
)

/**
 * hasMoreOrders is passed through unchanged and is not inferred from how many previews arrived.
 */
fun APIOrderDetailsInfo.toOrderDetailsInfo() = OrderDetailsInfo(
    orderPreviews = orderPreviews.map(APIOrderDetailsPreview::toDomainOrderPreview),
    hasMoreOrders = hasMoreOrders
)

/**
 * itemsCount is copied from the API rather than computed from itemPreviews. With 3 previews and an
 * itemsCount of 10, the domain model keeps 3 previews and a count of 10.
 */
fun APIOrderDetailsPreview.toDomainOrderPreview() = OrderDetailsPreview(
    price = price.toMarkupString(),
    status = status.toMarkupString(),
    itemPreviews = itemPreviews.map(APIProductPreview::toDomainProductPreview),
    itemsCount = itemsCount,
    actionsData = actionsData.toOrderActionData()
)

/**
 * The raw id is wrapped in ShoppingListId, and itemsCount is copied on its own here too, just as
 * in order previews.
 */
private fun APIFavouriteList.toDomainFavouriteList() = FavouriteList(
    id = ShoppingListId(value = this.id),
    name = this.name,
    itemPreviews = this.itemPreviews.map(APIProductPreview::toDomainProductPreview),
    itemsCount = this.itemsCount
)

/**
 * A null products field stays null, so the domain model shows whether any pending-review block
 * exists at all.
 */
fun APIAccountPendingReviews.toAccountPendingReviews() = AccountPendingReviews(
    products = products?.toPendingProductsForReview()
)

/**
 * totalCount comes from the API and is independent of how many product previews are included.
 */
fun APIRateProductsPreview.toPendingProductsForReview() = PendingProductsForReview(
    title = title.toMarkupString(),
    products = products.map(APIProductPreview::toDomainProductPreview),
    totalCount = totalCount
)

/**
 * The section-level tooltip is required here, unlike the optional tooltip on each item.
 */
fun APIAccountSavings.toAccountSavings() = AccountSavings(
    totalSavings = totalSavings.toMoney(),
    items = items.map(APIAccountSavingsItem::toAccountSavingsItem),
    savingsTooltip = savingsTooltip.toTooltipActionDetails()
)

/**
 * Maps items recursively, so the nesting depth follows the API data. A null children field becomes
 * an empty list, which means domain items never hold null children.
 */
fun APIAccountSavingsItem.toAccountSavingsItem(): AccountSavingsItem = AccountSavingsItem(
    label = label.toMarkupString(),
    value = value.toMoney(),
    type = type?.toAccountSavingItemType(),
    tooltip = tooltip?.toTooltipActionDetails(),
    children = children.orEmpty().map(APIAccountSavingsItem::toAccountSavingsItem)
)

/**
 * The when expression is exhaustive and has no else branch, so adding a constant to the API enum
 * stops compilation until it is mapped here.
 */
private fun APIAccountSavingsItemType.toAccountSavingItemType() = when (this) {
    APIAccountSavingsItemType.APP_SAVINGS -> AccountSavingsItemType.APP_SAVINGS
    APIAccountSavingsItemType.PREMIUM_SAVINGS -> AccountSavingsItemType.PREMIUM_SAVINGS
    APIAccountSavingsItemType.LOST_PREMIUM_BENEFITS -> AccountSavingsItemType.LOST_PREMIUM_BENEFITS
}

/**
 * The API's totalCost becomes totalPrice. Products, actions, refund details and the pickup
 * extension use the order mappers, and the last two stay null when absent.
 */
fun APIOrderActionData.toOrderActionData() = OrderActionData(
    orderId = OnlineOrderId(value = orderId),
    totalPrice = totalCost.toMoney(),
    products = products.map(APIOrderProduct::toOnlineOrderProduct),
    availableActions = availableActions.map(APIOrderAction::toOnlineOrderAction),
    refundDetails = refundDetails?.toOnlineOrderRefundDetails(),
    extendPickupDateAction = extendPickupDateAction?.toExtendPickupDateAction()
)

/**
 * Builds a preview from a single raw image URL wrapped in ImageUrl, instead of the image URL set
 * that toImageUrls produces elsewhere.
 */
fun APIProductPreview.toDomainProductPreview() = ProductPreview(
    id = ProductId(value = id),
    imageUrl = ImageUrl(value = imageUrl)
)

/**
 * The API text becomes markupMessage and the colour is converted to a colour entity. An absent
 * ribbon stays null, and isClosable is copied unchanged.
 */
fun APIMessageBanner.toMessageBanner() = MessageBanner(
    markupMessage = text.toMarkupString(),
    backgroundColor = backgroundColor.toColorEntity(),
    ribbon = ribbon?.toRibbon(),
    isClosable = isClosable
)

