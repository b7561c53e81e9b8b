/*
 * Maps a DeliveryChosenPaymentMethod that wraps an on-delivery method to its stored form with
 * mapChosenPaymentMethod, then back with chosenPaymentMethodToDomain. It expects an equal value,
 * so the cost, name, icon URL and the null optional fields must all survive the trip.
 */
package com.velvaren.syvazo.persistance.model.mappers.payment.chosenpaymentmethod

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.payment.method.DeliveryChosenPaymentMethod
import com.velvaren.syvazo.domain.payment.method.OnDeliveryPaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodId
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

/** A chosen payment method stored by the form's settings and read back. */
class ChosenPaymentMethodMappersTest {

    @Test
    fun `payment on delivery comes back with its delivery cost`() {
        val chosen = DeliveryChosenPaymentMethod(
            OnDeliveryPaymentMethod(
                id = PaymentMethodId.ON_DELIVERY,
                name = "On delivery",
                subtitle = null,
                deliveryCost = Money(BigDecimal("5.99")),
                ribbon = null,
                details = null,
                iconUrl = ImageUrl("https://img/cod.png"),
                rationale = null,
                provider = null,
            )
        )

        val restored = chosen.mapChosenPaymentMethod().chosenPaymentMethodToDomain()

        assertEquals(chosen, restored)
    }
}
