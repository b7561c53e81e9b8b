/*
 * Bundles one message's title, date and text labels with an optional image and an optional button
 * action.
 */
package com.velvaren.syvazo.messages.details.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl

data class MessageDetailsViewEntity(
    val title: Label,
    val date: Label,
    val text: Label,
    val imageUrl: ImageUrl?,
    val onButtonClickAction: (() -> Unit)?,
)
