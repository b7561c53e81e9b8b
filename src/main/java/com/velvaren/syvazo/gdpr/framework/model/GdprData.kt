/*
 * Pairs the consent bottom sheet content with the privacy message markup shown alongside it.
 */
package com.velvaren.syvazo.gdpr.framework.model

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.gdpr.GdprBottomSheetData

data class GdprData(val bottomSheet: GdprBottomSheetData, val privacyMessage: MarkupString)
