/*
 * Builds the account toolbar state. The default toolbar sets only settings-icon visibility. The
 * full toolbar, built from a message summary, also adds a messages icon and a barcode state from
 * the barcode factory. Each call asks again whether settings should show.
 */
package com.velvaren.syvazo.feature.account.viewmodel.factory

import com.velvaren.syvazo.domain.mcc.message.MessageId
import com.velvaren.syvazo.domain.mcc.message.MessageSummary
import com.velvaren.syvazo.feature.account.state.AccountToolbarState
import com.velvaren.syvazo.feature.account.state.MessagesMenuToolbarIcon
import com.velvaren.syvazo.feature.account.usecase.ShouldShowAppSettings
import com.velvaren.syvazo.userstate.UserStateHolder
import org.koin.core.annotation.Factory

@Factory
class AccountToolbarFactory(
    private val userStateHolder: UserStateHolder,
    private val shouldShowAppSettings: ShouldShowAppSettings,
    private val barcodeFactory: AccountBarcodeFactory,
) {

    fun defaultToolbar(): AccountToolbarState =
        AccountToolbarState(
            isSettingsIconVisible = shouldShowAppSettings.shouldShow(),
        )

    fun buildToolbar(messageSummary: MessageSummary): AccountToolbarState =
        AccountToolbarState(
            isSettingsIconVisible = shouldShowAppSettings.shouldShow(),
            messagesIconState = messageSummary.buildMessagesIcon(),
            barcodeState = barcodeFactory.createFromHolder(),
        )

    private fun MessageSummary.buildMessagesIcon(): MessagesMenuToolbarIcon {
        val totalCount = messageIds.size
        // Subtracts the size of the id set from the user state holder from the message count, with
        // no matching of ids. For example, 5 messages and 2 stored ids give 3 unread, while 5 and
        // 7 clamp to 0 and give the empty icon.
        val unreadCount = totalCount.unreadCount(userStateHolder.getSavedItemIds())
        return if (unreadCount > 0) {
            MessagesMenuToolbarIcon.createVisible(unreadMessageCount = unreadCount, totalMessageCount = totalCount)
        } else {
            MessagesMenuToolbarIcon.empty
        }
    }

    private fun Int.unreadCount(readIds: Set<MessageId>): Int =
        (this - readIds.size).coerceAtLeast(0)
}
