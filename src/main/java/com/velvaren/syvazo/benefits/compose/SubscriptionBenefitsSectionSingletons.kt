/*
 * Keeps one composable lambda that shows a benefits section filling its space, with a fixed sample
 * heading turned into a label by toLabel.
 */
package com.velvaren.syvazo.benefits.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.common.extension.toLabel

object SubscriptionBenefitsSectionSingletons {
    val `sectionContent`: @Composable () -> Unit = {
        SubscriptionBenefitsSection(
            Modifier.fillMaxSize(),
            "Z Premium zyskujesz".toLabel()
        )
    }
}
