/*
 * Turns a PromotionCommonData into an analytics Bundle by pairing its item id and index with their
 * parameter keys through bundleOfNotNull.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.promotion

import android.os.Bundle

import com.velvaren.syvazo.androidplatformanalytics.params.FlavorIndependentAnalytics.Param
import com.velvaren.syvazo.androidplatformanalytics.internal.extension.bundleOfNotNull
import com.velvaren.syvazo.domain.analytics.PromotionCommonData

internal fun PromotionCommonData.toPromotionBundle(): Bundle = bundleOfNotNull(
    Param.itemId to itemId,
    Param.index to index
)
