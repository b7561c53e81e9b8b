/*
 * Runs CheckEmailCanSignInOrMustRegister against ShopBackend through an AccountRepository. Its
 * NetworkCaller builds Retrofit for a given port with the app's Moshi body converter and the
 * RxJava2 call adapter. stateFor makes one check and takes the first emitted resource, whose data
 * is the login state the form moves to. A known address leads to signing in and an unknown one to
 * registering. An unknown one with a subscription intention leads to registering with registration
 * data.
 */
package com.velvaren.syvazo.authentication

import com.velvaren.syvazo.account.model.AccountRepository
import com.velvaren.syvazo.authentication.login.model.usecase.CheckEmailCanSignInOrMustRegister
import com.velvaren.syvazo.authentication.login.viewmodel.RegisteringLoginState
import com.velvaren.syvazo.authentication.login.viewmodel.RegisteringWithRegistrationDataLoginState
import com.velvaren.syvazo.authentication.login.viewmodel.SigningInLoginState
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.authentication.login.LoginIntention
import com.velvaren.syvazo.domain.authentication.login.LoginMode
import com.velvaren.syvazo.domain.authentication.login.MenuLoginIntention
import com.velvaren.syvazo.domain.authentication.login.SubscriptionIntentionType
import com.velvaren.syvazo.network.retrofit.NetworkCaller
import com.velvaren.syvazo.network.retrofit.converter.RetrofitBodyConverterFactory
import com.velvaren.syvazo.network.retrofit.json.MoshiWrapper
import com.velvaren.syvazo.stubs.backend.ShopBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/** The login form's first step against the backend replacement: a known e-mail signs in, an unknown one registers. */
class CheckEmailCanSignInTest {
    private val backend = ShopBackend(ShopBackend.load()).start()
    private val title = Label.Text("Log in")

    /**
     * The port is a parameter, so a test can point the same wiring at a port where no server
     * listens.
     */
    private fun check(port: Int) = CheckEmailCanSignInOrMustRegister(
        AccountRepository(object : NetworkCaller {
            private val retrofit = Retrofit.Builder()
                .baseUrl("http://127.0.0.1:$port/api/")
                .addConverterFactory(RetrofitBodyConverterFactory(MoshiWrapper()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            // Every service is created from the one Retrofit this caller holds.
            override fun <T> create(service: Class<T>): T = retrofit.create(service)
        })
    )

    @After
    fun stop() = backend.stop()

    private fun stateFor(email: String, intention: LoginIntention, port: Int = backend.port) =
        check(port).execute(title, Email(email), LoginMode.MANUAL, intention).blockingFirst()

    @Test
    fun knownEmailAsksForThePasswordUnknownOneRegisters() {
        assertTrue(stateFor("jan@example.com", MenuLoginIntention).data is SigningInLoginState)
        assertTrue(stateFor("nowy@example.com", MenuLoginIntention).data is RegisteringLoginState)
        // PREMIUM_PURCHASE turned into a LoginIntention sends the unknown address to the
        // registration-data variant.
        val forSubscription = SubscriptionIntentionType.PREMIUM_PURCHASE.toLoginIntention()
        assertTrue(stateFor("nowy@example.com", forSubscription).data is RegisteringWithRegistrationDataLoginState)
    }

    @Test
    fun otherFailuresReachTheFormAsAnError() {
        // Port 1 has no server, so the request fails. The failure arrives as an error resource
        // with null data instead of a thrown exception.
        val resource = stateFor("jan@example.com", MenuLoginIntention, port = 1)
        assertTrue(resource.hasError())
        assertEquals(null, resource.data)
    }
}
