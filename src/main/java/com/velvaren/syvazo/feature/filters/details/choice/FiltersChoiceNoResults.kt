/*
 * Renders the empty-search state of a choice filter list: a centered column on the theme
 * background holding an icon, a title line and a body line that embeds the current query.
 */
package com.velvaren.syvazo.feature.filters.details.choice

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.feature.filters.details.choice.values.FilterChoiceDefaults
import com.velvaren.syvazo.feature.filters.details.choice.values.FilterChoiceResources
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun FiltersChoiceNoResults(
    modifier: Modifier = Modifier,
    query: String
) {
    val t = FilterChoiceResources.Texts
    Column(
        modifier = modifier
            .background(VelvarenTheme.colors.background)
            .padding(horizontal = FilterChoiceDefaults.smallSize),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon's bottom padding uses the large size to separate it from the text below, while
        // the column itself gets only small horizontal padding.
        Image(
            painter = FilterChoiceResources.Painters.noResultsIcon(),
            contentDescription = t.searchIconContentDescription(),
            modifier = Modifier.padding(bottom = FilterChoiceDefaults.largeSize)
        )
        Text(
            text = t.noResultsFor(),
            color = VelvarenTheme.colors.textPrimary,
            style = VelvarenTheme.typography.title
        )
        // The query goes into the text pattern as given, while the title above takes no argument.
        Text(
            text = t.noResultsPattern(query),
            color = VelvarenTheme.colors.textPrimary,
            style = VelvarenTheme.typography.body
        )
    }
}
