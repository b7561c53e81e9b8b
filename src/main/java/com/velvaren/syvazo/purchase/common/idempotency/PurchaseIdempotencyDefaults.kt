/*
 * Storage names for the persisted purchase idempotency checksum and key.
 */
package com.velvaren.syvazo.purchase.common.idempotency

object PurchaseIdempotencyDefaults {
    internal const val CHECKSUM_DB_KEY = "purchase_idempotency_checksum"
    internal const val IDEMPOTENCY_DB_KEY = "purchase_idempotency_key"
}
