/*
 * Supplies every ProductTitleSize entry, in declaration order, as a preview parameter.
 */
package com.velvaren.syvazo.ui.compose.product

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ProductTitlePreview : PreviewParameterProvider<ProductTitleSize> {
    override val values = ProductTitleSize.entries.asSequence()
}
