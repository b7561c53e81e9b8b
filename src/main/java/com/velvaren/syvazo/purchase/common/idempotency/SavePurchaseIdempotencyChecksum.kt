/*
 * Writes the purchase idempotency checksum to persistent storage, or removes the entry when given
 * null.
 */
package com.velvaren.syvazo.purchase.common.idempotency

import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao

class SavePurchaseIdempotencyChecksum(private val persistence: PlatformPersistentStateDao) {
    fun writeChecksum(checksum: String?) {
        checksum?.let { persistence.putString(PurchaseIdempotencyDefaults.CHECKSUM_DB_KEY, it) }
            ?: persistence.remove(PurchaseIdempotencyDefaults.CHECKSUM_DB_KEY)
    }
}
