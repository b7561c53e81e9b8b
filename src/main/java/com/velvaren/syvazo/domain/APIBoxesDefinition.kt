/*
 * Describes one page layout from the API: ten required arrays, one for each box type, plus an
 * optional page name and three optional box arrays that default to null.
 */
package com.velvaren.syvazo.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The required arrays have no default, so a missing key fails with the generated adapter, while a
 * missing optional key just leaves null.
 */
@JsonClass(generateAdapter = true)
data class APIBoxesDefinition(
    @Json(name = "boxSingleAlpha") val boxSingleAlpha: Array<APIBoxSingleAlpha>,
    @Json(name = "boxSliderAlpha") val boxSliderAlpha: Array<APIBoxSliderAlpha>,
    @Json(name = "boxFeaturedAlpha") val boxFeaturedAlpha: Array<APIBoxFeaturedAlpha>,
    @Json(name = "boxFeaturedBeta") val boxFeaturedBeta: Array<APIBoxFeaturedBeta>,
    @Json(name = "boxRotator") val boxRotator: Array<APIBoxRotator>,
    @Json(name = "boxGrid") val boxGrid: Array<APIBoxGrid>,
    @Json(name = "boxText") val boxText: Array<APIBoxText>,
    @Json(name = "boxPromo") val boxPromo: Array<APIBoxPromo>,
    @Json(name = "boxButtonAlpha") val boxButtonAlpha: Array<APIBoxButtonAlpha>,
    @Json(name = "boxAdFooter") val boxAdFooter: Array<APIBoxAdFooter>,
    @Json(name = "pageName") val pageName: String? = null,
    @Json(name = "boxTabsSlider") val boxTabsSlider: Array<APIBoxTabsSlider>? = null,
    @Json(name = "boxSliderShortcuts") val boxSliderShortcuts: Array<APIBoxSliderShortcuts>? = null,
    @Json(name = "boxVelvarenAds") val boxVelvarenAds: Array<APIBoxVelvarenAds>? = null
)
