/*
 * Room row for one partner, linked to its optional consent through consentId.
 */
package com.velvaren.syvazo.storage.gdpr.schemas

import androidx.room.Entity

import com.velvaren.syvazo.domain.gdpr.partner.GdprPartner

@Entity
data class DBGdprPartner(
    val id: Int = 0,
    val code: Int,
    val name: String,
    val privacyPolicyLink: String,
    val consentId: Int
) {

    /**
     * id is left at its default of 0. consentId is supplied by the caller; writeSettings passes
     * the owning consent's code.
     */
    constructor(
        partner: GdprPartner,
        consentId: Int
    ) : this(
        code = partner.code,
        name = partner.name,
        privacyPolicyLink = partner.privacyPolicyLink.value,
        consentId = consentId
    )

    companion object

}
