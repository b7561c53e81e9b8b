/*
 * Starts Koin with authenticationModule, the account module and a test module. That module's
 * NetworkCaller is a Retrofit over the local ShopBackend. Its session changer, user changer and
 * after-sign-in action are relaxed mocks that the test verifies. Registration runs through
 * CompleteRegistrationWithVelvarenCom taken from Koin, twice with the same data. The second run
 * checks that the backend now refuses the e-mail. A LoginViewModel from the same Koin then submits
 * that e-mail. The backend is started per test instance and stopped after Koin in stop.
 */
package com.velvaren.syvazo.authentication

import android.os.Looper
import com.velvaren.syvazo.account.getAccountModule
import com.velvaren.syvazo.auth.SignInUser
import com.velvaren.syvazo.authentication.login.model.FormData
import com.velvaren.syvazo.authentication.login.model.LoginArgs
import com.velvaren.syvazo.authentication.login.viewmodel.LoginViewModel
import com.velvaren.syvazo.authentication.login.viewmodel.SigningInLoginState
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.navigation.PanelActivityNavigator
import com.velvaren.syvazo.common.regulation.datastore.proto.RegulationsCache
import com.velvaren.syvazo.credentialstore.CredentialStoreManager
import com.velvaren.syvazo.gdprdata.manager.GdprSettingsDataManager
import com.velvaren.syvazo.gdprdata.model.GdprSettingsDownloaded
import com.velvaren.syvazo.gdprdata.model.GdprSettingsStream
import com.velvaren.syvazo.gdprdomain.VelvarenGdprSettingsFacade
import com.velvaren.syvazo.messaging.mcc.RegisterMccPushToken
import com.velvaren.syvazo.platformanalytics.ErrorAnalytics
import com.velvaren.syvazo.platformanalytics.FormAnalytics
import com.velvaren.syvazo.remoteconfig.RemoteConfigFetched
import com.velvaren.syvazo.authentication.login.model.VelvarenComRegistrationData
import com.velvaren.syvazo.authentication.login.model.usecase.CompleteRegistrationWithVelvarenCom
import com.velvaren.syvazo.authentication.login.viewmodel.ProcessComplete
import com.velvaren.syvazo.authstate.actions.AsynchronousActionAfterSignIn
import com.velvaren.syvazo.authstate.session.SessionStateChanger
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.Password
import com.velvaren.syvazo.domain.auth.UserCredential
import com.velvaren.syvazo.domain.authentication.login.LoginProcessPath
import com.velvaren.syvazo.domain.authentication.login.MenuLoginIntention
import com.velvaren.syvazo.network.retrofit.NetworkCaller
import com.velvaren.syvazo.network.retrofit.converter.RetrofitBodyConverterFactory
import com.velvaren.syvazo.network.retrofit.json.MoshiWrapper
import com.velvaren.syvazo.platformanalytics.LoginAnalytics
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateChanger
import io.mockk.mockk
import io.mockk.verify
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Registration from `authenticationModule` against the backend replacement: the new account is signed in; the same e-mail
 * again is refused, and the module's login form now asks that e-mail for its password.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationThroughKoinTest {
    /**
     * Registers a relaxed mock as the single T, for dependencies that the modules need but the
     * test never checks.
     */
    private inline fun <reified T : Any> Module.outside() = single<T> { mockk(relaxed = true) }

    private val backend = ShopBackend(ShopBackend.load()).start()

    @After
    fun stop() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun aNewAccountIsSignedInAndATakenEmailIsRefused() {
        val session = mockk<SessionStateChanger>(relaxed = true)
        val user = mockk<UserStateChanger>(relaxed = true)
        val afterSignIn = mockk<AsynchronousActionAfterSignIn>(relaxed = true)
        val outside = module {
            // Services created through this caller use the app's body converter over MoshiWrapper
            // and the RxJava2 call adapter, so they can return the Rx types the registration code
            // composes.
            single<NetworkCaller> {
                object : NetworkCaller {
                    private val retrofit = Retrofit.Builder()
                        .baseUrl("http://127.0.0.1:${backend.port}/api/")
                        .addConverterFactory(RetrofitBodyConverterFactory(MoshiWrapper()))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                    override fun <T> create(service: Class<T>): T = retrofit.create(service)
                }
            }
            single { session }
            single { user }
            single(named("IxleraSyncAfterSignIn")) { afterSignIn }
            single<LoginAnalytics> { mockk(relaxed = true) }
            outside<VelvarenGdprSettingsFacade>(); outside<CredentialStoreManager>(); outside<ErrorAnalytics>(); outside<FormAnalytics>()
            outside<RegulationsCache>(); outside<RemoteConfigFetched>(); outside<GdprSettingsDownloaded>(); outside<GdprSettingsDataManager>()
            outside<GdprSettingsStream>(); outside<PanelActivityNavigator>(); outside<AppNavigator>(); outside<SignInUser>(); outside<RegisterMccPushToken>()
        }
        val koin = startKoin { modules(authenticationModule, getAccountModule(), outside) }.koin
        // The e-mail must be unknown to the freshly loaded backend for the first registration to
        // complete.
        val data = VelvarenComRegistrationData(
            Label.Text("Regulations"), UserCredential(Email("nowa@example.com"), Password("tajne-haslo")),
            true, MenuLoginIntention, LoginProcessPath(),
        )
        val registration = koin.get<CompleteRegistrationWithVelvarenCom>()

        // blockingFirst waits for the first emission, which must be ProcessComplete and not an
        // error or an intermediate state.
        assertTrue(registration.observeRegistration(data).blockingFirst() is ProcessComplete)
        verify { session.startSession(any()) }
        verify { user.saveUser(match { it.email == Email("nowa@example.com") }) }
        verify { afterSignIn.execute(any(), MenuLoginIntention) }
        // materialize turns an error into a notification, so blockingFirst returns it instead of
        // throwing; isOnError means the backend refused the repeated e-mail.
        assertTrue(registration.observeRegistration(data).materialize().blockingFirst().isOnError)

        // parametersOf supplies the LoginArgs that the view model's Koin definition takes.
        val login = koin.get<LoginViewModel> { parametersOf(LoginArgs("DEFAULT", MenuLoginIntention)) }
        // An observer with no lifecycle keeps the LiveData active for the rest of the test, so a
        // LiveData that only updates while observed still updates.
        login.stateLiveData.observeForever { }
        // The e-mail is filled and the password is empty, as on the form's first step.
        login.submitForm(FormData("nowa@example.com", "", null, null, null, false))
        // Runs the work the view model posted to the main looper before its state is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Expected because the backend now knows the e-mail registered above.
        assertTrue(login.stateLiveData.value is SigningInLoginState)
    }
}
