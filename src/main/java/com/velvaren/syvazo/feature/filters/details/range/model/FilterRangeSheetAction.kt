/*
 * Lists the user inputs a range sheet handles: close, show-results and clear clicks, raw text
 * typed into the min or max field, slider drags that carry a Float value, and a range submit.
 */
package com.velvaren.syvazo.feature.filters.details.range.model

sealed interface FilterRangeSheetAction {

    data object CloseClick : FilterRangeSheetAction

    data object ShowResultsClick : FilterRangeSheetAction

    data object ClearClick : FilterRangeSheetAction

    data class MinInputChange(val text: String) : FilterRangeSheetAction

    data class MaxInputChange(val text: String) : FilterRangeSheetAction

    data class StartRangeDrag(val value: Float) : FilterRangeSheetAction

    data class EndRangeDrag(val value: Float) : FilterRangeSheetAction

    data object RangeSubmit : FilterRangeSheetAction

}
