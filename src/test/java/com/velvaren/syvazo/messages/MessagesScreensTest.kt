/*
 * Runs the message centre's fragments inside PanelActivity under Robolectric, with
 * getMessagesModule() loaded beside stubs. Network answers fetchBanners with two fixed messages,
 * and a proxy AppNavigator records each message passed to showMessage. Screen texts are read from
 * the Compose semantics trees found by walking the window's views, and awaitNodes advances the
 * main looper in short steps until a wanted text appears. Each test calls startMessagesKoin first,
 * and tearDown undoes it, closing the activities, stopping Koin and resetting the Rx hooks.
 */
package com.velvaren.syvazo.messages

import com.velvaren.syvazo.network.guestUserData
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
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.mcc.message.Message
import com.velvaren.syvazo.domain.mcc.message.MessageId
import com.velvaren.syvazo.messages.details.view.MessageDetailsArgs
import com.velvaren.syvazo.messages.details.view.MessageDetailsFragment
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.messages.list.view.MessagesListFragment
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.platformanalytics.MCCAnalytics
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.purchase.OpenCartBrowserStateHolder
import com.velvaren.syvazo.userstate.store.ContextStoreHolder
import io.mockk.mockk
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The message centre's screens, through `getMessagesModule()`: the list shows the loaded messages and opens a tapped one. */
@RunWith(RobolectricTestRunner::class)
class MessagesScreensTest {
    /**
     * Filled by the AppNavigator proxy's showMessage; the tap test expects exactly the second
     * message here.
     */
    private val shown = mutableListOf<Message>()
    private val messages = listOf(
        Message(MessageId(1), MarkupString("Spring sale"), "today, 10:00", MarkupString("Books at half price"), null, null),
        Message(MessageId(2), MarkupString("Your order"), "yesterday, 15:58", MarkupString("It is on its way"), null, null),
    )

    @After
    fun tearDown() {
        // The activities are closed first, then Koin is stopped, then the Rx scheduler hook set in
        // startMessagesKoin is reset.
        ScreenActivities.closeAll()
        stopKoin()
        RxJavaPlugins.reset()
    }

    private fun startMessagesKoin() {
        // The list loads on Rx's IO scheduler; run there at once, its answer reaches the main looper
        // before the screen's first frame instead of racing it.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // A guest's user data from the app's database backs both user state objects below.
        val repository = guestUserData(context)
        startKoin {
            modules(getMessagesModule(), module {
                // fetchBanners is the only Network call that is answered; every other call returns
                // null.
                single { proxy<Network> { name -> if (name == "fetchBanners") Single.just(messages) else null } }
                single { UserStateHolder(proxy(), repository) }
                // Each bare proxy() answers every call with null.
                single { UserStateChanger(repository, ContextStoreHolder(), proxy(), proxy(), OpenCartBrowserStateHolder(), proxy()) }
                single { proxy<MCCAnalytics>() }
                single {
                    // Records the message argument of showMessage and returns null for every call,
                    // so the tap is seen here instead of opening a screen.
                    Proxy.newProxyInstance(AppNavigator::class.java.classLoader, arrayOf(AppNavigator::class.java)) { _, method, args ->
                        if (method.name == "showMessage") shown += args[0] as Message
                        null
                    } as AppNavigator
                }
                viewModel { StandardToolbarViewModel() }
            })
        }
    }

    /**
     * The type is reified so that the interface to proxy comes from the call site. The answer sees
     * only the method name, and the default answer makes every call return null.
     */
    private inline fun <reified T> proxy(noinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /**
     * Starts PanelActivity with the screen's class name and its arguments bundle as extras. The
     * arguments may be null, as they are for the list.
     */
    private fun launch(screen: Class<*>, arguments: android.os.Bundle?): PanelActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, screen.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, arguments)
        return ScreenActivities.launch(PanelActivity::class.java, intent)
    }

    /**
     * Runs up to 1000 rounds; each advances the main looper's clock by 20 ms, sleeps 10 ms of real
     * time, and collects the semantics nodes until one of them has the text. If the text never
     * shows, the last nodes collected are returned, so the caller's checks fail on them.
     */
    private fun awaitNodes(activity: PanelActivity, text: String): List<SemanticsNode> {
        var found = emptyList<SemanticsNode>()
        for (attempt in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            found = nodes(activity.window.decorView)
            if (found.any { text in texts(it) }) break
            Thread.sleep(10)
        }
        return found
    }

    @Test
    fun theListShowsTheMessagesAndATappedOneOpensItsDetails() {
        startMessagesKoin()
        val activity = launch(MessagesListFragment::class.java, null)
        // The list counts as loaded once the second message's title shows.
        val nodes = awaitNodes(activity, "Your order")
        val shownTexts = nodes.flatMap(::texts)
        assertTrue(shownTexts.toString(), shownTexts.containsAll(listOf("Spring sale", "Books at half price", "Your order")))

        // The node that holds the text may not be clickable itself, so the code climbs through its
        // parents to the first node with an OnClick action and invokes that action directly.
        generateSequence(nodes.first { "Your order" in texts(it) }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action?.invoke()
        // Up to 50 looper steps of 20 ms each let the click reach the navigator.
        for (attempt in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (shown.isNotEmpty()) break
        }
        assertEquals(listOf(messages[1]), shown)
    }

    @Test
    fun theDetailsShowTheMessage() {
        startMessagesKoin()
        // The arguments come from the fragment's own newInstance, so the bundle has the form that
        // the fragment reads back.
        val arguments = MessageDetailsFragment.newInstance(MessageDetailsArgs(messages[0])).arguments
        val nodes = awaitNodes(launch(MessageDetailsFragment::class.java, arguments), "Books at half price")
        val shownTexts = nodes.flatMap(::texts)
        assertTrue(shownTexts.toString(), shownTexts.containsAll(listOf("Spring sale", "today, 10:00", "Books at half price")))
    }

    /** The account's messages icon takes the app navigator's openSupport route to the list. */
    @Test
    fun theAccountsMessagesRouteOpensTheList() {
        startMessagesKoin()
        // The navigator is registered in Koin as a single and is the same instance that
        // InstalledAppNavigator gets as its first argument; every other dependency is a relaxed
        // mock.
        val panels = PanelActivityNavigator().also { panels -> loadKoinModules(module { single { panels } }) }
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        val navigator = InstalledAppNavigator(
            panels, mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
            mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
            mockk(relaxed = true), mockk(relaxed = true),
        )

        // awaitNodes only waits here; the check is made on the fragment that is currently shown.
        navigator.openSupport()
        awaitNodes(activity, "Your order")
        assertTrue(activity.currentFragment() is MessagesListFragment)
    }

    /**
     * A node without a Text property gives an empty list.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Walks the view tree down to each Compose root and takes all of its unmerged semantics nodes;
     * other leaf views add nothing.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Gives the nodes in preorder: a node first, then all of its descendants in child order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
}
