package com.velvaren.syvazo.common.view.theme

import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.model.ThemeRes

/** The activity themes that a screen can be opened in. */
enum class VelvarenTheme(val themeRes: ThemeRes) {
    LIGHT(ThemeRes(R.style.AppTheme_Light)),
    DARK(ThemeRes(R.style.AppTheme_Dark)),
    BESTSELLERS_VOTING_ERROR_SCREEN(ThemeRes(R.style.BestsellersTheme)),
}
