package com.velvaren.syvazo.authentication.login.model.usecase

import com.velvaren.syvazo.authentication.login.viewmodel.LoginState
import com.velvaren.syvazo.messaging.mcc.RegisterMccPushToken
import com.velvaren.syvazo.network.model.Resource
import io.reactivex.Observable
import timber.log.Timber

/**
 * Last step of a sign-in: once the login process completes, registers the device's push token for
 * the signed-in user. The sign-in result passes on unchanged; a failed registration is only logged.
 */
class RegisterMccPushTokenForLogin(private val register: RegisterMccPushToken) {

    fun execute(resource: Resource<LoginState>): Observable<Resource<LoginState>> {
        val completed = resource.data?.loginProcessComplete == true
        if (!completed) return Observable.just(resource)
        return register.registerIfEnabled()
            .ignoreElement()
            .doOnError { Timber.w(it, "MCC: push token not registered after login.") }
            .onErrorComplete()
            .andThen(Observable.just(resource))
    }
}
