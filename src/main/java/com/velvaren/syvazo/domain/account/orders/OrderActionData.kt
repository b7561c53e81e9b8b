package com.velvaren.syvazo.domain.account.orders

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.order.online.ExtendPickupDateAction
import com.velvaren.syvazo.domain.order.online.OnlineOrderAction
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.order.online.OnlineOrderProduct
import com.velvaren.syvazo.domain.order.online.OnlineOrderRefundDetails
import com.velvaren.syvazo.domain.purchase.cart.LocalCartItem

/**
 * Model danych na temat akcji na zamówieniu.
 */
data class OrderActionData(
    val orderId: OnlineOrderId,
    val totalPrice: Money,
    val products: List<OnlineOrderProduct>,
    val availableActions: List<OnlineOrderAction>,
    val refundDetails: OnlineOrderRefundDetails?,
    val extendPickupDateAction: ExtendPickupDateAction?,
) {
    /**
     * Złoży koszyk ze wszystkich produktów z tego zamówienia.
     *
     * @return lista lokalnych elementów koszyka
     */
    fun toLocalCartItems(): List<LocalCartItem> =
        products.mapNotNull(LocalCartItem::fromOnlineOrderProduct)

    /**
     * Zwraca informację czy jesteśmy w stanie przedłużyć termin odbioru.
     */
    val isExtendPickupDateAvailable: Boolean
        get() = extendPickupDateAction != null

    /**
     * Zwraca informację czy przedłużymy termin odbioru,
     * określoną po obecności extendPickupDateAction.
     */
    val hasExtendPickupDateAction: Boolean
        get() = extendPickupDateAction != null

    /**
     * Zwraca informację czy to zamówienie ma akcję zapłaty.
     *
     * @return [true] jeśli akcja zapłaty jest dostępna
     */
    val isPayable: Boolean
        get() = OnlineOrderAction.PAY in availableActions

    /**
     * Zwraca informację czy to zamówienie jest do anulowania.
     *
     * @return [true] jeśli akcja anulowania jest dostępna i nie ma danych zwrotu
     */
    val isCancellable: Boolean
        get() = OnlineOrderAction.CANCEL in availableActions && refundDetails == null

    /**
     * Zwraca informację czy to zamówienie jest do zwrotu.
     *
     * @return [true] jeśli zamówienie jest do zwrotu (anulowanie ze zwrotem pieniędzy)
     */
    val isRefundable: Boolean
        get() = OnlineOrderAction.CANCEL in availableActions && refundDetails != null

    /**
     * Zwraca informację czy któryś produkt tego zamówienia ma identyfikator elementu koszyka.
     *
     * @return [true] jeśli jakiś produkt tego zamówienia ma ustawiony cartItemId
     */
    val hasAnyProductWithAction: Boolean
        get() = products.any { it.cartItemId != null }
}
