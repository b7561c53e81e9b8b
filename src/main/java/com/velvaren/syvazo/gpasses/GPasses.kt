package com.velvaren.syvazo.gpasses

import android.app.Activity
import android.app.PendingIntent
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import org.json.JSONArray
import org.json.JSONObject

/**
 * The phone wallet's passes: builds the loyalty card pass and hands it to the wallet. The wallet's
 * API comes with Google Play services, which this build does not hold, so no wallet is available
 * here and every save ends in its error callback.
 */
class GPasses(private val applicationContextWrapper: ApplicationContextWrapper) {

    val isWalletAvailable: Boolean get() = false

    fun loyaltyCardPass(cardNumber: String, barcodeText: String): String =
        JSONObject().put(
            "loyaltyObjects",
            JSONArray().put(
                JSONObject()
                    .put("id", "${applicationContextWrapper.applicationContext().packageName}.$cardNumber")
                    .put("accountId", cardNumber)
                    .put("barcode", JSONObject().put("type", "EAN_13").put("value", cardNumber).put("alternateText", barcodeText))
            )
        ).toString()

    fun savePass(
        passJson: String,
        activity: Activity,
        onResult: (PendingIntent) -> Unit,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        if (!isWalletAvailable) onError()
    }
}
