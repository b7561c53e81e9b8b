/*
 * Refreshes the locally held user session config for a signed-in user by requesting it through
 * Network and handing the result to UserStateChanger. The subscription is neither kept nor
 * disposed here, so nothing in this class cancels it.
 */
package com.velvaren.syvazo.browser.usecase

import com.velvaren.syvazo.common.reactive.RxDisposableObserver
import com.velvaren.syvazo.domain.user.UserSessionConfig
import com.velvaren.syvazo.network.Network
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.network.model.Resource
import com.velvaren.syvazo.userstate.UserStateChanger
import com.velvaren.syvazo.userstate.UserStateHolder
import io.reactivex.Observable
import org.koin.core.annotation.Factory

@Factory
class SaveUserSessionConfig(
    private val network: Network,
    private val userStateChanger: UserStateChanger,
    private val userStateHolder: UserStateHolder
) {

    fun refreshConfigIfSignedIn() {
        // When signed out, no request is made and the stored config is left unchanged.
        if (userStateHolder.isSignedIn()) getConfigForSignedIn()
    }

    private fun getConfigForSignedIn() {
        observeConfigRequest().subscribe(RxDisposableObserver.create(::updateLocalConfig))
    }

    private fun observeConfigRequest(): Observable<Resource<UserSessionConfig>> =
        network.fetchWishlistCount().toResourceObservable()

    private fun updateLocalConfig(resource: Resource<UserSessionConfig>) {
        // The resource is passed to its own ifData with setSessionConfig, rather than storing the
        // resource itself.
        resource.ifData(userStateChanger::setSessionConfig)
    }
}
