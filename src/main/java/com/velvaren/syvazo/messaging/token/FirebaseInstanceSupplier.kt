/*
 * Supplies the Firebase Installations ID as a Single, starting the lookup only on subscription and
 * only if the emitter is not already disposed, then emitting the ID once the task succeeds.
 */
package com.velvaren.syvazo.messaging.token

import com.google.firebase.installations.FirebaseInstallations
import io.reactivex.Single
import io.reactivex.SingleEmitter

class FirebaseInstanceSupplier : AppInstanceIdSupplier {

    override fun supplyToken(): Single<String> {
        return Single.create { emitter ->
            if (!emitter.isDisposed) {
                emitInstanceIdUsing(emitter)
            }
        }
    }

    private fun emitInstanceIdUsing(emitter: SingleEmitter<String>) {
        FirebaseInstallations.getInstance().id.addOnSuccessListener(emitter::onSuccess)
    }
}
