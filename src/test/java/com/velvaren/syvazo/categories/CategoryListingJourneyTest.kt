/*
 * Drives the running app through its categories tab for each entry in a map from category name to
 * that category's product titles. After each tap it waits until the search results screen's count
 * and visible titles match the category. Views are found by walking the view tree for TextViews.
 * The backends start once per class and stop after it, while each test's app is closed in
 * tearDown.
 */
package com.velvaren.syvazo.categories

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.velvaren.syvazo.R
import com.velvaren.syvazo.bottombar.base.menuItemId
import com.velvaren.syvazo.categories.view.ProductCategoryListFragment
import com.velvaren.syvazo.common.navigation.NavigationItem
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
 * The categories tab from the start: a category tapped lists its own products only, each category in
 * turn (the shop's books, then its board games).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class CategoryListingJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun aCategoryListsItsOwnProducts() {
        app.home()
        // The info pop-up covers home, so it is closed before the tab is tapped.
        app.closeInfoPopUp()
        mapOf(
            "Książki" to listOf("Lalka", "Lalka. Wydanie kolekcjonerskie", "Pan Tadeusz"),
            "Gry planszowe" to listOf("Wsiąść do pociągu", "Dobble"),
        ).forEach { (category, products) ->
            app.activity.requireViewById<View>(NavigationItem.CATEGORIES.menuItemId()).performClick()
            // Waits until the category list is on top and shows this category's row.
            app.awaitOrFail("$category in the categories tab", 20_000) {
                app.screen is ProductCategoryListFragment && textViews(app.screen!!.requireView()).any { it.text.toString() == category }
            }
            // The row's TextView takes the tap; any listener on the row's container is not reached
            // this way.
            textViews(app.screen!!.requireView()).first { it.text.toString() == category }.performClick()
            // The count, and the titles of the rows that the screen has room for.
            val listed = { (app.screen as? SearchResultsFragment)?.view?.let { count(it) to titles(it) } }
            // await returns false on timeout instead of throwing, so check can report the last
            // listing seen.
            val own = app.await(20_000) {
                // For Książki the count must read "Products: 3", and every title shown must be one
                // of the three. Rows off screen are not required, but at least one title must be
                // shown.
                listed()?.let { (count, titles) -> count == "Products: ${products.size}" && titles.isNotEmpty() && products.containsAll(titles) } == true
            }
            check(own) { "$category's products listed: ${listed()}" }
        }
    }

    /**
     * The results count label's text.
     */
    private fun count(view: View) = view.requireViewById<TextView>(R.id.search_results_count).text.toString()

    /**
     * Only the TextViews that carry the product title id, in the order of the view tree.
     */
    private fun titles(view: View): List<String> =
        textViews(view).filter { it.id == R.id.search_results_product_title }.map { it.text.toString() }

    /**
     * Collects every TextView under the view, depth first, including the view itself.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> view.children.flatMap { textViews(it) }.toList()
        else -> emptyList()
    }

    /**
     * The backends are shared by the class's tests and started before any app.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
