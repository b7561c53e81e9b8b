package com.velvaren.syvazo.linking.deeplink.branch

import com.velvaren.syvazo.messaging.token.PushTokenSupplier
import io.reactivex.Completable

class BranchInstanceIdInitializer(
    private val metadata: BranchMetadataSetter,
    private val supplier: PushTokenSupplier
) {

    /**
     * Stores the supplied token; if the supplier fails, the Completable fails with its error.
     */
    fun exchangeMetadata(): Completable = supplier.supplyToken()
        .flatMapCompletable(::storeInstanceId)

    private fun storeInstanceId(instanceId: String) = Completable.fromRunnable {
        metadata.setFirebaseInstanceId(instanceId)
    }
}
