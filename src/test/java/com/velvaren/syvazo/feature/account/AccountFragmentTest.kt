/*
 * Starts Koin with the account module, the CMS and UI modules, and a test module. In that module
 * the navigator and the user state are the test's own mocks, and every other outside dependency is
 * a relaxed mock. The test then launches PanelActivity, opens the account route through
 * ModuleNavigator, and idles the main looper. Next it walks the Compose semantics tree for texts
 * and the messages icon, clicks that icon, and verifies the navigator call. tearDown must stop
 * Koin, because the next test calls startKoin again.
 */
package com.velvaren.syvazo.feature.account

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import java.time.Duration
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformanalytics.internal.util.EventLogger
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDevice
import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.cartstate.model.CartStateHolder
import com.velvaren.syvazo.cartstate.usecase.mini.AddMiniItems
import com.velvaren.syvazo.cms.cmsModule
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.subscription.LoadSubscriptionProfile
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.domain.subscription.loyaltycard.LoyaltyCardNumber
import com.velvaren.syvazo.feature.account.view.AccountFragment
import com.velvaren.syvazo.ixlera.boxes.grid.analytics.IxleraGridBoxAnalytics
import com.velvaren.syvazo.ixlera.boxes.grid.usecase.GetGridScreenView
import com.velvaren.syvazo.ixlera.boxes.rotator.analytics.IxleraBannerBoxAnalytics
import com.velvaren.syvazo.ixlera.boxes.shortcuts.analytics.IxleraShortcutsBoxAnalytics
import com.velvaren.syvazo.ixlera.boxes.shortcuts.usecase.GetShortcutRecommendations
import com.velvaren.syvazo.ixlera.boxes.shortcuts.usecase.GetShortcutsScreenView
import com.velvaren.syvazo.ixlera.boxes.slider.analytics.IxleraProductBoxAnalytics
import com.velvaren.syvazo.ixlera.boxes.slider.usecase.GetProductRecommendations
import com.velvaren.syvazo.ixlera.boxes.slider.usecase.GetProductsDocument
import com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.network.AccountNetwork
import com.velvaren.syvazo.network.network.CouponCenterNetwork
import com.velvaren.syvazo.order.common.usecase.CancelOnlineOrder
import com.velvaren.syvazo.order.common.usecase.ExtendStorePickupTime
import com.velvaren.syvazo.order.common.usecase.GetOnlineOrderDetails
import com.velvaren.syvazo.platformanalytics.AccountScreenAnalytics
import com.velvaren.syvazo.platformanalytics.AdsPlacementAnalytics
import com.velvaren.syvazo.platformanalytics.BannerBoxAnalytics
import com.velvaren.syvazo.platformanalytics.BarcodeConnectionAvailabilityAnalytics
import com.velvaren.syvazo.platformanalytics.BoxCartAnalytics
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.GridBoxAnalytics
import com.velvaren.syvazo.platformanalytics.OnlineOrderAnalytics
import com.velvaren.syvazo.platformanalytics.SearchAnalytics
import com.velvaren.syvazo.platformanalytics.SelectProductAnalytics
import com.velvaren.syvazo.platformanalytics.ShortcutsBoxAnalytics
import com.velvaren.syvazo.platformanalytics.SliderBoxAnalytics
import com.velvaren.syvazo.platformanalytics.SubscriptionAnalytics
import com.velvaren.syvazo.platformempikanalytics.BoxHadoopAnalytics
import com.velvaren.syvazo.platformempikanalytics.BrandHadoopAnalytics
import com.velvaren.syvazo.platformempikanalytics.SearchHadoopAnalytics
import com.velvaren.syvazo.platformempikanalytics.SearchSessionTracker
import com.velvaren.syvazo.recent.usecase.ClearRecentItems
import com.velvaren.syvazo.recent.usecase.GetRecentItemsContent
import com.velvaren.syvazo.recent.viewmodel.RecentItemsStateFactory
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.ui.compose.UiComposeModule
import com.velvaren.syvazo.ui.uiModule
import com.velvaren.syvazo.userstate.UserSignedIn
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account screen, opened by the bottom bar's account route and built through the account module, shows a signed-in user's header and its toolbar reaches the navigator. */
@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {

    /**
     * Registers a singleton for T answered by a relaxed mock, so any call returns default values
     * instead of throwing. It is an extension on Module so it can be called inside module { }.
     */
    private inline fun <reified T : Any> Module.outside() = single<T> { mockk(relaxed = true) }

    @After
    fun tearDown() {
        // Closes the screens this test launched before the Koin graph they were built from is
        // stopped.
        ScreenActivities.closeAll()
        // startKoin fails while a Koin context is already running, so each test must stop its own.
        stopKoin()
    }

    @Test
    fun aSignedInUserSeesTheMessagesIconThatOpensTheNavigator() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val navigator = mockk<AppNavigator>(relaxed = true)
        // The user counts as signed in and has a fixed loyalty card number; everything else on it
        // returns defaults.
        val users = mockk<UserStateHolder>(relaxed = true) {
            every { userState } returns UserSignedIn(mockk(relaxed = true))
            every { getLoyaltyCardNumber() } returns LoyaltyCardNumber("1234567890128")
        }
        // Only the Context, the device, and PanelActivityNavigator are real. navigator and users
        // are kept in locals so they can be stubbed here and verified later.
        val outside = module {
            single<Context> { context }
            single { AndroidPlatformDevice() }
            single { navigator }
            single { users }
            outside<Network>(); outside<AccountNetwork>(); outside<CouponCenterNetwork>()
            single { PanelActivityNavigator() }; outside<LoadSubscriptionProfile>(); outside<RemoteConfigDataHolder>()
            outside<CancelOnlineOrder>(); outside<ExtendStorePickupTime>(); outside<GetOnlineOrderDetails>(); outside<AddMiniItems>()
            outside<ClearRecentItems>(); outside<GetRecentItemsContent>(); outside<RecentItemsStateFactory>()
            outside<AccountScreenAnalytics>(); outside<OnlineOrderAnalytics>(); outside<BarcodeConnectionAvailabilityAnalytics>()
            outside<SearchAnalytics>(); outside<BrandHadoopAnalytics>(); outside<BannerBoxAnalytics>(); outside<IxleraAnalytics>()
            outside<IxleraBannerBoxAnalytics>(); outside<GridBoxAnalytics>(); outside<IxleraGridBoxAnalytics>(); outside<SubscriptionAnalytics>()
            outside<ShortcutsBoxAnalytics>(); outside<IxleraShortcutsBoxAnalytics>(); outside<AdsPlacementAnalytics>(); outside<BoxHadoopAnalytics>()
            outside<SelectProductAnalytics>(); outside<SearchHadoopAnalytics>(); outside<IxleraProductBoxAnalytics>(); outside<SliderBoxAnalytics>()
            outside<EventLogger>(); outside<BoxCartAnalytics>(); outside<CartStateChanger>(); outside<CartStateHolder>()
            outside<GetProductsDocument>(); outside<GetProductRecommendations>(); outside<ErrorAnalytics>(); outside<SearchSessionTracker>()
            outside<GetGridScreenView>(); outside<GetShortcutRecommendations>(); outside<GetShortcutsScreenView>()
        }
        // Resolving the account screen pulls in definitions from all five modules, so a type
        // missing from them fails at injection time.
        startKoin { modules(AccountModule().module, cmsModule, uiModule, UiComposeModule().module, outside) }
        // Animations off, as on a device set so: the loading sections' shimmer then stops after its
        // first frame instead of recomposing them on every frame.
        Settings.Global.putFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)

        // No fragment class extra is set: the fragment comes from openAccount below, and the
        // AppCompat theme is what the panel needs to inflate.
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        // The bottom bar's account tab, as the app's root navigator opens it.
        com.velvaren.syvazo.ModuleNavigator(GlobalContext.get().get(), navigator, mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true))
            .openAccount()
        // Runs the main-thread work that the navigation posted, advancing Robolectric's clock by
        // one second of fake time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.currentFragment() is AccountFragment)
        // The first Compose root found in the window; the !! fails the test if the screen has no
        // Compose content.
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode
        // R.string.B is later matched against content descriptions, and R.string.H is checked
        // against every visible text.
        val messages = context.getString(R.string.B)
        val signedOutTitle = context.getString(R.string.H)
        // With the signed-out title absent from all texts, the header was drawn for the signed-in
        // user stubbed above.
        assertFalse(signedOutTitle in texts(root))

        // `in` on the description list compares whole strings, so the description must equal the
        // text exactly; first throws if no node matches.
        val icon = nodes(root).first { messages in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // Runs the node's click action directly instead of sending a touch; action!! fails if the
        // node has no click lambda.
        icon.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The click must reach openSupport on the mocked navigator.
        verify { navigator.openSupport() }
    }

    /**
     * Depth-first search of the view tree that returns the first view acting as a Compose root, or
     * null when there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Flattens the semantics tree in pre-order, parent before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Collects every Text entry of every node as a plain string; a node can hold several texts.
     */
    private fun texts(node: SemanticsNode): List<String> =
        nodes(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
