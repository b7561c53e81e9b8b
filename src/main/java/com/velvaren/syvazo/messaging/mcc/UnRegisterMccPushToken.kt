package com.velvaren.syvazo.messaging.mcc

import com.velvaren.syvazo.domain.InstanceIdToken
import com.velvaren.syvazo.domain.mcc.MCCToken
import com.velvaren.syvazo.messaging.token.PushTokenSupplier
import com.velvaren.syvazo.network.Network
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Use case wrapper for unregister push token action.
 * Gets instance ID from provider and then calls backend to unlink the token; errors are ignored.
 */
class UnRegisterMccPushToken @Inject constructor(
    private val network: Network,
    private val pushTokenSupplier: PushTokenSupplier
) {

    /**
     * Errors from fetching the token or from unlinking are swallowed, so this always completes.
     */
    operator fun invoke(): Completable = pushTokenSupplier.supplyToken()
        .map { InstanceIdToken(it) }
        .flatMapCompletable { unregister(it) }
        .onErrorComplete()

    private fun unregister(instanceIdToken: InstanceIdToken): Completable =
        network.unlinkMccToken(MCCToken(instanceIdToken.value))

    companion object {
    }
}
