package com.velvaren.syvazo.androidplatformnetwork

import android.util.Base64
import com.velvaren.syvazo.platformnetwork.NetworkPlatformBase64Encoder

/**
 * [NetworkPlatformBase64Encoder] on android.util.Base64: UTF-8 bytes, one line, no trailing newline.
 */
class AndroidNetworkPlatformBase64Encoder : NetworkPlatformBase64Encoder {
    override fun encode(value: String): String = Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP)
}
