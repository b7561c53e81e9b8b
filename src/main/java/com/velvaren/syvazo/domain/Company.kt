package com.velvaren.syvazo.domain

import java.io.Serializable

/** The company on an invoice: its tax id and name. */
data class Company(
    val taxId: String,
    val companyName: String,
) : Serializable {
    companion object {
        /** The company of an invoice, or null when its name or tax id is missing. */
        fun of(companyName: String?, taxId: String?): Company? =
            if (companyName != null && taxId != null) Company(taxId, companyName) else null
    }
}
