/*
 * Converts the API's info pop-up model into the domain one, with one function per part. Formatted
 * text (the widget title and the regulation) becomes markup, colors become color entities, and
 * URLs become image URLs or parsed destinations. The type enum is mapped by an exhaustive when.
 */
package com.velvaren.syvazo.network.model.mappers.infopopup

import com.velvaren.syvazo.domain.APIInfoPopUp
import com.velvaren.syvazo.domain.APIInfoPopUpButton
import com.velvaren.syvazo.domain.APIInfoPopUpCoupon
import com.velvaren.syvazo.domain.APIInfoPopUpNestedContent
import com.velvaren.syvazo.domain.APIInfoPopUpType
import com.velvaren.syvazo.domain.APIInfoPopUpWidget
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.infopopup.InfoPopUp
import com.velvaren.syvazo.domain.infopopup.InfoPopUpButton
import com.velvaren.syvazo.domain.infopopup.InfoPopUpCoupon
import com.velvaren.syvazo.domain.infopopup.InfoPopUpId
import com.velvaren.syvazo.domain.infopopup.InfoPopUpNestedContent
import com.velvaren.syvazo.domain.infopopup.InfoPopUpType
import com.velvaren.syvazo.domain.infopopup.InfoPopUpWidget
import com.velvaren.syvazo.network.model.toColorEntity
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.toVelvarenButtonType

/**
 * The info pop-up as the app shows it; its buttons carry the pop-up's id, and each optional part
 * (buttons, widget, coupon, regulation, nested content) stays null when not sent.
 */
fun APIInfoPopUp.toInfoPopUp(): InfoPopUp {
    // Wrapped once, so the pop-up and every button share the same id value.
    val popUpId = InfoPopUpId(id)
    // hidingTimeInSeconds and expiredDate are copied without conversion.
    return InfoPopUp(
        id = popUpId,
        type = type.toInfoPopUpType(),
        title = title,
        subtitle = subtitle,
        imageUrl = ImageUrl(imageUrl),
        hidingTimeInSeconds = hidingTimeInSeconds,
        expiredDate = expiredDate,
        buttons = buttons?.map { it.toInfoPopUpButton(popUpId) },
        widget = widget?.toInfoPopUpWidget(),
        coupon = coupon?.toInfoPopUpCoupon(),
        regulation = regulation?.toMarkupString(),
        nestedContent = nestedContent?.toInfoPopUpNestedContent(),
    )
}

/**
 * Exhaustive when with no else, so a new API type fails to compile until it is mapped here.
 */
fun APIInfoPopUpType.toInfoPopUpType(): InfoPopUpType = when (this) {
    APIInfoPopUpType.LIGHT -> InfoPopUpType.LIGHT
    APIInfoPopUpType.DARK -> InfoPopUpType.DARK
}

/**
 * The button's id is the owning pop-up's id, not one of its own. The button type goes through the
 * shared button type mapper.
 */
fun APIInfoPopUpButton.toInfoPopUpButton(popUpId: InfoPopUpId): InfoPopUpButton = InfoPopUpButton(
    id = popUpId,
    title = title,
    type = type.toVelvarenButtonType(),
    destination = Destination.parse(url = destinationUrl),
)

/**
 * Only the title becomes markup. Both colors go through the same color mapper.
 */
fun APIInfoPopUpWidget.toInfoPopUpWidget(): InfoPopUpWidget = InfoPopUpWidget(
    title = title.toMarkupString(),
    imageUrl = ImageUrl(imageUrl),
    backgroundColor = widgetBackgroundColor.toColorEntity(),
    textColor = widgetTextColor.toColorEntity(),
)

/**
 * Value and description are copied unchanged.
 */
fun APIInfoPopUpCoupon.toInfoPopUpCoupon(): InfoPopUpCoupon = InfoPopUpCoupon(value = value, description = description)

fun APIInfoPopUpNestedContent.toInfoPopUpNestedContent(): InfoPopUpNestedContent = InfoPopUpNestedContent(value)
