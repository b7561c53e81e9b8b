package com.velvaren.syvazo.domain.mcc

/** The push token that the message centre sends messages to. */
data class MCCToken(val value: String)
