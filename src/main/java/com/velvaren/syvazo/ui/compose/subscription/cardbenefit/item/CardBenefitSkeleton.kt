package com.velvaren.syvazo.ui.compose.subscription.cardbenefit.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.skeleton.SkeletonView

/**
 * Placeholder for a card benefit while content loads: a small square, two full-width lines and a
 * half-width line, all painted with the brush from SkeletonView.
 */
@Composable
fun CardBenefitSkeleton(modifier: Modifier = Modifier) {
    SkeletonView { brush ->
        Column(
            modifier = modifier.padding(16.dp),
        ) {
            Spacer(modifier = Modifier.size(16.dp).background(brush))
            // Padding comes before background, so the top gap stays unpainted and only the 16dp
            // bar is filled.
            Spacer(modifier = Modifier.padding(top = 8.dp).fillMaxWidth().height(16.dp).background(brush))
            Spacer(modifier = Modifier.padding(top = 4.dp).fillMaxWidth().height(16.dp).background(brush))
            Spacer(modifier = Modifier.padding(top = 4.dp).fillMaxWidth(fraction = .5f).height(16.dp).background(brush))
        }
    }
}
