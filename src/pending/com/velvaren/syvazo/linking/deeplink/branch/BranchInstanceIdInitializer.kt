package com.velvaren.syvazo.linking.deeplink.branch

import com.velvaren.syvazo.messaging.token.PushTokenSupplier
import io.reactivex.Completable

class BranchInstanceIdInitializer(
    private val metadata: BranchMetadataSetter,
    private val supplier: PushTokenSupplier
) {

    /**
     * Only the first token is stored; if the token stream completes empty, the Completable fails
     * with NoSuchElementException.
     */
    fun exchangeMetadata(): Completable = supplier.token()
        .firstOrError()
        .flatMapCompletable(::storeInstanceId)

    private fun storeInstanceId(instanceId: String) = Completable.fromRunnable {
        metadata.setFirebaseInstanceId(instanceId)
    }
}
