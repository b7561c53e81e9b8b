/*
 * Draws a placeholder for the account barcode card while its content is not yet available. The
 * card is a rounded panel holding two brush-filled bars: a full-width block 80dp tall, then a
 * 132dp by 16dp strip. Both bars take their fill from the brush that skeletonView hands to its
 * content lambda.
 */
package com.velvaren.syvazo.feature.account.compose.toolbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velvaren.syvazo.ui.compose.skeleton.skeletonView
import com.velvaren.syvazo.ui.theme.VelvarenTheme

@Composable
fun AccountBarcodeSkeleton(
    modifier: Modifier = Modifier
) {
    // The brush passed in by skeletonView is reused by both bars, so they share one fill.
    skeletonView { brush ->
        Column(
            modifier = modifier
                .background(
                    color = VelvarenTheme.colors.backgroundPrimary,
                    shape = VelvarenTheme.shapes.medium
                )
                .padding(horizontal = 32.dp)
                .padding(
                    top = 32.dp,
                    bottom = 16.dp
                ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The full width here is the width left inside the 32dp side padding, so the centring
            // has no visible effect on this bar.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .background(
                        brush = brush,
                        shape = VelvarenTheme.shapes.medium
                    )
                    .align(alignment = Alignment.CenterHorizontally)
            )

            // This bar is 132dp wide, so it does get centred even though the column aligns its
            // children to Start. It sits 16dp below the first bar because of spacedBy.
            Spacer(
                modifier = Modifier
                    .width(132.dp)
                    .height(16.dp)
                    .background(
                        brush = brush,
                        shape = VelvarenTheme.shapes.medium
                    )
                    .align(alignment = Alignment.CenterHorizontally)
            )
        }
    }
}
