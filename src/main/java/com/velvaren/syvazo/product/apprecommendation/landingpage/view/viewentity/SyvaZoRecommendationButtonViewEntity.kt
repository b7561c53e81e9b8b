/*
 * Pairs a button label with the click callback the view runs.
 */
package com.velvaren.syvazo.product.apprecommendation.landingpage.view.viewentity

import com.velvaren.syvazo.common.model.Label

class SyvaZoRecommendationButtonViewEntity(
    val title: Label,
    val action: () -> Unit
)
