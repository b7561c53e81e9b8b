package com.velvaren.syvazo.common.playservices.in_app_update

/**
 * Told when the user skips the offered app update.
 */
fun interface InAppUpdateSkipListener {
    fun onUpdateSkipped()
}
