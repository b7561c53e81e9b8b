/*
 * Previews the footer on its own with a no-op click handler, for tooling only.
 */
package com.velvaren.syvazo.ui.compose.brandslider.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
internal fun BrandSliderFooterContent() {
    BrandSliderFooter(onClick = {})
}
