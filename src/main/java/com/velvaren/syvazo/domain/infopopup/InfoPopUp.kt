/*
 * Describes one pop-up's content as an immutable value, where null marks an absent optional part
 * such as buttons, widget, coupon, regulation or nested content.
 */
package com.velvaren.syvazo.domain.infopopup

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import org.threeten.bp.LocalDateTime

data class InfoPopUp(
    val id: InfoPopUpId,
    val type: InfoPopUpType,
    val title: String,
    val subtitle: String,
    val imageUrl: ImageUrl,
    val hidingTimeInSeconds: Int,
    val expiredDate: LocalDateTime?,
    val buttons: List<InfoPopUpButton>?,
    val widget: InfoPopUpWidget?,
    val coupon: InfoPopUpCoupon?,
    val regulation: MarkupString?,
    val nestedContent: InfoPopUpNestedContent?
)
