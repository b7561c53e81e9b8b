/*
 * Launches the order history screen in PanelActivity with arguments for the online tab and a flag
 * set to true. Koin is built from the order and UI modules plus relaxed mocks. After one idle of
 * the main looper, the test checks what the screen shows. Nothing is fetched, so the test only
 * looks at which container and which child fragments are present.
 */
package com.velvaren.syvazo.order.history

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ViewAnimator
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.args.OrderHistoryArgs
import com.velvaren.syvazo.cartstate.model.CartStateChanger
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.order.history.viewmodel.OnlineOrderUseCases
import com.velvaren.syvazo.platformanalytics.AddToCartAnalytics
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.OnlineOrderAnalytics
import io.mockk.mockk
import com.velvaren.syvazo.domain.order.OrderHistoryType
import com.velvaren.syvazo.order.history.view.OnlineOrderHistoryFragment
import com.velvaren.syvazo.order.history.view.OrderHistoryFragment
import com.velvaren.syvazo.order.orderModule
import com.velvaren.syvazo.ui.components.tooltip.details.TooltipDetailsSheet
import com.velvaren.syvazo.ui.uiModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The order history screen opens on the online tab (the online orders list) after a split cart order and shows why it was split. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryFragmentTest {

    /**
     * Both are process-wide: the launched screens and the global Koin context would otherwise
     * carry over into the next test.
     */
    @After
    fun tearDown() {
        ScreenActivities.closeAll()
        stopKoin()
    }

    @Test
    fun anOnlineHistoryAfterASplitOrderShowsTheSplitSheet() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        startKoin {
            modules(orderModule, uiModule, module {
                single { ApplicationContextWrapper(context) }
                // What the online orders tab in the first container takes; its orders never load here.
                single<Network> { mockk(relaxed = true) }
                single { PanelActivityNavigator() }
                single<AppNavigator> { mockk(relaxed = true) }
                single<ErrorAnalytics> { mockk(relaxed = true) }
                single<CartStateChanger> { mockk(relaxed = true) }
                single<AddToCartAnalytics> { mockk(relaxed = true) }
                single<OnlineOrderAnalytics> { mockk(relaxed = true) }
                // The first dependency comes from this graph; the second is a relaxed mock, as the
                // orders never load.
                factory { OnlineOrderUseCases(get(), mockk(relaxed = true)) }
            })
        }
        // The history type selects the online tab; with the second value true, the screen is
        // expected to show the split sheet.
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, OrderHistoryFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, bundleOf("args" to OrderHistoryArgs(OrderHistoryType.ONLINE_ORDERS, true)))
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        // Idling lets the host add the fragment and its children before they are inspected.
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.currentFragment() as OrderHistoryFragment
        // Child 0 of the screen's animator is the first container, the online tab.
        assertEquals(0, (fragment.requireView() as ViewAnimator).displayedChild)
        // The split explanation is a tooltip details sheet shown as a child of the history
        // fragment.
        assertTrue(fragment.childFragmentManager.fragments.any { it is TooltipDetailsSheet })
        assertTrue(fragment.childFragmentManager.fragments.any { it is OnlineOrderHistoryFragment })
    }
}
