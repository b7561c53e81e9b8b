/*
 * Drives the real PanelActivity under Robolectric to check how a screen's panel controller places
 * a toolbar in the activity's panel container. Koin is started with a StandardToolbarViewModel
 * definition before each test and stopped after it. The titled screen sets toolbar state and
 * records clicks. The bare screen sets no controller, and showing it must leave the container
 * without a fragment. Each showFragment and each menu tap is followed by idling the main looper,
 * so queued fragment commits and event deliveries run before the assertions read the views.
 */
package com.velvaren.syvazo.common.view.navigation.panel

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.navigation.panel.view.StandardToolbarPanelController
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarState
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.domain.navigation.ClickEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StandardToolbarPanelTest {

    /** A screen with the standard toolbar: it sets its title and counts the toolbar's clicks. */
    class TitledScreen : ContentFragment(android.R.layout.simple_list_item_1) {
        /**
         * Resolved lazily on first use in onCreate from the Koin definition registered in
         * startKoin, and scoped to the hosting activity rather than to this fragment.
         */
        private val toolbarViewModel by activityViewModel<StandardToolbarViewModel>()
        /**
         * Filled by the click observer; the first test expects exactly one entry after one menu
         * tap.
         */
        val clicks = mutableListOf<ClickEvent>()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setPanelController { StandardToolbarPanelController() }
            toolbarViewModel.updateState(StandardToolbarState(Label.of("Ustawienia"), isShowExit = true))
            // Each delivered event is appended, with the fragment as the lifecycle owner of the
            // observation.
            toolbarViewModel.clickEvents().observe(this) { clicks += it }
        }
    }

    /** A screen that draws its own header: no toolbar. */
    class BareScreen : ContentFragment(android.R.layout.simple_list_item_1)

    @Before
    fun startKoin() {
        /**
         * A fresh global Koin context for each test; stopKoinAfter must run after each one, or the
         * next startKoin fails because a context already exists.
         */
        startKoin { modules(module { viewModel { StandardToolbarViewModel() } }) }
    }

    @After
    fun stopKoinAfter() = stopKoin()

    private fun panelActivity(): PanelActivity {
        // The activity reads its theme from EXTRA_THEME; an AppCompat theme is given because the
        // panel's widget is an AppCompat Toolbar.
        val intent = Intent(ApplicationProvider.getApplicationContext(), PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // setup() moves the activity through create, start, post-create, resume and visible, so
        // showFragment can commit transactions right away.
        return Robolectric.buildActivity(PanelActivity::class.java, intent).setup().get()
    }

    /**
     * Runs every task already queued on the paused main looper, such as fragment commits and
     * posted deliveries.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theScreenInFrontShowsItsToolbarAndGetsItsClicks() {
        val activity = panelActivity()
        val screen = TitledScreen()
        activity.showFragment(screen, NavigationParams())
        idle()

        // The toolbar is read as the first child of the panel container; the cast fails the test
        // if anything else sits there.
        val toolbar = activity.findViewById<android.view.ViewGroup>(R.id.common_panel_container)!!.getChildAt(0) as Toolbar
        assertEquals("Ustawienia", toolbar.title)
        // Exactly one menu item is expected, and the tap below uses it.
        assertEquals(1, toolbar.menu.size())

        // Fires the item as a tap on the menu would, with no flags; the resulting event needs
        // another idle before it reaches the observer.
        toolbar.menu.performIdentifierAction(toolbar.menu.getItem(0).itemId, 0)
        idle()
        assertEquals(1, screen.clicks.size)
    }

    @Test
    fun aScreenWithoutAToolbarRemovesThePanelOfTheOneBefore() {
        val activity = panelActivity()
        activity.showFragment(TitledScreen(), NavigationParams())
        idle()
        activity.showFragment(BareScreen(), NavigationParams())
        idle()

        // After the bare screen comes to the front, the container holds no fragment, so the titled
        // screen's toolbar panel was removed rather than left behind.
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.common_panel_container))
    }
}
