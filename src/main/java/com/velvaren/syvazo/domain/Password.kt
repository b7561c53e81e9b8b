package com.velvaren.syvazo.domain

/** A password as the user typed it. */
data class Password(val value: String)
