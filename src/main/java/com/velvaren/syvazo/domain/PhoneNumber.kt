package com.velvaren.syvazo.domain

import java.io.Serializable

/** A phone number as the user typed it. */
data class PhoneNumber(val value: String) : Serializable
