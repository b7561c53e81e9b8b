/*
 * Starts Koin with the generated module of AndroidPlatformAnalyticsModule and the module from
 * getAndroidPlatformAnalyticsModule. Each test then resolves one public analytics interface, calls
 * one tracking method and reads the resulting event back from the FirebaseAnalytics instance for
 * the same application context. Each test starts its own Koin, and the @After stops it, because
 * startKoin refuses to start while a global Koin is already running.
 */
package com.velvaren.syvazo.androidplatformanalytics

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.PaymentTransactionStatus
import com.velvaren.syvazo.domain.permission.PushPromptContext
import com.velvaren.syvazo.platformanalytics.PermissionAnalytics
import com.velvaren.syvazo.platformanalytics.PurchaseOrderAnalytics
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsModuleThroughKoinTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun orderPaymentStatusReachesTheEventLogger() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val koin = startKoin {
            androidContext(context)
            // The generated module and the hand-written one are loaded together, so the resolved
            // analytics can get dependencies declared in either.
            modules(AndroidPlatformAnalyticsModule().module, getAndroidPlatformAnalyticsModule())
        }.koin

        koin.get<PurchaseOrderAnalytics>().trackPaymentCompletion(
            OnlineOrderId("42"), Money.of(BigDecimal("19.99")), PaymentTransactionStatus.PROCESSING,
            blik = null, paymentMethod = "CARD", supplementPaymentMethod = null,
        )

        // last with a predicate throws if no such event was logged, which fails the test. It takes
        // the latest match, so events left on the shared instance by earlier tests don't
        // interfere.
        val event = FirebaseAnalytics.getInstance(context).events.last { it.key == "order_payment_status" }
        // The order id "42" passed above has to come out as the transaction_id parameter.
        assertEquals("42", event.value.getString("transaction_id"))
    }

    @Test
    fun theAppStartsPushPromptIsLoggedWithItsContext() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val koin = startKoin {
            androidContext(context)
            modules(AndroidPlatformAnalyticsModule().module, getAndroidPlatformAnalyticsModule())
        }.koin

        koin.get<PermissionAnalytics>().trackPushPromptShown(PushPromptContext.APP_START)

        // The shared instance isn't cleared, so only the most recent push_prompt_view is checked.
        val event = FirebaseAnalytics.getInstance(context).events.last { it.key == "push_prompt_view" }
        // The enum constant APP_START is expected under prompt_context as the lowercase string
        // app_start.
        assertEquals("app_start", event.value.getString("prompt_context"))
    }
}
