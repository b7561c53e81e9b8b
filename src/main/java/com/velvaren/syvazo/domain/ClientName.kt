package com.velvaren.syvazo.domain

import java.io.Serializable

/** A person's first and last name as an address or invoice names them. */
data class ClientName(
    val firstName: String,
    val lastName: String,
) : Serializable
