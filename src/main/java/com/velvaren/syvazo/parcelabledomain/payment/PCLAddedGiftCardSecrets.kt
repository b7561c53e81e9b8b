/*
 * Parcels a list of gift card secrets by mapping each element through PCLGiftCardSecret in both
 * directions, which keeps the order, any duplicates, and an empty list.
 */
package com.velvaren.syvazo.parcelabledomain.payment

import android.os.Parcelable
import com.velvaren.syvazo.domain.payment.giftcard.AddedGiftCardSecrets
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLAddedGiftCardSecrets(
    val secrets: List<PCLGiftCardSecret>
) : Parcelable {

    constructor(added: AddedGiftCardSecrets) : this(
        secrets = added.secrets.map { secret -> PCLGiftCardSecret(secret) }
    )

    fun toDomain() = AddedGiftCardSecrets(secrets.map { secret -> secret.toDomain() })
}
