/*
 * Renders a bottom sheet of subscription variants from a SubscriptionVariantsUiState. It shows a
 * handle and title, then a lazily built list of subscription items with dividers, then an optional
 * benefit slider and optional regulations text. The screen lays out the sheet and hands the list
 * to SubscriptionsList, which fills its LazyColumn through buildSubscriptionItems. A preview
 * renders the screen inside the theme with provider-supplied states.
 */
package com.velvaren.syvazo.variants.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.sheet.bottomSheetHandle
import com.velvaren.syvazo.ui.compose.sheet.BottomSheetTextTitle
import com.velvaren.syvazo.ui.compose.sheet.RoundedBottomSheetSurface
import com.velvaren.syvazo.ui.compose.subscription.cardbenefit.slider.CardBenefitSlider
import com.velvaren.syvazo.ui.compose.subscription.listitem.SubscriptionListItem
import com.velvaren.syvazo.ui.compose.subscription.listitem.SubscriptionListItemUiState
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.variants.SubscriptionVariantResources
import com.velvaren.syvazo.variants.view.SubscriptionVariantsUiState

@Composable
fun SubscriptionVariantsScreen(
    modifier: Modifier = Modifier,
    state: SubscriptionVariantsUiState
) {
    RoundedBottomSheetSurface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize()
    ) {
        Column(Modifier.fillMaxWidth()) {
            Spacer(Modifier.height(8.dp))
            bottomSheetHandle()
            Spacer(Modifier.height(16.dp))
            BottomSheetTextTitle(
                modifier = Modifier.fillMaxWidth(),
                text = SubscriptionVariantResources.Texts.sheetTitle()
            )

            SubscriptionsList(list = state.subscriptions)

            // When benefits is null the slider is left out, with no spacing kept in its place.
            state.benefits?.let { CardBenefitSlider(state = it) }

            // The spacer is inside the let, so the 16dp gap above the regulations text appears
            // only when regulations is non-null.
            state.regulations?.let {
                Spacer(Modifier.height(16.dp))
                // The incoming text style is replaced with the theme's bodyMedium in onSurface
                // color, so regulations text always uses this look.
                MarkupText(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    state = it.copy(
                        textStyle = VelvarenTheme.typography.bodyMedium.copy(color = VelvarenTheme.colors.onSurface),
                    )
                )
            }

            Spacer(Modifier.height(16.dp))
        }
    }
}

@Composable
private fun SubscriptionsList(
    modifier: Modifier = Modifier,
    list: List<SubscriptionListItemUiState>
) {
    LazyColumn(modifier = modifier) {
        // The LazyListScope receiver is passed to a plain function, so the item definitions live
        // outside the composable lambda.
        buildSubscriptionItems(list, this)
    }
}

/**
 * One thickness shared by every divider between list items.
 */
private val dividerThickness = 1.dp

private fun buildSubscriptionItems(
    list: List<SubscriptionListItemUiState>,
    lazyColumn: LazyListScope
) {
    // Each row's click handler comes from that item's own content.
    lazyColumn.itemsIndexed(
        items = list,
    ) { index, item ->
        SubscriptionListItem(
            modifier = Modifier.fillMaxWidth(),
            state = item,
            onClick = item.content.onClick
        )
        // Divider only between items, not after the last one
        if (index < list.lastIndex) {
            // With three items lastIndex is 2, so dividers follow indexes 0 and 1 only, and a
            // single item gets none.
            Divider(
                Modifier.fillMaxWidth(),
                thickness = dividerThickness,
                color = VelvarenTheme.colors.outlineVariant,
            )
        }
    }
}

@Composable
@Preview(name = "Phone", showBackground = true)
fun Preview(
    @PreviewParameter(SubscriptionVariantsPreview::class) state: SubscriptionVariantsUiState
) {
    VelvarenTheme {
        // The theme wrapper is needed because the screen reads VelvarenTheme colors and
        // typography.
        SubscriptionVariantsScreen(state = state)
    }
}
