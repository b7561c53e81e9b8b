/*
 * Runs the product search screen in a PanelActivity against a ShopBackend on a local port. Koin is
 * built from the UI, search and autocomplete modules plus a module of real navigators and mocks.
 * Tests type queries, click Compose nodes and views, and read the result titles from the list's
 * paged adapter. The helpers look for Compose semantics nodes in every dialog fragment first, then
 * in the activity window. They click the nearest clickable ancestor of a text, and they wait by
 * advancing the main looper in small steps against a 10 s real-time deadline.
 */
package com.velvaren.syvazo.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.R
import com.velvaren.syvazo.autocomplete.getAutocompleteModule
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDeviceInfoProvider
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.navigation.panel.model.MarkupTextHighlighter
import com.velvaren.syvazo.domain.productsearch.LimitedSearchUnavailable
import com.velvaren.syvazo.gdpr.framework.ModuleNavigator as GdprNavigator
import com.velvaren.syvazo.gdpr.framework.viewmodel.GdprViewModel
import com.velvaren.syvazo.gdprdata.manager.GdprSettingsDataManager
import com.velvaren.syvazo.gdprdata.model.GdprSettingsCache
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsPartnerAccepted
import com.velvaren.syvazo.gdprdomain.settings.consent.usecase.IsVelvarenRecommendationsPartnerAccepted
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.platformanalytics.ConditionInfoAnalytics
import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider
import com.velvaren.syvazo.recent.usecase.ClearRecentItems
import com.velvaren.syvazo.recent.usecase.GetRecentItemsContent
import com.velvaren.syvazo.recent.view.ClearRecentItemsConfirmDialog
import com.velvaren.syvazo.search.product.entry.view.ProductSearchArgs
import com.velvaren.syvazo.search.product.entry.view.ProductSearchFragment
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.ui.components.conditioninfo.view.ConditionInfoSheet
import com.velvaren.syvazo.ui.uiModule
import com.velvaren.syvazo.ui.lists.product.ProductListItemViewEntity
import com.velvaren.syvazo.ui.panel.viewmodel.LimitedSearchToggleViewModel
import io.mockk.mockk
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The search jobs through the app's screens and navigators, on the backend replacement's
 * catalogue: queries typed on the search screen list what the backend finds, and an empty query
 * lists it all; the results' filters screen shows the backend's filters, and a category and a sort
 * order chosen there narrow and order the results; the category sheet behind the suggestions' "more"
 * opens the results in the category picked, and a row's ratings info shows the listing's tooltip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class SearchJobsTest {

    /**
     * Started when each test instance is built, and stopped in tearDown after the activities close
     * and Koin stops.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    @Test
    fun twoQueriesListWhatTheCatalogueFinds() {
        val search = startSearch()

        submit(search, "lalka")
        // Two titles for "lalka", in the order the backend lists them.
        assertEquals(listOf("Lalka", "Lalka. Wydanie kolekcjonerskie"), awaitResults(search) { it.isNotEmpty() })

        search.onBackPressedDispatcher.onBackPressed()
        submit(search, "tadeusz")
        // The wait also requires "Lalka" to be gone, so the old results are not read as the new
        // ones.
        assertEquals(listOf("Pan Tadeusz"), awaitResults(search) { it.isNotEmpty() && "Lalka" !in it })
    }

    @Test
    fun anEmptyQueryListsTheWholeCatalogue() {
        val search = startSearch()
        submit(search, "")
        // The five titles, in the order the backend lists them.
        assertEquals(
            listOf("Wsiąść do pociągu", "Lalka", "Pan Tadeusz", "Dobble", "Lalka. Wydanie kolekcjonerskie"),
            awaitResults(search) { it.size == 5 },
        )
    }

    @Test
    fun theFiltersScreenNarrowsAndSortsTheResults() {
        val search = startSearch()
        submit(search, "")
        awaitResults(search) { it.size == 5 }

        search.findViewById<View>(R.id.search_results_filters)!!.performClick()
        idle()
        // Robolectric records the started activity instead of launching it, so the test launches
        // PanelActivity itself with a copy of that intent.
        val started = shadowOf(search).nextStartedActivityForResult
        val filters = ScreenActivities.launch(PanelActivity::class.java, Intent(started.intent))
        click(filters, "Gry planszowe")
        click(filters, "Popularność")
        click(filters, "Cena: od najniższej")
        // takeIf turns a false into null, so await keeps polling until every sheet has closed.
        await { sheets(filters.supportFragmentManager).isEmpty().takeIf { it } }
        // Waits for the chosen sort's label to show on the filters screen before applying.
        await { roots(filters.window.decorView).flatMap(::flatten).firstOrNull { "Cena: od najniższej" in it.texts() } }
        // The apply button's text is the placeholder string resource "g" (the filters' strings are not decoded).
        click(filters, "g")

        // Finishing shows that the apply click ended the filters screen.
        assertEquals(true, filters.isFinishing)
        // Hands the filters' result intent back to the search screen as the answer to the intent
        // it started.
        shadowOf(search).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(filters).resultIntent)
        // The chosen category and order leave two titles, with "Dobble" first.
        assertEquals(listOf("Dobble", "Wsiąść do pociągu"), awaitResults(search) { it.size == 2 })
    }

    @Test
    fun aFilterShortcutOnTheResultsOpensItsSheetAndNarrowsThem() {
        val search = startSearch()
        submit(search, "")
        awaitResults(search) { it.size == 5 }

        click(search, "Kategoria")
        // Picked inside the sheet that "Kategoria" opened.
        click(search, "Gry planszowe")
        // The sheet's show-results button: the placeholder string "g", enabled once the count comes.
        click(search, "g")

        assertEquals(listOf("Wsiąść do pociągu", "Dobble"), awaitResults(search) { it.size == 2 })
        // Every sheet, nested ones included, has closed after the results were shown.
        assertEquals(emptyList<DialogFragment>(), sheets(search.supportFragmentManager))
    }

    @Test
    fun aFilterSheetsInfoOpensTheSectionsInfoSheet() {
        val search = startSearch()
        submit(search, "")
        awaitResults(search) { it.size == 5 }

        click(search, "Kategoria")
        // The info icon's content description, read from resources so the match follows whatever
        // that resource holds.
        val info = search.getString(com.velvaren.syvazo.ui.R.string.s)
        val icon = await { nodes(search).firstOrNull { info in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        // The icon node may not carry the click itself, so its ancestors are searched for the
        // first one with OnClick.
        generateSequence(icon) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

        // Waits for an info sheet whose view has been created.
        val sheet = await { sheets(search.supportFragmentManager).filterIsInstance<ConditionInfoSheet>().firstOrNull { it.view != null } }
        // The sheet is read through its classic view tree, not through Compose semantics.
        assertEquals(true, "Kategorie" in texts(sheet.requireView()))
    }

    @Test
    fun aSuggestedCategoryOpensTheResultsInIt() {
        val search = startSearch()
        submit(search, "")
        awaitResults(search) { it.size == 5 }

        // The category shown in the suggestions row, clicked directly.
        click(search, "Gry planszowe")

        assertEquals(listOf("Wsiąść do pociągu", "Dobble"), awaitResults(search) { it.size == 2 })
    }

    @Test
    fun theMoreSuggestionsCategorySheetOpensTheResultsInThePickedCategory() {
        val search = startSearch()
        submit(search, "")
        awaitResults(search) { it.size == 5 }

        // The suggestions row lists the first category found and "more" for the other one, which the sheet lists.
        click(search, search.getString(com.velvaren.syvazo.feature.filters.R.string.suggested_categories_count, 1))
        click(search, "Książki")
        // The sheet's save button: the placeholder string "d".
        click(search, "d")

        // The three titles of the category picked in the sheet.
        assertEquals(listOf("Lalka", "Pan Tadeusz", "Lalka. Wydanie kolekcjonerskie"), awaitResults(search) { it.size == 3 })
    }

    @Test
    fun aResultRowsRatingsInfoOpensTheListingsTooltip() {
        val search = startSearch()
        submit(search, "lalka")
        awaitResults(search) { it.isNotEmpty() }

        // The first rating-info view found in the window, clicked once it is shown.
        await { search.findViewById<View>(R.id.search_results_product_rating_info)?.takeIf { it.isShown } }.performClick()

        // The await is the check: it throws if no node with that text appears within 10 s.
        await { nodes(search).firstOrNull { "Skąd są oceny" in it.texts() } }
    }

    @Test
    fun thePriceShortcutsRangeSheetNarrowsTheResultsToTheTypedRange() {
        val search = startSearch()
        submit(search, "")
        awaitResults(search) { it.size == 5 }

        click(search, "Cena")
        // The range's fields, min then max; the max shows the highest price found, rounded up.
        fun maxField() = nodes(search).filter { SemanticsActions.SetText in it.config }.getOrNull(1)
        // The max field is the second node that accepts SetText; its first non-empty text must be
        // "160".
        assertEquals("160", await { maxField()?.editableText()?.takeIf { it.isNotEmpty() } })
        // Focused first, so the Done action below has a focused field to leave.
        maxField()!!.config[SemanticsActions.RequestFocus].action!!.invoke()
        idle()
        // SetText takes an AnnotatedString; after it the field holds "50".
        maxField()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("50"))
        idle()
        // Done leaves the field, which submits the range.
        maxField()!!.config[SemanticsActions.OnImeAction].action!!.invoke()
        idle()
        click(search, "g")

        // Only two titles stay within the typed range.
        assertEquals(listOf("Lalka", "Pan Tadeusz"), awaitResults(search) { it.size == 2 })
    }

    private fun startSearch(): PanelActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        startKoin {
            androidContext(context)
            // searchScreenModules points the search network at the backend's port.
            modules(listOf(uiModule) + searchScreenModules(context, backend.port) + getAutocompleteModule() + module {
                single { mockk<ConditionInfoAnalytics>(relaxed = true) }
                single { ApplicationContextWrapper(context) }
                single<PlatformDeviceInfoProvider> { AndroidPlatformDeviceInfoProvider(context) }
                single { PanelActivityNavigator() }
                single<AppNavigator> {
                    InstalledAppNavigator(
                        get(), mockk(relaxed = true), get(), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                    )
                }
                // A real consent use case over a relaxed settings manager and a new cache.
                single { IsVelvarenRecommendationsPartnerAccepted(IsPartnerAccepted(mockk<GdprSettingsDataManager>(relaxed = true), GdprSettingsCache())) }
                factory { MarkupTextHighlighter() }
                single { ClearRecentItemsConfirmDialog() }
                single { mockk<GdprNavigator>(relaxed = true) }
                factory { GdprViewModel(mockk(relaxed = true), mockk(relaxed = true)) }
                viewModel { LimitedSearchToggleViewModel() }
                single { mockk<ClearRecentItems>(relaxed = true) }
                single { mockk<GetRecentItemsContent>(relaxed = true) }
            })
        }
        val args = ProductSearchArgs(null, null, LimitedSearchUnavailable, null, null)
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, ProductSearchFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, bundleOf("args" to args))
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // The looper is idled after the launch so the search screen is in place before the first
        // submit.
        return ScreenActivities.launch(PanelActivity::class.java, intent).also { idle() }
    }

    private fun submit(activity: PanelActivity, query: String) {
        // Idled first so any pending screen change lands before the field is looked up.
        idle()
        val field = activity.findViewById<EditText>(R.id.search_field)!!
        field.setText(query)
        // Sends the search action to the field's editor listener, as the keyboard would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    /** The product titles of the results list's adapter once [done] holds for them. */
    private fun awaitResults(activity: PanelActivity, done: (List<String>) -> Boolean): List<String> {
        fun titles(): List<String> {
            // If there is no list yet, or its adapter is not a PagedListAdapter, the result is an
            // empty list; rows of other types are dropped by the filter.
            val list = activity.findViewById<RecyclerView>(R.id.search_results_list) ?: return emptyList()
            val items = (list.adapter as? PagedListAdapter<*, *>)?.currentList.orEmpty()
            return items.filterIsInstance<ProductListItemViewEntity>().map { it.product.title.value }
        }
        // A timeout is swallowed and the current titles are returned, so the caller's assertEquals
        // shows the list that was actually reached.
        runCatching { await { titles().takeIf(done) } }
        return titles()
    }

    /** Clicks the nearest clickable node around the first [text] shown, once it is enabled. */
    private fun click(activity: PanelActivity, text: String) {
        // Climbs from the first node showing the text to the nearest node with OnClick, and yields
        // null while that node is disabled, so await waits until it is enabled.
        fun clickable() = nodes(activity).firstOrNull { text in it.texts() }
            ?.let { node -> generateSequence(node) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
            ?.takeIf { SemanticsProperties.Disabled !in it.config }
        // On timeout, the error lists every text then on screen.
        val clickable = runCatching { await(::clickable) }
            .getOrElse { throw AssertionError("\"$text\" not among ${nodes(activity).flatMap { it.texts() }}") }
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun <T : Any> await(found: () -> T?): T {
        // A real-time deadline of 10 s; each round advances the looper 20 ms and sleeps 20 ms.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            found()?.let { return it }
            Thread.sleep(20)
        }
        // One last try after the deadline; checkNotNull throws IllegalStateException if the value
        // is still null.
        return checkNotNull(found())
    }

    /**
     * Five steps of 50 ms, 250 ms of looper time in all.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /**
     * Texts of the classic view tree, depth-first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Every text in the node's Text property, or none when the property is absent.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * The field's editable text, or an empty string when the node has none.
     */
    private fun SemanticsNode.editableText() = config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()

    /** The Compose nodes of the sheets shown over the activity's screens, then of its window. */
    private fun nodes(activity: PanelActivity): List<SemanticsNode> =
        (sheets(activity.supportFragmentManager).mapNotNull { it.dialog?.window?.decorView } + activity.window.decorView)
            .flatMap(::roots).flatMap(::flatten)

    /**
     * Dialog fragments of the manager and, recursively, of every child fragment manager.
     */
    private fun sheets(manager: FragmentManager): List<DialogFragment> =
        manager.fragments.flatMap { fragment: Fragment -> listOfNotNull(fragment as? DialogFragment) + sheets(fragment.childFragmentManager) }

    /**
     * Stops at each Compose root and takes its unmerged semantics root, so each node holds its own
     * texts rather than merged ones.
     */
    private fun roots(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order: each node comes before its children.
     */
    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::flatten)
}
