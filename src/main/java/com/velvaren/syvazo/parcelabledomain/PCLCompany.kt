/*
 * Parcelable copy of a company's tax id and name, converting to and from the domain Company.
 */
package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.Company
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCompany(
    val taxId: String,
    val companyName: String
) : Parcelable {
    constructor(company: Company) : this(
        taxId = company.taxId,
        companyName = company.companyName
    )

    /**
     * Positional order must match Company: tax id first, then company name.
     */
    fun toCompany() = Company(
        taxId,
        companyName
    )
}
