/*
 * The two ways a range sheet can close: without a result, or for the range.
 */
package com.velvaren.syvazo.feature.filters.details.range.model

sealed interface FilterRangeSheetEvent {

    data object CloseWithoutResult : FilterRangeSheetEvent

    data object CloseForRange : FilterRangeSheetEvent

}
