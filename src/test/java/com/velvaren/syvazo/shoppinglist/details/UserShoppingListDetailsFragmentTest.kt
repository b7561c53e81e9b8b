/*
 * Opens UserShoppingListDetailsFragment in PanelActivity for list l1 on the local backend, waits
 * for its product rows, and checks the list name and product titles. startShoppingListApp sets up
 * Koin with a relaxed navigator, so taps would go nowhere. tearDown stops Koin and the backend.
 */
package com.velvaren.syvazo.shoppinglist.details

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListId
import com.velvaren.syvazo.shoppinglist.R
import com.velvaren.syvazo.shoppinglist.startShoppingListApp
import com.velvaren.syvazo.shoppinglist.details.view.UserShoppingListDetailsArgs
import com.velvaren.syvazo.shoppinglist.details.view.UserShoppingListDetailsFragment
import com.velvaren.syvazo.stubs.backend.ShopBackend
import io.mockk.mockk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shopping list details screen, from shoppingListModule, shows the list's products as the backend replacement holds them. */
@RunWith(RobolectricTestRunner::class)
class UserShoppingListDetailsFragmentTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Started for each test instance and stopped in tearDown.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun theListShowsItsProducts() {
        startShoppingListApp(context, backend, mockk(relaxed = true))

        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, UserShoppingListDetailsFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, bundleOf("args" to UserShoppingListDetailsArgs(ShoppingListId("l1"))))
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // setup() takes the activity through create, start and resume, so the fragment's view
        // exists when it returns.
        val activity = Robolectric.buildActivity(PanelActivity::class.java, intent).setup().get()
        val view = activity.currentFragment()!!.requireView()
        val products = view.requireViewById<LinearLayout>(R.id.shopping_list_products)
        // Up to 300 rounds while no rows exist: run pending main-looper tasks, then sleep 10 ms so
        // the backend's reply can arrive. Once rows appear, the remaining rounds do nothing, and a
        // timeout shows up only in the assertions.
        repeat(300) { if (products.childCount == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }

        // The name and titles come from the backend's data for l1.
        assertEquals("Na prezent", view.requireViewById<TextView>(R.id.shopping_list_name).text.toString())
        val titles = (0 until products.childCount).map { products.getChildAt(it).requireViewById<TextView>(R.id.shopping_list_product_title).text.toString() }
        // Titles are compared in row order, so the order held at the backend matters.
        assertEquals(listOf("Wsiąść do pociągu", "Pan Tadeusz"), titles)
    }
}
