/*
 * Runs the voting screens in a PanelActivity against a local ShopBackend, reached through the
 * app's Retrofit stack, so requests, parsing and the votes and reasons kept by the backend all
 * take part. Each test builds a Koin graph: show does it for most tests, and the last test builds
 * a fuller graph with the installed navigator. The test then opens a screen and drives it through
 * the Compose semantics tree or through ScreenTexts. JUnit makes a new instance for each test, so
 * the backend, the stack and the network are new each time. tearDown closes activities, stops Koin
 * and stops the backend, in that order. idleUntil polls the main looper against wall-clock time
 * because responses arrive on other threads.
 */
package com.velvaren.syvazo.voting.bestsellers

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistGender
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistId
import com.velvaren.syvazo.domain.bestsellers.BestsellersArtistVote
import com.velvaren.syvazo.domain.bestsellers.BestsellersCategory
import com.velvaren.syvazo.domain.bestsellers.analytics.BestsellersEnterSource
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.RetrofitNetwork
import com.velvaren.syvazo.network.retrofit.client.NetworkCacheHolder
import com.velvaren.syvazo.network.retrofit.converter.HttpExceptionConverter
import com.velvaren.syvazo.platformanalytics.BestsellersAnalytics
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.voting.bestsellers.artistdetails.view.BestsellersArtistDetailsFragment
import com.velvaren.syvazo.voting.bestsellers.artistlist.view.BestsellersArtistsListArgs
import com.velvaren.syvazo.voting.bestsellers.artistlist.view.BestsellersArtistsListFragment
import com.velvaren.syvazo.voting.bestsellers.votereason.view.BestsellersVoteReasonArgs
import com.velvaren.syvazo.voting.bestsellers.votereason.view.BestsellersVoteReasonFragment
import com.velvaren.syvazo.voting.koinModule
import com.velvaren.syvazo.mediashare.koinModule as mediashareModule
import com.velvaren.syvazo.voting.bestsellers.artistdetails.view.BestsellersArtistDetailsArgs
import com.velvaren.syvazo.voting.bestsellers.contest.ContestDetailsRepository
import org.koin.core.context.GlobalContext
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import com.velvaren.syvazo.androidplatformdevice.AndroidPlatformDeviceInfoProvider
import com.velvaren.syvazo.androidplatformdevice.DeviceInfoProvider
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.common.view.ScreenTexts
import com.velvaren.syvazo.common.view.navigation.panel.viewmodel.StandardToolbarViewModel
import com.velvaren.syvazo.main.navigation.InstalledAppNavigator
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.branch.BranchAnalytics
import com.velvaren.syvazo.platformdevice.PlatformDeviceInfoProvider
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersPrefs
import com.velvaren.syvazo.voting.bestsellers.datastore.proto.BestsellersSerializer
import io.mockk.every
import java.io.File
import org.koin.androidx.viewmodel.dsl.viewModel
import io.mockk.mockk
import io.mockk.verify
import java.time.Duration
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
import org.robolectric.android.controller.ActivityController

/**
 * The voting screens through voting's Koin module and the backend replacement: a category's
 * artists list shows the backend's artists, and a vote reason sent from its screen is kept by the
 * backend and leads back to the landing page with the vote success message; its contest details
 * open the sheet with the backend's contest; an artist's sharing sheet sends the share link through
 * the system's chooser; from the start, a
 * vote given on an artist reached from the landing page that the app's navigator opens is kept by
 * the backend and asks for its reason.
 */
@RunWith(RobolectricTestRunner::class)
class BestsellersVotingTest {

    /**
     * Robolectric's application context, shared by the stack, the Koin graph and the intents.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A new backend for each test, started with the data from ShopBackend.load().
     */
    private val backend = ShopBackend(ShopBackend.load()).start()
    /**
     * The base URL points at the backend's local port, so requests leave the process over
     * loopback.
     */
    private val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")
    /**
     * The Network the screens use. Tests also call it directly to set up state, such as placing a
     * vote before the reason screen opens.
     */
    private val network = RetrofitNetwork(
        stack.caller, mockk<UserStateHolder>(relaxed = true),
        NetworkCacheHolder(stack.config, mockk(relaxed = true)), HttpExceptionConverter(stack.moshi),
    )
    /**
     * Relaxed, so navigation calls do nothing, yet verify can still check them afterwards.
     */
    private val appNavigator = mockk<AppNavigator>(relaxed = true)
    /**
     * Holds the activity built by show so that tearDown can destroy it; it stays null in tests
     * that open their activity another way.
     */
    private var controller: ActivityController<PanelActivity>? = null

    @After
    fun tearDown() {
        // Closes the activities opened through ScreenActivities, as the last test does.
        ScreenActivities.closeAll()
        // Destroying the vote reason screen refocuses its filled text field, whose input session
        // Robolectric's empty text layout refuses; the screen is gone either way.
        runCatching { controller?.destroy() }
        // Lets work posted by the destruction run while Koin is still up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        stopKoin()
        // Stopped last, once screens that might still call it are gone.
        backend.stop()
    }

    /**
     * Starts Koin with voting's module, the real context and network, relaxed mocks for
     * navigation, analytics and device checks, and the mediashare module, then launches
     * PanelActivity for screen. Only the fragment's class name and arguments travel in the intent;
     * the instance passed in is not the one shown.
     */
    private fun show(screen: Fragment): PanelActivity {
        // Must run before the activity is built, since the screen resolves its dependencies from
        // Koin. Koin can be started only once per test, so show can be called once.
        startKoin {
            modules(koinModule, module {
                single<Context> { context }
                single<Network> { network }
                single { appNavigator }
                single { mockk<PanelActivityNavigator>(relaxed = true) }
                single { mockk<BestsellersAnalytics>(relaxed = true) }
                single { mockk<BranchAnalytics>(relaxed = true) }
                single { mockk<DeviceInfoProvider>(relaxed = true) }
                single { mockk<UserStateHolder>(relaxed = true) }
                single<PlatformDeviceInfoProvider> { AndroidPlatformDeviceInfoProvider(get()) }
            }, mediashareModule)
        }
        // PanelActivity rebuilds the fragment from these two extras.
        val intent = Intent(context, PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, screen.javaClass.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, screen.arguments)
        // setup takes the activity through create, start and resume, so the fragment is attached
        // when show returns, though its data may still be loading.
        return Robolectric.buildActivity(PanelActivity::class.java, intent).also { controller = it }.setup().get()
    }

    /**
     * Polls for up to 10 seconds of real time, running posted main-looper work between checks. On
     * timeout it returns without failing, so the assertions after it report the failure.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The real sleep gives the backend and network threads time to answer; idling the main
            // looper alone does not advance them.
            Thread.sleep(20)
        }
    }

    @Test
    fun theListShowsTheCategorysArtistsFromTheBackend() {
        // Opens the WRITER category's artist list directly, entered from home.
        val activity = show(BestsellersArtistsListFragment.newInstance(BestsellersArtistsListArgs(BestsellersEnterSource("home"), BestsellersCategory.WRITER)))
        // Waits for an artist's name, which shows that the backend's list has been fetched and
        // drawn.
        idleUntil { texts(activity.window.decorView).contains("Anna Wrzos") }

        val shown = texts(activity.window.decorView)
        // The category header, two artists, an entry text and the Vote button all have to be on
        // screen together.
        assertTrue(shown.toString(), shown.containsAll(listOf("Writer of the year", "Anna Wrzos", "Dom nad jeziorem", "Piotr Kamień", "Vote")))
        assertTrue(shown.toString(), "Ola Brzask" !in shown)
    }

    @Test
    fun aReasonSentForAVoteReachesTheBackendAndOpensTheLandingPageWithTheSuccessMessage() {
        // Signs the stack in, so the backend records the vote and the reason under user u1, as the
        // assertion below expects.
        stack.signIn()
        // A vote for w1 in WRITER is placed first, blocking until the backend answers, so the
        // reason screen refers to an existing vote.
        network.voteBestsellersArtist(BestsellersArtistVote(BestsellersArtistId("w1"), BestsellersCategory.WRITER, false)).blockingGet()
        val source = BestsellersEnterSource("artists list")
        // voteReasonArgs targets w1 in WRITER, matching the vote just placed.
        val activity = show(BestsellersVoteReasonFragment.newInstance(voteReasonArgs(source)))
        // Waits until some node accepts SetText, which is the reason field.
        idleUntil { nodes(activity.window.decorView).any { it.config.getOrNull(SemanticsActions.SetText) != null } }

        // Types the reason by invoking the field's SetText action directly.
        nodes(activity.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Piękny język"))
        // Runs the state update caused by the text change before the Send button is looked for.
        shadowOf(Looper.getMainLooper()).idle()
        // The Send button is the node whose own Text is exactly Send.
        nodes(activity.window.decorView).first { texts(it) == listOf("Send") }.config[SemanticsActions.OnClick].action!!()
        // Waits for both the reason to reach the backend and the activity to finish.
        idleUntil { backend.shop.bestsellersReasons.isNotEmpty() && activity.isFinishing }

        // The backend keys reasons by user and artist: the pair u1 and w1 maps to the typed text.
        assertEquals(mapOf(("u1" to "w1") to "Piękny język"), backend.shop.bestsellersReasons)
        assertTrue(activity.isFinishing)
        // The landing page is opened with the same enter source and true, the flag for the success
        // message.
        verify { appNavigator.openBestsellersLandingPage(source, true) }
    }

    @Test
    fun theContestDetailsOfTheVoteReasonScreenOpenTheSheetWithTheBackendsContest() {
        // The contest is put into the repository after the screen is up. It comes straight from
        // the backend's WRITER data rather than through the screen.
        val activity = show(BestsellersVoteReasonFragment.newInstance(voteReasonArgs(BestsellersEnterSource("artists list"))))
        GlobalContext.get().get<ContestDetailsRepository>().setDetails(network.fetchBestsellers(BestsellersCategory.WRITER).blockingGet().contest)
        val screen = activity.currentFragment()!!
        // The view is passed as a lambda so that each retry reads the current view.
        ScreenTexts.awaitText({ screen.requireView() }, "Contest details")
        ScreenTexts.click(screen.requireView(), "Contest details")

        // The sheet is a dialog fragment under the screen's child fragment manager, and its texts
        // come from the contest set above.
        val shown = ScreenTexts.awaitText({ sheetView(screen) }, "Bon 200 zł")
        assertTrue(shown.toString(), shown.containsAll(listOf("Bestsellery roku", "Czytnik e-booków", "Bon 200 zł")))
    }

    @Test
    fun theSharingSheetOfAnArtistsDetailsSendsItsShareLinkThroughTheSystemsChooser() {
        // Fetches the artist from the backend so that the arguments carry its real share link.
        val artist = network.fetchBestsellers(BestsellersCategory.WRITER).blockingGet().artists.first { it.title == "Anna Wrzos" }
        val activity = show(BestsellersArtistDetailsFragment.newInstance(
            BestsellersArtistDetailsArgs(artist, BestsellersEnterSource("artists list"), BestsellersCategory.WRITER, true),
        ))
        val screen = activity.currentFragment()!!
        ScreenTexts.awaitText({ screen.requireView() }, "Share")
        ScreenTexts.click(screen.requireView(), "Share")
        // More is an option inside the sharing sheet and is clicked in that sheet's dialog window.
        ScreenTexts.awaitText({ sheetView(screen) }, "More")
        ScreenTexts.click(sheetView(screen), "More")
        // Robolectric records started intents instead of launching them; this waits for the first
        // one.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        // The chooser wraps the share intent as EXTRA_INTENT, and that intent's EXTRA_TEXT must be
        // the artist's link.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(artist.shareLink, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aVoteGivenFromTheLandingPageTheAppOpensReachesTheBackendAndAsksForItsReason() {
        // Signed in over the stack, so the vote is sent as u1.
        stack.signIn()
        // A store on this test's own file, registered under the bestsellers DataStore qualifier
        // below.
        val store = DataStoreFactory.create(BestsellersSerializer) { File(context.filesDir, "bestsellers-voting-test.pb") }
        // Builds its own Koin graph instead of calling show. A real PanelActivityNavigator and
        // InstalledAppNavigator move between the screens, so the navigation itself is exercised.
        val navigator = startKoin {
            modules(koinModule, module {
                single<Context> { context }
                single<Network> { network }
                single { PanelActivityNavigator() }
                // Only the first and last constructor arguments come from Koin; all the others are
                // relaxed mocks.
                single<AppNavigator> {
                    InstalledAppNavigator(
                        get(), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
                        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), get(),
                    )
                }
                single<DataStore<*>>(BestsellersPrefs.qualifier()) { store }
                single { mockk<BestsellersAnalytics>(relaxed = true) }
                single { mockk<BranchAnalytics>(relaxed = true) }
                single { mockk<ErrorAnalytics>(relaxed = true) }
                // A strict mock: only checkDeviceSuspicious is stubbed and returns false, so a
                // call to any other method throws.
                single { mockk<DeviceInfoProvider> { every { checkDeviceSuspicious() } returns false } }
                // Relaxed, except that isSignedIn returns true, to match the signed-in stack.
                single { mockk<UserStateHolder>(relaxed = true) { every { isSignedIn() } returns true } }
                single<PlatformDeviceInfoProvider> { AndroidPlatformDeviceInfoProvider(get()) }
                viewModel { StandardToolbarViewModel() }
            })
        }.koin.get<AppNavigator>()

        // Opens the landing page through the navigator the way the app would;
        // ScreenActivities.open returns the activity this starts.
        val activity = ScreenActivities.open { navigator.openBestsellersLandingPage(BestsellersEnterSource("home"), false) }
        // A lambda, so each call reads the view of whichever fragment is current after navigation.
        val screen = { activity.currentFragment()!!.requireView() }
        ScreenTexts.awaitText(screen, "WRITER OF THE YEAR")
        ScreenTexts.click(screen(), "WRITER OF THE YEAR")
        // Each step waits for the fragment type before looking for the next text, so a text from
        // the previous screen is never clicked.
        idleUntil { activity.currentFragment() is BestsellersArtistsListFragment }
        ScreenTexts.awaitText(screen, "Anna Wrzos")
        ScreenTexts.click(screen(), "Anna Wrzos")
        idleUntil { activity.currentFragment() is BestsellersArtistDetailsFragment }
        ScreenTexts.awaitText(screen, "Vote")
        ScreenTexts.click(screen(), "Vote")
        idleUntil { activity.currentFragment() is BestsellersVoteReasonFragment }

        // The backend keeps votes per category for user u1: WRITER maps to w1, the artist that was
        // tapped.
        assertEquals(mapOf("WRITER" to "w1"), backend.shop.bestsellersVotes["u1"])
        assertTrue(activity.currentFragment().toString(), activity.currentFragment() is BestsellersVoteReasonFragment)
    }

    /**
     * Arguments for the reason screen about w1 in WRITER, with a fixed image address and share
     * link.
     */
    private fun voteReasonArgs(source: BestsellersEnterSource) = BestsellersVoteReasonArgs(
        BestsellersArtistId("w1"), BestsellersCategory.WRITER, ImageUrl("https://img.shop.example/w1.jpg"),
        "https://127.0.0.1/bestsellers/WRITER/w1", "Anna Wrzos", source, BestsellersArtistGender.FEMALE, true,
    )

    /**
     * Waits for a dialog fragment under screen and returns its window's decor view; single throws
     * if there is more than one.
     */
    private fun sheetView(screen: Fragment): View {
        idleUntil { screen.childFragmentManager.fragments.any { it is DialogFragment } }
        return screen.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireDialog().window!!.decorView
    }

    /**
     * All semantics nodes of every Compose root under view, with each root's tree flattened in
     * pre-order.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The node itself followed by all its descendants, in pre-order.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::allNodes)

    /**
     * Only this node's own Text values, not its children's, which lets a node be matched by
     * exactly the text Send.
     */
    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Every Text value of every node under view.
     */
    private fun texts(view: View): List<String> = nodes(view).flatMap(::texts)
}
