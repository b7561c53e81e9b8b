/*
 * Parcelable copy of a client's first and last name, converting to and from the domain ClientName.
 */
package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.ClientName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLClientName(
    val firstName: String,
    val lastName: String
) : Parcelable {
    constructor(clientName: ClientName) : this(
        firstName = clientName.firstName,
        lastName = clientName.lastName
    )

    /**
     * Positional arguments rely on ClientName taking first name before last name; swapping them
     * would swap the names silently.
     */
    fun toClientName(): ClientName = ClientName(firstName, lastName)
}
