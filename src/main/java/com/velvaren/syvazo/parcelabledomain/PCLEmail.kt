/*
 * Parcelable wrapper for an email string, converting to and from the domain Email.
 */
package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.Email
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLEmail(
    val value: String
) : Parcelable {
    constructor(email: Email) : this(
        value = email.value
    )

    /**
     * Adds no checks of its own; the parcelled string is handed straight to Email.
     */
    fun toEmail(): Email {
        return Email(value)
    }
}
