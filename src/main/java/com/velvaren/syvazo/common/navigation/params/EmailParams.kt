package com.velvaren.syvazo.common.navigation.params

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.Email

/**
 * An e-mail for the user's mail app to compose: its recipient, subject and body.
 */
data class EmailParams(
    val recipient: Email,
    val subject: Label? = null,
    val body: Label? = null,
) {
    constructor(recipientEmail: String, subject: String) : this(Email(recipientEmail), Label.of(subject))
}
