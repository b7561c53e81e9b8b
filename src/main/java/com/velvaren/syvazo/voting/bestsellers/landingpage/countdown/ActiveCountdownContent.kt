package com.velvaren.syvazo.voting.bestsellers.landingpage.countdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.velvaren.syvazo.voting.bestsellers.landingpage.LandingPageResources

@Composable
fun ActiveCountdownContent(items: List<CountdownItem>) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        CountdownTitle()
        Spacer(modifier = Modifier.width(8.dp))
        // The items are passed through unchanged, so their order in the list is the order they are
        // drawn.
        CountdownItemsRow(items = items)
    }
}

@Composable
private fun CountdownTitle() {
    Text(
        text = LandingPageResources.Texts.activeCountdownTitle(),
        style =
            VelvarenTheme.typography.caption.copy(
                color = VelvarenTheme.colors.textHighTone,
            ),
    )
}
