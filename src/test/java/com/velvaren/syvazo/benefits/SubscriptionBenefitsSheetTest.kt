/*
 * Opens the premium benefits sheet through the app navigator and reads its Compose-rendered texts.
 * The Koin setup joins the generated benefits module with a hand-built one: a mocked network
 * returning fixed benefits, real device info, bottom sheet delegate and panel navigator, relaxed
 * mocks for the remaining dependencies through the outside helper, and the app navigator built by
 * InstalledAppNavigatorDefinition. After openProfile, the test advances the main looper and polls
 * the activity's fragments for the sheet, collecting texts from Compose semantics nodes until the
 * benefit title appears.
 */
package com.velvaren.syvazo.benefits

import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.InstalledAppNavigatorDefinition
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDeviceInfoProvider
import com.velvaren.syvazo.benefits.view.SubscriptionBenefitsSheet
import com.velvaren.syvazo.common.AppInfoProvider
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.view.MorphingBottomSheetDelegate
import com.velvaren.syvazo.common.view.view.MorphingStatusResources
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.subscription.benefit.SubscriptionPremiumBenefits
import com.velvaren.syvazo.domain.subscription.benefit.SubscriptionPremiumBenefitsExpandable
import com.velvaren.syvazo.domain.subscription.benefit.SubscriptionPremiumBenefitsSection
import com.velvaren.syvazo.gdprdata.model.GdprSettingsCache
import com.velvaren.syvazo.main.viewmodel.MainActivityFragmentIntentResolver
import com.velvaren.syvazo.menu.store.SelectStoreNavigator
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.storestate.StoreStateHolder
import com.velvaren.syvazo.subscriptionpurchase.first.navigation.UserStateHolderDispatcher
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.webview.settings.ShouldEnableDomStorage
import io.mockk.every
import io.mockk.mockk
import io.reactivex.Single
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The premium benefits sheet, opened through the app's navigator, shows the benefits its view model loads. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionBenefitsSheetTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun tearDown() {
        // The finally block makes stopKoin run even if closing the activities throws; otherwise
        // the next test's startKoin would fail on a context that is still running.
        try {
            ScreenActivities.closeAll()
        } finally {
            stopKoin()
        }
    }

    /**
     * outside binds T as a singleton relaxed mock; T is reified so mockk knows the type at
     * runtime.
     */
    private inline fun <reified T : Any> Module.outside() = single<T> { mockk(relaxed = true) }

    @Test
    fun theSheetShowsTheLoadedBenefits() {
        // An animator scale of zero makes the sheet's animations finish at once.
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The benefits hold empty image urls, one section titled Dostawa and one expandable entry,
        // whose texts are what the test waits for.
        val benefits = SubscriptionPremiumBenefits(
            ImageUrls.of(ImageUrl.empty()),
            listOf(SubscriptionPremiumBenefitsSection(MarkupString("Dostawa"), listOf(
                SubscriptionPremiumBenefitsExpandable(ImageUrls.of(ImageUrl.empty()), MarkupString("Darmowa dostawa"), MarkupString("Od 0 zł"))
            )))
        )
        val network = mockk<Network> { every { fetchAnalyticsConfig() } returns Single.just(benefits) }
        // startKoin returns the KoinApplication, and the navigator is taken from its koin.
        val navigator = startKoin {
            modules(SubscriptionBenefitsModule().module, module {
                single<Context> { context }
                single { network }
                single<PlatformDeviceInfoProvider> { AndroidPlatformDeviceInfoProvider(get()) }
                factory { MorphingBottomSheetDelegate(MorphingStatusResources(context)) }
                single { PanelActivityNavigator() }
                single { MainActivityFragmentIntentResolver() }
                outside<SystemNavigator>(); outside<UserStateHolder>()
                outside<ShouldEnableDomStorage>(); outside<ApplicationContextWrapper>(); outside<AppInfoProvider>()
                outside<UserStateHolderDispatcher>(); outside<ErrorAnalytics>(); outside<GdprSettingsCache>()
                outside<NetworkCacheHolder>(); outside<SelectStoreNavigator>(); outside<StoreStateHolder>()
                // The definition is invoked like a Koin definition, with the scope and the
                // parameters; bind also exposes the result as AppNavigator.
                single { InstalledAppNavigatorDefinition()(this, it) } bind AppNavigator::class
            })
        }.koin.get<AppNavigator>()
        val activity = ScreenActivities.launch(PanelActivity::class.java)

        navigator.openProfile()
        var shown = emptyList<String>()
        // The loop polls up to 300 times, each time with 20 ms of looper time and 10 ms of real
        // sleep, and stops as soon as the benefit title appears.
        for (attempt in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SubscriptionBenefitsSheet>().firstOrNull()
            // Until the sheet exists and has a view, the list stays empty.
            shown = sheet?.view?.let(::texts).orEmpty()
            if (shown.contains("Darmowa dostawa")) break
            Thread.sleep(10)
        }

        assertTrue(shown.toString(), shown.containsAll(listOf("Dostawa", "Darmowa dostawa")))
    }

    /**
     * Compose roots are read through their semantics tree and view groups recursively; any other
     * view adds nothing, so plain TextViews are not collected.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The unmerged tree keeps each node's own Text values; a node's texts come first, followed by
     * its children depth-first.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
