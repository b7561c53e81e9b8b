/*
 * Loads a Lottie composition from a raw resource and plays it. By default it loops forever; when
 * repeat is false it plays once.
 */
package com.velvaren.syvazo.ui.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun LottieAnimation(
    modifier: Modifier = Modifier,
    rawRes: Int,
    repeat: Boolean = true
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))

    // Progress advances only once the composition has loaded, and it counts iterations against the
    // chosen limit.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = if (repeat) LottieConstants.IterateForever else 1
    )

    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
    )
}
