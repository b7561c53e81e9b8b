/*
 * Connects the app's session and push-token flow to the Ixlera SDK. init first switches off the
 * SDK's automatic tracking, then builds the SDK from the configuration builder with this object as
 * the push-registration listener, and finally watches for a valid session. When a session carrying
 * an OAuth token appears, bindUser passes that token and the current user id to IxleraAuthManager.
 * Push token registration runs through the RegisterIxleraPushToken use case, and its result is
 * only logged.
 */
package com.velvaren.syvazo.ixlera

import android.app.Application
import com.velvaren.syvazo.authstate.session.SessionStateHolder
import com.velvaren.syvazo.authstate.session.SessionValid
import com.velvaren.syvazo.common.reactive.RxSingleObserver
import com.velvaren.syvazo.domain.InstanceIdToken
import com.velvaren.syvazo.domain.auth.tokens.OauthAccessToken
import com.velvaren.syvazo.domain.user.UserId
import com.velvaren.syvazo.messaging.ixlera.IxleraManager
import com.velvaren.syvazo.messaging.ixlera.usecase.RegisterIxleraPushToken
import com.velvaren.syvazo.ixlera.auth.IxleraAuthManager
import com.velvaren.syvazo.ixlera.configurations.IxleraConfigurationCreator
import com.velvaren.syvazo.userstate.UserStateHolder
import com.ixlera.sdk.client.Client
import com.ixlera.sdk.client.model.UpdateAccountInformation
import com.ixlera.sdk.client.model.client.Agreements
import com.ixlera.sdk.core.Ixlera
import com.ixlera.sdk.core.listeners.OnRegisterForPushListener
import timber.log.Timber

/**
 * Acts as the IxleraManager and also as the push-registration listener handed to the SDK builder
 * in init.
 */
class IxleraManagerImpl(
    private val application: Application,
    private val registerIxleraPushToken: RegisterIxleraPushToken,
    private val sessionStateHolder: SessionStateHolder,
    private val ixleraAuthManager: IxleraAuthManager,
    private val ixleraConfigurationProvider: IxleraConfigurationCreator,
    private val userStateHolder: UserStateHolder,
) : IxleraManager, OnRegisterForPushListener {
    override fun init() {
        // The steps run in order: the tracking setting, then the SDK build, then the session
        // listener, so the listener is registered only after the SDK has been built.
        disableAutoTracking()
        ixleraConfigurationProvider.createBuilder(
            application = application,
        ).pushRegistrationRequired(
            this,
        ).build()
        registerSessionListener()
    }

    override fun setPushPermission(isGranted: Boolean) {
        // Each call reruns push token registration before the agreement is sent, so toggling
        // permission three times starts three registrations.
        onRegisterForPushRequired()
        val agreements = Agreements().apply {
            setPush(isGranted)
        }
        val updateAccount = UpdateAccountInformation().setAgreements(
            agreements,
        )
        // Only the push agreement is set on this update; no other account field is filled in here.
        Client.updateAccount(updateAccount)
    }

    override fun bindUser(
        token: OauthAccessToken,
        userId: UserId?,
    ) {
        // A null userId is passed through as is; IxleraAuthManager decides how to handle it.
        ixleraAuthManager.authenticate(accessToken = token, userId = userId)
    }

    override fun onRegisterForPushRequired() {
        // Called both by the SDK through the listener and by setPushPermission; the observer only
        // logs, so a failure never reaches the caller.
        registerIxleraPushToken()
            .subscribe(createPushTokenObserver())
    }

    // Binds the user to Ixlera once a valid session appears, unless the client is already signed in.
    private fun registerSessionListener() {
        // Signed-in state is checked once, at init; if the client is already signed in, no
        // listener is registered and later sessions are not bound here.
        if (!Client.isSignedIn()) {
            sessionStateHolder.whenValid { session: SessionValid ->
                session.oauthToken?.let { token ->
                    bindUser(
                        token = token,
                        userId = userStateHolder.userId,
                    )
                }
            }
        }
    }

    private fun disableAutoTracking() {
        Ixlera.settings.tracker.autoTracking.enabled = false
    }

    private fun createPushTokenObserver(): RxSingleObserver<InstanceIdToken> =
        RxSingleObserver.create { token: InstanceIdToken ->
            Timber.d("Ixlera: Registered push token: %s", token.value)
        }.setOnError {
            // Errors are logged at info level with only their message, and the stack trace is not
            // logged.
            Timber.i("Ixlera: Register push token failed: %s", it.message)
        }
}
