/*
 * Boots Koin with the store onboarding module, a real PanelActivityNavigator and relaxed mocks for
 * the app-wide collaborators, then opens the phone number form on a PanelActivity through the
 * ModuleNavigator that Koin resolves. The test types a number, clicks submit, runs the main looper
 * and reads the SMS code fragment's arguments back out of its bundle. Koin has to be running
 * before the activity launch and the navigator lookup, and tearDown closes the screens before Koin
 * stops.
 */
package com.velvaren.syvazo.storeonboarding

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.os.BundleCompat
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.view.PanelActivity
import com.velvaren.syvazo.common.view.ScreenActivities
import com.velvaren.syvazo.domain.PhoneNumber
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.retrofit.json.MoshiWrapper
import com.velvaren.syvazo.platformanalytics.StoreModeOnboardingAnalytics
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.view.SmsCodeArgs
import com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.view.SmsCodeFragment
import com.velvaren.syvazo.storeonboardingcommon.model.StartStoreModeAnalyticsStateHolder
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.mockk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The store-mode onboarding's phone number form, opened as its navigator opens it: a typed number opens the SMS code step for it. */
@RunWith(RobolectricTestRunner::class)
class PhoneNumberFormFragmentTest {

    @After
    fun tearDown() {
        // Closes the activities first and only then stops Koin, since the next test's startKoin
        // would throw while a global Koin context is still running.
        ScreenActivities.closeAll()
        stopKoin()
    }

    @Test
    fun aTypedNumberOpensTheSmsCodeStepForIt() {
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(storeOnboardingModule, module {
                single { PanelActivityNavigator() }
                // Relaxed mocks answer every call with default values, so only the navigator above
                // does real work.
                single<AppNavigator> { mockk(relaxed = true) }
                single<StoreModeOnboardingAnalytics> { mockk(relaxed = true) }
                single<UserStateChanger> { mockk(relaxed = true) }
                single<UserStateHolder> { mockk(relaxed = true) }
                single<StartStoreModeAnalyticsStateHolder> { mockk(relaxed = true) }
                single<Network> { mockk(relaxed = true) }
                single { RemoteConfigDataHolder(mockk(relaxed = true), MoshiWrapper()) }
            })
        }
        val activity = ScreenActivities.launch(PanelActivity::class.java)
        // Opens the form as the app does, through the navigator resolved from the running Koin
        // context, with an empty list as its argument.
        GlobalContext.get().get<ModuleNavigator>().openPhoneNumberForm(emptyList())
        // Waits until the form's number field is in the activity and returns the view it was found
        // in.
        val form = ScreenActivities.awaitView(activity) { it.findViewById<EditText>(R.id.phone_number_form_number) != null }

        // The spaced text is expected unchanged in the SMS step's arguments below.
        form.requireViewById<EditText>(R.id.phone_number_form_number).setText("600 100 200")
        form.requireViewById<View>(R.id.phone_number_form_submit).performClick()
        // Runs the main looper so the screen change posted by the click is done before the current
        // fragment is read.
        shadowOf(Looper.getMainLooper()).idle()

        val step = activity.currentFragment()
        assertTrue(step.toString(), step is SmsCodeFragment)
        // A missing argument gives null here, and the equality below then fails against null.
        val args = BundleCompat.getParcelable(step!!.requireArguments(), "SMS_CODE_ARGS", SmsCodeArgs::class.java)
        assertEquals(PhoneNumber("600 100 200"), args?.phoneNumber)
    }
}
