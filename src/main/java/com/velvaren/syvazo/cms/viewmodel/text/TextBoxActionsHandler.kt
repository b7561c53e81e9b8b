/*
 * Builds the callbacks for an expandable text box. A box click is reported to analytics only when
 * the box is shown from a listing. A more-click becomes an open-destination event that carries
 * only the destination.
 */
package com.velvaren.syvazo.cms.viewmodel.text

import com.velvaren.syvazo.cms.analytics.TextAnalytics
import com.velvaren.syvazo.cms.viewmodel.CategoryParams
import com.velvaren.syvazo.common.navigation.event.OpenBoxDestination
import com.velvaren.syvazo.domain.box.BoxHeader
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.ui.lists.expandable.text.TextBoxActions

internal class TextBoxActionsHandler(
    private val analytics: TextAnalytics,
    private val categoryParams: () -> CategoryParams,
    private val isFromListing: Boolean,
    private val onEvent: (OpenBoxDestination) -> Unit,
) {
    fun createActions(): TextBoxActions =
        TextBoxActions(
            onBoxClick = { header, isExpanded ->
                onBoxClick(
                    header = header,
                    isExpanded = isExpanded,
                )
            },
            onMoreClick = ::onMoreClick,
        )

    private fun onBoxClick(header: BoxHeader, isExpanded: Boolean) {
        if (isFromListing) {
            analytics.productSection.clickProductSection(
                sectionName = header.header,
                isExpanded = isExpanded,
                categoryName = categoryParams().categoryName,
                categoryId = categoryParams().categoryId,
            )
        }
    }

    private fun onMoreClick(destination: Destination) {
        onEvent(
            OpenBoxDestination(
                destination = destination,
            ),
        )
    }
}
