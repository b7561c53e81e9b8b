/*
 * Loads a merchant logo asynchronously from the URL string that themeUrlString builds from the
 * given image URLs. Fit scaling keeps the whole logo inside its bounds with no cropping. The size
 * comes from the row's large size, with its maximum height applied after it.
 */
package com.velvaren.syvazo.product.details.view.offer

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.velvaren.syvazo.domain.ImageUrls
import com.velvaren.syvazo.ui.compose.image.AsyncImage
import com.velvaren.syvazo.ui.compose.image.themeUrlString

@Composable
fun OfferMerchantLogo(
    modifier: Modifier = Modifier,
    logo: ImageUrls,
) {
    AsyncImage(
        modifier = modifier
            .size(OfferRowDefaults.largeSize)
            .heightIn(max = OfferRowDefaults.maxHeight),
        imageUrl = logo.themeUrlString(),
        contentScale = ContentScale.Fit,
    )
}
