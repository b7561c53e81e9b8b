package com.velvaren.syvazo.gpasses.model

import android.app.PendingIntent

/**
 * Starts the wallet's own screen (given as a pending intent) for its result, from the screen that
 * asked to save the card.
 */
fun interface WalletIntentLauncher {
    fun launch(intent: PendingIntent)
}
