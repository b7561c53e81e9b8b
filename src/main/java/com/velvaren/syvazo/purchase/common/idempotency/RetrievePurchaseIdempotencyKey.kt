/*
 * Reads the saved purchase idempotency key and turns the stored string back into a UUID.
 */
package com.velvaren.syvazo.purchase.common.idempotency

import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao

import java.util.UUID

class RetrievePurchaseIdempotencyKey(private val persistence: PlatformPersistentStateDao) {
    /**
     * A stored string that does not parse as a UUID yields null, as if no key were saved.
     */
    fun readKey(): UUID? = persistence.getString(PurchaseIdempotencyDefaults.IDEMPOTENCY_DB_KEY)
        ?.let { purchaseId -> runCatching { UUID.fromString(purchaseId) }.getOrNull() }
}
