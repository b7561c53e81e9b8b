/*
 * Closed set of payload-free events, each a singleton data object.
 */
package com.velvaren.syvazo.feature.filters.details.sort.model.event

sealed interface SortOrderEvent {

    data object CloseWithoutResult : SortOrderEvent

    data object CloseForInfo : SortOrderEvent
}
