/*
 * Renders the favourites section header with a title from AccountResources and a trailing link
 * that forwards taps to the caller's onClick.
 */
package com.velvaren.syvazo.feature.account.compose.favourites

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velvaren.syvazo.feature.account.view.AccountResources
import com.velvaren.syvazo.ui.compose.button.flex.link.linkFlexButton
import com.velvaren.syvazo.ui.compose.header.section.HeaderSection
import com.velvaren.syvazo.ui.compose.header.section.HeaderSectionDefaults

@Composable
internal fun FavouritesHeader(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The modifier passes straight through unchanged, so the caller decides the header's width.
    HeaderSection(
        modifier = modifier,
        title = AccountResources.Texts.favouritesHeader(),
        style = HeaderSectionDefaults.textStyle,
        trailingAction = { TrailingAction(onClick) }
    )
}

/**
 * Labels the link with the shared headerMore text from AccountResources.
 */
@Composable
private fun TrailingAction(onClick: () -> Unit) {
    linkFlexButton(
        text = AccountResources.Texts.headerMore(),
        onClick = onClick
    )
}
