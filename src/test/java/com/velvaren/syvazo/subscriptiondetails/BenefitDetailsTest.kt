/*
 * Checks BenefitDetailsViewModel over a Koin graph built from subscriptionDetailsModule plus a
 * fake content repository, analytics, args and context. It covers the loaded voucher, the error
 * path for a colour that can't be parsed, and the fragment's shown texts. The fake repository
 * returns the same voucher info for any slug and a code made of "CODE-" and the pool id, so
 * "CODE-pool" is expected everywhere. Errors reported through ErrorAnalytics collect in logged,
 * and the error test waits on that list. Results are awaited by running the main looper and
 * sleeping between rounds, which also gives work outside the looper time to finish.
 */
package com.velvaren.syvazo.subscriptiondetails

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.barcode.BarcodeSize
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.error.UnprocessableEntityError
import com.velvaren.syvazo.domain.subscription.benefit.VelvarenPartnerBenefitId
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherCode
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherCodeType
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherInfo
import com.velvaren.syvazo.domain.subscription.benefit.voucher.BenefitVoucherPoolId
import com.velvaren.syvazo.ixlera.documents.IxleraContentRepository
import com.velvaren.syvazo.platformanalytics.BenefitZoneAnalytics
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.BenefitDetailsArgs
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.BenefitDetailsEvent
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.BenefitDetailsViewModel
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.view.BenefitDetailsFragment
import com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.view.state.BenefitDetailsUiState
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDeviceInfoProvider
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import io.reactivex.Maybe
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A partner benefit's voucher loads into its screen state and shows on its screen with its code; a
 * document with no colour is an error.
 */
@RunWith(RobolectricTestRunner::class)
class BenefitDetailsTest {
    /**
     * JUnit creates a new test instance for each test, so this list starts empty every time; the
     * ErrorAnalytics binding appends to it.
     */
    private val logged = mutableListOf<Throwable>()

    @After
    fun tearDown() {
        // Launched screens are closed while Koin, which they resolve from, is still running.
        ScreenActivities.closeAll()
        stopKoin()
    }

    /**
     * backgroundColor is the only input that varies between tests; extra screen modules go after
     * the base ones, so the screen test can add the bindings its activity needs.
     */
    private fun startBenefitKoin(backgroundColor: String?, vararg screen: Module): Koin {
        // Positional arguments; the fourth is the colour under test.
        val info = BenefitVoucherInfo(
            "Cinema", MarkupString("Two tickets"), null, backgroundColor, ImageUrl("https://img/logo.png"),
            BenefitVoucherPoolId("pool"), BenefitVoucherCodeType.QR, "2026-12-31", false,
        )
        val content = object : IxleraContentRepository {
            // The slug is ignored, so any benefit id loads this same info.
            override fun loadDocument(slug: String) = Maybe.just(info)
            // The code is "CODE-" plus the pool id, so pool "pool" gives "CODE-pool".
            override fun loadVoucher(params: IxleraContentRepository.LoadVoucherParams) =
                Maybe.just(BenefitVoucherCode("CODE-${params.poolId.value}"))
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        return startKoin {
            modules(subscriptionDetailsModule, module {
                single<Context> { context }
                single { BarcodeSize(context) }
                // The cast registers the binding under the interface type; without it, the type
                // would be the anonymous object's, and a lookup by the interface wouldn't find it.
                single { content as IxleraContentRepository }
                single { BenefitDetailsArgs(VelvarenPartnerBenefitId("cinema")) }
                single { proxy<BenefitZoneAnalytics>() }
                // Every reported error is appended to logged.
                single<ErrorAnalytics> { object : ErrorAnalytics { override fun logError(throwable: Throwable) { logged += throwable } } }
            }, *screen)
        }.koin
    }

    /**
     * Getting the view model doesn't start loading; loadBenefitDetails is called right after.
     */
    private fun load(backgroundColor: String?): BenefitDetailsViewModel =
        startBenefitKoin(backgroundColor).get<BenefitDetailsViewModel>().apply { loadBenefitDetails() }

    /**
     * Up to 300 rounds of running the main looper, checking, and sleeping 10 ms, about 3 seconds
     * in all; it returns quietly when time runs out, leaving the assertions that follow to fail.
     */
    private fun awaitState(viewModel: BenefitDetailsViewModel, done: (BenefitDetailsUiState) -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // Checked only after idle, so state posted to the main looper is already applied.
            if (done(viewModel.uiState.value)) return
            Thread.sleep(10)
        }
    }

    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun theVoucherLoadsWithItsCodeAsABarcode() {
        // "#FF0000" has no alpha, and the assertion below expects 0xFFFF0000: full alpha added to
        // pure red.
        val viewModel = load("#FF0000")
        awaitState(viewModel) { it is BenefitDetailsUiState.Loaded }

        val benefit = (viewModel.uiState.value as BenefitDetailsUiState.Loaded).benefit
        // The same code serves as the shown text and as the barcode content.
        assertEquals("CODE-pool", benefit.textCodeNumber)
        assertEquals("CODE-pool", benefit.barcode?.code)
        // The Long literal 0xFFFF0000 becomes, through toInt, the negative Int with the same 32
        // bits, which is the form an ARGB colour takes as an Int.
        assertEquals(0xFFFF0000.toInt(), benefit.argbColor)
    }

    @Test
    fun aColourThatIsNoColourIsReportedAndOpensTheErrorScreen() {
        val viewModel = load("not a colour")
        // Waits for the error to be logged rather than for a state.
        awaitState(viewModel) { logged.isNotEmpty() }

        // Blocks the test thread for at most 2 seconds while waiting for the first event.
        val event = runBlocking { withTimeout(2_000) { viewModel.eventFlow.first() } }
        // The colour failure must surface as an OpenError whose error type is
        // UnprocessableEntityError.
        assertTrue(event is BenefitDetailsEvent.OpenError && event.errorType is UnprocessableEntityError)
        assertTrue(viewModel.uiState.value !is BenefitDetailsUiState.Loaded)
    }

    @Test
    fun theScreenShowsTheBenefitAndItsCode() {
        // The toolbar view model, navigator and device info are needed only once the screen runs
        // in PanelActivity, not by the view model tests.
        startBenefitKoin("#FF0000", module {
            viewModel { StandardToolbarViewModel() }
            single { proxy<AppNavigator>() }
            single<PlatformDeviceInfoProvider> { AndroidPlatformDeviceInfoProvider(get()) }
        })
        // Used only for its argument bundle; the activity creates the fragment from the class
        // name.
        val screen = BenefitDetailsFragment.newInstance(BenefitDetailsArgs(VelvarenPartnerBenefitId("cinema")))
        val intent = Intent(ApplicationProvider.getApplicationContext(), PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, BenefitDetailsFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, screen.arguments)
        // Launched through ScreenActivities, which tearDown closes.
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        var shown = emptyList<String>()
        // Up to 300 rounds of 20 ms looper time plus 10 ms of real sleep, ending once the code is
        // shown.
        for (attempt in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shown = texts(activity.window.decorView)
            if (shown.contains("CODE-pool")) break
            Thread.sleep(10)
        }

        // The description and the code must both be among the texts.
        assertTrue(shown.toString(), shown.containsAll(listOf("Two tickets", "CODE-pool")))
    }

    /**
     * A Compose host switches to its unmerged semantics tree, groups are walked child by child,
     * and leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The node's own Text entries come first, then the children's depth first.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
