/*
 * Turns the shop's cart answers into domain models: the mini cart, the full processed cart with
 * its orders, items, coupon and summary, and the delivery method info. toCart maps each order
 * through toCartOrder, which maps its lines with toCartItem and its delivery cost note with
 * toAvailableDeliveryMethodInfo, and that in turn maps each method and its price. Optional API
 * parts stay null instead of getting defaults, and every list keeps the API order. The functions
 * keep no state, so they can be called in any order.
 */
package com.velvaren.syvazo.network.retrofit

import com.velvaren.syvazo.domain.APIAvailableDeliveryMethod
import com.velvaren.syvazo.domain.APIAvailableDeliveryMethodInfo
import com.velvaren.syvazo.domain.APICartSummaryItem
import com.velvaren.syvazo.domain.APIDeliveryMethodPrice
import com.velvaren.syvazo.domain.APIMiniCart
import com.velvaren.syvazo.domain.APIProcessedCart
import com.velvaren.syvazo.domain.APIProcessedCartCoupon
import com.velvaren.syvazo.domain.APIProcessedCartItem
import com.velvaren.syvazo.domain.APIProcessedCartOrder
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethod
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethodCategory
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethodInfo
import com.velvaren.syvazo.domain.delivery.AvailableDeliveryMethodSection
import com.velvaren.syvazo.domain.delivery.DeliveryMethodPrice
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductBranchCategoryId
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.product.category.ProductVelraTorCategoryId
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.CartSummary
import com.velvaren.syvazo.domain.purchase.cart.CartSummaryItem
import com.velvaren.syvazo.domain.purchase.cart.DeliveryCostInfo
import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCoupon
import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCouponState
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCart
import com.velvaren.syvazo.domain.purchase.cart.mini.MiniCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderItemCount
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemCount
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.network.model.mappers.box.toMoney
import com.velvaren.syvazo.network.model.mappers.box.toProductCreators
import com.velvaren.syvazo.network.model.mappers.offer.toDeliveryPromise
import com.velvaren.syvazo.network.model.mappers.offer.toMerchant
import com.velvaren.syvazo.network.model.mappers.product.toProductCategory
import com.velvaren.syvazo.network.model.mappers.product.toProductPrice
import com.velvaren.syvazo.network.model.mappers.product.toProductStatus
import com.velvaren.syvazo.network.model.mappers.ui_components.toMarkupInfoBanner
import com.velvaren.syvazo.network.model.toImageUrls
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.toOrderType
import com.velvaren.syvazo.network.model.toThresholdInfo
import com.velvaren.syvazo.network.model.toTooltipDetails

/** The shop's mini cart answer as the app's mini cart: its id and each line's item and quantity. */
internal fun APIMiniCart.toMiniCart(): MiniCart = MiniCart(CartId(cartId), items.map { MiniCartItem(CartItemId(it.cartItemId), it.quantity) })

/**
 * The shop's cart answer as the app's cart: its orders by merchant with their lines, the totals and summary lines, and
 * each order's threshold, offer page, mixed delivery note and delivery cost note.
 */
internal fun APIProcessedCart.toCart(): Cart = Cart(
    id = CartId(cartId),
    orders = orders.map { it.toCartOrder() },
    totalCartCost = totalCartCost.toMoney(),
    totalCartDeliveryMinCost = totalCartDeliveryMinCost.toMoney(),
    isInstallmentCalculatorVisible = isInstallmentCalculatorVisible,
    cartCoupon = coupon?.let {
        // Only the SUCCESS status gives VALID, and every other status value gives INVALID. The
        // coupon message is always mapped, while the title is mapped only when the API sends one.
        CartCoupon(it.code, if (it.status == APIProcessedCartCoupon.Status.SUCCESS) CartCouponState.VALID else CartCouponState.INVALID,
            it.couponMessage.toMarkupString(), it.title?.toMarkupString())
    },
    summary = summary?.let { CartSummary(it.items.map { item -> item.toCartSummaryItem() }, it.nonDiscountedTotalCartValue?.toMoney()) },
)

/**
 * Calls itself for each child, so a nested summary keeps its depth, for example a line with two
 * sub-lines becomes one item holding two children. Null children stay null rather than becoming an
 * empty list, and the nesting depth is whatever the API sends.
 */
private fun APICartSummaryItem.toCartSummaryItem(): CartSummaryItem =
    CartSummaryItem(title.toMarkupString(), description.toMarkupString(), children?.map { it.toCartSummaryItem() })

/**
 * Several fields are renamed here: freeDeliveryOrderValue becomes minCost, freeDeliveryThreshold
 * becomes thresholdInfo and mixedDeliveryTimeTooltip becomes mixedDeliveryInfo. The upsell URL is
 * passed on as the raw string. A delivery cost note, when present, needs both its title and its
 * method info, since neither is null-checked.
 */
private fun APIProcessedCartOrder.toCartOrder(): CartOrder = CartOrder(
    title = title.toMarkupString(),
    subtitle = subtitle.toMarkupString(),
    itemCount = CartOrderItemCount(orderItemCount.isFewerCartItems, orderItemCount.availableCartItemCount),
    totalCost = totalOrderCost.toMoney(),
    merchant = merchant.toMerchant(),
    items = items.map { it.toCartItem() },
    orderType = orderPreviewType.toOrderType(),
    minCost = freeDeliveryOrderValue?.toMoney(),
    thresholdInfo = freeDeliveryThreshold?.toThresholdInfo(),
    upsellDestinationUrl = merchantUpsellDestinationUrl,
    mixedDeliveryInfo = mixedDeliveryTimeTooltip?.toTooltipDetails(),
    deliveryCostInfo = deliveryCostInfo?.let { DeliveryCostInfo(it.title.toMarkupString(), it.deliveryMethodInfo.toAvailableDeliveryMethodInfo()) },
)

/**
 * itemCount is a pair whose first and second values go to CartItemCount by position, so swapping
 * them would silently mix up the two counts. The category list order becomes the hierarchy order.
 * Each branch category keeps its partnerId together with its categoryId. creators, price,
 * subtitle, delivery promise, descriptions and discount stay null when the API omits them.
 */
internal fun APIProcessedCartItem.toCartItem(): CartItem = CartItem(
    id = CartItemId(cartItemId),
    productId = ProductId(productId),
    title = ProductTitle(title),
    imageUrl = ImageUrl(imageUrl),
    count = CartItemCount(itemCount.first, itemCount.second),
    category = mainCategory.toProductCategory(),
    categoryHierarchy = ProductCategoryHierarchy(categoryList.map { it.toProductCategory() }),
    velraTorCategoryId = ProductVelraTorCategoryId(velraTorCategoryId),
    branchCategoryIds = branchCategoryIds.map { ProductBranchCategoryId(it.partnerId, it.categoryId) },
    status = status.toProductStatus(),
    creators = creators?.toProductCreators(),
    price = totalItemPrice?.toProductPrice(),
    subtitle = subtitle?.let(::ProductSubtitle),
    deliveryPromise = deliveryPromise?.toDeliveryPromise(),
    isOutlet = isOutlet,
    isSelected = isSelected,
    conditionDescription = itemConditionDescription?.toMarkupString(),
    unavailableDescription = unavailableItemDescription?.toMarkupString(),
    discount = discount?.toMoney(),
)

/** The delivery methods of an offer or an order, by category and section, as the delivery sheet shows them. */
internal fun APIAvailableDeliveryMethodInfo.toAvailableDeliveryMethodInfo(): AvailableDeliveryMethodInfo =
    AvailableDeliveryMethodInfo(
        categories.map { category ->
            AvailableDeliveryMethodCategory(
                header = category.header,
                markupInfoBanner = category.topBanner?.toMarkupInfoBanner(),
                sections = category.sections.map { section ->
                    AvailableDeliveryMethodSection(section.deliveryMethods.map { it.toAvailableDeliveryMethod() })
                },
                markupFooter = category.footer?.toMarkupString(),
            )
        }
    )

/**
 * Only price, additionalInfo and deliveryInfo can be null here, and toImageUrls always turns the
 * icon URL into image URLs. The price rule in toDeliveryMethodPrice works like this: with
 * retailPrice 20 and price 15, regular is 20 and discount is 15. With no retailPrice and price 15,
 * regular is 15 and discount is null. The supplementary prices are always null in this mapping.
 */
private fun APIAvailableDeliveryMethod.toAvailableDeliveryMethod() = AvailableDeliveryMethod(
    imageUrls = iconUrl.toImageUrls(),
    name = name,
    description = description,
    price = price?.toDeliveryMethodPrice(),
    additionalInfo = additionalInfo?.toMarkupString(),
    deliveryInfo = deliveryInfo?.toMarkupString(),
)

/** A discounted price carries the regular one as its retail price. */
private fun APIDeliveryMethodPrice.toDeliveryMethodPrice() = DeliveryMethodPrice(
    regularPrice = (retailPrice ?: price).toMarkupString(),
    discountPrice = retailPrice?.let { price.toMarkupString() },
    regularSupplementaryPrice = null,
    discountSupplementaryPrice = null,
)
