/*
 * Supplies the Firebase Messaging token as a Single, forwarding success, failure and cancellation
 * of the underlying task to the emitter.
 */
package com.velvaren.syvazo.messaging.token

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.concurrent.CancellationException

class FirebaseTokenSupplier : PushTokenSupplier {

    override fun supplyToken(): Single<String> {
        return Single.create { emitter ->
            if (!emitter.isDisposed) {
                emitFirebaseTokenUsing(emitter)
            }
        }
    }

    private fun emitFirebaseTokenUsing(emitter: SingleEmitter<String>) {
        // tryOnError drops an error that arrives after disposal instead of passing it to the
        // global RxJava error handler; cancellation surfaces as a CancellationException.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener(emitter::onSuccess)
            .addOnFailureListener { e -> emitter.tryOnError(e) }
            .addOnCanceledListener { emitter.tryOnError(CancellationException("Token request cancelled")) }
    }
}
