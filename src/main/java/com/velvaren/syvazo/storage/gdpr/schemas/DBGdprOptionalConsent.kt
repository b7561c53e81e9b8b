/*
 * Room row for one optional consent, keyed by its code, so two consents with the same code cannot
 * both be stored.
 */
package com.velvaren.syvazo.storage.gdpr.schemas

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.velvaren.syvazo.domain.gdpr.consent.GdprOptionalConsent

@Entity
data class DBGdprOptionalConsent(
    @PrimaryKey
    val code: Int,
    val name: String,
    val description: String,
    val isAccepted: Boolean
) {

    /**
     * Only the description's value is stored, not its wrapper type.
     */
    constructor(consent: GdprOptionalConsent) : this(
        code = consent.code,
        name = consent.name,
        description = consent.description.value,
        isAccepted = consent.isAccepted
    )

    companion object

}
