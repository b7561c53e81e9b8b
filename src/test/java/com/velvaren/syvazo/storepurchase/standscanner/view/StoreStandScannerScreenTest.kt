/*
 * Runs the stand scanner fragment inside a Robolectric PanelActivity, over a Koin graph made of
 * the store purchase module plus test bindings. It then checks that the screen's info text appears
 * and that a scanned code reaches the navigator. The activity builds the fragment itself, from the
 * class name and the argument bundle passed in the intent. The main looper is advanced in small
 * steps until the info string shows up in the Compose semantics tree, which the two texts
 * overloads read. Koin is global, so it is stopped after each test to let the next one start it
 * again.
 */
package com.velvaren.syvazo.storepurchase.standscanner.view

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDeviceInfoProvider
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.domain.store.msco.cart.StoreCart
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePurchaseDefaultSettings
import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider
import com.velvaren.syvazo.storepurchase.ModuleNavigator
import com.velvaren.syvazo.storepurchase.getStorePurchaseModule
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stand scanner screen through the store purchase module: it asks for the stand's code, and a scanned code opens the BLIK payment of the cart. */
@RunWith(RobolectricTestRunner::class)
class StoreStandScannerScreenTest {

    /**
     * startKoin fails while a global Koin is still running, so each test must stop the one it
     * started.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aScannedStandCodeOpensTheBlikPaymentOfTheCart() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Relaxed, so any other navigator call the screen makes returns a default instead of
        // throwing; only openBlikPayment is verified.
        val navigator = mockk<ModuleNavigator>(relaxed = true)
        startKoin {
            modules(getStorePurchaseModule(), module {
                single<Context> { context }
                // The factory hands out this same mock on every lookup, so the instance the screen
                // gets is the one verify checks.
                factory { navigator }
                viewModel { StandardToolbarViewModel() }
                // Binds AppNavigator so the graph resolves; the proxy answers every call with null
                // and the test never checks it.
                single { proxy<AppNavigator>() }
                // get() resolves the Context bound just above.
                single<PlatformDeviceInfoProvider> { AndroidPlatformDeviceInfoProvider(get()) }
            })
        }
        val cart = mockk<StoreCart>()
        val settings = mockk<StorePurchaseDefaultSettings>()
        // A strict mock that answers only these two properties; the verify below expects exactly
        // these cart and settings objects to be passed on.
        val args = mockk<StoreStandScannerArgs> {
            every { storeCart } returns cart
            every { storePurchaseDefaultSettings } returns settings
        }

        // Used only for its argument bundle; the activity creates its own fragment from the class
        // name and these arguments.
        val screen = StoreStandScannerFragment.newInstance(args)
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, StoreStandScannerFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, screen.arguments)
        val controller = Robolectric.buildActivity(PanelActivity::class.java, intent).setup()
        val activity = controller.get()
        val info = context.getString(com.velvaren.syvazo.R.string.store_qr_code_stand_info)
        var shown = emptyList<String>()
        // At most 200 steps of 20 ms looper time, that is 4 simulated seconds, ending early once
        // the info text is found.
        for (attempt in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shown = texts(activity.window.decorView)
            if (shown.contains(info)) break
        }
        // The message is the list of texts found, so a failure shows what was on screen.
        assertTrue(shown.toString(), shown.contains(info))

        (activity.currentFragment() as StoreStandScannerFragment).onStandCodeScanned("STAND-7")

        // Passes only when the scanned code and the very cart and settings mocks from args are
        // handed to openBlikPayment.
        verify { navigator.openBlikPayment("STAND-7", cart, settings) }
        // Compose's main dispatcher outlives the test: let its pending dispatch and frame run (once
        // the screen and its progress animation are gone) before Robolectric clears the looper.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * A dynamic proxy whose handler returns null from every call; it fits only interfaces, and
     * only methods that return an object or nothing, since null can't be unboxed to a primitive.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * A ViewRootForTest is a Compose host, so the walk switches to its unmerged semantics tree;
     * other groups are walked child by child in order, and leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Takes the node's own Text entries, which may be several, then the children's depth first;
     * the unmerged tree keeps nested texts as separate entries instead of joined ones.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
