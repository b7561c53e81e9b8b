/*
 * Pairs a visibility flag with a phone number and provides a DEFAULT instance whose visible flag
 * is true.
 */
package com.velvaren.syvazo.remoteconfig.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WhatsAppConfig(val visible: Boolean, val phoneNumber: String) {
    companion object {
        val DEFAULT = WhatsAppConfig(visible = true, phoneNumber = "48123456789")
    }
}
