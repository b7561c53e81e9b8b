/*
 * Builds the benefits header bar as one row: a spacer, the logo in the middle and a close button.
 * The logo is loaded by AsyncImage from the URL string that themeUrlString gives for the passed
 * ImageUrls. The row holds no state, and a tap on the close button only calls onCloseClick.
 */
package com.velvaren.syvazo.benefits.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.ui.compose.icon.CloseIcon
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.themeUrlString
import com.velvaren.syvazo.ui.compose.modifier.rippleClickable

@Composable
fun SubscriptionBenefitsTitle(
    modifier: Modifier = Modifier,
    logotype: ImageUrls,
    onCloseClick: () -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Takes the same room as the close icon on the other side
        Spacer(
            modifier = Modifier
                .padding(SubscriptionBenefitsDefaults.CloseIconPadding)
                .size(SubscriptionBenefitsDefaults.CloseIconSize)
        )
        // weight(1f) gives the logo all the width the two side elements leave. The vertical
        // padding sits outside the height cap set in TitleLogotype, so this area can be up to
        // TitleHeight plus twice TitleSpacing tall.
        TitleLogotype(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = SubscriptionBenefitsDefaults.TitleSpacing),
            imageUrls = logotype
        )
        // sizeIn comes before rippleClickable and padding. This makes the clickable, rippled area
        // at least CloseIconSize in each direction, and that area includes the padding around the
        // icon.
        CloseIcon(
            modifier = Modifier
                .sizeIn(
                    minWidth = SubscriptionBenefitsDefaults.CloseIconSize,
                    minHeight = SubscriptionBenefitsDefaults.CloseIconSize
                )
                .rippleClickable(onClick = onCloseClick)
                .padding(SubscriptionBenefitsDefaults.CloseIconPadding)
        )
    }
}

@Composable
private fun TitleLogotype(
    modifier: Modifier = Modifier,
    imageUrls: ImageUrls,
) {
    AsyncImage(
        modifier = modifier
            .heightIn(max = SubscriptionBenefitsDefaults.TitleHeight),
        imageUrl = imageUrls.themeUrlString()
    )
}
