/*
 * Starts Koin with the purchase modules, a Network whose every call yields one mocked order, and a
 * relaxed navigator. It then launches PanelActivity hosting the fragment built by createWith and
 * reads the Compose semantics tree from the activity's window. The click goes through the node's
 * OnClick semantics action, and the navigator mock records the call that verify checks.
 */
package com.velvaren.syvazo.purchase.error.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.args.PurchaseOrderPaymentNavigationSource
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.order.online.OnlineOrderDetails
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import com.velvaren.syvazo.domain.payment.PaymentErrorDetails
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.purchase.ModuleNavigator
import com.velvaren.syvazo.purchase.getPurchaseModule
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The payment error screen, opened as the navigator opens it, shows the error and pays the order again. */
@RunWith(RobolectricTestRunner::class)
class PaymentErrorFragmentTest {

    @After
    fun tearDown() {
        // Runs after each test, even a failed one, so the next test starts with no open screens
        // and no Koin context; startKoin throws while a context is still running.
        ScreenActivities.closeAll()
        stopKoin()
    }

    @Test
    fun showsTheErrorAndItsRetryOpensTheOrdersPayment() {
        val order = mockk<OnlineOrderDetails>()
        // A dynamic proxy: whatever Network method the screen calls, the handler returns
        // Single.just(order), ignoring the method and its arguments.
        val network = Proxy.newProxyInstance(Network::class.java.classLoader, arrayOf(Network::class.java)) { _, _, _ ->
            Single.just(order)
        } as Network
        // Relaxed, so openOrderPayment runs without a stub and is still recorded for verify.
        val appNavigator = mockk<AppNavigator>(relaxed = true)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        startKoin {
            androidContext(context)
            modules(com.velvaren.syvazo.purchase.PurchaseModule().module, getPurchaseModule(), module {
                single { network }
                single { appNavigator }
                single<ModuleNavigator> { mockk(relaxed = true) }
            })
        }
        // The description carries [BOLD] markup; only the title and the button label are checked
        // as plain texts below.
        val args = PaymentErrorArgs(
            PaymentErrorDetails(MarkupString("Płatność odrzucona"), MarkupString("Bank odrzucił [BOLD]transakcję[/BOLD]"), "Zapłać ponownie"),
            listOf(OnlineOrderId("A-1")),
        )

        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, PaymentErrorFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, PaymentErrorFragment.createWith(args).arguments)
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = ScreenActivities.launch(PanelActivity::class.java, intent)
        // Each idle advances the main looper by 500 ms in five 100 ms steps, letting the fragment
        // compose before the tree is read.
        idle()
        val nodes = nodes(activity.window.decorView)
        // Collected before the click, so these are the texts of the screen as first shown.
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        // The label's own node may not be clickable: its parent is used when the parent has
        // OnClick, and config[] throws if the chosen node has no such action.
        nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Zapłać ponownie" } }
            .let { it.parent?.takeIf { p -> SemanticsActions.OnClick in p.config } ?: it }
            .config[SemanticsActions.OnClick].action?.invoke()
        idle()

        assertTrue(texts.toString(), texts.containsAll(listOf("Płatność odrzucona", "Zapłać ponownie")))
        // The expected order is the object the proxy returns, so this also shows that the order
        // handed to payment came from a Network call.
        verify { appNavigator.openOrderPayment(order, PurchaseOrderPaymentNavigationSource.Error) }
    }

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /**
     * Walks the view hierarchy down to each Compose root and returns its unmerged semantics tree,
     * so text nodes and click nodes are seen separately instead of merged into their parent.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> nodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Pre-order flattening: each node comes before its descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
}
