/*
 * Carries a domain Cart through a Parcel, for example a Bundle or Intent extra, and rebuilds it
 * afterwards. The secondary constructor wraps each domain field in its parcelable counterpart, and
 * toCart unwraps every field back into a new Cart. The two directions must stay field-for-field
 * symmetric, or data is lost on a round trip. Nullable values stay null both ways, and lists are
 * converted element by element.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.PCLCartOrder
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.PCLInfoPointCartOrder
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item.PCLUnavailableCartItem
import com.velvaren.syvazo.parcelabledomain.purchase.cart.order.item.PCLUpdatedCartItem
import com.velvaren.syvazo.parcelabledomain.subscription.PCLCartSubscriptionSavings
import com.velvaren.syvazo.parcelabledomain.tooltip.PCLTooltip
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCart(
    val pclCartId: PCLCartId?,
    val pclOrders: List<PCLCartOrder>,
    val pclTotalCartCost: PCLMoney?,
    val pclCartCoupon: PCLCartCoupon?,
    val pclCartSubscriptionSavings: PCLCartSubscriptionSavings?,
    val pclTotalCartDeliveryMinCost: PCLMoney?,
    val pclCartPriceOffer: PCLCartSubscriptionOffer?,
    val pclUnavailableItems: List<PCLUnavailableCartItem>?,
    val pclUpdatedCartItems: List<PCLUpdatedCartItem>?,
    val pclInfoPointOrder: PCLInfoPointCartOrder?,
    val pclSystemPointsBanner: PCLTooltip?,
    val pclSummary: PCLCartSummary?,
) : Parcelable {

    /**
     * Each nullable domain field is wrapped only when present, through ?.let or ?.map, so a null
     * stays null rather than becoming an empty wrapper. orders is non-null and always mapped, so
     * an empty domain list gives an empty pclOrders. The domain subscriptionOffer is stored under
     * pclCartPriceOffer.
     */
    constructor(cart: Cart) : this(
        pclCartId = cart.id?.let(::PCLCartId),
        pclOrders = cart.orders.map(::PCLCartOrder),
        pclTotalCartCost = cart.totalCartCost?.let(::PCLMoney),
        pclCartCoupon = cart.cartCoupon?.let(::PCLCartCoupon),
        pclCartSubscriptionSavings = cart.subscriptionSavings?.let(::PCLCartSubscriptionSavings),
        pclTotalCartDeliveryMinCost = cart.totalCartDeliveryMinCost?.let(::PCLMoney),
        pclCartPriceOffer = cart.subscriptionOffer?.let(::PCLCartSubscriptionOffer),
        pclUnavailableItems = cart.unavailableItems?.map(::PCLUnavailableCartItem),
        pclUpdatedCartItems = cart.updatedCartItems?.map(::PCLUpdatedCartItem),
        pclInfoPointOrder = cart.infoPointOrder?.let(::PCLInfoPointCartOrder),
        pclSystemPointsBanner = cart.systemPointsBanner?.let(::PCLTooltip),
        pclSummary = cart.summary?.let(::PCLCartSummary),
    )

    fun toCart() = Cart(
        id = pclCartId?.toCartId(),
        orders = pclOrders.map { it.toCartOrder() },
        totalCartCost = pclTotalCartCost?.toMoney(),
        cartCoupon = pclCartCoupon?.toCartCoupon(),
        subscriptionSavings = pclCartSubscriptionSavings?.toCartSubscriptionSavings(),
        totalCartDeliveryMinCost = pclTotalCartDeliveryMinCost?.toMoney(),
        subscriptionOffer = pclCartPriceOffer?.toCartSubscriptionOffer(),
        unavailableItems = pclUnavailableItems?.map { it.toCartItemInformation() },
        updatedCartItems = pclUpdatedCartItems?.map { it.toCartItemInformation() },
        infoPointOrder = pclInfoPointOrder?.toDomain(),
        systemPointsBanner = pclSystemPointsBanner?.toDomain(),
        summary = pclSummary?.toCartSummary(),
    )
}
