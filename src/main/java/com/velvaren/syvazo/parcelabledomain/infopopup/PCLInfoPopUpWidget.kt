/*
 * Wraps a domain InfoPopUpWidget so it can be written to an Android Parcel. The secondary
 * constructor wraps each of the four domain fields in its PCL counterpart, and toInfoPopUpWidget
 * unwraps them back into a new domain object.
 */
package com.velvaren.syvazo.parcelabledomain.infopopup

import com.velvaren.syvazo.domain.infopopup.InfoPopUpWidget
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.color.PCLColorEntity
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
class PCLInfoPopUpWidget(
    val pclTitle: PCLMarkupString,
    val pclImageUrl: PCLImageUrl,
    val backgroundColor: PCLColorEntity,
    val textColor: PCLColorEntity
) : Parcelable {

    constructor(infoPopUpWidget: InfoPopUpWidget) : this(
        pclTitle = PCLMarkupString(infoPopUpWidget.title),
        pclImageUrl = PCLImageUrl(infoPopUpWidget.imageUrl),
        backgroundColor = PCLColorEntity(infoPopUpWidget.backgroundColor),
        textColor = PCLColorEntity(infoPopUpWidget.textColor)
    )

    fun toInfoPopUpWidget() = InfoPopUpWidget(
        title = pclTitle.toMarkupString(),
        imageUrl = pclImageUrl.toImageUrl(),
        backgroundColor = backgroundColor.toColorEntity(),
        textColor = textColor.toColorEntity()
    )
}
