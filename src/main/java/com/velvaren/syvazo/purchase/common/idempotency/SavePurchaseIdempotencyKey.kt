/*
 * Saves the purchase idempotency key as its UUID string, or removes the stored entry when given
 * null, which clearKey uses.
 */
package com.velvaren.syvazo.purchase.common.idempotency

import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao

import java.util.UUID

class SavePurchaseIdempotencyKey(private val persistence: PlatformPersistentStateDao) {
    fun writeKey(purchaseId: UUID?) {
        purchaseId?.let { persistence.putString(PurchaseIdempotencyDefaults.IDEMPOTENCY_DB_KEY, it.toString()) }
            ?: persistence.remove(PurchaseIdempotencyDefaults.IDEMPOTENCY_DB_KEY)
    }
}
