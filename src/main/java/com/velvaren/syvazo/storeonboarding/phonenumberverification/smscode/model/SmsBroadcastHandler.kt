/*
 * Handles SMS Retriever broadcasts. An intent with the retriever action, extras and a success
 * status has its message text passed to process; anything else is dropped without a callback.
 */
package com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.model

import android.content.Intent
import android.os.Bundle

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastHandler(
    val process: (String) -> Unit
) : SmsBroadcastConsumer {

    override fun handleIntent(intent: Intent) {
        // A null at any step ends the chain without calling process: a different action, no
        // extras, a non-success status, or a missing or non-String message.
        intent.takeIf { matchesAction(it) }
            ?.extras
            ?.let { bundle ->
                extractStatus(bundle)
                    .takeIf { isSuccess(it) }
                    ?.let { extractSmsMessage(bundle) }
                    ?.let(process::invoke)
            }
    }

    /**
     * A hard cast, so a missing or non-Status entry throws here, unlike the safe cast in
     * extractSmsMessage.
     */
    fun extractStatus(extras: Bundle): Status =
        extras[SmsRetriever.EXTRA_STATUS] as Status

    fun isSuccess(status: Status): Boolean = status.statusCode == CommonStatusCodes.SUCCESS

    fun extractSmsMessage(extras: Bundle) =
        extras[SmsRetriever.EXTRA_SMS_MESSAGE] as? String

    override fun getAction(): String = SmsRetriever.SMS_RETRIEVED_ACTION

    override fun getPermission(): String = SmsRetriever.SEND_PERMISSION

}
