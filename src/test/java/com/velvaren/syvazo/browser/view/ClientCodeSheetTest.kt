/*
 * Shows ClientCodeSheet in a PanelActivity with Koin holding the browser module and fakes, then
 * gathers every text the sheet displays and checks for the formatted card number and the premium
 * card's body. Only the card number and the premium cards flow carry data; other dependencies are
 * relaxed mocks or plain real objects. Texts are gathered by walking the view tree and, on
 * reaching a Compose root, its semantics tree, since Compose content has no TextView children to
 * read.
 */
package com.velvaren.syvazo.browser.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.browser.BrowserModule
import com.velvaren.syvazo.browser.view.code.ClientCodeSheet
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.subscription.LoadSubscriptionProfile
import com.velvaren.syvazo.common.subscription.ObservePremiumBenefitsCard
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.featured.FeaturedCardInfo
import com.velvaren.syvazo.domain.featured.FeaturedCardType
import com.velvaren.syvazo.domain.subscription.loyaltycard.LoyaltyCardNumber
import com.velvaren.syvazo.gpasses.model.usecase.SaveLoyaltyCardToWallet
import com.velvaren.syvazo.platformanalytics.BarcodeConnectionAvailabilityAnalytics
import com.velvaren.syvazo.platformanalytics.ClientCodeAnalytics
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.ui.components.featured.PayAvailableFundsCardInfoFactory
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.every
import io.mockk.mockk
import io.reactivex.Flowable
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The client code sheet, through the browser module's view model, shows the user's loyalty card code and the premium card. */
@RunWith(RobolectricTestRunner::class)
class ClientCodeSheetTest {

    /**
     * Registers a relaxed mock of T as a Koin singleton, so any call on it returns a default; used
     * for dependencies whose output no assertion reads.
     */
    private inline fun <reified T : Any> Module.outside() = single<T> { mockk(relaxed = true) }

    @After
    fun tearDown() {
        // Both run after each test so the next one can launch activities and start Koin afresh.
        ScreenActivities.closeAll()
        stopKoin()
    }

    @Test
    fun theSheetShowsTheClientCodeAndPremiumCard() {
        val premium = FeaturedCardInfo(FeaturedCardType.PREMIUM_BENEFITS, MarkupString("Premium: free delivery"), "velvaren://premium")
        startKoin {
            modules(BrowserModule().module, module {
                // The number is given as 13 digits; the assertion expects it shown grouped as 1, 6
                // and 6 digits.
                single { mockk<UserStateHolder>(relaxed = true).also { every { it.getLoyaltyCardNumber() } returns LoyaltyCardNumber("5901234123457") } }
                // observeCards emits one card and completes, so its body text should appear once
                // the sheet collects the flow.
                single { mockk<ObservePremiumBenefitsCard>().also { every { it.observeCards() } returns Flowable.just(premium) } }
                single { PanelActivityNavigator() }; single { PayAvailableFundsCardInfoFactory() }
                outside<ClientCodeAnalytics>(); outside<BarcodeConnectionAvailabilityAnalytics>(); outside<LoadSubscriptionProfile>()
                outside<SaveLoyaltyCardToWallet>(); outside<RemoteConfigDataHolder>(); outside<AppNavigator>()
            })
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        val sheet = ClientCodeSheet()
        sheet.show(activity.supportFragmentManager, null)
        // Idling the main looper runs the transaction that show commits and the work it posts
        // before the view is read.
        shadowOf(Looper.getMainLooper()).idle()

        val texts = texts(sheet.requireView())
        // The found texts are the failure message, so a miss prints everything the sheet showed.
        assertTrue(texts.toString(), texts.containsAll(listOf("5 901234 123457", "Premium: free delivery")))
    }

    /**
     * The ViewRootForTest case must come before ViewGroup, as the Compose root view is itself a
     * ViewGroup whose texts live in semantics, not in child views; other leaf views, TextViews
     * included, add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
