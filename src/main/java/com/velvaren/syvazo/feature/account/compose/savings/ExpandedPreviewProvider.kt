/*
 * Supplies false, then true, so each preview using this provider renders once per flag.
 */
package com.velvaren.syvazo.feature.account.compose.savings

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ExpandedPreviewProvider : PreviewParameterProvider<Boolean> {
    override val values = sequenceOf(false, true)
}
