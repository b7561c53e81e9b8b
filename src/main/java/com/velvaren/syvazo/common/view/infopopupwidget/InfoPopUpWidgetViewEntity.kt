package com.velvaren.syvazo.common.view.infopopupwidget

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.infopopup.InfoPopUpWidget

/**
 * What the info pop-up widget over a screen shows: its markup title, image and the colours of its
 * background and text.
 */
data class InfoPopUpWidgetViewEntity(
    val title: Label,
    val imageUrl: ImageUrl,
    val backgroundColor: ColorEntity,
    val textColor: ColorEntity,
) {
    companion object {
        fun from(widget: InfoPopUpWidget): InfoPopUpWidgetViewEntity =
            InfoPopUpWidgetViewEntity(
                title = widget.title.toLabel(),
                imageUrl = widget.imageUrl,
                backgroundColor = widget.backgroundColor,
                textColor = widget.textColor,
            )
    }
}
