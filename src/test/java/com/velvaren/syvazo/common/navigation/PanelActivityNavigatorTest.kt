/*
 * Drives PanelActivityNavigator through CustomizableNavigator on a real PanelActivity built by
 * Robolectric. Screens stack on the back stack, and navigation params can replace a screen of the
 * same class, clear the stack, or start a new PanelActivity that names the fragment class. The
 * shown screen survives recreation, and a detached navigator opens nothing. Fragment transactions
 * run through the main looper, so each check first idles it.
 */
package com.velvaren.syvazo.common.navigation

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.common.navigation.params.NavigationParams
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.PanelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PanelActivityNavigatorTest {

    /**
     * Two minimal screens on a stock layout; having two classes lets the tests tell screens apart
     * by type.
     */
    class FirstScreen : ContentFragment(android.R.layout.simple_list_item_1)
    class SecondScreen : ContentFragment(android.R.layout.simple_list_item_1)

    /**
     * Each call makes its own activity, with an AppCompat theme passed as an extra, and a
     * navigator attached to that activity.
     */
    private fun panel(): Pair<PanelActivity, PanelActivityNavigator> {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = Robolectric.buildActivity(PanelActivity::class.java, intent).setup().get()
        return activity to PanelActivityNavigator().apply { attach(activity) }
    }

    @Test
    fun screensStackInThePanelAndBackReturnsToThePreviousOne() {
        val (activity, navigator) = panel()
        val modules = CustomizableNavigator(navigator)
        modules.openFragment(FirstScreen())
        modules.navigateTo(SecondScreen())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.currentFragment() is SecondScreen)

        modules.navigateBack()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.currentFragment() is FirstScreen)
    }

    @Test
    fun aScreenOfTheSameClassReplacesTheCurrentOneWhenTheParamsSaySo() {
        val (activity, navigator) = panel()
        val modules = CustomizableNavigator(navigator)
        modules.openFragment(FirstScreen())
        modules.openFragment(SecondScreen())
        shadowOf(Looper.getMainLooper()).idle()
        // Three opens in all, yet the back stack ends with a single entry, because this open
        // replaces the current SecondScreen instead of stacking on it.
        modules.withParams { it.withRemoveCurrentFragmentIfSameClass() }.openFragment(SecondScreen())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun theScreenShownComesBackWhenTheActivityIsRecreated() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val controller = Robolectric.buildActivity(PanelActivity::class.java, intent).setup()
        // The navigator is attached to the controller's first instance; after recreate(), the
        // check reads the new instance's current fragment.
        CustomizableNavigator(PanelActivityNavigator().apply { attach(controller.get()) }).openFragment(FirstScreen())
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().currentFragment() is FirstScreen)
    }

    @Test
    fun aScreenThatClearsTheStackLeavesNoScreenForBackToReturnTo() {
        val (activity, navigator) = panel()
        val modules = CustomizableNavigator(navigator)
        modules.openFragment(FirstScreen())
        shadowOf(Looper.getMainLooper()).idle()
        // After this open the back stack has zero entries, so back has nothing to pop.
        modules.withParams { it.withClearBackStack() }.openFragment(SecondScreen())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun newActivityParamsStartAPanelActivityNamingTheScreen() {
        val (activity, navigator) = panel()
        // removeCurrentActivity = true also makes the current panel finish, which isFinishing
        // confirms below.
        CustomizableNavigator(navigator, NavigationParams().withNewActivity(removeCurrentActivity = true))
            .openFragment(SecondScreen())

        // Robolectric records started activities instead of launching them, so the intent is read
        // from the shadow.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PanelActivity::class.java.name, started.component?.className)
        assertEquals(SecondScreen::class.java.name, started.getStringExtra(PanelActivity.EXTRA_FRAGMENT_CLASS))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun nothingOpensWhenNoPanelIsInFront() {
        val (activity, navigator) = panel()
        // Once detached, the navigator has no activity to show the screen in, so the open leaves
        // no fragment behind.
        navigator.detach(activity)
        CustomizableNavigator(navigator).openFragment(FirstScreen() as Fragment)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.currentFragment())
    }
}
