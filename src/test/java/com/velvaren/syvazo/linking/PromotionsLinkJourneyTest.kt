package com.velvaren.syvazo.linking

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.velvaren.syvazo.R
import com.velvaren.syvazo.browser.view.ScreenFragment
import com.velvaren.syvazo.search.product.entry.view.ProductSearchFragment
import com.velvaren.syvazo.search.product.result.view.SearchResultsFragment
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The promotions link (`/promocje`), handed to the launcher as Android gives it, opens the shop's
 * promotions page; its search icon opens search with the page's own toggle, and "de" searched
 * there finds the page's Dobble alone (not Pan Tadeusz, which the whole shop finds too); back from the
 * results the box shows whether the next search is limited.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class PromotionsLinkJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun thePromotionsLinkOpensThePageWhoseSearchSearchesWithinIt() {
        app.home()
        // Home opens the shop's info pop-up over itself: the user closes it.
        app.closeInfoPopUp()
        app.open(app.resolved(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.velvaren.pl/promocje")).addCategory(Intent.CATEGORY_BROWSABLE)))
        app.awaitOrFail("the promotions page", 30_000) {
            app.screen is ScreenFragment && app.screen!!.view?.findViewById<TextView>(com.velvaren.syvazo.browser.R.id.screenTitle)?.text?.toString() == "Promocje tygodnia"
        }
        val search = app.screen!!.requireView().requireViewById<View>(com.velvaren.syvazo.browser.R.id.screenSearch)
        check(search.isShown) { "no search icon" }
        search.performClick()
        awaitSearch()
        tapBox()
        searchDe()
        val listed = { (app.screen as? SearchResultsFragment)?.view?.let { count(it) to titles(it) } }
        check(app.await(20_000) { listed() == ("Products: 1" to listOf("Dobble")) }) { "found within the page: ${listed()}" }
        // Back from the results the box shows the limit the next search keeps: ticked, within the page; unticked, the whole shop.
        back()
        check(box()!!.isChecked) { "the box shows unticked while the search is limited" }
        searchDe()
        check(app.await(20_000) { listed() == ("Products: 1" to listOf("Dobble")) }) { "found again within the page: ${listed()}" }
        back()
        tapBox()
        searchDe()
        check(app.await(20_000) { listed()?.second.orEmpty().contains("Pan Tadeusz") }) { "found in the whole shop: ${listed()}" }
        back()
        check(!box()!!.isChecked) { "the box shows ticked while the search is not limited" }
    }

    private fun box() = views(app.activity.window.decorView).filterIsInstance<CheckBox>().singleOrNull { it.text == "Promocje tygodnia" && it.isShown }

    private fun tapBox() = box()!!.also { check(it.isEnabled) { "the box is disabled" } }.performClick()

    private fun searchDe() = app.activity.requireViewById<EditText>(R.id.search_field).apply { setText("de") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

    private fun awaitSearch() = app.awaitOrFail("search with the page's box", 20_000) {
        (app.activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().any { it is ProductSearchFragment && it.isResumed } && box() != null
    }

    private fun back() {
        (app.activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        awaitSearch()
    }

    private fun count(view: View) = view.requireViewById<TextView>(R.id.search_results_count).text.toString()

    private fun titles(view: View) =
        views(view).filterIsInstance<TextView>().filter { it.id == R.id.search_results_product_title }.map { it.text.toString() }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) }?.toList() ?: emptyList())

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
