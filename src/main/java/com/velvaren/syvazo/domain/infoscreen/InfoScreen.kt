package com.velvaren.syvazo.domain.infoscreen

import com.velvaren.syvazo.domain.MarkupString

/** An info screen of the shop as the backend serves it: its sections, in their order. */
data class InfoScreen(val sections: List<InfoScreenSection>)

/** One section of an info screen: a plain title and a description in markup. */
data class InfoScreenSection(val title: String, val description: MarkupString)
