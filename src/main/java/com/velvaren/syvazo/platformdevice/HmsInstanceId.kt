package com.velvaren.syvazo.platformdevice

/**
 * The push service's instance id of this installation.
 */
data class HmsInstanceId(val value: String)
