/*
 * Flattens an InfoPopUpState into one storable row. The pop-up's nested values (id, image, coupon,
 * regulation, widget, colors, nested content) become plain, mostly nullable columns, while the
 * opened time and the widget-closed flag come from the state itself rather than from the pop-up.
 */
package com.velvaren.syvazo.storage.infopopup

import com.velvaren.syvazo.domain.datetime.LocalDateTime
import com.velvaren.syvazo.domain.infopopup.InfoPopUpState
import com.velvaren.syvazo.domain.infopopup.InfoPopUpType
import com.velvaren.syvazo.storage.common.DBColorState
import java.math.BigDecimal

/**
 * A row of the InfoPopUpState table: the pop-up as last received, when it was opened and whether
 * its widget was closed. Its buttons are rows of DBInfoPopUpButton.
 */
class DBInfoPopUpState(
    val id: String,
    val popUpType: InfoPopUpType,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val hidingTimeInSeconds: Int,
    val expiredDate: LocalDateTime?,
    val couponValue: String?,
    val couponDescription: String?,
    val regulation: String?,
    val openedTime: LocalDateTime?,
    val isWidgetClosed: Boolean,
    val widgetTitle: String?,
    val widgetImageUrl: String?,
    val backgroundColor: DBColorState?,
    val textColor: DBColorState?,
    val nestedContentValue: BigDecimal?,
) {
    /**
     * Each optional part of the pop-up yields null for all of its columns when absent: no widget
     * gives a null widget title, image URL and both colors, and no coupon gives a null value and
     * description. The expiry date is carried over through its string form into a LocalDateTime.
     */
    constructor(state: InfoPopUpState) : this(
        id = state.infoPopUp.id.value,
        popUpType = state.infoPopUp.type,
        title = state.infoPopUp.title,
        subtitle = state.infoPopUp.subtitle,
        imageUrl = state.infoPopUp.imageUrl.value,
        hidingTimeInSeconds = state.infoPopUp.hidingTimeInSeconds,
        expiredDate = state.infoPopUp.expiredDate?.let { LocalDateTime(it.toString()) },
        couponValue = state.infoPopUp.coupon?.value,
        couponDescription = state.infoPopUp.coupon?.description,
        regulation = state.infoPopUp.regulation?.value,
        openedTime = state.openedTime,
        isWidgetClosed = state.isWidgetClosed,
        widgetTitle = state.infoPopUp.widget?.title?.value,
        widgetImageUrl = state.infoPopUp.widget?.imageUrl?.value,
        backgroundColor = state.infoPopUp.widget?.backgroundColor?.let(::DBColorState),
        textColor = state.infoPopUp.widget?.textColor?.let(::DBColorState),
        nestedContentValue = state.infoPopUp.nestedContent?.value,
    )
}
