package com.velvaren.syvazo.search.product.result.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.cms.analytics.BoxAnalytics
import com.velvaren.syvazo.cms.navigation.BoxEventConsumer
import com.velvaren.syvazo.cms.usecase.ToggleBoxProductInCart
import com.velvaren.syvazo.cms.usecase.slider.tab.TabsSliderCoordinator
import com.velvaren.syvazo.cms.viewmodel.BoxViewEntitiesProvider
import com.velvaren.syvazo.common.energyclass.DownloadEnergyClass
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.navigation.params.SelectProductParams
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.common.viewmodel.AutoDisposer
import com.velvaren.syvazo.data.scope.ScopeDataModule
import com.velvaren.syvazo.di.SearchModule
import com.velvaren.syvazo.domain.product.category.ProductCategoryId
import com.velvaren.syvazo.domain.productsearch.SearchHistoryEntry
import com.velvaren.syvazo.domain.scope.ScopeDomainModule
import com.velvaren.syvazo.infopopup.widget.InfoPopUpWidgetProvider
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.platformanalytics.AddToCartAnalytics
import com.velvaren.syvazo.platformanalytics.BottomSheetMessageAnalytics
import com.velvaren.syvazo.platformanalytics.ProductAnalytics
import com.velvaren.syvazo.platformanalytics.RemoveFromCartAnalytics
import com.velvaren.syvazo.platformanalytics.SearchAnalytics
import com.velvaren.syvazo.platformanalytics.SelectProductAnalytics
import com.velvaren.syvazo.platformanalytics.StoreAnalytics
import com.velvaren.syvazo.platformanalytics.ViewProductListAnalytics
import com.velvaren.syvazo.platformempikanalytics.SearchHadoopAnalytics
import com.velvaren.syvazo.platformempikanalytics.SearchSessionTracker
import com.velvaren.syvazo.platformnetwork.NetworkPlatformLogger
import com.velvaren.syvazo.search.R
import com.velvaren.syvazo.search.product.result.viewmodel.ProductSearchResultsArgs
import com.velvaren.syvazo.search.searchModule
import com.velvaren.syvazo.storage.search.SearchDataSource
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.ui.compose.price.ProductPriceFactory
import com.velvaren.syvazo.ui.compose.ribbon.RibbonFactory
import com.velvaren.syvazo.ui.lists.product.ProductListItemFactory
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.store.ContextStoreHolder
import io.mockk.mockk
import io.mockk.verify
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The search results screen, on the search module's view model, the search domain and data
 * modules and the backend replacement's catalogue: a query lists the products the backend finds,
 * a tapped product opens through the navigator, and a query finding nothing shows the empty note.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultsFragmentTest {

    private val backend = ShopBackend(ShopBackend.load()).start()
    private val navigator = mockk<AppNavigator>(relaxed = true)

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    @Test
    fun theQuerysProductsAreListedAndATapOpensOne() {
        val activity = launch("prus")
        waitFor(activity) { "Lalka. Wydanie kolekcjonerskie" in it }

        val texts = texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Lalka", "Lalka. Wydanie kolekcjonerskie")))
        assertTrue(texts.toString(), "Pan Tadeusz" !in texts)

        rowTitled(activity.window.decorView, "Lalka")!!.performClick()
        verify { navigator.openProduct(match<SelectProductParams> { it.selectedProduct.title.value == "Lalka" }, null, false) }
    }

    @Test
    fun aQueryFindingNothingShowsTheEmptyNote() {
        val activity = launch("xyzzy")
        val empty = activity.findViewById<View>(R.id.search_results_empty)!!
        waitFor(activity) { empty.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, empty.visibility)
    }

    private fun launch(query: String): PanelActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
        startKoin {
            androidContext(context)
            modules(ScopeDomainModule().module, ScopeDataModule().module, SearchModule().module, searchModule, module {
                single<Network> {
                    RetrofitNetwork(
                        stack.caller, mockk<UserStateHolder>(relaxed = true),
                        NetworkCacheHolder(stack.config, mockk<NetworkPlatformLogger>(relaxed = true)), HttpExceptionConverter(stack.moshi),
                    )
                }
                single<SearchDataSource> { emptyHistory() }
                single { navigator }
                factory { (id: ProductCategoryId?, disposer: AutoDisposer) ->
                    BoxViewEntitiesProvider(
                        mockk(relaxed = true), disposer, mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), id, mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true),
                    )
                }
                single { InfoPopUpWidgetProvider(mockk(relaxed = true), navigator, mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true)) }
                factory { ProductListItemFactory() }
                single { mockk<BoxEventConsumer>(relaxed = true) }
                viewModel { StandardToolbarViewModel() }
                relaxed<CartStateChanger>()
                relaxed<ToggleBoxProductInCart>()
                relaxed<ContextStoreHolder>()
                relaxed<DownloadEnergyClass>()
                relaxed<SearchSessionTracker>()
                relaxed<SystemNavigator>()
                relaxed<UserStateChanger>()
                relaxed<UserStateHolder>()
                relaxed<TabsSliderCoordinator>()
                relaxed<AddToCartAnalytics>()
                relaxed<BoxAnalytics>()
                relaxed<BottomSheetMessageAnalytics>()
                relaxed<SearchHadoopAnalytics>()
                relaxed<ProductAnalytics>()
                relaxed<RemoveFromCartAnalytics>()
                relaxed<SearchAnalytics>()
                relaxed<SelectProductAnalytics>()
                relaxed<StoreAnalytics>()
                relaxed<ViewProductListAnalytics>()
                relaxed<ProductPriceFactory>()
                relaxed<RibbonFactory>()
            })
        }
        val args = ProductSearchResultsArgs(query = query, searchSource = null)
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, SearchResultsFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, bundleOf("args" to args))
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return ScreenActivities.launch(PanelActivity::class.java, intent)
    }

    private fun waitFor(activity: PanelActivity, done: (List<String>) -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(texts(activity.window.decorView)) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private inline fun <reified T : Any> Module.relaxed() {
        single { mockk<T>(relaxed = true) }
    }

    private fun emptyHistory() = object : SearchDataSource {
        override suspend fun countSearchHistory() = 0
        override suspend fun getSearchHistory() = emptyList<SearchHistoryEntry>()
        override suspend fun saveSearchHistoryEntry(history: SearchHistoryEntry) = Unit
        override fun clearSearchHistory() = Unit
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun rowTitled(view: View, title: String): View? = when {
        view is ViewGroup && view.findViewById<TextView>(R.id.search_results_product_title)?.text == title &&
            (view.parent as? View)?.id == R.id.search_results_list -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rowTitled(view.getChildAt(it), title) }
        else -> null
    }
}
