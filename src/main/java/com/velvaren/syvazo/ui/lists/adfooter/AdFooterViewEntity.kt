/*
 * Ad footer row that holds the ad load state its view renders.
 */
package com.velvaren.syvazo.ui.lists.adfooter

import com.velvaren.syvazo.ads.gam.view.uistate.GoogleAdViewUiState

internal class AdFooterViewEntity(
    val adViewEntity: GoogleAdViewUiState.LoadAdUiState,
) : AdFooterBoxViewEntity()
