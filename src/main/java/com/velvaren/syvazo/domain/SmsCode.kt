package com.velvaren.syvazo.domain

/** The verification code that the user got by SMS, as its digits. */
data class SmsCode(val value: String)
