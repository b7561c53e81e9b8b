/*
 * Checks that the form state built by LoginFactory follows the HORIZON_ENABLED remote config flag.
 * The flag is written on the Firebase remote config object that the factory reads through
 * RemoteConfigDataHolder and its proxy. createUiState is called after each write, so each state
 * reflects the value set just before it. With "false", the first name and phone are required and
 * their patterns reject an empty value. With "true", both accept an empty value, while the phone
 * pattern still rejects letters.
 */
package com.velvaren.syvazo.authentication

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.authentication.login.viewmodel.LoginResources
import com.velvaren.syvazo.authentication.login.viewmodel.state.LoginFactory
import com.velvaren.syvazo.network.retrofit.json.MoshiWrapper
import com.velvaren.syvazo.remoteconfig.FirebaseRemoteConfigProxy
import com.velvaren.syvazo.remoteconfig.RemoteConfigDataHolder
import com.velvaren.syvazo.remoteconfig.RemoteConfigModule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The registration form's name and phone fields: required and checked, or optional under Horizon. */
@RunWith(RobolectricTestRunner::class)
class LoginFactoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val firebase = RemoteConfigModule().getFirebaseRemoteConfig()
    private val factory = LoginFactory(RemoteConfigDataHolder(FirebaseRemoteConfigProxy(firebase), MoshiWrapper()), LoginResources())

    /**
     * The UI state holds string resource ids rather than patterns, so each id is resolved through
     * the Robolectric context. Regex.matches must match the whole value: "K0walska" fails if the
     * pattern refuses a digit anywhere in it.
     */
    private fun Int.matches(value: String) = Regex(context.getString(this)).matches(value)

    @Test
    fun fieldsAreRequiredAndCheckedUnlessHorizonMakesThemOptional() {
        firebase.setValue(RemoteConfigDataHolder.HORIZON_ENABLED, "false")
        val required = factory.createUiState()
        assertTrue(required.isFirstNameRequired && required.isPhoneNumberRequired)
        assertTrue(required.firstNameRegex.matches("Anna-Maria") && required.firstNameRegex.matches("Łucja"))
        assertFalse(required.firstNameRegex.matches(""))
        assertTrue(required.lastNameRegex.matches("Kowalska-Nowak") && required.lastNameRegex.matches("O'Neill"))
        assertFalse(required.lastNameRegex.matches("K0walska"))
        // Both the spaced international form and bare digits must pass, so spaces and a leading
        // plus are part of the accepted phone format.
        assertTrue(required.phoneNumberRegex.matches("+48 600 100 200") && required.phoneNumberRegex.matches("600100200"))
        assertFalse(required.phoneNumberRegex.matches("12ab"))

        // The state built before this write is not checked again; only the state created after it
        // shows the optional fields.
        firebase.setValue(RemoteConfigDataHolder.HORIZON_ENABLED, "true")
        val optional = factory.createUiState()
        assertFalse(optional.isFirstNameRequired)
        assertTrue(optional.firstNameRegex.matches(""))
        assertTrue(optional.phoneNumberRegex.matches(""))
        assertFalse(optional.phoneNumberRegex.matches("12ab"))
        // Leaves the flag at "false", the value the test set first, for anything that reads this
        // config object afterwards.
        firebase.setValue(RemoteConfigDataHolder.HORIZON_ENABLED, "false")
    }
}
