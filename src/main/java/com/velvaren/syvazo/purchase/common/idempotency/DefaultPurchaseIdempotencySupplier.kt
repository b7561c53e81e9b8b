/*
 * Supplies a UUID idempotency key for purchases and keeps it in persistent storage until it is
 * cleared. A stored checksum is compared with the caller's checksum; a different one drops the
 * key, so the next getOrCreateKey call makes a new key.
 */
package com.velvaren.syvazo.purchase.common.idempotency

import java.util.UUID

class DefaultPurchaseIdempotencySupplier(
    private val generator: () -> UUID = { UUID.randomUUID() },
    private val retrieveIdempotencyKey: RetrievePurchaseIdempotencyKey,
    private val retrieveChecksum: RetrievePurchaseIdempotencyChecksum,
    private val saveChecksum: SavePurchaseIdempotencyChecksum,
    private val saveIdempotencyKey: SavePurchaseIdempotencyKey
) : PurchaseIdempotencySupplier {

    // The `.also` applies only to the generated UUID, so a new key is saved, but a key read from
    // storage is returned without a rewrite.
    override fun getOrCreateKey(): UUID =
        retrieveIdempotencyKey.readKey() ?: generator.invoke()
            .also(saveIdempotencyKey::writeKey)

    override fun clearKey() {
        saveIdempotencyKey.writeKey(purchaseId = null)
    }

    // Also runs when no checksum is stored yet, because null never equals the given string; an
    // equal checksum leaves the key untouched.
    override fun verifyChecksum(checksum: String) {
        if (retrieveChecksum.readChecksum() != checksum) {
            clearKey()
            saveChecksum.writeChecksum(checksum)
        }
    }
}
