/*
 * Renders a tappable merchant rating row with a medal icon, the rating text and the count text
 * side by side and vertically centred. A tap anywhere on the row calls onClick. No press
 * indication is drawn. Accessibility services see the whole row as one node, and its description
 * comes from the state rather than from the two visible texts.
 */
package com.velvaren.syvazo.product.details.view.offer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.velvaren.syvazo.product.details.view.offer.state.OfferMerchantRatingUiState
import com.velvaren.syvazo.product.details.view.offer.values.OtherOffersResources
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
internal fun OfferMerchantRating(
    modifier: Modifier = Modifier,
    state: OfferMerchantRatingUiState,
    onClick: () -> Unit
) {
    // Remembering the interaction source keeps one instance across recompositions. It is handed to
    // clickable together with indication = null, so taps work but show no ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .semantics(mergeDescendants = true) { applyStateSemantics(state) },
        horizontalArrangement = Arrangement.spacedBy(OfferRowDefaults.dividerThickness),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = OtherOffersResources.Painters.medal(),
            contentDescription = null,
            modifier = Modifier.size(OfferRowDefaults.contentPadding)
        )

        Text(
            text = state.ratingText,
            color = VelvarenTheme.colors.textPrimary,
            style = VelvarenTheme.typography.bodySmall
        )
        Text(
            text = state.countText,
            color = VelvarenTheme.colors.textSecondary,
            style = VelvarenTheme.typography.bodySmall
        )
    }
}

/**
 * Declared as a receiver extension so it can be called directly inside the semantics block. It
 * sets only contentDescription and leaves other semantics properties as the modifier chain defines
 * them.
 */
private fun SemanticsPropertyReceiver.applyStateSemantics(state: OfferMerchantRatingUiState) {
    contentDescription = state.description
}
