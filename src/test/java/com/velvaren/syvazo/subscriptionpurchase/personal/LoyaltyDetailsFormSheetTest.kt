/*
 * Drives the loyalty details sheet through the real navigator inside a Robolectric panel activity.
 * Each test calls open once. It starts Koin with the subscription and validation modules plus an
 * inline module that supplies the chosen Network and a relaxed analytics mock. It then launches
 * the activity and asks the navigator to show the sheet for an account with the given phone
 * number. The saving test replaces the default mocked Network with one signed in against a local
 * shop backend, then reads the stored data back. The malformed-number test keeps the mock and
 * checks that it was never called.
 */
package com.velvaren.syvazo.subscriptionpurchase.personal

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.domain.user.CompleteLoyaltyAccount
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.service.UserProfileService
import com.velvaren.syvazo.platformanalytics.SubscriptionFreeAnalytics
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.subscriptioncommon.SubscriptionCommonModule
import com.velvaren.syvazo.subscriptionpurchase.R
import com.velvaren.syvazo.subscriptionpurchase.getModule
import com.velvaren.syvazo.subscriptionpurchase.personal.view.LoyaltyDetailsFormSheet
import com.velvaren.syvazo.validation.ValidationResources
import com.velvaren.syvazo.validation.validationModule
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.Single
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The loyalty details sheet that the thank-you page asks the navigator for: filled from the
 * account, Save sends the details to the shop and closes it; a malformed phone number shows its error, and
 * Save, disabled while a field is in error, sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyDetailsFormSheetTest {

    /**
     * Default Network for open: every updateUserAccount call succeeds at once with Unit, and
     * verify counts those calls. JUnit builds a fresh test instance per test method, so the counts
     * never carry over between tests.
     */
    private val network = mockk<Network> { every { updateUserAccount(any()) } returns Single.just(Unit) }

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        // Required because open calls startKoin in every test, and Koin refuses a second start
        // while a container is still running.
        stopKoin()
    }

    /**
     * Returns the fragment manager the sheet is shown on and the application context used to read
     * strings. Call it at most once per test, since it starts Koin.
     */
    private fun open(phoneNumber: String, network: Network = this.network): Pair<FragmentManager, Context> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        startKoin {
            androidContext(context)
            // The inline module provides the Network the test controls, which is either the mock
            // or the signed-in stack. The relaxed analytics mock accepts any call.
            modules(SubscriptionCommonModule().module, getModule(), validationModule, module {
                single { network }
                single<SubscriptionFreeAnalytics> { mockk(relaxed = true) }
            })
        }
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_THEME, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val manager = ScreenActivities.launch(PanelActivity::class.java, intent).supportFragmentManager
        // All thirteen navigator collaborators are relaxed mocks. Only showLoyaltyAccount is
        // exercised, and anything else it touches gets default return values.
        val navigator: AppNavigator = InstalledAppNavigator(
            mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
            mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
            mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
        )
        // The two trailing account fields are null; the phone number is the only input the tests
        // vary.
        navigator.showLoyaltyAccount(CompleteLoyaltyAccount("Jan", "Kowalski", phoneNumber, null, null), manager)
        return manager to context
    }

    /**
     * single() fails the test if the sheet is absent or present twice. Tests that expect it to be
     * gone check with none instead.
     */
    private fun sheet(manager: FragmentManager) = manager.fragments.filterIsInstance<LoyaltyDetailsFormSheet>().single()

    @Test
    fun savingSendsTheDetailsToTheShopAndClosesTheSheet() {
        // The backend listens on a local port, so Save travels the real HTTP stack. The finally
        // block stops it even when an assertion fails.
        val backend = ShopBackend(ShopBackend.load()).start()
        try {
            val stack = AppRetrofitStack(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:${backend.port}/api/")
            // The signed-in network built over the backend replaces the default mock for this test
            // only.
            val (manager, context) = open("600 700 800", stack.signedInNetwork(ApplicationProvider.getApplicationContext()))
            val save = context.getString(R.string.save)
            // This is a lambda rather than a view, so each wait or click looks up the sheet's
            // current dialog window again.
            val root = { sheet(manager).requireDialog().window!!.decorView }
            // Waiting for the Save label confirms the sheet has been drawn before the click.
            assertTrue(save in ScreenTexts.awaitText(root, save))

            ScreenTexts.click(root(), save)

            // The answer comes back on the main looper from another thread: wait for it in real time too.
            repeat(300) { if (manager.fragments.any { it is LoyaltyDetailsFormSheet }) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) } }
            // The loop above runs 300 rounds but only idles and sleeps while the sheet is still
            // shown. It therefore waits at most about 300 × (20 ms looper + 10 ms real) of time
            // before this check.
            assertTrue(manager.fragments.none { it is LoyaltyDetailsFormSheet })
            // Reading the data back through the same signed-in caller shows the backend stored
            // what Save sent, not merely that the sheet closed.
            val data = stack.caller.create(UserProfileService::class.java).getPersonalData().blockingGet()
            // All three fields are compared in one list, so a mismatch reports every value
            // together.
            assertEquals(listOf("Jan", "Kowalski", "600 700 800"), listOf(data.firstName, data.lastName, data.phoneNumber))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aMalformedPhoneNumberShowsItsErrorAndNothingIsSent() {
        // Uses the default mocked Network. This number, with its country prefix, is expected to be
        // rejected as soon as the sheet is filled from the account, with no typing.
        val (manager, context) = open("+48 600 700 800")
        val root = { sheet(manager).requireDialog().window!!.decorView }
        // The expected message comes from ValidationResources rather than a literal, so the test
        // follows any wording change.
        val error = ValidationResources(context).phoneNumberError
        assertTrue(ScreenTexts.awaitText(root, error).contains(error))
        // No update request was made while the field is in error.
        verify(exactly = 0) { network.updateUserAccount(any()) }
        // The sheet is still shown, because nothing closed it.
        assertFalse(manager.fragments.none { it is LoyaltyDetailsFormSheet })
    }
}
