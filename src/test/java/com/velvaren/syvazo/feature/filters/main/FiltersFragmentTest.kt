/*
 * Checks the filters screen against a real Koin graph of the scope, search and filters modules,
 * with the network replaced by a proxy that answers nothing. `openFilters` creates and opens a
 * search scope, puts a fixed sort section and one format section into that scope's
 * `FiltersStateHolder`, and only then launches `PanelActivity` hosting `FiltersFragment` under
 * that scope's id. The screen is Compose, so the tests read it through semantics nodes
 * (`allNodes`, `texts`). The conditions sheet opens as a dialog of plain views, so it is read with
 * `viewTexts` instead.
 */
package com.velvaren.syvazo.feature.filters.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetContent
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetDetails
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSection
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSectionCaption
import com.velvaren.syvazo.domain.bottomsheet.BottomSheetSectionContent
import com.velvaren.syvazo.platformanalytics.ConditionInfoAnalytics
import com.velvaren.syvazo.ui.uiModule
import io.mockk.mockk
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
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

/**
 * The filters screen, opened on a listing's search scope, shows the filters the listing holds; a section's info icon opens
 * its conditions sheet.
 */
@RunWith(RobolectricTestRunner::class)
class FiltersFragmentTest {

    @After
    fun tearDown() {
        // Activities are closed while Koin is still running, and `stopKoin` comes after so the
        // next test's `startKoin` does not meet an already started Koin, which would throw.
        ScreenActivities.closeAll()
        stopKoin()
    }

    @Test
    fun theScreenShowsTheListingsFilters() {
        // With no info, the format section carries no conditions sheet, so this test looks only at
        // the rendered texts.
        val activity = openFilters(info = null)

        val texts = texts(activity.window.decorView)
        // The sort section's header is the sort sheet's title.
        val sort = activity.getString(com.velvaren.syvazo.feature.filters.R.string.A)
        // The list of texts is the failure message, so a failed run shows everything the screen
        // rendered.
        assertTrue(texts.toString(), texts.containsAll(listOf("Format", "E-book", sort)))
    }

    @Test
    fun aSectionsInfoOpensItsConditionsSheetWithTheSectionsAndCaptions() {
        // Builds a caption whose optional title stays null when null is given, so the second
        // section below gets a caption with no title.
        val caption = { title: String?, text: String -> BottomSheetSectionCaption(title?.let(::MarkupString), MarkupString(text)) }
        val info = BottomSheetDetails(
            title = MarkupString("Formaty"), subtitle = null, button = null,
            content = BottomSheetContent(listOf(
                BottomSheetSection(MarkupString("Książki"), BottomSheetSectionContent(listOf(caption("1.", "Papierowe"), caption("2.", "E-booki")))),
                BottomSheetSection(null, BottomSheetSectionContent(listOf(caption(null, "Audiobooki")))),
            )),
        )
        val activity = openFilters(info)

        val nodes = allNodes(activity.window.decorView)
        // Finds the format section's header as the first semantics node whose text list contains
        // exactly "Format".
        val header = nodes.first { "Format" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        // Clicks the clickable node whose vertical centre is closest to the header's, on the
        // premise that the info icon shares the header's row. If its click action is null, nothing
        // is invoked and the dialog lookup below fails.
        nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .minBy { abs(it.boundsInRoot.center.y - header.boundsInRoot.center.y) }
            .config[SemanticsActions.OnClick].action?.invoke()
        // Five idles of 100 ms advance the main looper by 500 ms, so the click's work runs and the
        // dialog gets shown.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

        val sheet = viewTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        // The expected texts follow the sheet's text views in tree order. The section with a null
        // title and its caption with a null title each still leave one empty text, so that section
        // contributes "", "" before "Audiobooki".
        assertEquals(listOf("Formaty", "Książki", "1.", "Papierowe", "2.", "E-booki", "", "", "Audiobooki"), sheet)
    }

    /** Opens the filters screen on a listing whose format section carries [info]. */
    private fun openFilters(info: BottomSheetDetails?): PanelActivity {
        // A dynamic proxy implements `Network` with a handler that returns null for every call, so
        // the screen gets its filters from the state holder and not from any request.
        val network = Proxy.newProxyInstance(Network::class.java.classLoader, arrayOf(Network::class.java)) { _, _, _ -> null } as Network
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The generated KSP modules are combined with a test module that supplies the proxy
        // network, the toolbar view model and a relaxed `ConditionInfoAnalytics` mock. Any call
        // the screen makes on that mock therefore succeeds and returns defaults.
        val koin = startKoin {
            androidContext(context)
            modules(
                ScopeDomainModule().module, ScopeDataModule().module, SearchDomainModule().module,
                SearchDataModule().module, FiltersFeatureModule().module, uiModule,
                module { single { network }; viewModel { StandardToolbarViewModel() }; single<ConditionInfoAnalytics> { mockk(relaxed = true) } },
            )
        }.koin
        // The scope is created under the id "listing", which must match `arg_parent_scope_id` in
        // the fragment's arguments below, or the screen would not find the filters set on this
        // scope.
        val listing = koin.get<ScopeFactory>().createScope(ScopeId("listing"), SearchScope::class).apply { open() }
        val format = FilterSection.ChoiceSection(
            FilterSectionId("format"), "Format", searchEnabled = false, alphabeticalOrderEnabled = false, info = info,
            content = ChoiceContent.MultiChoiceContent(listOf(Filter.Plain(FilterId("ebook"), false, 12, FilterContent.TextContent("E-book")))),
        )
        // The sort section offers a single order, "Trafność", which is both the selected and the
        // default one.
        val sort = SortSection(sortOrders = listOf(SortOrder("Trafność", SortOrderType("ACCURACY"))), selected = SortOrderType("ACCURACY"), default = SortOrderType("ACCURACY"), info = null)
        // The filters are stored before the activity starts, so the screen finds them as soon as
        // it opens.
        listing.get<FiltersStateHolder>().setFilters(Filters(null, sort, listOf(format), 12))

        // `PanelActivity` is given the fragment to host as a class name, that fragment's arguments
        // as a bundle, and an AppCompat theme, all as extras.
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, FiltersFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, bundleOf("arg_parent_scope_id" to "listing"))
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        // The looper is advanced 500 ms in 100 ms steps, so the fragment is attached and composed
        // before the tests read it.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        return activity
    }

    /**
     * Collects the text of every `TextView` under a view, depth first and in child order. Compose
     * content is not reached this way, so this is only used on the dialog's classic views.
     */
    private fun viewTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * For a Compose root, walks the unmerged semantics tree level by level: `generateSequence`
     * starts from the root, takes all children of the current level as the next level, and stops
     * when a level is empty. Unmerged nodes keep a clickable icon separate from the texts around
     * it.
     */
    private fun allNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
        is ViewGroup -> (0 until view.childCount).flatMap { allNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order walk of a semantics node: its own text entries first, then its children's in
     * order, so the texts come out in tree order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
