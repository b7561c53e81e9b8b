/*
 * Shows the skeleton placeholder in place of the benefits while they load.
 */
package com.velvaren.syvazo.benefits.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SubscriptionBenefitsLoading(
    modifier: Modifier = Modifier
) {
    SubscriptionBenefitsSkeleton(modifier)
}
