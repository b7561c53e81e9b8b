package com.velvaren.syvazo.domain

import java.io.Serializable

/** A person's first and last name as an address or invoice names them. */
data class ClientName(
    val firstName: String,
    val lastName: String,
) : Serializable {
    /** The name as shown: first name, then last name. */
    val value: String get() = "$firstName $lastName".trim()

    companion object {
        /** The name typed in a form; a company's address form has none, which reads as empty. */
        fun of(firstName: String?, lastName: String?) = ClientName(firstName.orEmpty(), lastName.orEmpty())
    }
}
