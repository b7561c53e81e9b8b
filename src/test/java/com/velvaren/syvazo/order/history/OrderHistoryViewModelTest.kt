/*
 * Checks the order history view model that a Koin container built from orderModule provides. A
 * store-orders history opens on the second tab and an online history on the first. After onCreate,
 * the online history's first event is a ShowCartOrdersSplitSheet whose tooltip title equals that
 * of a new OrdersSplitTooltipSheetResource. The container is started when the test instance is
 * built and stopped after each test.
 */
package com.velvaren.syvazo.order.history

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.velvaren.syvazo.common.navigation.args.OrderHistoryArgs
import com.velvaren.syvazo.common.view.navigation.panel.view.TwoTabsPanelTabIndex
import com.velvaren.syvazo.domain.order.OrderHistoryType
import com.velvaren.syvazo.order.history.viewentity.factory.OrdersSplitTooltipSheetResource
import com.velvaren.syvazo.order.history.viewmodel.OrderHistoryEvent
import com.velvaren.syvazo.order.history.viewmodel.OrderHistoryViewModel
import kotlinx.coroutines.flow.first
import com.velvaren.syvazo.order.orderModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** The order history, taken from the order module, opens on the tab its args name, and an online history after a split cart order shows why. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryViewModelTest {
    /**
     * JUnit builds a new instance for each test method, so startKoin runs once per test. The
     * global context must be stopped in tearDown before the next instance starts it again, or
     * startKoin fails because a context already exists.
     */
    private val koin = startKoin { modules(orderModule) }.koin

    @After
    fun tearDown() = stopKoin()

    /**
     * The args go in as a Koin parameter, so each call builds a separate view model; the second
     * OrderHistoryArgs field is the split flag.
     */
    private fun viewModel(type: OrderHistoryType, split: Boolean) =
        koin.get<OrderHistoryViewModel> { parametersOf(OrderHistoryArgs(type, split)) }

    @Test
    fun onlineHistoryAfterASplitOrderShowsTheSplitSheet() = runBlocking {
        assertEquals(TwoTabsPanelTabIndex.SECOND, viewModel(OrderHistoryType.STORE_ORDERS, true).tabIndex)

        val online = viewModel(OrderHistoryType.ONLINE_ORDERS, true)
        assertEquals(TwoTabsPanelTabIndex.FIRST, online.tabIndex)
        // onCreate gets a throwaway LifecycleOwner whose registry stays in its initial state; the
        // event is read only after this call.
        online.onCreate(object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) })
        // Inside runBlocking, first() suspends until one event arrives, and the cast fails the
        // test if that event is of any other type.
        val event = online.events.first() as OrderHistoryEvent.ShowCartOrdersSplitSheet
        assertEquals(OrdersSplitTooltipSheetResource().title, event.args.tooltipDetailsEntity.title)
    }
}
