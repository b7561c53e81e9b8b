/*
 * Loaded state of the protection program screen, holding the complaint document, the merchant
 * offers destination and the contact email.
 */
package com.velvaren.syvazo.marketplace.model

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Email
import com.velvaren.syvazo.domain.PDFUrl
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.marketplace.R

data class ProtectionProgramLoadedViewEntity(
    val complaintDocumentUrl: PDFUrl,
    val merchantsOfferDestinationUrl: Destination,
    val email: Email
) : ProtectionProgramViewEntity() {

    /**
     * Formats the email into the string resource once, at construction.
     */
    val emailLabel: Label = Label.fromResource(R.string.protection_program_email, email.value)
}
