/*
 * Builds the "purchase" analytics event from precomputed order totals plus the cart and its
 * delivery settings. toBundle maps each scalar field to a fixed key, turns BigDecimal amounts into
 * Double, turns Booleans into analytics flags and some strings into analytics params, and leaves
 * null where an optional value is missing. The "items" entry comes from buildItemBundles. It pairs
 * every item with its order, drops unavailable items and matches each remaining item to the
 * delivery preview of the same merchant and order type. From these it fills the per-item fields,
 * including the category slots.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.model.event

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.CustomKeys
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.form.state.DeliveriesSettings
import com.velvaren.syvazo.event.AECartFlowVariant
import com.velvaren.syvazo.event.AECartType
import com.velvaren.syvazo.event.AnalyticsEvent
import com.velvaren.syvazo.extension.toAnalyticsFlag
import com.velvaren.syvazo.extension.toAnalyticsParam
import java.math.BigDecimal

/**
 * Most fields are reported exactly as given. Only buildItemBundles reads cart and
 * deliveriesSettings, and coupon and currency are copied into every item bundle as well as the top
 * level.
 */
internal data class CartPurchase(
    private val value: BigDecimal,
    private val currency: String,
    private val transactionId: String,
    private val coupon: String?,
    private val shipping: Double,
    private val itemNumberTotal: Int,
    private val paymentMethod: String,
    private val supplementPaymentMethod: String?,
    private val cartType: AECartType,
    private val isSubscriptionOffer: Boolean,
    private val flowVariant: AECartFlowVariant,
    private val velvarenValue: BigDecimal,
    private val subscriptionName: String?,
    private val subscriptionValue: BigDecimal?,
    private val isMerchantWithSubscriptionOffer: Boolean,
    private val cartId: String,
    private val isPaymentCardSaved: Boolean?,
    private val cartValueWithoutSubscription: BigDecimal?,
    private val isInfopointCartItem: Boolean,
    private val cart: Cart,
    private val deliveriesSettings: DeliveriesSettings,
) : AnalyticsEvent {
    override fun eventName() = "purchase"

    /**
     * Optional values such as coupon, supplement payment way, the subscription fields and the cart
     * value without subscription are still put into the bundle, holding null when absent. The
     * Double conversions can lose BigDecimal precision.
     */
    override fun toBundle(): Bundle {
        return bundleOf(
            "transaction_id" to transactionId.toAnalyticsParam(),
            "coupon" to coupon,
            "shipping" to shipping,
            "value" to value.toDouble(),
            "currency" to currency,
            "items" to buildItemBundles().toTypedArray(),
            "item_number_total" to itemNumberTotal,
            "payment_way" to paymentMethod.toAnalyticsParam(),
            "supplement_payment_way" to supplementPaymentMethod?.toAnalyticsParam(),
            "basket_composition" to cartType.value,
            "is_subscription_offer" to isSubscriptionOffer.toAnalyticsFlag(),
            "flow_variant" to flowVariant.value,
            "velvaren_value" to velvarenValue.toDouble(),
            "subscription_name" to subscriptionName?.toAnalyticsParam(),
            "subscription_value" to subscriptionValue?.toDouble(),
            "is_merchant_with_subscription_offer" to isMerchantWithSubscriptionOffer.toAnalyticsFlag(),
            "cart_id" to cartId.toAnalyticsParam(),
            "is_infopoint_cart_item" to isInfopointCartItem.toAnalyticsFlag(),
            "cart_value_without_subscription" to cartValueWithoutSubscription?.toDouble()
        )
    }

    internal fun buildItemBundles(): List<Bundle> {
        // Flattens orders into (order, item) pairs so each item keeps access to its merchant and
        // order type; an order with no items adds no pairs.
        val orders: List<Pair<CartOrder, CartItem>> = cart.orders.flatMap { order ->
            order.items.map { order to it }
        }

        // Items whose isAvailable is false are left out, so the array can hold fewer bundles than
        // the cart has items.
        return orders.filter {
            val product = it.second
            product.isAvailable
        }.map { (order, item) ->
            // The preview of the same merchant and order type carries the chosen delivery method
            val cartOrderPreview = deliveriesSettings.orders.firstOrNull { preview ->
                preview.merchant.id == order.merchant.id &&
                        preview.orderType == order.orderType
            }

            // Unit price: the item's total divided by its quantity
            val price = (item.price?.money?.amount?.toDouble() ?: 0.0) / item.quantity.value
            // Only the first creator's name is used as the brand; no creators gives a null brand.
            val brand = item.creators?.values?.firstOrNull()?.name
            // Null when no preview matched this order or the preview has no current delivery
            // method.
            val affiliation = cartOrderPreview?.currentDeliveryMethod?.name

            // The merchant id is sent as a string, while the quantity keeps its own type.
            bundleOf(
                "item_id" to item.productId.value,
                "item_name" to item.title.value,
                "item_brand" to brand,
                "affiliation" to affiliation,
                "merchant" to order.merchant.name,
                "merchant_id" to order.merchant.id.value.toString(),
                "price" to price,
                "coupon" to coupon,
                "currency" to currency,
                "quantity" to item.quantity.value
            ).apply {
                // The category at position N goes under the Nth key of
                // CustomKeys.getKeys(), so the order of categories decides which slot each
                // fills.
                item.categoryHierarchy.category.forEachIndexed { index, category ->
                    this.putString(CustomKeys.getKeys()[index], category.name.value)
                }
            }
        }
    }
}
