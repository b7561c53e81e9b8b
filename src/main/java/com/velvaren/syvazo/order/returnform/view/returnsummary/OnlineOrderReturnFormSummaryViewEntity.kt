/*
 * Holds the summary screen's display state: two labels and the subtitle's visibility flag.
 */
package com.velvaren.syvazo.order.returnform.view.returnsummary

import com.velvaren.syvazo.common.model.Label

data class OnlineOrderReturnFormSummaryViewEntity(
    val subtitleLabel: Label,
    val orderReturnInformationLabel: Label,
    val isSubtitleLabelVisible: Boolean
)
