/*
 * Signs in through the full app and opens the shopping lists through ModuleNavigator, taken from
 * the app's Koin. It creates a list by typing a name and pressing the content button, then opens
 * that list. Each wait polls rows(), which reads the lists fragment's RecyclerView, so progress is
 * measured by the row count going from one to two.
 */
package com.velvaren.syvazo.shoppinglist

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.R
import com.velvaren.syvazo.shoppinglist.details.view.UserShoppingListDetailsFragment
import com.velvaren.syvazo.shoppinglist.lists.view.UserShoppingListsFragment
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the start, signed in: on the lists screen (the shopping lists module's route) a typed name
 * makes a new list at the shop, and the new list, tapped, opens empty, not with another list's products.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class ShoppingListJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun aNewListOpensEmpty() {
        app.home()
        app.signIn()
        app.closeInfoPopUp()
        app.get<ModuleNavigator>().openShoppingLists()
        // The backend user starts with a single list.
        app.awaitOrFail("the lists screen", 20_000) { rows()?.childCount == 1 }
        val screen = app.screen!!.requireView()
        screen.requireViewById<EditText>(R.id.user_list_new_name).setText("Na urodziny")
        screen.requireViewById<View>(R.id.user_list_content_button).performClick()
        app.awaitOrFail("the new list among the lists", 20_000) { rows()?.childCount == 2 }
        // The new row's position isn't assumed; first throws if neither row carries the title.
        val row = (0 until 2).map { rows()!!.getChildAt(it) }.first { it.requireViewById<TextView>(R.id.overview_title).text.toString() == "Na urodziny" }
        row.performClick()
        // The details page counts as loaded once its message view shows. Until then the safe cast
        // or a missing view yields null, and the wait goes on.
        app.awaitOrFail("the new list's page", 20_000) {
            (app.screen as? UserShoppingListDetailsFragment)?.view?.requireViewById<TextView>(R.id.shopping_list_message)?.visibility == View.VISIBLE
        }
        val page = app.screen!!.requireView()
        assertEquals("Na urodziny", page.requireViewById<TextView>(R.id.shopping_list_name).text.toString())
        // No product rows, so nothing from the other list leaked in.
        assertEquals(0, page.requireViewById<LinearLayout>(R.id.shopping_list_products).childCount)
    }

    /**
     * Null until the lists fragment is current and has a view, so the waits keep polling instead
     * of throwing.
     */
    private fun rows() = (app.screen as? UserShoppingListsFragment)?.view?.findViewById<RecyclerView>(R.id.user_lists_recycler_view)

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
