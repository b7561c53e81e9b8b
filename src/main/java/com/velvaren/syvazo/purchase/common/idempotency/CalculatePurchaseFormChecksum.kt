package com.velvaren.syvazo.purchase.common.idempotency

import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings
import com.velvaren.syvazo.persistance.model.mappers.purchase.purchaseFormSettingsToProto
import java.security.MessageDigest

/**
 * A fingerprint of what a checkout form orders and pays for: the same form gives the same
 * checksum, also after a restart, so a retried payment keeps its idempotency key.
 */
class CalculatePurchaseFormChecksum {
    operator fun invoke(settings: PurchaseFormSettings): String =
        MessageDigest.getInstance("SHA-256")
            .digest(settings.purchaseFormSettingsToProto().toByteArray())
            .joinToString("") { "%02x".format(it) }
}
