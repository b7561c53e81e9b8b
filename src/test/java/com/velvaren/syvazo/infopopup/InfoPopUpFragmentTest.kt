/*
 * Launches PanelActivity hosting InfoPopUpFragment for a light pop-up with one home button. Koin
 * serves the real info pop-up and cart state modules over proxy fakes. The test then checks the
 * title and subtitle shown and that clicking the button finishes the activity. These fakes answer
 * by return type only and record nothing. The main looper is idled after setup and again after the
 * click, so posted UI work has run before each check.
 */
package com.velvaren.syvazo.infopopup

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.cartstate.CartStateModule
import com.velvaren.syvazo.common.button.VelvarenButtonStyleConverter
import com.velvaren.syvazo.common.navigation.args.InfoPopUpArgs
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.button.VelvarenButtonType
import com.velvaren.syvazo.domain.destination.HomeDestination
import com.velvaren.syvazo.domain.infopopup.InfoPopUp
import com.velvaren.syvazo.domain.infopopup.InfoPopUpButton
import com.velvaren.syvazo.domain.infopopup.InfoPopUpId
import com.velvaren.syvazo.domain.infopopup.InfoPopUpType
import com.velvaren.syvazo.infopopup.view.InfoPopUpFragment
import com.velvaren.syvazo.userstate.UserStateHolder
import com.velvaren.syvazo.userstate.signin.UserDataRepository
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The info pop-up screen shows its pop-up through infoPopUpModule's view model; a home button closes it. */
@RunWith(RobolectricTestRunner::class)
class InfoPopUpFragmentTest {

    /**
     * Boolean methods get false, because a null primitive would fail on unboxing. Maybe gets an
     * empty Maybe and Completable a completed one, so reactive chains on the fakes end quietly
     * instead of failing on null. Every other type gets null.
     */
    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                io.reactivex.Maybe::class.java -> io.reactivex.Maybe.empty<Any>()
                io.reactivex.Completable::class.java -> io.reactivex.Completable.complete()
                else -> null
            }
        } as T

    /**
     * Koin is global, so it must be stopped after each test or the next startKoin fails.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun `the pop-up shows its texts and its home button closes it`() {
        startKoin {
            modules(module {
                single { fake<com.velvaren.syvazo.network.Network>() }
                single { fake<com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao>() }
                single { fake<com.velvaren.syvazo.storage.infopopup.InfoPopUpStateDao>() }
                single { fake<com.velvaren.syvazo.common.navigation.AppNavigator>() }
                single { fake<com.velvaren.syvazo.platformanalytics.InfoPopUpAnalytics>() }
                single { fake<com.velvaren.syvazo.ixlera_analytics.IxleraAnalytics>() }
                // get() resolves UserDataRepository's first argument from this same module, the
                // persistent state fake.
                single { UserStateHolder(fake(), UserDataRepository(get(), fake())) }
                single { VelvarenButtonStyleConverter() }
            }, CartStateModule().module, infoPopUpModule)
        }
        val popUp = InfoPopUp(
            id = InfoPopUpId("p1"), type = InfoPopUpType.LIGHT, title = "Spring", subtitle = "New books", imageUrl = ImageUrl.empty(),
            hidingTimeInSeconds = 0, expiredDate = null, widget = null, coupon = null, regulation = null, nestedContent = null,
            buttons = listOf(InfoPopUpButton(InfoPopUpId("b1"), "Shop now", VelvarenButtonType.PRIMARY, HomeDestination)),
        )
        // The intent names the fragment class to host, its arguments bundle (the pop-up under
        // "INFO_POP_UP_ARGS") and an AppCompat theme for the panel.
        val intent = Intent(ApplicationProvider.getApplicationContext(), PanelActivity::class.java)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_CLASS, InfoPopUpFragment::class.java.name)
            .putExtra(PanelActivity.EXTRA_FRAGMENT_ARGS, bundleOf("INFO_POP_UP_ARGS" to InfoPopUpArgs(popUp)))
            .putExtra(PanelActivity.EXTRA_THEME, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // setup() takes the activity through create, start, resume and visible, so the fragment is
        // attached and its views exist.
        val activity = Robolectric.buildActivity(PanelActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Spring", ActivityCompat.requireViewById<TextView>(activity, R.id.infoPopUpTitle).text.toString())
        assertEquals("New books", ActivityCompat.requireViewById<TextView>(activity, R.id.infoPopUpSubtitle).text.toString())
        // The button text comes from the pop-up's only button, and clicking it triggers that
        // button's HomeDestination.
        ActivityCompat.requireViewById<Button>(activity, R.id.infoPopUpFirstButton).apply { assertEquals("Shop now", text.toString()) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // isFinishing shows finish() was called; the activity is not destroyed in this test.
        assertTrue(activity.isFinishing)
    }
}
