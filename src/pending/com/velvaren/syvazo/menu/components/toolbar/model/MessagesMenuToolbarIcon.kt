/*
 * Describes the messages toolbar icon: its visibility and its unread and total message counts.
 * Instances from create are always visible, while getEmpty returns one shared hidden instance with
 * both counts at zero.
 */
package com.velvaren.syvazo.menu.components.toolbar.model

data class MessagesMenuToolbarIcon(
    val iconVisible: Boolean,
    val unreadMessageCount: Int,
    val totalMessageCount: Int
) : MenuToolbarIcon() {

    companion object {
        fun getEmpty(): MessagesMenuToolbarIcon = EMPTY
        fun create(unreadMessageCount: Int, totalMessageCount: Int): MessagesMenuToolbarIcon =
            MessagesMenuToolbarIcon(
                iconVisible = true,
                unreadMessageCount = unreadMessageCount,
                totalMessageCount = totalMessageCount
            )

        /**
         * Every getEmpty call returns this single instance. As a data class, it equals any hidden
         * icon whose counts are both zero.
         */
        private val EMPTY = MessagesMenuToolbarIcon(
            iconVisible = false,
            unreadMessageCount = 0,
            totalMessageCount = 0
        )
    }
}
