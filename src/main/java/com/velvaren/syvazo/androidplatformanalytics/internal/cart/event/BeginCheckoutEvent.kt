/*
 * Builds the Android Bundle for the begin-checkout analytics event from the cart, its orders and
 * the customer's history. toBundle writes cart-level values at the top and an items array with one
 * child Bundle per order item, each made by asBundle from an (order, item) pair. Nullable inputs
 * are left out of the bundle rather than written as null, so receivers see absent keys. Currency
 * appears both at the top and in every item, while the coupon is written only per item.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.cart.event

import android.os.Bundle
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.CartKeys.PARAM_CART_ID
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.CartKeys.PARAM_CART_TYPE
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.CartKeys.PARAM_CUSTOMER_TYPE
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.CartKeys.PARAM_VELVAREN_VALUE
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.CartKeys.PARAM_INFOPOINT_CART_ITEM
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.CartKeys.PARAM_IS_MERCHANT_WITH_SUBSCRIPTION_OFFER
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.CartKeys.PARAM_IS_SUBSCRIPTION_OFFER
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.CartKeys.PARAM_NEW_CUSTOMER
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.CartKeys.PARAM_ORDER_MERCHANT_ID
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.CartKeys.PARAM_ORDER_MERCHANT_NAME
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.CartKeys.PARAM_SUBSCRIPTION_NAME
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.CartKeys.PARAM_SUBSCRIPTION_VALUE
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.CartKeys.PARAM_TOTAL_ITEMS_NUMBER
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.CartKeys.PARAM_TRANSACTION_AMOUNTS_TOTAL
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.CartKeys.PARAM_TRANSACTION_COUNTS_TOTAL
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.CartKeys.PARAM_TRANSACTION_DATE
import com.velvaren.syvazo.androidplatformanalytics.internal.cart.CartKeys.PARAM_TRANSACTION_LAST_DATE
import com.velvaren.syvazo.androidplatformanalytics.internal.extension.mapOrderItems
import com.velvaren.syvazo.androidplatformanalytics.internal.extension.putStringQualifiedClass
import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics
import com.velvaren.syvazo.domain.datetime.LocalDate
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.CartType
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrder
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.form.state.DeliveriesSettings
import com.velvaren.syvazo.event.LocalAnalyticsEvent
import com.velvaren.syvazo.extension.limitLength
import com.velvaren.syvazo.extension.toInt
import java.math.BigDecimal

/**
 * Analytics event logged when the user begins the checkout.
 */
data class BeginCheckoutEvent internal constructor(
    private val cartId: CartId?,
    private val cartType: CartType?,
    private val orders: List<CartOrder>,
    private val isSubscriptionOffer: Boolean,
    private val velvarenValue: BigDecimal,
    private val subscriptionName: String?,
    private val subscriptionValue: BigDecimal?,
    private val isMerchantWithSubscriptionOffer: Boolean,
    private val value: BigDecimal,
    private val currency: String,
    private val coupon: String?,
    private val itemNumberTotal: Int,
    private val lastTransactionDate: LocalDateTime?,
    private val transactionsCount: Int?,
    private val transactionsTotalAmount: BigDecimal?,
    private val isNewCustomer: Boolean?,
    private val premiumMemberSince: LocalDateTime?,
    private val customerType: CustomerType?,
    private val delivery: DeliveriesSettings,
    private val infoPointItems: List<Any>
) : LocalAnalyticsEvent {

    /**
     * Maps a single [CartItem] of its [CartOrder] to the item [Bundle] placed in the items array.
     */
    private fun asBundle(data: Pair<CartOrder, CartItem>): Bundle {
        // Each item carries its order so merchant and delivery data can be read per item.
        val order = data.first
        val item = data.second

        // Delivery is looked up per order, so all items of one order get the same DELIVERY_TYPE;
        // with no preview or no current method the key is omitted.
        val deliveryPreview = delivery.previewFor(order)
        val deliveryMethod = deliveryPreview?.currentDeliveryMethod

        // The price may be null, and then VALUE is omitted from this item's bundle.
        val value = item.price?.money?.amount
        // The list holds the info point items' cart item ids.
        val isInfopointItem = infoPointItems.contains(item.id)

        return Bundle().apply {
            FlavorIndependentAnalytics.Param.run {
                // Product id and title go through limitLength before being stored.
                putString(ID, item.productId.value.limitLength())
                putString(ITEM_NAME, item.title.value.limitLength())
                val creator = item.creators
                // Only the creators' text is sent, and only when creators is present.
                if (creator != null) putString(ITEM_VARIANT, creator.text)
                if (deliveryMethod != null) putString(DELIVERY_TYPE, deliveryMethod.id.name)
                putString(PARAM_ORDER_MERCHANT_NAME, order.merchant.name)
                // Merchant id is sent in its string form.
                putString(PARAM_ORDER_MERCHANT_ID, order.merchant.id.value.toString())
                // Double conversion can lose BigDecimal precision; for example 19.99 is stored as
                // the nearest double.
                if (value != null) putDouble(VALUE, value.toDouble())
                val quantity = item.quantity
                // The quantity wrapper is unwrapped to its int value.
                putInt(QUANTITY, quantity.value)
                // Category fields are added by the shared putStringQualifiedClass extension.
                putStringQualifiedClass(item.category)
                putString(CURRENCY, currency)
                // The event-wide coupon is repeated in every item bundle.
                if (coupon != null) putString(COUPON, coupon)
                putBoolean(PARAM_INFOPOINT_CART_ITEM, isInfopointItem)
            }
        }
    }

    /**
     * Uses the shared BEGIN_CHECKOUT event name.
     */
    override fun eventName(): String =
            FlavorIndependentAnalytics.Event.BEGIN_CHECKOUT

    override fun toBundle(): Bundle = Bundle().apply {
        // Items from all orders are flattened into one array mapped by asBundle; the element type
        // is Bundle, which is Parcelable.
        putParcelableArray(
            FlavorIndependentAnalytics.Param.ITEMS,
            orders.mapOrderItems(this@BeginCheckoutEvent::asBundle).toTypedArray()
        )
        if (cartId != null) putString(PARAM_CART_ID, cartId.value.limitLength())
        // The enum name is lowercased, so a constant named SOME_TYPE would be sent as some_type.
        if (cartType != null) putString(PARAM_CART_TYPE, cartType.name.lowercase())

        putBoolean(PARAM_IS_SUBSCRIPTION_OFFER, isSubscriptionOffer)
        putDouble(PARAM_VELVAREN_VALUE, velvarenValue.toDouble())
        if (subscriptionName != null) putString(PARAM_SUBSCRIPTION_NAME, subscriptionName.limitLength())
        if (subscriptionValue != null) putDouble(PARAM_SUBSCRIPTION_VALUE, subscriptionValue.toDouble())
        // Unlike isSubscriptionOffer above, this flag is converted with toInt and stored as an
        // int.
        putInt(PARAM_IS_MERCHANT_WITH_SUBSCRIPTION_OFFER, isMerchantWithSubscriptionOffer.toInt())

        // The cart total goes under TOTAL_VALUE, separate from velvarenValue and the per-item
        // VALUE.
        putDouble(FlavorIndependentAnalytics.Param.TOTAL_VALUE, value.toDouble())
        putString(FlavorIndependentAnalytics.Param.CURRENCY, currency)
        putInt(PARAM_TOTAL_ITEMS_NUMBER, itemNumberTotal)
        // Both dates are formatted with the DATE_ISO_8601 formatter and stored as strings.
        if (lastTransactionDate != null) putString(
            PARAM_TRANSACTION_LAST_DATE,
            lastTransactionDate.format(LocalDate.DefaultFormatters.DATE_ISO_8601)
        )
        if (transactionsCount != null) putInt(PARAM_TRANSACTION_COUNTS_TOTAL, transactionsCount)
        if (transactionsTotalAmount != null) putDouble(
            PARAM_TRANSACTION_AMOUNTS_TOTAL,
            transactionsTotalAmount.toDouble()
        )
        // Three-state value: null omits the key, otherwise the boolean is sent as an int.
        if (isNewCustomer != null) putInt(PARAM_NEW_CUSTOMER, isNewCustomer.toInt())
        // The premium membership start date is stored under the transaction date key.
        if (premiumMemberSince != null) putString(
            PARAM_TRANSACTION_DATE,
            premiumMemberSince.format(LocalDate.DefaultFormatters.DATE_ISO_8601)
        )
        // customerType contributes its value string, not its name.
        if (customerType != null) putString(PARAM_CUSTOMER_TYPE, customerType.value)
    }
}
