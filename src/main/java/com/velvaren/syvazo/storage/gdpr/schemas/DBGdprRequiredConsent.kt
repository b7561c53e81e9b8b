/*
 * Room row for one required consent, storing only its name and the plain text of its description.
 */
package com.velvaren.syvazo.storage.gdpr.schemas

import androidx.room.Entity

import com.velvaren.syvazo.domain.gdpr.consent.GdprRequiredConsent

@Entity
data class DBGdprRequiredConsent(
    val name: String,
    val description: String
) {

    constructor(consent: GdprRequiredConsent) : this(
        name = consent.name,
        description = consent.description.value
    )

    companion object

}
