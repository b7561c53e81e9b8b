/*
 * Builds an optional display label for a delivery address from its client and company names,
 * recomputing it on every read of label. Equality and hashing compare the raw names rather than
 * the label, so two titles showing the same text still differ when their inputs do, for example a
 * blank client name versus a null one with the same company.
 */
package com.velvaren.syvazo.common

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ClientName
import com.velvaren.syvazo.domain.address.delivery.UserDeliveryAddress

class DisplayableDeliveryTitle(
    private val companyName: String?,
    private val clientName: ClientName?
) {
    constructor(address: UserDeliveryAddress) : this(
        companyName = address.address.companyName,
        clientName = address.address.clientName
    )

    private val clientNameValue
        get() = clientName?.value

    // Falls back to the company name when the client name is missing or blank
    private val titleLabel: Label?
        get() = (clientNameValue.takeIf { it?.isNotBlank() == true } ?: companyName)?.toLabel()

    val label
        get() = titleLabel

    override fun equals(other: Any?) = other is DisplayableDeliveryTitle &&
            companyName == other.companyName &&
            clientName == other.clientName

    override fun hashCode(): Int {
        var result = companyName?.hashCode() ?: 0
        result = 31 * result + (clientName?.hashCode() ?: 0)
        return result
    }
}
