/*
 * Starts push token registration with two backends, MCC and Ixlera, and only logs what each one
 * returns. registerPushTokens subscribes to each use case's Single with a fresh observer. The
 * success handler logs the token at debug level, and the error handler logs the failure message at
 * info level. Nothing is returned or kept, so callers cannot wait for, cancel or react to either
 * outcome.
 */
package com.velvaren.syvazo.messaging.common.usecase

import com.velvaren.syvazo.common.reactive.RxSingleObserver
import com.velvaren.syvazo.domain.InstanceIdToken
import com.velvaren.syvazo.messaging.mcc.RegisterMccPushToken
import com.velvaren.syvazo.messaging.ixlera.usecase.RegisterIxleraPushToken
import javax.inject.Inject
import timber.log.Timber

class RegisterPushTokens @Inject constructor(
    private val registerMccPushToken: RegisterMccPushToken,
    private val registerIxleraPushToken: RegisterIxleraPushToken
) {
    fun registerPushTokens() {
        registerMccPushToken()
        registerIxleraPushToken()
    }

    private fun registerMccPushToken() {
        // registerIfEnabled emits NotificationDisabledException when notifications are off, so
        // that case ends in onMccRegisterFailed without any network call.
        registerMccPushToken.registerIfEnabled().subscribe(mccRegisterObserver())
    }

    private fun registerIxleraPushToken() {
        registerIxleraPushToken.invoke().subscribe(ixleraRegisterObserver())
    }

    private fun mccRegisterObserver() =
        RxSingleObserver.create<InstanceIdToken> { onMccTokenRegistered(it) }
            .setOnError { onMccRegisterFailed(it) }

    private fun ixleraRegisterObserver() =
        RxSingleObserver.create<InstanceIdToken> { onIxleraTokenRegistered(it) }
            .setOnError { onIxleraRegisterFailed(it) }

    companion object {
        private fun onMccTokenRegistered(token: InstanceIdToken) {
            Timber.d("MCC: Registered push token: %s", token.value)
        }

        private fun onMccRegisterFailed(throwable: Throwable) {
            Timber.i("MCC: Register push token failed: %s", throwable.message)
        }

        private fun onIxleraTokenRegistered(token: InstanceIdToken) {
            Timber.d("Ixlera: Registered push token: %s", token.value)
        }

        private fun onIxleraRegisterFailed(throwable: Throwable) {
            Timber.i("Ixlera: Register push token failed: %s", throwable.message)
        }
    }

}
