/*
 * Renders one delivery method as a column. The column holds a header row with the method icon, a
 * centered title and an optional subtitle, followed by up to two lines of secondary markup text
 * for additional and delivery info. AvailableDeliveryMethodsSectionItem is the entry point: it
 * passes the whole AvailableDeliveryMethodUiState to the header. It passes only the nullable Label
 * fields to the info text helper and skips any that are null.
 */
package com.velvaren.syvazo.purchase.browser.delivery.availablemethods.compose.sectionitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.purchase.browser.delivery.availablemethods.state.model.AvailableDeliveryMethodUiState
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.AsyncImageResources
import com.velvaren.syvazo.ui.compose.image.themeUrl
import com.velvaren.syvazo.ui.compose.text.MarkupText
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
@Suppress("FunctionName")
internal fun AvailableDeliveryMethodHeader(
    state: AvailableDeliveryMethodUiState
) = Row(verticalAlignment = Alignment.CenterVertically) {
    // Fixed 56 by 40 dp icon box. The image URL is the one themeUrl() resolves from state.icon,
    // and the generic placeholder icon is passed as the error image.
    AsyncImage(
        modifier = Modifier
            .width(56.dp)
            .height(40.dp),
        imageUrl = state.icon.themeUrl().value,
        error = AsyncImageResources.Icons.imagePlaceholder()
    )
    // The 56 dp icon plus this 16 dp gap adds up to the 72 dp start padding used by
    // AvailableDeliveryMethodInfoText, so the info lines line up with the title column rather than
    // the icon.
    Spacer(modifier = Modifier.width(16.dp))
    // weight(1f) gives the text column all the row width left after the icon and spacer, while
    // defaultMinSize keeps it at least 44 dp wide.
    Column(
        modifier = Modifier
            .defaultMinSize(minWidth = 44.dp)
            .weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AvailableDeliveryMethodTitle(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            methodName = state.name,
            state = state.price
        )
        // The subtitle appears only when a description is present; the title and the subtitle
        // receive the same price state.
        state.description?.let {
            AvailableDeliveryMethodSubtitle(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                description = it,
                state = state.price
            )
        }
    }
}

@Composable
@Suppress("FunctionName")
internal fun AvailableDeliveryMethodInfoText(
    label: Label
) {
    // Body text in the secondary text colour, indented 72 dp so it starts under the title column
    // instead of under the icon.
    MarkupText(
        modifier = Modifier.padding(
            start = 72.dp
        ),
        state = MarkupTextUiState(
            label = label,
            textStyle = VelvarenTheme.typography.body.copy(
                color = VelvarenTheme.colors.secondaryText
            )
        )
    )
}

@Composable
@Suppress("FunctionName")
fun AvailableDeliveryMethodsSectionItem(
    modifier: Modifier = Modifier,
    method: AvailableDeliveryMethodUiState,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header always draws, while the two info lines below it are each optional.
        AvailableDeliveryMethodHeader(state = method)
        // additionalInfo is drawn before deliveryInfo, and a null Label skips its line, so an item
        // shows zero, one or two info lines.
        method.additionalInfo?.let { AvailableDeliveryMethodInfoText(it) }
        method.deliveryInfo?.let { AvailableDeliveryMethodInfoText(it) }
    }
}

@Preview
@Composable
@Suppress("FunctionName")
private fun Preview(
    state: AvailableDeliveryMethodUiState
) {
    // Wraps the item in VelvarenTheme and paints the theme background colour behind it, so the
    // preview shows the themed colours.
    VelvarenTheme {
        AvailableDeliveryMethodsSectionItem(
            modifier = Modifier.background(VelvarenTheme.colors.background),
            method = state
        )
    }
}
