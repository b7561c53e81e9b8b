/*
 * Builds the purchase form's rows twice from one settings object: first with the single order's
 * courier method offered but not chosen, then after it is chosen. It checks the row classes in
 * order and the flags on two of the rows. The builder is wired with real factories, predicates and
 * the Robolectric application's resources. Only one argument is a relaxed mock, and the cart proxy
 * reports no mini cart id. The builder therefore runs its own row logic, and only the settings
 * passed to buildItems change between the two builds.
 */
package com.velvaren.syvazo.purchase.form.main.viewmodel

import com.velvaren.syvazo.address.invoice.AddressViewFactory
import com.velvaren.syvazo.address.invoice.InvoiceViewFactory
import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.cart.CartPurchaseCostSummary
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethod
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryMethodId
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryConfig
import com.velvaren.syvazo.domain.purchase.delivery.OrderDeliveryMethod
import com.velvaren.syvazo.domain.purchase.favourites.DeliveryFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.InvoiceFavouritesSettings
import com.velvaren.syvazo.domain.purchase.favourites.PaymentMethodFavouritesSettings
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.domain.purchase.form.PurchaseFormOrderPreview
import com.velvaren.syvazo.domain.purchase.form.state.DeliveriesSettings
import com.velvaren.syvazo.domain.purchase.form.state.InvoiceSettings
import com.velvaren.syvazo.domain.purchase.form.state.PaymentMethodSettings
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.domain.purchase.form.state.RecurringPaymentConsentSettings
import com.velvaren.syvazo.infobanner.view.InfoBannerUiState
import com.velvaren.syvazo.purchase.common.PurchaseResources
import com.velvaren.syvazo.purchase.common.entity.PaymentRationaleFactory
import com.velvaren.syvazo.purchase.form.main.model.predicate.DeliveryMethodsPredicate
import com.velvaren.syvazo.purchase.form.main.model.predicate.InvoiceValidationPredicate
import com.velvaren.syvazo.purchase.form.main.model.predicate.PaymentMethodsPredicate
import com.velvaren.syvazo.purchase.form.main.model.predicate.SubscriptionOfferPredicate
import com.velvaren.syvazo.purchase.form.main.view.PurchaseFormActions
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormDecorSpaceItem
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormOrderItem
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormPaymentItem
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseFormRecipientDetailsItem
import com.velvaren.syvazo.purchase.form.main.view.adapter.PurchaseSectionPlaceholderItem
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseOrderFactory
import com.velvaren.syvazo.purchase.form.main.viewmodel.viewenitity.PurchaseSubscriptionOfferFactory
import io.mockk.every
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

/** The form's rows: an order's delivery row, and the payment's placeholder (blocking) until the delivery is chosen. */
@RunWith(RobolectricTestRunner::class)
class PurchaseFormListBuilderTest {

    /**
     * Resources come from the Robolectric application, so any strings looked up while rows are
     * built resolve against the app's real resource set.
     */
    private val resources = PurchaseResources(ApplicationContextWrapper(RuntimeEnvironment.getApplication()))
    /**
     * The fifth argument is a relaxed mock that answers any call with a default. The cart proxy
     * given to PurchaseOrderFactory is stubbed so that getMiniCartId returns null.
     */
    private val builder = PurchaseFormListBuilder(
        AddressViewFactory(), DeliveryMethodsPredicate(), InvoiceViewFactory(), InvoiceValidationPredicate(),
        mockk(relaxed = true), PurchaseOrderFactory(mockk<CartStateProxy> { every { getMiniCartId() } returns null }, resources),
        PaymentMethodsPredicate(), PaymentRationaleFactory(), resources, PurchaseSubscriptionOfferFactory(), SubscriptionOfferPredicate(),
    )
    /**
     * PurchaseFormActions takes twelve callbacks, all no-ops here. The test only inspects the rows
     * built and never invokes a callback.
     */
    private val actions = PurchaseFormActions({}, {}, {}, {}, { _, _ -> }, { _, _ -> }, {}, {}, {}, {}, {}, {})

    @Test
    fun paymentRowComesOnceTheOrdersDeliveryIsChosen() {
        // Courier is the single method the order offers, and it is also the one chosen in the
        // second build.
        val courier = DeliveryMethod(DeliveryMethodId.COURIER, "Kurier", "Kurier", null)
        // The delivery config lists exactly one OrderDeliveryMethod wrapping courier, with every
        // other field null. The first assertion relies on this preview having no method chosen
        // yet.
        val order = PurchaseFormOrderPreview(
            MarkupString("Zamówienie"), MarkupString(""), null, Merchant("Sklep", MerchantId.ownMerchant()),
            Money.of(BigDecimal.TEN), 1, false,
            OrderDeliveryConfig(
                null, null, listOf(OrderDeliveryMethod(true, null, courier, null, null, null, null, null)),
                null, null, null, null, null, null, null, null, null,
            ),
            emptyList(), orderType = OrderType.REGULAR, legal = null,
        )
        // One amount fills three of the cost summary's fields and zero fills the other, so the
        // totals agree with each other.
        val money = Money.of(BigDecimal.TEN)
        // Only the delivery settings hold data: the one order and empty favourites. Invoice,
        // payment and consent settings are empty or null, so the payment section is never
        // pre-filled.
        val settings = PurchaseFormSettings(
            DeliveriesSettings(listOf(order), DeliveryFavouritesSettings(emptyList(), emptyList())),
            InvoiceSettings(false, null, InvoiceFavouritesSettings(emptyList())),
            PaymentMethodSettings(null, null, PaymentMethodFavouritesSettings(emptyList())),
            RecurringPaymentConsentSettings(null),
            CartPurchaseCostSummary(money, Money.zero(), money, money, null),
            null, emptyList(), null, null, null, null, null, true, null, null,
        )
        // A local helper fixes every argument of buildItems except the settings, so the two builds
        // differ only in the order's delivery state.
        fun rows(settings: PurchaseFormSettings) = builder.buildItems(
            settings, false, null, InfoBannerUiState.Empty, Email("jan@example.com"), true, false, actions,
        )

        // Before a method is chosen there are four rows: decor space, recipient details, the
        // order, and a placeholder where the payment row will appear.
        val before = rows(settings)
        assertEquals(
            listOf(PurchaseFormDecorSpaceItem::class, PurchaseFormRecipientDetailsItem::class, PurchaseFormOrderItem::class, PurchaseSectionPlaceholderItem::class),
            before.map { it::class },
        )
        // The trailing placeholder is blocking, which is what holds the form back until the
        // delivery is chosen.
        assertTrue(before.last().isBlocking)

        // copy replaces only the order, now with courier chosen through withDeliveryMethod and no
        // point or extra data. Every other setting stays identical.
        val chosen = settings.copy(
            deliveriesSettings = settings.deliveriesSettings.copy(orders = listOf(order.withDeliveryMethod(DeliveryMethodId.COURIER, null, null))),
        )
        // After the choice there are five rows. The placeholder gives way to the payment row, and
        // a closing decor space follows it.
        val after = rows(chosen)
        assertEquals(
            listOf(PurchaseFormDecorSpaceItem::class, PurchaseFormRecipientDetailsItem::class, PurchaseFormOrderItem::class, PurchaseFormPaymentItem::class, PurchaseFormDecorSpaceItem::class),
            after.map { it::class },
        )
        // Index 2 is the order's row, and it counts as valid once its delivery method is set.
        assertTrue((after[2] as PurchaseFormOrderItem).isValid)
    }
}
