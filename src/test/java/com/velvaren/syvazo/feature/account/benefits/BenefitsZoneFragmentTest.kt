/*
 * Builds the benefits screen's dependencies by hand. The network interfaces are dynamic proxies
 * that answer by method name, wrapped by the real repository, use cases, UI state factory and view
 * model. They are registered in a small Koin module, and PanelActivity is launched with
 * BenefitsZoneFragment's class name. The test polls the Compose semantics texts, sleeping and
 * idling the main looper, until the coupon title shows or five seconds pass. Then it checks that
 * the promo box's title and subtitle and the coupon title are all on screen.
 */
package com.velvaren.syvazo.feature.account.benefits

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDeviceInfoProvider
import com.velvaren.syvazo.androidplatformstorage.AndroidPlatformStorageModule
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.box.BoxSortId
import com.velvaren.syvazo.domain.box.BoxesList
import com.velvaren.syvazo.domain.box.PromoBox
import com.velvaren.syvazo.domain.coupon.CouponId
import com.velvaren.syvazo.domain.coupon.CouponPreview
import com.velvaren.syvazo.domain.coupon.list.MyCoupons
import com.velvaren.syvazo.feature.account.ModuleNavigator
import com.velvaren.syvazo.feature.account.benefits.model.BenefitsZoneRepository
import com.velvaren.syvazo.feature.account.benefits.usecase.FetchBenefits
import com.velvaren.syvazo.feature.account.benefits.usecase.FetchCoupons
import com.velvaren.syvazo.feature.account.benefits.view.BenefitsZoneFragment
import com.velvaren.syvazo.feature.account.benefits.viewmodel.BenefitsZoneViewModel
import com.velvaren.syvazo.feature.account.benefits.viewmodel.factory.BenefitsZoneUiStateFactory
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.network.CouponCenterNetwork
import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider
import com.velvaren.syvazo.ui.compose.ribbon.RibbonFactory
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The benefits zone screen shows the shop's promo boxes as benefits and the user's coupons. */
@RunWith(RobolectricTestRunner::class)
class BenefitsZoneFragmentTest {

    /**
     * A dynamic proxy for interface T: every call, including hashCode and toString, goes to answer
     * with only the method name, and the arguments are ignored. Returning null from a method with
     * a primitive return type throws when the proxy unboxes it.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * The title and subtitle that the final assertion looks for on screen.
     */
    private val promo = PromoBox(BoxSortId(1), MarkupString("Darmowa dostawa"), ImageUrl.empty(), MarkupString("Od 100 zł"), null, null, null)
    /**
     * Its title is the text the wait loop polls for.
     */
    private val coupon = CouponPreview(MarkupString("Kupon -10%"), null, null, null, null, null, emptyList(), CouponId("c1"), emptyList(), true, true)

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
    }

    @Test
    fun theScreenShowsTheBenefitsAndCoupons() {
        // Only fetchBoxes answers, with one promo box; every other network method returns null.
        val network = answering<Network> { if (it == "fetchBoxes") Single.just(BoxesList(listOf(promo))) else null }
        // Only fetchMyCoupons answers, with one coupon in the list.
        val coupons = answering<CouponCenterNetwork> { if (it == "fetchMyCoupons") Single.just(MyCoupons(null, listOf(coupon), null)) else null }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // A real user state holder over a real settings DAO on the application context; its other
        // collaborators are proxies that return null.
        val users = UserStateHolder(answering { null }, UserDataRepository(AndroidPlatformStorageModule().provideVelvarenSettingsDao(context), answering { null }))
        // One repository feeds both use cases, so boxes and coupons come from the two proxies
        // above.
        val repository = BenefitsZoneRepository(network, coupons)
        startKoin {
            modules(module {
                // Declared with viewModel so the fragment can obtain it through Koin's Android
                // view model support.
                viewModel { BenefitsZoneViewModel(BenefitsZoneUiStateFactory(users, RibbonFactory()), FetchBenefits(repository), FetchCoupons(repository)) }
                single<PlatformDeviceInfoProvider> { AndroidPlatformDeviceInfoProvider(context) }
                // The account package's ModuleNavigator, built from a navigator proxy that returns
                // null for every call and a real PanelActivityNavigator.
                single { ModuleNavigator(answering<AppNavigator> { null }, PanelActivityNavigator()) }
            })
        }

        // PanelActivity creates the fragment from this class name, and the AppCompat theme lets it
        // inflate.
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, BenefitsZoneFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        // The repository answers on Rx's io threads: wait for it (at most 5 s), running the main looper.
        repeat(50) {
            // Once the coupon title shows, the remaining rounds do nothing, so a fast answer costs
            // no waiting.
            if ("Kupon -10%" !in texts(activity.window.decorView)) {
                // The sleep gives the io threads real time; idleFor then runs what they posted to
                // the main looper and advances its fake clock.
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }

        val texts = texts(activity.window.decorView)
        // On failure, the message lists every text found, to show what did render.
        assertTrue(texts.toString(), texts.containsAll(listOf("Darmowa dostawa", "Od 100 zł", "Kupon -10%")))
    }

    /**
     * Visits every Compose root in the window, not only the first, and reads the unmerged tree so
     * texts merged into a clickable parent are still listed one by one.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order walk: a node's own texts come before those of its children.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
