/*
 * Fetches the current push token, wraps it as an InstanceIdToken and registers it with the Ixlera
 * client. The resulting Single succeeds with that same token only after registration is accepted.
 * Both the token fetch and the registration are subscribed on the IO scheduler, and a rejected
 * registration becomes an error on the Single.
 */
package com.velvaren.syvazo.messaging.ixlera.usecase

import com.velvaren.syvazo.domain.InstanceIdToken
import com.velvaren.syvazo.messaging.token.PushTokenSupplier
import com.ixlera.sdk.client.Client
import com.ixlera.sdk.error.ApiError
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers

class RegisterIxleraPushToken(private val token: PushTokenSupplier) {

    /**
     * Emits the same token it registered, and only after Ixlera accepts it.
     */
    operator fun invoke(): Single<InstanceIdToken> {
        return token.supplyToken()
            .map { InstanceIdToken(it) }
            .flatMap {
                registerPushToken(it)
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Bridges the callback-based execute into a Single: the first callback succeeds with the input
     * token, and the second turns the SDK error into onError.
     */
    private fun registerPushToken(token: InstanceIdToken) = Single.create<InstanceIdToken> { emitter ->
            Client.registerForPush(token.value, true)
                .execute(
                    { emitter.onSuccess(token) },
                    { error ->
                        emitRegistrationError(emitter, error)
                    }
                )
        }.subscribeOn(Schedulers.io())

    // Falls back to a generic error when the SDK provides no throwable.
    private fun emitRegistrationError(emitter: SingleEmitter<InstanceIdToken>, error: Any?) {
        val apiError = error as? ApiError
        emitter.onError(apiError?.throwable ?: registrationError)
    }

    companion object {
        private val registrationError = Throwable("Ixlera: Push token registration failed.")
    }
}
