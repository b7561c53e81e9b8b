/*
 * Gives out, clears and checksum-checks a purchase idempotency key.
 */
package com.velvaren.syvazo.purchase.common.idempotency

import java.util.UUID

interface PurchaseIdempotencySupplier {
    fun getOrCreateKey(): UUID

    fun clearKey()

    fun verifyChecksum(checksum: String)
}
