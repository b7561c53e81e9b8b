/*
 * Tests delivery-method validity on a PurchaseFormOrderPreview. A preview is built with only its
 * delivery methods varying and with no current method or point. withDeliveryMethod then picks a
 * method, optionally with a point, and isCurrentDeliveryMethodValid judges the result. Every check
 * starts from the same start preview, so each one covers a single choice on its own. A separate
 * case checks that isDeliveryMethodAvailable follows the method's isAvailable flag.
 */
package com.velvaren.syvazo.domain.purchase.form

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.delivery.CurrentUserDeliveryPoint
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryConfig
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryMethod
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

/** An order's delivery is valid only when a method that delivers to a point has its point chosen. */
class PurchaseFormOrderPreviewDeliveryTest {

    /**
     * Only the id and availability vary; the id's enum name fills both display names and every
     * optional part stays null, so the outcome turns on the method's kind and the chosen point.
     */
    private fun method(id: DeliveryMethodId, isAvailable: Boolean = true) = OrderDeliveryMethod(
        isAvailable = isAvailable,
        unavailableMessage = null,
        deliveryMethod = DeliveryMethod(id, id.name, id.name, null),
        minCost = null,
        priceRibbon = null,
        infoMessage = null,
        deliveryMethodRibbon = null,
        shippingInfo = null,
    )

    /**
     * currentDeliveryMethod and currentDeliveryPoint start null, so nothing is chosen until
     * withDeliveryMethod is called; the methods passed become the config's list.
     */
    private fun preview(vararg methods: OrderDeliveryMethod) = PurchaseFormOrderPreview(
        title = MarkupString("Zamówienie"),
        subtitle = MarkupString(""),
        description = null,
        merchant = Merchant("Velvaren", MerchantId.ownMerchant()),
        totalCost = Money.of(BigDecimal.TEN),
        itemCount = 1,
        isSubscriptionRibbon = false,
        deliveryConfig = OrderDeliveryConfig(
            deliveryCost = null,
            deliveryPointsFavouritesSettings = null,
            deliveryMethods = methods.toList(),
            currentDeliveryMethod = null,
            currentDeliveryPoint = null,
            messageSection = null,
            deliverySavings = null,
            encouragement = null,
            storeEncouragement = null,
            subscriptionEncouragement = null,
            deliveryMethodRationales = null,
            isSelectorEnabled = null,
        ),
        productsPreviews = emptyList(),
        orderType = OrderType.REGULAR,
        legal = null,
    )

    @Test
    fun aPointMethodNeedsItsPointWhileACourierDoesNot() {
        val start = preview(
            method(DeliveryMethodId.COURIER),
            method(DeliveryMethodId.POINT_PACKSTATION),
        )
        // With no method chosen yet, the delivery is not valid.
        assertFalse(start.isCurrentDeliveryMethodValid())

        // A courier needs no point, so choosing it with a null point is enough.
        assertTrue(start.withDeliveryMethod(DeliveryMethodId.COURIER, null, null).isCurrentDeliveryMethodValid())
        // The packstation method delivers to a point, so without one it stays invalid.
        assertFalse(
            start.withDeliveryMethod(DeliveryMethodId.POINT_PACKSTATION, null, null).isCurrentDeliveryMethodValid(),
        )
        // Any point id serves here; the second argument is left null.
        val point = CurrentUserDeliveryPoint(DeliveryPointId(17), null)
        assertTrue(
            start.withDeliveryMethod(DeliveryMethodId.POINT_PACKSTATION, point, null).isCurrentDeliveryMethodValid(),
        )
    }

    @Test
    fun anUnavailableMethodCannotBeChosen() {
        val start = preview(method(DeliveryMethodId.POST, isAvailable = false))
        // The method is listed but flagged unavailable, so it must be reported as not available
        // for choosing.
        assertFalse(start.isDeliveryMethodAvailable(DeliveryMethodId.POST))
    }
}
