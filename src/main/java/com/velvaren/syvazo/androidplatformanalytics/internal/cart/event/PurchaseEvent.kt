/*
 * Builds the purchase analytics event from a completed cart and the customer's transaction data.
 * toBundle first walks the cart's orders through mapOrderItems, turning each order and item pair
 * into an item bundle with asBundle. It then writes the transaction-level fields next to that item
 * array. Item bundles read delivery settings for their own order and repeat the event's currency
 * and coupon, so they depend on the same instance state as the top-level fields. Optional customer
 * history values are written only when present.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.cart.event

import android.os.Bundle
import com.velvaren.syvazo.androidplatformanalytics.internal.extension.mapOrderItems
import com.velvaren.syvazo.androidplatformanalytics.internal.extension.putDetails
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import com.velvaren.syvazo.domain.datetime.LocalDate
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview
import com.velvaren.syvazo.domain.purchase.form.state.DeliveriesSettings
import com.velvaren.syvazo.event.AECartType
import com.velvaren.syvazo.event.LocalAnalyticsEvent
import com.velvaren.syvazo.extension.toInt
import com.velvaren.syvazo.extension.truncate
import java.math.BigDecimal

/**
 * Holds every value the purchase event reports. The cart and deliveries settings are read per
 * item, and the rest go into the top-level bundle.
 */
internal data class PurchaseEvent(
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
    private val flowVariant: String,
    private val velvarenValue: BigDecimal,
    private val subscriptionName: String?,
    private val subscriptionValue: BigDecimal?,
    private val isMerchantWithSubscriptionOffer: Boolean,
    private val cartId: String,
    private val isPaymentCardSaved: Boolean?,
    private val cart: Cart,
    private val deliveriesSettings: DeliveriesSettings,
    private val lastTransactionDate: LocalDateTime?,
    private val transactionsCount: Int?,
    private val transactionsTotalAmount: BigDecimal?,
    private val isNewCustomer: Boolean?,
    private val premiumMemberSince: LocalDateTime?,
    private val customerType: CustomerType?,
    private val infoPointItems: List<CartItemId>,

    ) : LocalAnalyticsEvent {

    /**
     * Builds one item bundle for an order and item pair and is passed as the mapper in toBundle.
     */
    private fun asBundle(data: Pair<CartOrder, CartItem>): Bundle {
        val cartOrder = data.first
        val cartItem = data.second

        // The delivery method comes from the order's preview, so an order without a preview yields
        // an item with no delivery method key.
        val deliveryPreview: PurchaseFormOrderPreview? = deliveriesSettings.previewFor(cartOrder)
        val deliveryMethod: DeliveryMethod? = deliveryPreview?.currentDeliveryMethod
        // A null anywhere along the price chain leaves price null, and the price key is then
        // omitted instead of written as zero.
        val price: BigDecimal? = cartItem.price?.money?.amount

        val item = Bundle()
        item.putString(FlavorIndependentAnalytics.Param.itemId, cartItem.productId.value.truncate())
        item.putString(FlavorIndependentAnalytics.Param.itemName, cartItem.title.value.truncate())
        cartItem.creators?.let {
            item.putString(FlavorIndependentAnalytics.Param.itemCreator, it.text)
        }
        deliveryMethod?.let {
            item.putString(FlavorIndependentAnalytics.Param.deliveryMethod, it.id.name)
        }
        // Merchant name and id come from the order, so all items of the same order share them.
        item.putString("merchant", cartOrder.merchant.name)
        item.putString("merchant_id", cartOrder.merchant.id.value.toString())
        if (price != null) {
            item.putDouble(FlavorIndependentAnalytics.Param.price, price.toDouble())
        }
        item.putInt(FlavorIndependentAnalytics.Param.quantity, cartItem.quantity.value)
        item.putDetails(cartItem.categoryHierarchy)
        // Currency and coupon are the transaction's values repeated on each item. The coupon key
        // is skipped when there is none.
        item.putString(FlavorIndependentAnalytics.Param.currency, currency)

        coupon?.let {
            item.putString(FlavorIndependentAnalytics.Param.coupon, it)
        }

        // True only when this item's id is listed in infoPointItems.
        item.putBoolean("is_infopoint_cart_item", infoPointItems.contains(cartItem.id))
        return item
    }

    override fun eventName(): String = FlavorIndependentAnalytics.Event.purchase
    override fun toBundle(): Bundle {
        // Item bundles are built before the outer bundle so they can be stored as a parcelable
        // array.
        val items: List<Bundle> = cart.orders.mapOrderItems(this::asBundle)
        return Bundle().apply {
            putString(FlavorIndependentAnalytics.Param.transactionId, transactionId.truncate())
            // Unlike the optional fields below, the coupon key is always written, holding null
            // when there is no coupon.
            putString(FlavorIndependentAnalytics.Param.coupon, coupon)
            putDouble(FlavorIndependentAnalytics.Param.shipping, shipping)
            putDouble(FlavorIndependentAnalytics.Param.value, value.toDouble())
            putString(FlavorIndependentAnalytics.Param.currency, currency)
            putParcelableArray(FlavorIndependentAnalytics.Param.items, items.toTypedArray())
            putInt("item_number_total", itemNumberTotal)
            putString("payment_way", paymentMethod.truncate())
            // Optional values are truncated or converted only when present, and a null leaves the
            // key out entirely.
            supplementPaymentMethod?.truncate()?.let { it ->
                putString("supplement_payment_way", it)
            }
            putString("basket_composition", cartType.value)
            putBoolean("is_subscription_offer", isSubscriptionOffer)
            putString("flow_variant", flowVariant)
            putDouble("velvaren_value", velvarenValue.toDouble())
            subscriptionName?.truncate()?.let { it ->
                putString("subscription_name", it)
            }
            subscriptionValue?.toDouble()?.let { it ->
                putDouble("subscription_value", it)
            }
            // This flag is sent as an int via toInt, while is_subscription_offer above is sent as
            // a boolean.
            putInt("is_merchant_with_subscription_offer", isMerchantWithSubscriptionOffer.toInt())
            putString("cart_id", cartId.truncate())
            // Each customer history field below is added only when known. Both dates are formatted
            // with the same ISO 8601 date formatter.
            lastTransactionDate?.let {
                putString("tr_ldt",
                    it.format(LocalDate.DefaultFormatters.DATE_ISO_8601))
            }
            transactionsCount?.let {
                putInt("tr_c", it)
            }
            transactionsTotalAmount?.let {
                putDouble("tr_lv", it.toDouble())
            }
            // new_customer uses the same int encoding as the merchant subscription flag.
            isNewCustomer?.let {
                putInt("new_customer", it.toInt())
            }
            premiumMemberSince?.let {
                putString("tr_dt",
                    it.format(LocalDate.DefaultFormatters.DATE_ISO_8601))
            }
            customerType?.let {
                putString("customer_type", it.value)
            }
        }
    }
}
