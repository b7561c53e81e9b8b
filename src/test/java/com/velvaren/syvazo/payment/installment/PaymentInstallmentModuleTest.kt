/*
 * Builds InstallmentRichExclusionsStepViewModel from the installment module's generated
 * definitions in a private Koin application, with the step's arguments supplied by a factory, and
 * taps deselect. The answer is the first event on the ViewModel's events flow. It is a result that
 * carries the request code from the arguments and, under its key, the excluded ids split into cart
 * items and subscriptions.
 */
package com.velvaren.syvazo.payment.installment

import android.os.Looper
import androidx.core.os.BundleCompat
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.payment.installment.InstallmentExclusion
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.subscription.SubscriptionVariantId
import com.velvaren.syvazo.payment.installment.model.InstallmentRichExclusionsResult
import com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.view.InstallmentRichExclusionsStepArgs
import com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.viewmodel.InstallmentRichExclusionsAction
import com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.viewmodel.InstallmentRichExclusionsStepViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The installment module's rich exclusions step: deselecting sends the excluded ids back to the requester. */
@RunWith(RobolectricTestRunner::class)
class PaymentInstallmentModuleTest {

    @Test
    fun deselectClickReturnsTheExcludedCartItemsAndSubscriptions() = runBlocking {
        val color = ColorEntity(ColorName.ALWAYS_WHITE)
        // One product exclusion and one subscription exclusion, so each id list in the result
        // should hold exactly one id.
        val args = InstallmentRichExclusionsStepArgs.create(
            "installment-request",
            listOf(
                InstallmentExclusion.ProductExclusion(CartItemId("item-1"), ImageUrl("https://img/1"), color, MarkupString("Book"), null, null),
                InstallmentExclusion.SubscriptionExclusion(SubscriptionVariantId("plus"), ImageUrls.of(ImageUrl("https://img/2")), color, MarkupString("Plus")),
            ),
        )
        // koinApplication builds a container that is not registered globally, so no stopKoin is
        // needed; it is closed at the end instead.
        val koin = koinApplication {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(PaymentInstallmentModule().module, module { factory { args } })
        }.koin
        val viewModel = koin.get<InstallmentRichExclusionsStepViewModel>()

        viewModel.onAction(InstallmentRichExclusionsAction.OnDeselectExclusionsClick)
        // Runs what the click posted to the main looper before the event is read; first() then
        // suspends inside runBlocking until an event is emitted.
        shadowOf(Looper.getMainLooper()).idle()
        val result = viewModel.events.first()

        assertEquals("installment-request", result.requestCode)
        // The product exclusion maps to cartItemIds and the subscription exclusion to
        // subscriptionVariantIds.
        val sent = BundleCompat.getParcelable(result.data, "DESELECT_CART_ITEMS_KEY", InstallmentRichExclusionsResult::class.java)!!
        assertEquals(listOf(CartItemId("item-1")), sent.cartItemIds)
        assertEquals(listOf(SubscriptionVariantId("plus")), sent.subscriptionVariantIds)
        koin.close()
    }
}
