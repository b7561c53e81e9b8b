/*
 * Runs a signed-in journey in the full app against backends that the companion starts once for the
 * class. RunningApp drives the screens. lists reads the test user's stored favourites straight
 * from the backend, so each step is checked at the shop and not only on screen. listButton reads
 * the product page's list button, whose text flips between adding and removing.
 */
package com.velvaren.syvazo.shoppinglist

import android.widget.Button
import com.velvaren.syvazo.R
import com.velvaren.syvazo.categories.CategoryProducts
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.product.view.ProductFragment
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import com.velvaren.syvazo.user.lists.view.UserShoppingListsSheet
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the start, signed in: a product page's "add to shopping list" sheet refuses an empty name and
 * makes the new list "Na urodziny" with the product at the shop; the product's page opened again
 * offers to take it off the lists, and a tap leaves it on none at the shop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class)
class ProductShoppingListJourneyTest {

    /**
     * A new RunningApp per test, closed after it; the backends it talks to live on until the class
     * ends.
     */
    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun aNewListFromTheProductsSheetHoldsItAndThePageTakesItOff() {
        app.home()
        app.signIn()
        app.closeInfoPopUp()
        // Opens the product by its title; the list ids checked below show it as 1001.
        CategoryProducts.open(app, "Lalka")
        listButton().performClick()
        // Waits up to 20 s for the sheet to show with its existing list.
        app.awaitOrFail("the lists sheet", 20_000) { app.screen is UserShoppingListsSheet && "Na prezent" in ScreenTexts.of(app.root) }

        // The same label is clicked twice: once with no name typed and once after typing.
        val add = app.app.getString(R.string.O)
        ScreenTexts.click(app.root, add)
        // With no name typed, the sheet shows R.string.P's text and the shop still holds only the
        // existing list.
        ScreenTexts.awaitText({ app.root }, app.app.getString(R.string.P))
        assertEquals(listOf("Na prezent"), lists().map { it["name"] })

        ScreenTexts.type(app.root, "Na urodziny")
        ScreenTexts.click(app.root, add)
        app.awaitOrFail("the new list at the shop", 20_000) { lists().any { it["name"] == "Na urodziny" } }
        // The new list holds exactly the opened product.
        assertEquals(listOf("1001"), lists().single { it["name"] == "Na urodziny" }["productIds"])
        app.awaitOrFail("the sheet closed") { app.screen is ProductFragment }

        CategoryProducts.open(app, "Lalka")
        app.awaitOrFail("the page offering to take it off") { listButton().text == app.app.getString(R.string.product_remove_from_shopping_lists) }
        listButton().performClick()
        // Casts each list's productIds to List<*>, which throws if an entry has none.
        app.awaitOrFail("the product on no list at the shop", 20_000) { lists().none { "1001" in (it["productIds"] as List<*>) } }
        app.awaitOrFail("the page offering to add it again") { listButton().text == app.app.getString(R.string.product_add_to_shopping_list) }
    }

    private fun listButton() = app.screen!!.requireView().requireViewById<Button>(R.id.product_add_to_list)

    /**
     * Finds the user by email with first, which throws if the user is absent, and casts each
     * favourites entry to a map.
     */
    private fun lists(): List<Map<*, *>> =
        (RunningApp.backend.shop.users.first { it["email"] == "jan@example.com" }["favourites"] as List<*>).map { it as Map<*, *> }

    companion object {
        /**
         * Started once for the class, so shop state carries across its tests.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
