/*
 * Converts a domain InfoPopUp into a Parcelable holder and back, delegating each nested piece to
 * its own PCL wrapper. The secondary constructor builds those wrappers from the domain object, and
 * toInfoPopUp unwraps each one through its matching to... method, so the plain fields and every
 * wrapped part are carried across in both directions. Nullable parts stay null both ways because
 * each is handled with a safe call.
 */
package com.velvaren.syvazo.parcelabledomain.infopopup

import android.os.Parcelable
import com.velvaren.syvazo.domain.infopopup.InfoPopUp
import com.velvaren.syvazo.domain.infopopup.InfoPopUpType
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDateTime

@Parcelize
class PCLInfoPopUp(
    val pclId: PCLInfoPopUpId,
    val type: InfoPopUpType,
    val title: String,
    val subtitle: String,
    val pclImageUrl: PCLImageUrl,
    val hidingTimeInSeconds: Int,
    val expiredDate: LocalDateTime?,
    val buttons: List<PCLInfoPopUpButton>?,
    val pclCoupon: PCLInfoPopUpCoupon?,
    val pclRegulation: PCLMarkupString?,
    val pclWidget: PCLInfoPopUpWidget?,
    val pclNestedContent: PCLInfoPopUpNestedContent?,
) : Parcelable {

    /**
     * The id is rebuilt from its raw string, and nested content is wrapped from it.value rather
     * than from the whole object; PCLInfoPopUpNestedContent rebuilds the domain object from that
     * value on the way back.
     */
    constructor(infoPopUp: InfoPopUp) : this(
        pclId = PCLInfoPopUpId(infoPopUp.id.value),
        type = infoPopUp.type,
        title = infoPopUp.title,
        subtitle = infoPopUp.subtitle,
        pclImageUrl = PCLImageUrl(infoPopUp.imageUrl),
        hidingTimeInSeconds = infoPopUp.hidingTimeInSeconds,
        expiredDate = infoPopUp.expiredDate,
        buttons = infoPopUp.buttons?.map { PCLInfoPopUpButton(it) },
        pclCoupon = infoPopUp.coupon?.let { PCLInfoPopUpCoupon(it) },
        pclRegulation = infoPopUp.regulation?.let { PCLMarkupString(it) },
        pclWidget = infoPopUp.widget?.let { PCLInfoPopUpWidget(it) },
        pclNestedContent = infoPopUp.nestedContent?.let { PCLInfoPopUpNestedContent(it.value) },
    )

    fun toInfoPopUp(): InfoPopUp =
        InfoPopUp(
            id = pclId.toInfoPopUpId(),
            type = type,
            title = title,
            subtitle = subtitle,
            imageUrl = pclImageUrl.toImageUrl(),
            hidingTimeInSeconds = hidingTimeInSeconds,
            expiredDate = expiredDate,
            buttons = buttons?.map { it.toInfoPopUpButton() },
            widget = pclWidget?.toInfoPopUpWidget(),
            coupon = pclCoupon?.toInfoPopUpCoupon(),
            regulation = pclRegulation?.toMarkupString(),
            nestedContent = pclNestedContent?.toInfoPopUpNestedContent(),
        )
}
