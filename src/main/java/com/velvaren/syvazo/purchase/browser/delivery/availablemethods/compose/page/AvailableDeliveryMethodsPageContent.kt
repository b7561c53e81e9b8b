/*
 * Renders one delivery-method category as a vertically scrolling lazy list. The composable creates
 * the LazyColumn and hands its scope to a private builder, which adds items in a fixed order: an
 * optional collapsible top banner, one row per entry in state.items with dividers between them, an
 * optional footer text, and a closing spacer. A null banner or footer just leaves out that item,
 * so the list can be as short as the spacer alone.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.compose.page

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.compose.sectionitem.AvailableDeliveryMethodsSectionItem
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.model.AvailableDeliveryMethodCategoryUiState
import com.velvaren.syvazo.ui.compose.markup.collapsible.MarkupInfoBannerCollapsible
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun AvailableDeliveryMethodsPageContent(
    modifier: Modifier = Modifier,
    method: AvailableDeliveryMethodCategoryUiState,
) = LazyColumn(
    modifier = modifier,
) {
    populateContent(
        state = method,
        lazyColumn = this,
    )
}

@Suppress("DEPRECATION")
private fun populateContent(
    state: AvailableDeliveryMethodCategoryUiState,
    lazyColumn: LazyListScope,
) = lazyColumn.apply {
    // The banner is the first lazy item, so it scrolls away with the rows; animateContentSize
    // smooths changes in its height instead of letting it jump.
    state.topBanner?.let { notice ->
        item {
            MarkupInfoBannerCollapsible(
                modifier = Modifier
                    .padding(
                        all = 16.dp,
                    )
                    .fillMaxWidth()
                    .animateContentSize(),
                state = notice,
            )
        }
    }
    itemsIndexed(
        items = state.items,
    ) { index, item ->
        AvailableDeliveryMethodsSectionItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    all = 16.dp,
                ),
            method = item,
        )

        // Dividers go only between rows: with three items, indexes 0 and 1 get one and index 2
        // (lastIndex) does not; an empty list adds no rows and no dividers.
        if (index != state.items.lastIndex) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = VelvarenTheme.colors.divider,
            )
        }
    }
    state.footer?.let { footer ->
        item {
            // The footer label is wrapped in a MarkupTextUiState using body typography recoloured
            // to the theme text colour; it has top and side padding but none at the bottom, where
            // the spacer supplies the gap.
            MarkupText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                    )
                    .padding(
                        top = 16.dp,
                    ),
                state = MarkupTextUiState(
                    label = footer,
                    style = VelvarenTheme.typography.body.copy(
                        color = VelvarenTheme.colors.text,
                    ),
                )
            )
        }
    }
    // This spacer is added every time, so the list keeps 24dp of bottom space even when there is
    // no footer.
    item {
        Spacer(
            modifier = Modifier.height(
                height = 24.dp,
            ),
        )
    }
}
