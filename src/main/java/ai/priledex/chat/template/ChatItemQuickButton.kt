/*
 * Pairs a quick button's id with its caption; equality compares both.
 */
package ai.priledex.chat.template

internal data class ChatItemQuickButton(
    val id: String,
    val caption: String,
)
