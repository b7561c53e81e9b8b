package com.velvaren.syvazo.network.model.mappers.ui_components

import com.velvaren.syvazo.domain.APIMarkupInfoBanner
import com.velvaren.syvazo.domain.APIMessageBox
import com.velvaren.syvazo.domain.APIPromoBanner
import com.velvaren.syvazo.domain.banner.infobanner.MarkupInfoBanner
import com.velvaren.syvazo.domain.banner.promo.PromoBanner
import com.velvaren.syvazo.domain.ui.MessageBox
import com.velvaren.syvazo.network.model.toColorEntity
import com.velvaren.syvazo.network.model.toMarkupString
import com.velvaren.syvazo.network.model.toRibbon

/**
 * The promo banner shown as an image-like strip (the product's installment banner): its text,
 * ribbon, action title and background colour, each optional one only when sent.
 */
fun APIPromoBanner.toBannerImage(): PromoBanner = PromoBanner(
    text = text.toMarkupString(),
    ribbon = ribbon?.toRibbon(),
    actionTitle = actionTitle?.toMarkupString(),
    backgroundColor = backgroundColor?.toColorEntity(),
)

/** The info banner of markup texts: its title, and its description and ribbon when sent. */
fun APIMarkupInfoBanner.toMarkupInfoBanner(): MarkupInfoBanner = MarkupInfoBanner(
    title = title.toMarkupString(),
    description = description?.toMarkupString(),
    ribbon = ribbon?.toRibbon(),
)

/** The message box of a screen: its optional title and its markup text. */
fun APIMessageBox.toMessageBox(): MessageBox = MessageBox(
    title = title,
    message = message.toMarkupString(),
)
