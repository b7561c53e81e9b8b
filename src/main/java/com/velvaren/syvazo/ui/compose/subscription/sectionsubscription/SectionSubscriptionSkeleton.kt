/*
 * Draws a grey placeholder of the subscription section while real content is unavailable, using
 * fixed-size bars instead of text and data. All shapes sit in one padded column: a header row of
 * three text bars beside a disabled switch, then the benefits slider skeleton, a short bar and a
 * tall block. Every bar is filled with the single brush that SkeletonView hands to its content
 * lambda.
 */
package com.velvaren.syvazo.ui.compose.subscription.sectionsubscription

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.skeleton.SkeletonView
import com.velvaren.syvazo.ui.compose.subscription.cardbenefit.slider.CardBenefitSliderSkeleton
import com.velvaren.syvazo.ui.compose.switch_.Switch
import com.velvaren.syvazo.ui.compose.switch_.SwitchUiState

@Composable
fun SectionSubscriptionSkeleton(modifier: Modifier = Modifier) {
    SkeletonView { brush ->
        Column(modifier = modifier.padding(vertical = 16.dp), verticalArrangement = Arrangement.Top) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text bars whatever width remains after the switch and the
                // 16dp gap, so the switch keeps its natural size.
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A half-width first bar, above two full-width ones, so the block reads like a
                    // short title over longer lines.
                    Spacer(modifier = Modifier.fillMaxWidth(fraction = 0.5f).height(16.dp).background(brush))
                    Spacer(modifier = Modifier.fillMaxWidth().height(16.dp).background(brush))
                    Spacer(modifier = Modifier.fillMaxWidth().height(16.dp).background(brush))
                }
                // Unchecked, disabled and given a no-op callback, so the switch appears in its
                // place but nothing happens if it is tapped.
                Switch(state = SwitchUiState(checked = false, enabled = false), onCheckedChange = {})
            }
            CardBenefitSliderSkeleton(modifier = Modifier.padding(top = 16.dp))
            // Padding comes before fillMaxWidth, so the 0.6 fraction is taken of the width left
            // after the 16dp side insets.
            Spacer(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(fraction = 0.6f)
                    .height(16.dp)
                    .background(brush),
            )
            // Taller than the other bars at 64dp, and it spans the full width inside the same 16dp
            // side insets.
            Spacer(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .height(64.dp)
                    .background(brush),
            )
        }
    }
}
