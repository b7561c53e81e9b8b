/*
 * Wraps a domain message for the list screen, with its display labels computed once per instance
 * and a mutable viewed flag.
 */
package com.velvaren.syvazo.messages.list.view.viewentity

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.mcc.message.Message

@Immutable
data class MessagesListItem(
    val message: Message,
    var isViewed: Boolean
) {
    /**
     * Body properties are left out of equals, and copy recomputes them from the copied message.
     */
    val title: Label = message.title.toLabel()
    val preview: Label = message.text.toLabel()
    val date: Label = message.date.toLabel()
}
