package com.velvaren.syvazo.order.history

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ViewAnimator
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.navigation.args.OrderHistoryArgs
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.domain.order.OrderHistoryType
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The order history screen opens on the online tab after a split cart order and shows why it was split. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryFragmentTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun anOnlineHistoryAfterASplitOrderShowsTheSplitSheet() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        startKoin { modules(orderModule, uiModule, module { single { ApplicationContextWrapper(context) } }) }
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, OrderHistoryFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, bundleOf("args" to OrderHistoryArgs(OrderHistoryType.ONLINE_ORDERS, true)))
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = Robolectric.buildActivity(PanelActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.currentFragment() as OrderHistoryFragment
        assertEquals(0, (fragment.requireView() as ViewAnimator).displayedChild)
        assertTrue(fragment.childFragmentManager.fragments.any { it is TooltipDetailsSheet })
    }
}
