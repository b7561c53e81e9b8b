/*
 * Drives the search results fragment inside PanelActivity against a local ShopBackend. launch
 * starts the global Koin with the search screen modules on the backend's port, plus a module that
 * hands out the mocked navigator, and then opens PanelActivity with the fragment's class and args.
 * waitFor polls the window's text until a condition holds, texts flattens the view tree into
 * strings, and rowTitled finds a list row by its title. tearDown must call stopKoin, because each
 * test calls startKoin again and only one global Koin can be running.
 */
package com.velvaren.syvazo.search.product.result.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.params.SelectProductParams
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.search.R
import com.velvaren.syvazo.search.product.result.viewmodel.ProductSearchResultsArgs
import com.velvaren.syvazo.search.searchScreenModules
import com.velvaren.syvazo.stubs.backend.ShopBackend
import io.mockk.mockk
import io.mockk.verify
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The search results screen, on the search module's view model, the search domain and data
 * modules and the backend replacement's catalogue: a query lists the products the backend finds,
 * a tapped product opens through the navigator, and a query finding nothing shows the empty note.
 */
@RunWith(RobolectricTestRunner::class)
class SearchResultsFragmentTest {

    /**
     * Started when the test instance is built, so each test gets its own backend; tearDown stops
     * it after the activities and Koin.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()
    /**
     * Relaxed, so the fragment's navigation calls return defaults without stubbing; the same
     * instance is bound in Koin, which lets verify see those calls.
     */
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

        // Reads every text on screen once the wait ends; the list's toString doubles as the
        // failure message below.
        val texts = texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Lalka", "Lalka. Wydanie kolekcjonerskie")))
        assertTrue(texts.toString(), "Pan Tadeusz" !in texts)

        // The !! turns a missing row into a NullPointerException instead of a silent pass.
        rowTitled(activity.window.decorView, "Lalka")!!.performClick()
        // The params are matched only by the selected product's title; the other two arguments
        // must be exactly null and false.
        verify { navigator.openProduct(match<SelectProductParams> { it.selectedProduct.title.value == "Lalka" }, null, false) }
    }

    @Test
    fun aQueryFindingNothingShowsTheEmptyNote() {
        val activity = launch("xyzzy")
        // The empty note exists as soon as the view is built, so it is looked up before results
        // arrive and only its visibility is polled; waitFor's text list goes unused here.
        val empty = activity.findViewById<View>(R.id.search_results_empty)!!
        waitFor(activity) { empty.visibility == View.VISIBLE }

        // waitFor returns quietly at its deadline, so this assertion is what fails when the note
        // never shows.
        assertEquals(View.VISIBLE, empty.visibility)
    }

    private fun launch(query: String): PanelActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        startKoin {
            androidContext(context)
            modules(searchScreenModules(context, backend.port) + module { single { navigator } })
        }
        val args = ProductSearchResultsArgs(query = query, searchSource = null)
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, SearchResultsFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, bundleOf("args" to args))
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return ScreenActivities.launch(PanelActivity::class.java, intent)
    }

    /**
     * Each round advances the main looper's clock by 20 ms, running due tasks, then sleeps 20 ms
     * of real time so the backend's replies can arrive. It gives up after about 10 s without
     * failing.
     */
    private fun waitFor(activity: PanelActivity, done: (List<String>) -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done(texts(activity.window.decorView)) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first, in child order; EditText, Button and other TextView subclasses count as text
     * too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A ViewGroup matches when findViewById, which also checks the group itself, finds a title
     * equal to title and the group's parent is the results list, so only direct rows match. The
     * list itself fails the parent check even though its first row's title lies inside it.
     */
    private fun rowTitled(view: View, title: String): View? = when {
        view is ViewGroup && view.findViewById<TextView>(R.id.search_results_product_title)?.text == title &&
            (view.parent as? View)?.id == R.id.search_results_list -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rowTitled(view.getChildAt(it), title) }
        else -> null
    }
}
