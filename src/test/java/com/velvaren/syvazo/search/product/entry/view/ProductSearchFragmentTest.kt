package com.velvaren.syvazo.search.product.entry.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.R
import com.velvaren.syvazo.autocomplete.getAutocompleteModule
import com.velvaren.syvazo.cms.navigation.BoxEventConsumer
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.navigation.panel.model.MarkupTextHighlighter
import com.velvaren.syvazo.di.SearchModule
import com.velvaren.syvazo.domain.productsearch.LimitedSearchUnavailable
import com.velvaren.syvazo.domain.productsearch.SearchHistoryEntry
import com.velvaren.syvazo.gdpr.framework.ModuleNavigator as GdprNavigator
import com.velvaren.syvazo.gdpr.framework.viewmodel.GdprViewModel
import com.velvaren.syvazo.gdprdata.manager.GdprSettingsDataManager
import com.velvaren.syvazo.gdprdata.model.GdprSettingsCache
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsPartnerAccepted
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsVelvarenRecommendationsPartnerAccepted
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.platformnetwork.NetworkPlatformLogger
import com.velvaren.syvazo.recent.usecase.ClearRecentItems
import com.velvaren.syvazo.recent.usecase.GetRecentItemsContent
import com.velvaren.syvazo.recent.view.ClearRecentItemsConfirmDialog
import com.velvaren.syvazo.search.ModuleNavigator
import com.velvaren.syvazo.search.searchModule
import com.velvaren.syvazo.storage.search.SearchDataSource
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.ui.panel.viewmodel.LimitedSearchToggleViewModel
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.mockk
import io.mockk.verify
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The product search screen, on the search module's view model and the backend replacement's
 * catalogue: a typed phrase shows the suggestions the backend finds, and submitting it takes the
 * results route with that phrase.
 */
@RunWith(RobolectricTestRunner::class)
class ProductSearchFragmentTest {

    /**
     * Started in the field initializer, so each test instance gets its own running backend.
     * tearDown must stop it to free the port.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()

    @After
    fun tearDown() {
        // Koin is stopped before the backend, so no Koin-held object is used after its server is
        // gone.
        stopKoin()
        backend.stop()
    }

    @Test
    fun aTypedPhraseShowsSuggestionsAndOpensItsResults() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        // Kept in a val and registered as a single below, so the fragment receives this exact mock
        // and the verify call sees its calls.
        val navigator = mockk<ModuleNavigator>(relaxed = true)
        startKoin {
            androidContext(context)
            modules(searchModule, getAutocompleteModule(), SearchModule().module, module {
                single<Network> {
                    RetrofitNetwork(
                        stack.caller, mockk<UserStateHolder>(relaxed = true),
                        NetworkCacheHolder(stack.config, mockk<NetworkPlatformLogger>(relaxed = true)), HttpExceptionConverter(stack.moshi),
                    )
                }
                single<SearchDataSource> { emptyHistory() }
                // GDPR reads as enabled, and every other method of the manager answers false.
                single { IsVelvarenRecommendationsPartnerAccepted(IsPartnerAccepted(proxy<GdprSettingsDataManager> { it == "isGdprEnabled" }, GdprSettingsCache())) }
                factory { MarkupTextHighlighter() }
                single { mockk<ClearRecentItems>(relaxed = true) }
                single { mockk<GetRecentItemsContent>(relaxed = true) }
                single { ClearRecentItemsConfirmDialog() }
                single { mockk<BoxEventConsumer>(relaxed = true) }
                single { mockk<GdprNavigator>(relaxed = true) }
                factory { GdprViewModel(mockk(relaxed = true), mockk(relaxed = true)) }
                viewModel { LimitedSearchToggleViewModel() }
                single { navigator }
            })
        }
        val args = ProductSearchArgs(null, null, LimitedSearchUnavailable, null, null)
        // PanelActivity reads the fragment class name, its argument bundle under the key "args"
        // and the theme from these extras.
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, ProductSearchFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, bundleOf("args" to args))
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // setup drives the activity through create, start and resume, so the fragment's views
        // exist afterwards.
        val controller = Robolectric.buildActivity(PanelActivity::class.java, intent).setup()
        val activity = controller.get()
        // Runs tasks posted during setup so the search field and Compose content are attached
        // before lookup.
        shadowOf(Looper.getMainLooper()).idle()

        // !! fails the test at once if the layout has no search field.
        val field = activity.findViewById<EditText>(R.id.search_field)!!
        field.setText("lalka")
        // The text check is case-sensitive, so it waits for "Lalka" as shown by the suggestions,
        // not the typed "lalka". Each pass advances the looper clock by 20 ms so delayed tasks
        // become due, and sleeps so the network thread can answer. The wait gives up after ten
        // seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (!texts(activity.window.decorView).contains("Lalka") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // The message lists every text found, so a failure shows what the screen held instead.
        assertTrue(texts(activity.window.decorView).toString(), texts(activity.window.decorView).contains("Lalka"))

        // Calls the field's editor action handling as if the keyboard's search key were pressed.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        shadowOf(Looper.getMainLooper()).idle()
        // The match passes only if the route carries the phrase exactly as typed.
        verify { navigator.navigateToSearchResults(match { it.query == "lalka" }) }
        // Destroying the activity, then idling 100 ms, lets posted teardown work run before
        // tearDown stops Koin.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Like the history-free source used elsewhere, but a new object per call; the single
     * definition keeps the first one.
     */
    private fun emptyHistory() = object : SearchDataSource {
        override suspend fun countSearchHistory() = 0
        override suspend fun getSearchHistory() = emptyList<SearchHistoryEntry>()
        override suspend fun saveSearchHistoryEntry(history: SearchHistoryEntry) = Unit
        override fun clearSearchHistory() = Unit
    }

    /**
     * Every method call is answered by `answer` from its name alone, as in the module test.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * Walks the view tree depth first. A Compose root is read through its semantics tree; other
     * leaf views, plain TextViews included, add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The unmerged tree gives each node's own Text values. orEmpty covers nodes without text, and
     * each node's texts come before those of its children.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
