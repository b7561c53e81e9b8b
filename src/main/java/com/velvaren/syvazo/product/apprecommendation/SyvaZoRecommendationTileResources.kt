/*
 * Picks the tile drawable for each companion app recommendation type. The when has no else branch,
 * so a new type will not compile until it is given a tile here.
 */
package com.velvaren.syvazo.product.apprecommendation

import androidx.annotation.DrawableRes
import com.velvaren.syvazo.R
import com.velvaren.syvazo.domain.product.apprecommendation.SyvaZoRecommendationType

/** The tile art of each recommended companion app. */
object SyvaZoRecommendationTileResources {

    @DrawableRes
    fun tileResourceFor(type: SyvaZoRecommendationType): Int = when (type) {
        SyvaZoRecommendationType.VELVAREN_GO -> R.drawable.mea_product_syvazo_go_tile
        SyvaZoRecommendationType.VELVAREN_MUSIC -> R.drawable.mea_product_syvazo_music_tile
    }
}
