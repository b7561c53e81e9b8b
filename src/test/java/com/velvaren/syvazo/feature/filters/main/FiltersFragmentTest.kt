package com.velvaren.syvazo.feature.filters.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.data.scope.ScopeDataModule
import com.velvaren.syvazo.data.search.SearchDataModule
import com.velvaren.syvazo.domain.scope.ScopeDomainModule
import com.velvaren.syvazo.domain.scope.ScopeFactory
import com.velvaren.syvazo.domain.scope.ScopeId
import com.velvaren.syvazo.domain.search.SearchDomainModule
import com.velvaren.syvazo.domain.search.model.ChoiceContent
import com.velvaren.syvazo.domain.search.model.Filter
import com.velvaren.syvazo.domain.search.model.FilterContent
import com.velvaren.syvazo.domain.search.model.FilterId
import com.velvaren.syvazo.domain.search.model.FilterSection
import com.velvaren.syvazo.domain.search.model.FilterSectionId
import com.velvaren.syvazo.domain.search.model.Filters
import com.velvaren.syvazo.domain.search.model.SortOrder
import com.velvaren.syvazo.domain.search.model.SortOrderType
import com.velvaren.syvazo.domain.search.model.SortSection
import com.velvaren.syvazo.domain.search.scope.SearchScope
import com.velvaren.syvazo.domain.search.state.FiltersStateHolder
import com.velvaren.syvazo.feature.filters.FiltersFeatureModule
import com.velvaren.syvazo.network.Network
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The filters screen, opened on a listing's search scope, shows the filters the listing holds. */
@RunWith(RobolectricTestRunner::class)
class FiltersFragmentTest {

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
    }

    @Test
    fun theScreenShowsTheListingsFilters() {
        val network = Proxy.newProxyInstance(Network::class.java.classLoader, arrayOf(Network::class.java)) { _, _, _ -> null } as Network
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val koin = startKoin {
            androidContext(context)
            modules(
                ScopeDomainModule().module, ScopeDataModule().module, SearchDomainModule().module,
                SearchDataModule().module, FiltersFeatureModule().module, module { single { network }; viewModel { StandardToolbarViewModel() } },
            )
        }.koin
        val listing = koin.get<ScopeFactory>().createScope(ScopeId("listing"), SearchScope::class).apply { open() }
        val format = FilterSection.ChoiceSection(
            FilterSectionId("format"), "Format", searchEnabled = false, alphabeticalOrderEnabled = false,
            content = ChoiceContent.MultiChoiceContent(listOf(Filter.Plain(FilterId("ebook"), false, 12, FilterContent.TextContent("E-book")))),
        )
        val sort = SortSection(sortOrders = listOf(SortOrder("Trafność", SortOrderType("ACCURACY"))), selected = SortOrderType("ACCURACY"), default = SortOrderType("ACCURACY"), info = null)
        listing.get<FiltersStateHolder>().setFilters(Filters(null, sort, listOf(format), 12))

        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, FiltersFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, bundleOf("arg_parent_scope_id" to "listing"))
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

        val texts = texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Format", "E-book")))
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
