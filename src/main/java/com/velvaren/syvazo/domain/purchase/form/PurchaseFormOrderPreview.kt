/*
 * Holds an immutable snapshot of one order in the purchase form, where every change returns a new
 * instance through copy. Selecting a delivery method looks it up among the available entries of
 * deliveryConfig and rewrites cost, method, point and encouragement together, while consent
 * toggles rebuild only the legal agreements. Validity checks read currentDeliveryMethod, which is
 * derived from deliveryConfig when the instance is built, so it follows any copy that replaces
 * deliveryConfig.
 */
package com.velvaren.syvazo.domain.purchase.form

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.consent.Consent
import com.velvaren.syvazo.domain.extension.replaceMatching
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.purchase.cart.CartFormError
import com.velvaren.syvazo.domain.purchase.delivery.CurrentUserDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodEncouragement
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryConfig
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryMethod
import com.velvaren.syvazo.domain.purchase.order.OrderProductPreview

data class PurchaseFormOrderPreview(
    val title: MarkupString,
    val subtitle: MarkupString,
    val description: MarkupString?,
    val merchant: Merchant,
    val totalCost: Money,
    val itemCount: Int,
    val isSubscriptionRibbon: Boolean,
    val deliveryConfig: OrderDeliveryConfig,
    val productsPreviews: List<OrderProductPreview>,
    val deliveryError: CartFormError? = null,
    val orderType: OrderType?,
    val legal: OrderLegal?
) {
    /**
     * Computed per instance; since copy runs the constructor, the result of withDeliveryMethod
     * reports the newly chosen method here.
     */
    val currentDeliveryMethod: DeliveryMethod? = deliveryConfig.currentDeliveryMethod?.deliveryMethod

    fun withConsentAccepted(consent: Consent, isAccepted: Boolean): PurchaseFormOrderPreview {
        // A null legal stays null, and agreements become null when legal holds none.
        return copy(legal = legal?.copy(agreements = mapLegalConsents(consent, isAccepted)))
    }

    fun withDeliveryMethod(
        deliveryMethodId: DeliveryMethodId,
        userDeliveryPoint: CurrentUserDeliveryPoint?,
        orderDeliveryMethodEncouragement: DeliveryMethodEncouragement?
    ): PurchaseFormOrderPreview {
        // Call isDeliveryMethodAvailable with the same id first; it applies the same rule without
        // throwing.
        val selectedDeliveryMethod = findAvailableDeliveryMethod(deliveryMethodId)
        return copy(
            deliveryConfig = deliveryConfig.copy(
                deliveryCost = selectedDeliveryMethod.minCost?.current,
                currentDeliveryMethod = selectedDeliveryMethod,
                currentDeliveryPoint = userDeliveryPoint,
                encouragement = orderDeliveryMethodEncouragement
            )
        )
    }

    fun isDeliveryMethodAvailable(desiredDeliveryMethodId: DeliveryMethodId): Boolean {
        return deliveryConfig.deliveryMethods.any {
            it.deliveryMethod.id == desiredDeliveryMethodId && it.isAvailable
        }
    }

    fun findAvailableDeliveryMethod(
        deliveryMethodId: DeliveryMethodId
    ): OrderDeliveryMethod {
        // Filtering first skips an unavailable entry with this id, so first throws
        // NoSuchElementException when no available match exists.
        return deliveryConfig.deliveryMethods
            .filter { deliveryMethod -> deliveryMethod.isAvailable }
            .first { it.deliveryMethod.id == deliveryMethodId }
    }

    fun getDeliveryMethod(deliveryMethodId: DeliveryMethodId): DeliveryMethod {
        return findAvailableDeliveryMethod(deliveryMethodId).deliveryMethod
    }

    val isDigitalOrGiftCard: Boolean
        get() {
            // A null orderType yields false.
            return orderType in listOf(OrderType.DIGITAL, OrderType.GIFT_CARD)
        }

    fun isCurrentDeliveryMethodValid(): Boolean {
        // Having no selected method counts as invalid.
        val selectedDeliveryMethod = currentDeliveryMethod ?: return false
        return isDeliveryMethodValid(selectedDeliveryMethod)
    }

    fun hasCurrentDeliveryMethod(): Boolean {
        return currentDeliveryMethod != null
    }

    fun isDeliveryMethodValid(selected: DeliveryMethod): Boolean {
        // Only methods requiring a delivery point need one; a non-null currentDeliveryPoint is
        // enough, since its contents are not checked.
        if (!selected.requiresDeliveryPoint) return true
        val deliveryPoint = deliveryConfig.currentDeliveryPoint
        if (deliveryPoint == null) return false
        return true
    }

    val isNotDigitalDelivery: Boolean
        get() = deliveryConfig.currentDeliveryMethod?.deliveryMethod?.id != DeliveryMethodId.DIGITAL

    // Returns the legal agreements with the matching consent's acceptance updated.
    fun mapLegalConsents(consent: Consent, isAccepted: Boolean): List<Consent>? = legal?.agreements?.replaceMatching(
        matcher = { it.id == consent.id },
        updater = { it.withAccepted(isAccepted) }
    )
}
