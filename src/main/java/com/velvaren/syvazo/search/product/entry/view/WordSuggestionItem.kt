/*
 * Renders one autocomplete suggestion row in product search: a tappable content area and a 48dp
 * end button. WordSuggestionItem splits a WordSuggestionItemUiState between ContentContainer and
 * EndIconContainer, giving both the same index and redirect callback. Tapping the content always
 * takes the redirect path. The end button either redirects or passes the suggestion's query to the
 * fill callback, chosen by isRedirect. When the state holds no suggestion, both click targets do
 * nothing.
 */
package com.velvaren.syvazo.search.product.entry.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.productsearch.AutoCompleteSuggestion
import com.velvaren.syvazo.search.product.entry.ProductSearchResources
import com.velvaren.syvazo.search.product.entry.view.state.WordSuggestionItemUiState
import com.velvaren.syvazo.ui.compose.modifier.rippleClickable
import com.velvaren.syvazo.ui.compose.text.MarkupDefaults
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
private fun ContentContainer(
    modifier: Modifier = Modifier,
    label: Label,
    subtitle: String?,
    suggestion: AutoCompleteSuggestion?,
    isHistory: Boolean,
    index: Int,
    onRedirectClick: (Int, AutoCompleteSuggestion) -> Unit,
) {
    // rippleClickable comes before the paddings, so the clickable area includes the 16dp start and
    // 8dp end padding. heightIn keeps the row at least 48dp tall even when there is no subtitle.
    Row(
        modifier = modifier
            .rippleClickable(onClick = { suggestion?.let { onRedirectClick(index, it) } })
            .padding(start = 16.dp)
            .padding(end = 8.dp)
            .heightIn(min = 48.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // History entries get the clock icon and all others get the search icon. The icon has no
        // content description, so the text carries the meaning.
        Image(
            painter = if (isHistory) ProductSearchResources.Painters.clockwise() else ProductSearchResources.Painters.search(),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp),
        )

        // weight(1f) gives the text column all the width left after the 16dp icon and the 8dp gap,
        // so long text is cut off rather than pushing the row wider.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            WordSuggestionTitle(label)

            // A null subtitle adds nothing, so the 2dp spacing only appears between two lines.
            subtitle?.let {
                WordSuggestionSubtitle(it)
            }
        }
    }
}

@Composable
private fun EndIconContainer(
    suggestion: AutoCompleteSuggestion?,
    index: Int,
    isRedirect: Boolean,
    onRedirectClick: (Int, AutoCompleteSuggestion) -> Unit,
    onFillClick: (String) -> Unit,
) {
    // The fixed 48dp box keeps the end button's touch target the same size whatever the icon is.
    Box(
        modifier = Modifier
            .size(48.dp)
            .rippleClickable(
                onClick = {
                    if (isRedirect) {
                        suggestion?.let { onRedirectClick(index, it) }
                    } else {
                        // The fill path hands over only the query string, not the index or the
                        // suggestion.
                        suggestion?.let { onFillClick(it.query) }
                    }
                },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The arrow's direction matches the click branch above: arrowRight for redirect,
        // arrowUpLeft for fill.
        val painterRes = if (isRedirect) ProductSearchResources.Painters.arrowRight() else ProductSearchResources.Painters.arrowUpLeft()

        Image(
            painter = painterRes,
            contentDescription = null,
            modifier = Modifier
                .size(16.dp),
        )
    }
}

@Composable
internal fun WordSuggestionItem(
    state: WordSuggestionItemUiState,
    index: Int,
    onRedirectClick: (Int, AutoCompleteSuggestion) -> Unit,
    onFillClick: (String) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the content take the full row width minus the end button's 48dp.
        ContentContainer(
            modifier = Modifier.weight(1f),
            label = state.label,
            subtitle = state.subtitle,
            suggestion = state.suggestion,
            isHistory = state.isHistory,
            index = index,
            onRedirectClick = onRedirectClick,
        )

        EndIconContainer(
            suggestion = state.suggestion,
            index = index,
            isRedirect = state.isRedirect,
            onRedirectClick = onRedirectClick,
            onFillClick = onFillClick,
        )
    }
}

@Composable
private fun WordSuggestionSubtitle(subtitle: String) {
    // softWrap = false together with maxLines = 1 keeps the subtitle on one line with an ellipsis
    // at the end.
    Text(
        text = subtitle,
        color = VelvarenTheme.colors.textSecondary,
        style = VelvarenTheme.typography.bodySmall,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}

@Composable
private fun WordSuggestionTitle(label: Label) {
    // The Label is turned into an AnnotatedString before display, then clipped to one line in the
    // same way as the subtitle.
    Text(
        text = MarkupDefaults.provideAnnotatedString(label),
        modifier = Modifier,
        color = VelvarenTheme.colors.textPrimary,
        style = VelvarenTheme.typography.bodyLarge,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
    )
}
