/*
 * Parcelable copy of an account removal reason, so its id and description can be put into Android
 * bundles and intents.
 */
package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalReason
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLAccountRemovalReason(
    val id: String,
    val description: String,
) : Parcelable {
    /**
     * Copies both fields from the domain reason; this type offers no conversion back.
     */
    constructor(reason: AccountRemovalReason) : this(
        id = reason.id,
        description = reason.description
    )
}
