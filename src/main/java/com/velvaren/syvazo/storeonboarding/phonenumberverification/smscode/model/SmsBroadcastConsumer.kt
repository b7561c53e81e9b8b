/*
 * Contract for a receiver of SMS broadcasts: getAction and getPermission say what to listen for,
 * and handleIntent processes a matching intent.
 */
package com.velvaren.syvazo.storeonboarding.phonenumberverification.smscode.model

import android.content.Intent

interface SmsBroadcastConsumer {

    fun matchesAction(intent: Intent): Boolean = intent.action == getAction()

    fun handleIntent(intent: Intent)

    fun getAction(): String

    fun getPermission(): String
}
