/*
 * Runs LoadInfoPopUp.checkDownloadAndShow against three fakes: an in-memory pop-up state store, a
 * map-backed preferences fake, and a network fake whose pop-up fetch returns the fetched field.
 * Koin holds a GDPR manager whose isConsentRequired answers false. Each test seeds states or
 * fetched, runs the job once, and reads the outcome from the stored states, the preference values
 * and the calls the fakes logged. Rx io and main-thread work runs inline, so the job has finished
 * before the assertions.
 */
package com.velvaren.syvazo.infopopup

import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.popover.HomePopoverNotifier
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.infopopup.InfoPopUp
import com.velvaren.syvazo.domain.infopopup.InfoPopUpId
import com.velvaren.syvazo.domain.infopopup.InfoPopUpState
import com.velvaren.syvazo.domain.infopopup.InfoPopUpType
import com.velvaren.syvazo.domain.infopopup.InfoPopUpWidget
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import com.velvaren.syvazo.gdprdomain.settings.GdprSettingsManager
import com.velvaren.syvazo.infopopup.model.CanDownloadInfoPopup
import com.velvaren.syvazo.infopopup.model.InfoPopUpLogger
import com.velvaren.syvazo.infopopup.model.InfoPopUpRepository
import com.velvaren.syvazo.infopopup.model.LoadInfoPopUp
import com.velvaren.syvazo.infopopup.widget.InfoPopUpWidgetProvider
import com.velvaren.syvazo.infopopup.widget.SaveInfoPopUpWidgetClose
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao
import com.velvaren.syvazo.storage.infopopup.InfoPopUpStateDao
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.purchase.OpenCartBrowserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import com.velvaren.syvazo.userstate.store.ContextStoreHolder
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The splash's info pop-up job: fetch the pop-up, keep its state, show it or its widget. */
@RunWith(RobolectricTestRunner::class)
class LoadInfoPopUpTest {

    /**
     * All fakes log here, so called() can pick out navigator, popover and analytics calls by
     * method name.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Read only when the network fake is called, so a test can swap in an error before running the
     * job.
     */
    private var fetched: Single<InfoPopUp> = Single.just(popUp())
    /**
     * Backs the state dao: pop-up states keyed by id, so a seeded entry is what findById returns.
     */
    private val states = mutableMapOf<InfoPopUpId, InfoPopUpState>()
    /**
     * Backs the preferences fake's putString and getString.
     */
    private val stored = mutableMapOf<String, Any?>()

    private inline fun <reified T> fake(noinline answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val list = args?.toList().orEmpty()
            calls += method.name to list
            // answer wins when it returns non-null. Otherwise boolean, int and long methods get
            // false or zero so unboxing cannot fail, and any other type gets null.
            answer(method.name, list) ?: when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Long::class.javaPrimitiveType -> 0L
                else -> null
            }
        } as T

    private val dao = object : InfoPopUpStateDao {
        override fun save(infoPopUpState: InfoPopUpState) =
            Completable.fromAction { states[infoPopUpState.infoPopUp.id] = infoPopUpState }
        // An unknown id gives an empty Maybe, the never-seen case.
        override fun findById(infoPopUpId: InfoPopUpId) = states[infoPopUpId]?.let { Maybe.just(it) } ?: Maybe.empty()
        override fun clear() = states.clear()
    }

    /**
     * Built fresh for each call but wired to this test's maps and fetched field, so state seeded
     * before the call is seen by the job.
     */
    private fun load(): LoadInfoPopUp {
        // putString stores the value and returns Unit. getString reads it back, or null for a key
        // never written.
        val prefs = fake<PlatformPersistentStateDao> { name, args ->
            when (name) {
                "putString" -> { stored[args[0] as String] = args[1]; Unit }
                "getString" -> stored[args[0] as String]
                else -> null
            }
        }
        val userData = UserDataRepository(prefs, fake())
        // Only fetchNotifications answers, with whatever fetched holds at call time.
        val repository = InfoPopUpRepository(fake<Network> { name, _ -> if (name == "fetchNotifications") fetched else null }, dao)
        val navigator = fake<AppNavigator>()
        return LoadInfoPopUp(
            appNavigator = navigator,
            canDownloadInfoPopup = CanDownloadInfoPopup(VelvarenGdprSettingsFacade(), InfoPopUpLogger()),
            infoPopUpWidgetProvider = InfoPopUpWidgetProvider(
                repository, navigator, SaveInfoPopUpWidgetClose(repository), fake(), UserStateHolder(fake(), userData),
            ),
            errorAnalytics = fake<ErrorAnalytics>(),
            popover = fake<HomePopoverNotifier>(),
            repository = repository,
            userStateHolder = UserStateChanger(userData, ContextStoreHolder(), fake(), fake(), OpenCartBrowserStateHolder(), fake()),
        )
    }

    @Before
    fun setUp() {
        // Trampoline runs scheduled io and main-thread work on the calling thread, so nothing is
        // left pending when the job returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // isConsentRequired answers false. Every other method on this manager gets the fake's
        // defaults.
        val gdpr = fake<GdprSettingsManager> { name, _ -> if (name == "isConsentRequired") Single.just(false) else null }
        startKoin { modules(module { single { gdpr } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        // Resets both plugins, removing the trampoline handlers so later test classes get the
        // normal schedulers.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Argument lists of every logged call to the named method, in call order.
     */
    private fun called(name: String) = calls.filter { it.first == name }.map { it.second }

    @Test
    fun `a new pop-up is kept and shown`() {
        load().checkDownloadAndShow()

        // The fetched pop-up's state was saved under its id, and nothing else is kept.
        assertEquals(setOf(InfoPopUpId("p1")), states.keys)
        // showInfoPopUp ran exactly once, with an argument equal to popUp(). InfoPopUp is compared
        // by value because it is a data class.
        assertEquals(listOf(listOf<Any?>(popUp())), called("showInfoPopUp"))
        // The pop-up id also lands in the preferences as a stored value; its key is not checked.
        assertTrue("p1" in stored.values)
    }

    @Test
    fun `a pop-up seen within its hiding time shows its widget instead`() {
        // An opened time of now falls inside popUp()'s 3600-second hiding time, so the pop-up
        // counts as recently seen.
        states[InfoPopUpId("p1")] = InfoPopUpState(popUp(), openedTime = LocalDateTime.now())

        load().checkDownloadAndShow()

        assertTrue(called("showInfoPopUp").isEmpty())
        // notifyPopover calls come first in the concatenation, so first() is the earliest
        // notifyPopover call if one happened, else the earliest triggerIfNoInfoPopUp. Its only
        // argument must be true.
        assertEquals(listOf(true), (called("notifyPopover") + called("triggerIfNoInfoPopUp")).first())
    }

    @Test
    fun `no pop-up on the backend clears the kept state and lets the popovers show`() {
        // An older pop-up's state is seeded to check that stale state is cleared when nothing
        // comes back.
        states[InfoPopUpId("old")] = InfoPopUpState(popUp().copy(id = InfoPopUpId("old")))
        // The fetch fails with NoSuchElementException, which this test treats as no pop-up on the
        // backend.
        fetched = Single.error(NoSuchElementException())

        load().checkDownloadAndShow()

        assertTrue(states.isEmpty())
        // The failure is reported to ErrorAnalytics exactly once.
        assertEquals(1, called("logError").size)
        // This time the popover call takes false, unlike the widget case.
        assertEquals(listOf(false), (called("notifyPopover") + called("triggerIfNoInfoPopUp")).first())
    }

    /**
     * The 3600-second hiding time and the widget are what the seen-recently test relies on to show
     * the widget instead of the pop-up.
     */
    private fun popUp() = InfoPopUp(
        id = InfoPopUpId("p1"),
        type = InfoPopUpType.LIGHT,
        title = "Sale",
        subtitle = "",
        imageUrl = ImageUrl.empty(),
        hidingTimeInSeconds = 3600,
        expiredDate = null,
        buttons = null,
        widget = InfoPopUpWidget(
            MarkupString("Sale"), ImageUrl.empty(), ColorEntity(ColorName.entries.first()), ColorEntity(ColorName.entries.first()),
        ),
        coupon = null,
        regulation = null,
        nestedContent = null,
    )
}
