/*
 * Builds Koin with only the app context and SubscriptionPurchaseModule, then asks the thank-you
 * page's state factory for the state of an active subscription, passing a mock and null as its
 * other arguments. The state must equal Content built from the title and subtitle labels of the
 * same resources object.
 */
package com.velvaren.syvazo.subscriptionpurchase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.domain.subscription.SubscriptionActiveState
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view.SubscriptionThankYouPageResources
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.view.SubscriptionThankYouPageUiState
import com.velvaren.syvazo.subscriptionpurchase.common.thankyoupage.viewmodel.SubscriptionThankYouPageStateFactory
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner

/** SubscriptionPurchaseModule's thank-you page: an active subscription gets the page's main title and subtitle. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionPurchaseModuleTest {
    @Test
    fun anActiveSubscriptionGetsTheMainTitle() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The context is bound as a plain single, with no androidContext, inside a standalone
        // koinApplication that needs no stopping.
        val koin = koinApplication { modules(module { single { context } }, SubscriptionPurchaseModule().module) }.koin
        val resources = koin.get<SubscriptionThankYouPageResources>()

        val state = koin.get<SubscriptionThankYouPageStateFactory>().create(SubscriptionActiveState, mockk(), null)

        assertEquals(SubscriptionThankYouPageUiState.Content(resources.titleLabel, resources.subtitleLabel), state)
    }
}
