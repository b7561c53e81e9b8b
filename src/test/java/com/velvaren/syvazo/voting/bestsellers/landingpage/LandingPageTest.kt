/*
 * Tests the bestsellers landing page in two ways. First as a full screen in PanelActivity, whose
 * Compose texts are read once the cache holds a voting end. Then as a bare view model, whose
 * events are collected. startVotingKoin builds the graph both tests use: voting's module with a
 * DataStore on this test's own file, proxies for analytics and navigation that do nothing, and an
 * ErrorAnalytics that ignores errors. tearDown closes activities and stops Koin, so the next test
 * can start Koin again.
 */
package com.velvaren.syvazo.voting.bestsellers.landingpage

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDeviceInfoProvider
import com.velvaren.syvazo.common.awaitStored
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategory
import com.velvaren.syvazo.domain.bestsellers.analytics.BestsellersEnterSource
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.platformanalytics.BestsellersAnalytics
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersCache
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersPrefs
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersSerializer
import com.velvaren.syvazo.voting.koinModule
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The bestsellers landing page through voting's Koin module: it shows its header, the voting end kept from the
 * remote config and the category rows, and turns its start and taps into events.
 */
@RunWith(RobolectricTestRunner::class)
class LandingPageTest {

    @After
    fun tearDown() {
        // Closes the activity launched through ScreenActivities before Koin goes away.
        ScreenActivities.closeAll()
        stopKoin()
    }

    /**
     * Builds the graph from voting's module plus the context, this test's DataStore under the
     * bestsellers qualifier, the proxies and the toolbar view model.
     */
    private fun startVotingKoin(): Koin {
        val context = ApplicationProvider.getApplicationContext<Context>()
        return startKoin {
            // A store of this test's own file: the app's `by dataStore` store keeps the first test's context.
            val store = DataStoreFactory.create(BestsellersSerializer) { File(context.filesDir, "bestsellers-landing-test.pb") }
            modules(koinModule, module {
                single<Context> { context }
                // The qualifier makes this store the one voting's module, and so the cache,
                // resolves.
                single<DataStore<*>>(BestsellersPrefs.qualifier()) { store }
                // A proxy that returns null for every call and has no other effect.
                single { proxy<BestsellersAnalytics>() }
                // Errors are dropped, so a failing read or write does not fail the test by itself.
                single<ErrorAnalytics> { object : ErrorAnalytics { override fun logError(throwable: Throwable) = Unit } }
                viewModel { StandardToolbarViewModel() }
                // Navigation calls are absorbed; the view model test checks its events instead.
                single { proxy<AppNavigator>() }
                single<PlatformDeviceInfoProvider> { AndroidPlatformDeviceInfoProvider(get()) }
            })
        }.koin
    }

    @Test
    fun thePageShowsTheEndedVotingAndTheCategories() {
        val koin = startVotingKoin()
        // The cache comes from voting's module, so it writes into the store registered above.
        val cache = koin.get<BestsellersCache>()
        // An end that has already passed, so the page should report that voting has ended.
        val end = LocalDateTime("2020-01-31T20:00:00")
        cache.save(end)
        // Waits until the cache's flow emits exactly this end before the page is opened.
        runBlocking { cache.votingEnd().awaitStored { it == end } }

        // newInstance serves only to build the arguments; PanelActivity recreates the fragment
        // from its class name.
        val screen = LandingPageFragment.newInstance(LandingPageArgs(BestsellersEnterSource("home"), false))
        val intent = Intent(ApplicationProvider.getApplicationContext(), PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, LandingPageFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, screen.arguments)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        var shown = emptyList<String>()
        // Up to 300 rounds of 20 ms of looper time plus a 10 ms real sleep, stopping early once
        // the ended message shows. The last texts read are asserted either way.
        for (attempt in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shown = texts(activity.window.decorView)
            if (shown.contains("Voting has ended")) break
            Thread.sleep(10)
        }

        // The header, the ended message and two category rows are all on screen together.
        assertTrue(shown.toString(), shown.containsAll(listOf("Vote for your favourites of the year", "Voting has ended", "WRITER OF THE YEAR", "MUSIC ARTIST OF THE YEAR")))
    }

    @Test
    fun aPageOpenedAfterAVoteFirstThanksThenOpensTheTappedCategory() {
        // The source must come back unchanged in the open-category event.
        val source = BestsellersEnterSource("vote reason")
        // The view model's arguments arrive as a Koin parameter. True marks a page opened after a
        // vote, which makes it thank the user first.
        val viewModel = startVotingKoin().get<LandingPageViewModel> { parametersOf(LandingPageArgs(source, true)) }

        // The click happens before collection starts, yet both events are still received below,
        // with the thank-you first.
        viewModel.onCategoryClick(BestsellersCategory.WRITER)
        // Takes exactly two events and waits at most 5 seconds for them.
        val events = runBlocking { withTimeout(5_000) { viewModel.events.take(2).toList() } }

        assertEquals(
            listOf(
                LandingPageEvent.ShowMessage("Thank you for your vote"),
                LandingPageEvent.OpenCategoryList(source, BestsellersCategory.WRITER),
            ),
            events,
        )
    }

    /**
     * An implementation of interface T whose every method does nothing and returns null.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Walks the views to each Compose root and collects the texts of that root's tree.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node's Text values followed by those of its descendants, depth first.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
