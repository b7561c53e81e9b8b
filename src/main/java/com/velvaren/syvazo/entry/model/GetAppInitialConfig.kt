/*
 * Fetches the application and session configuration at startup and applies them. invoke zips the
 * two observables, so each application result is paired with the session result at the same index.
 * Each pair goes to updateManagers, which passes non-null data to AppConfigManager and
 * UserStateChanger. Signed-out users get a default session config, emitted at once, in place of a
 * network call.
 */
package com.velvaren.syvazo.entry.model

import com.velvaren.syvazo.common.reactive.RxDisposableObserver
import com.velvaren.syvazo.domain.config.AppConfig
import com.velvaren.syvazo.domain.user.UserSessionConfig
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Observable

class GetAppInitialConfig(
    private val splashRepository: SplashRepository,
    private val userStateHolder: UserStateHolder,
    private val appConfigManager: AppConfigManager,
    private val userStateChanger: UserStateChanger,
) {
    operator fun invoke() {
        val application = fetchApplicationConfig()
        val session = fetchSessionConfig()
        Observable.zip(
            application,
            session,
        ) { app, sess -> CompleteConfiguration(application = app as Resource<*>, session = sess as Resource<*>) }.subscribe(
            RxDisposableObserver.create(
                ::updateManagers,
            ),
        )
    }

    private fun updateManagers(configuration: CompleteConfiguration) {
        with(configuration) {
            // Null data skips only this update, and the session config is still applied.
            val appConfig = application.data as AppConfig?
            if (appConfig != null) {
                appConfigManager.applyConfig(appConfig)
            }
            val sessionConfig = session.data as UserSessionConfig?
            if (sessionConfig != null) {
                userStateChanger.setSessionConfig(sessionConfig)
            }
        }
    }

    private fun fetchSessionConfig() =
        when (userStateHolder.isSignedIn()) {
            true -> splashRepository.getSessionConfig()
            false -> getDefaultSessionConfig()
        }

    private fun fetchApplicationConfig() = splashRepository.getApplicationConfig()

    private fun getDefaultSessionConfig() = Observable.just(
        Resource.success(UserSessionConfig.createDefault()),
    )

    class CompleteConfiguration(
        val application: Resource<*>,
        val session: Resource<*>
    )
}
