package com.velvaren.syvazo.domain

/** A push token that a messaging service registered for this app instance. */
data class InstanceIdToken(val value: String)
