/*
 * Declares events for MCC messages being shown or clicked, and for an MCC push being opened,
 * reported by id and name.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.mcc.message.Message

interface MCCAnalytics {
    fun onMccMessageShown(message: Message)
    fun onMccPushOpened(mccPushId: String, pushName: String)
    fun onMccMessageClicked(message: Message)
}
