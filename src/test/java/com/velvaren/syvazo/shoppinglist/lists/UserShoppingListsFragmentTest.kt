/*
 * Launches PanelActivity empty, then lets the module's ModuleNavigator, backed by a real
 * PanelActivityNavigator, put the lists fragment in it. awaitRows polls the fragment until its
 * RecyclerView has enough rows and returns a fresh binding, rows reads each row's title and
 * subtitle, and idle advances the main looper. After creating a list on screen, the test checks it
 * at the backend through the Retrofit stack that startShoppingListApp returned.
 */
package com.velvaren.syvazo.shoppinglist.lists

import android.content.Context
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.network.retrofit.service.ShoppingListService
import com.velvaren.syvazo.shoppinglist.ModuleNavigator
import com.velvaren.syvazo.shoppinglist.R
import com.velvaren.syvazo.shoppinglist.startShoppingListApp
import com.velvaren.syvazo.shoppinglist.databinding.MeaShoppinglistFragmentUserListsBinding
import com.velvaren.syvazo.shoppinglist.details.view.UserShoppingListDetailsFragment
import com.velvaren.syvazo.stubs.backend.ShopBackend
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The user's shopping lists, opened by shoppingListModule's navigator on the backend replacement's
 * user: the lists show with their product counts, a typed name creates a list at the shop, and a
 * tapped list opens its details.
 */
@RunWith(RobolectricTestRunner::class)
class UserShoppingListsFragmentTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val backend = ShopBackend(ShopBackend.load()).start()

    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
        backend.stop()
    }

    @Test
    fun theListsShowACreatedListJoinsThemAndATappedListOpens() {
        // A real navigator, so openShoppingLists and the row tap actually change screens.
        val stack = startShoppingListApp(context, backend, PanelActivityNavigator())
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        // Taken from the global Koin that startShoppingListApp started.
        GlobalContext.get().get<ModuleNavigator>().openShoppingLists()
        val binding = awaitRows(activity, 1)

        // Pairs of title and subtitle: the existing list holds two products.
        assertEquals(listOf("Na prezent" to "2 products"), rows(binding))

        binding.itemContent.frame.requireViewById<EditText>(R.id.user_list_new_name).setText("Na urodziny")
        // The press sends the typed name; the wait below lasts until a second row appears.
        binding.itemContent.button.performClick()
        awaitRows(activity, 2)

        assertEquals(listOf("Na prezent" to "2 products", "Na urodziny" to "0 products"), rows(binding))
        // Queries the backend directly and blocks on the call, so the new list must exist at the
        // shop too.
        assertEquals(listOf("Na prezent", "Na urodziny"), stack.caller.create(ShoppingListService::class.java).fetchShoppingLists().blockingGet().map { it.name })

        binding.recyclerView.getChildAt(0).performClick()
        // A single 20 ms step runs the tap's fragment change before the check.
        idle()
        assertTrue(activity.currentFragment() is UserShoppingListDetailsFragment)
    }

    /**
     * Rebinds on every round because the current fragment's view may not exist yet or may have
     * changed. It returns once the row count is reached or passed. After 300 rounds it returns the
     * last binding, and the !! throws if there never was a view.
     */
    private fun awaitRows(activity: PanelActivity, count: Int): MeaShoppinglistFragmentUserListsBinding {
        var binding: MeaShoppinglistFragmentUserListsBinding? = null
        repeat(300) {
            idle()
            binding = activity.currentFragment()?.view?.let(MeaShoppinglistFragmentUserListsBinding::bind)
            if ((binding?.recyclerView?.childCount ?: 0) >= count) return binding!!
            Thread.sleep(10)
        }
        return binding!!
    }

    /**
     * Only rows currently laid out as RecyclerView children are read.
     */
    private fun rows(binding: MeaShoppinglistFragmentUserListsBinding) = (0 until binding.recyclerView.childCount).map {
        val row = binding.recyclerView.getChildAt(it)
        row.requireViewById<TextView>(R.id.overview_title).text.toString() to row.requireViewById<TextView>(R.id.overview_subtitle).text.toString()
    }

    /**
     * Advances the main looper's clock by 20 ms, running the tasks due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
}
