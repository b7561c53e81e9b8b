/*
 * Holds fixed dp sizes for the rich exclusions step: a 90 dp image with 16 dp padding and gap for
 * the item row, and 16 dp padding for the header, the exclusions and the confirm button.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.view

import androidx.compose.ui.unit.dp

internal object InstallmentRichExclusionDefaults {
    internal object ProductHorizontal {
        internal val imageSize = 90.dp
        internal val padding = 16.dp
        internal val spacing = 16.dp
    }

    internal object Header {
        internal val padding = 16.dp
    }

    internal object Exclusions {
        internal val padding = 16.dp
    }


    internal object ConfirmButton {
        internal val padding = 16.dp
    }
}
