package com.velvaren.syvazo.domain

import java.io.Serializable

/** An e-mail address. */
data class Email(val value: String) : Serializable
