/*
 * Cart is an immutable snapshot of a shopping cart: merchant orders holding items, plus optional
 * totals, coupon, savings and a subscription offer. Item views such as allItems and availableItems
 * are rebuilt from orders on every access, and most queries are built on them. Subscription state
 * lives only in subscriptionOffer.isSubscriptionSelected, and withSubscriptionApplied returns a
 * changed copy rather than mutating. cartType needs at least one order, so callers check
 * isEmptyOrders before reading it.
 */
package com.velvaren.syvazo.domain.purchase.cart

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.cart.coupon.CartCoupon
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.InfoPointCartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.cart.order.item.UnavailableCartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.UpdatedCartItem
import com.velvaren.syvazo.domain.purchase.cart.subscription.CartSubscriptionOffer
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.domain.ui.tooltip.Tooltip

data class Cart(
    val id: CartId?,
    val orders: List<CartOrder>,
    val totalCartCost: Money? = null,
    val cartCoupon: CartCoupon? = null,
    val subscriptionSavings: CartSubscriptionSavings? = null,
    val totalCartDeliveryMinCost: Money? = null,
    val subscriptionOffer: CartSubscriptionOffer? = null,
    val unavailableItems: List<UnavailableCartItem>? = null,
    val updatedCartItems: List<UpdatedCartItem>? = null,
    val infoPointOrder: InfoPointCartOrder? = null,
    val systemPointsBanner: Tooltip? = null,
    val summary: CartSummary? = null,
    val isInstallmentCalculatorVisible: Boolean = false,
) {
    /**
     * Sums points across all orders and gives 0 for a cart with no orders.
     */
    val totalPoints: Int
        get() = orders.sumOf { it.points.value }

    val subscriptionInfo: MarkupString?
        get() = subscriptionOffer?.regulations

    val subscriptionBenefits
        get() = subscriptionOffer?.subscriptions

    val velvarenOrders: List<CartOrder>
        get() = orders.filter { it.merchant.isVelvaren }

    val allItems: List<CartItem>
        get() = orders.flatMap { it.items }

    /**
     * Recomputed on each access, so repeated reads in a loop redo the flatMap and the filter.
     */
    val availableItems: List<CartItem>
        get() = allItems.filter { it.isAvailable }

    /**
     * Counts distinct Merchant values by equality, so two orders from the same merchant with
     * different order types count once.
     */
    val merchantCount: Int
        get() = orders.map { it.merchant }.toSet().size

    /**
     * Throws IllegalStateException on an empty cart, so check isEmptyOrders first. An Velvaren
     * merchant alone gives VELVAREN_ONLY and with others gives MIXED; without Velvaren, one merchant
     * gives SINGLE_MERCHANT, else MULTI_MERCHANT.
     */
    val cartType: CartType
        get() {
            if (orders.isEmpty()) error("Expected any merchant in cart, but it is empty!")
            val hasVelvarenMerchant = orders.any { it.merchant.isVelvaren }
            // Safe to call only here, after the empty check, because isSingleMerchant calls
            // first().
            val hasSingleMerchant = isSingleMerchant(orders)

            return when {
                hasVelvarenMerchant && hasSingleMerchant -> CartType.VELVAREN_ONLY
                hasVelvarenMerchant && !hasSingleMerchant -> CartType.MIXED
                hasSingleMerchant -> CartType.SINGLE_MERCHANT
                else -> CartType.MULTI_MERCHANT
            }
        }

    val isEmptyOrders: Boolean get() = orders.isEmpty()

    /**
     * Counts only available items; with quantities 2 and 3 available and 5 unavailable, the result
     * is 5.
     */
    val totalItemCount: Int
        get() = availableItems.sumOf { it.quantity.value }

    fun hasSubscriptionSavingsWithoutOffer(): Boolean = subscriptionOffer == null && subscriptionSavings != null

    fun hasSelectedItems(): Boolean = orders.any {
        it.isSelected && it.items.any { it.isAvailable }
    }

    /**
     * With no offer this gives true, the same as isNoSubscriptionOrActive, while
     * hasInactiveSubscription gives false.
     */
    fun hasNoActiveSubscription(): Boolean {
        return subscriptionOffer?.let { !it.isSubscriptionSelected } ?: true
    }

    fun hasActiveSubscription(): Boolean {
        return subscriptionOffer?.isSubscriptionSelected == true
    }

    /**
     * True when there is no offer or the offer's subscription is selected; false only for an offer
     * that is not selected.
     */
    fun isNoSubscriptionOrActive(): Boolean {
        return subscriptionOffer?.isSubscriptionSelected ?: true
    }

    /**
     * Both merchant id and order type must match; the first matching order wins.
     */
    fun findOrderByMerchant(merchant: MerchantId, type: OrderType): CartOrder? = orders.find { it.merchant.id == merchant && it.type == type }

    fun findOrderByItemId(cartItemId: CartItemId): CartOrder? = orders.find { cartOrder ->
        cartOrder.items.any { it.id == cartItemId }
    }

    /**
     * Unlike the find-based lookups, first throws NoSuchElementException when no order holds the
     * product.
     */
    fun findMerchantByProductId(productId: ProductId): Merchant? = orders.first {
        it.items.any { it.productId == productId }
    }.merchant

    fun getOrderItems(
        merchantId: MerchantId,
        orderType: OrderType?,
    ): List<CartItem> {
        // A null orderType matches only an order whose type is also null; with no match the result
        // is an empty list.
        val cartOrder = orders.find {
            merchantId == it.merchant.id && orderType == it.type
        }

        return cartOrder?.items ?: emptyList()
    }

    /**
     * Throws IllegalArgumentException when the total is null.
     */
    fun requireTotalCartCost() = requireNotNull(totalCartCost)

    /**
     * False when there is no offer; true only for an offer that is present but not selected.
     */
    fun hasInactiveSubscription(): Boolean {
        return subscriptionOffer?.let { !it.isSubscriptionSelected } ?: false
    }

    fun findItem(cartItemId: CartItemId): CartItem? {
        return allItems.find { it.id == cartItemId }
    }

    /**
     * When subscriptionOffer is null the safe call keeps it null, so the copy is unchanged in
     * content.
     */
    fun withSubscriptionApplied(applied: Boolean): Cart {
        return copy(
            subscriptionOffer = subscriptionOffer?.copy(
                isSubscriptionSelected = applied
            )
        )
    }

    /**
     * An empty list fails at first() with NoSuchElementException; merchants are compared by
     * equality, not only by id.
     */
    fun isSingleMerchant(orders: List<CartOrder>): Boolean {
        if (orders.size == 1) return true
        val merchant = orders.first().merchant
        return orders.all { it.merchant == merchant }
    }

    companion object {
        /**
         * Tags each item with the order that owns it, for searches that need both.
         */
        fun pairOrderWithItems(order: CartOrder): Iterable<Pair<CartOrder, CartItem>> = order.items.map { order to it }
    }

    /**
     * A null variantId also matches when there is no offer or no selected variant, since both
     * sides are then null.
     */
    fun isSubscriptionVariant(variantId: SubscriptionVariantId?): Boolean {
        return subscriptionOffer?.selectedSubscriptionVariant?.id == variantId
    }

    fun hasEligibleItems(): Boolean =
        allItems.any { it.isEligible }

    /**
     * An item present with quantity 0 counts as absent.
     */
    fun hasItemWithQuantity(item: CartItemId): Boolean =
        allItems.any { it.id == item && it.quantity.value > 0 }

    fun hasSpecialItems(): Boolean {
        return allItems.any { it.isSpecial }
    }

    fun hasNoBlockedItems(): Boolean {
        return allItems.none { it.isBlocked }
    }

    /**
     * Requires both the matching variant and a selected subscription, so a null id with no offer
     * still gives false.
     */
    fun isActiveSubscriptionVariant(variantId: SubscriptionVariantId?): Boolean {
        return isSubscriptionVariant(variantId) && hasActiveSubscription()
    }

    fun hasAvailableItems(): Boolean {
        return allItems.any { it.isAvailable }
    }

    fun hasDiscountedAvailableItems(): Boolean {
        return availableItems.any { it.isDiscounted }
    }

    fun isSubscriptionActive(): Boolean {
        return subscriptionOffer?.isSubscriptionSelected == true
    }

    fun hasSubscriptionOffer(): Boolean {
        return subscriptionOffer != null
    }

    /**
     * Throws IllegalStateException when the cart has no id.
     */
    fun requireId(): CartId = checkNotNull(id)

    /**
     * The sequence stops at the first match, and the result is null when no item has the id.
     */
    fun findPairByItemId(itemId: CartItemId): Pair<CartOrder, CartItem>? =
        orders.asSequence()
            .flatMap { order -> pairOrderWithItems(order) }
            .find { (_, item) -> item.id == itemId }
}
