/*
 * Reads the saved purchase idempotency checksum, or null when none is stored.
 */
package com.velvaren.syvazo.purchase.common.idempotency

import com.velvaren.syvazo.platformstorage.PlatformPersistentStateDao

class RetrievePurchaseIdempotencyChecksum(private val persistence: PlatformPersistentStateDao) {
    fun readChecksum(): String? =
        persistence.getString(PurchaseIdempotencyDefaults.CHECKSUM_DB_KEY)
}
