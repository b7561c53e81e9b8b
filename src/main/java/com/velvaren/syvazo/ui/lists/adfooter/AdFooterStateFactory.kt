package com.velvaren.syvazo.ui.lists.adfooter

import com.velvaren.syvazo.ads.gam.view.uistate.GoogleAdViewUiState
import com.velvaren.syvazo.domain.ads.AdScreen
import com.velvaren.syvazo.domain.box.AdFooterBox
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/** Builds the state of an ad footer box: the box's ad unit, loaded for the screen it is shown on. */
class AdFooterStateFactory {

    fun createState(box: AdFooterBox, adScreen: AdScreen?): RecyclableViewEntity =
        AdFooterViewEntity(GoogleAdViewUiState.LoadAdUiState(box.adUnit, adScreen))
}
