/*
 * Exposes the sheet's color, corner radius, step transition animations and container view id
 * through getters, so steps read them from one injectable object; Koin's @Factory builds a new
 * instance for each injection.
 */
package com.velvaren.syvazo.ui.compose.sheet.navigation

import android.content.Context
import com.velvaren.syvazo.common.R
import org.koin.core.annotation.Factory

@Factory
class NavBottomSheetResources(
    private val context: Context
) {
    /**
     * Each getter resolves its value on every read instead of caching it at construction.
     */
    val sheetColor: Int
        get() = context.getColor(R.color.l)

    val sheetCornerRadius: Float
        get() = context.resources.getDimension(R.dimen.e)

    /**
     * The animation and container getters return resource ids only; nothing is loaded here.
     */
    val enterAnimation: Int
        get() = com.velvaren.syvazo.ui.compose.R.anim.a

    val exitAnimation: Int
        get() = com.velvaren.syvazo.ui.compose.R.anim.b

    val popEnterAnimation: Int
        get() = com.velvaren.syvazo.ui.compose.R.anim.c

    val popExitAnimation: Int
        get() = com.velvaren.syvazo.ui.compose.R.anim.d

    val containerId: Int
        get() = com.velvaren.syvazo.ui.compose.R.id.a
}
