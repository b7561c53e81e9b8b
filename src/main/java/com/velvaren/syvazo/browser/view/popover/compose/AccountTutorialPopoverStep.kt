/*
 * Renders one step of the account tutorial popover as a row with a small animation beside its
 * text. The account and favourites steps only choose a raw animation and a text from
 * HomePopoverResources and pass them to the shared row composable.
 */
package com.velvaren.syvazo.browser.view.popover.compose

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.browser.popover.HomePopoverResources
import com.velvaren.syvazo.feature.popover.view.PopoverDefaults
import com.velvaren.syvazo.ui.compose.animation.LottieAnimation

/**
 * Fixed box for the animation, so every step's icon has the same size whatever the animation's own
 * dimensions.
 */
private val stepIconSize: Dp = 40.dp

@Composable
fun AccountTutorialAccountStep(modifier: Modifier = Modifier) = AccountTutorialPopoverStep(
    modifier,
    animationRes = HomePopoverResources.Raw.getAnimationRes(),
    text = HomePopoverResources.Texts.accountTutorialPopoverAccountText()
)

@Composable
fun AccountTutorialFavouritesStep(modifier: Modifier = Modifier) = AccountTutorialPopoverStep(
    modifier,
    animationRes = HomePopoverResources.Raw.getSecondAnimationRes(),
    text = HomePopoverResources.Texts.accountTutorialPopoverFavouritesText()
)

@Composable
fun AccountTutorialPopoverStep(modifier: Modifier = Modifier, @RawRes animationRes: Int, text: String) =
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // repeat = false plays the animation once instead of looping it.
        LottieAnimation(
            Modifier.size(stepIconSize),
            rawRes = animationRes,
            repeat = false
        )
        // weight(1f) gives the text all the width left after the icon and the 16dp gap, so long
        // text wraps instead of pushing the icon out of the row.
        Text(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            text = text,
            color = PopoverDefaults.contentColor,
            style = PopoverDefaults.textStyle
        )
    }
