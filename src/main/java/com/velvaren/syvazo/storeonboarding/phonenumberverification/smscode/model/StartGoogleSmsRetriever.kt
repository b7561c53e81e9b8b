/*
 * Starts Google Play services SMS retrieval for the given context, without waiting for the result
 * of the returned task.
 */
package com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.model

import android.content.Context

import com.google.android.gms.auth.api.phone.SmsRetriever

class StartGoogleSmsRetriever (
    val context: Context
): StartSmsRetriever {
    override fun invoke() {
        SmsRetriever.getClient(context).startSmsRetriever()
    }
}
