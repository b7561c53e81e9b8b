package com.velvaren.syvazo.domain.mcc.message

/** A message centre message's id. */
data class MessageId(val value: Long)
