/*
 * Holds everything the landing page view renders: labels, logo, product image, colours, a gradient
 * drawable resource id, and two buttons that each carry their own click action.
 */
package com.velvaren.syvazo.product.apprecommendation.landingpage.view.viewentity

import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl

class SyvaZoRecommendationLandingPageViewEntity(
    val title: Label,
    val subtitle: Label,
    val benefits: List<Label>,
    val appLogo: Image,
    val productImageUrl: ImageUrl,
    val contentColor: Color,
    val backgroundColor: Color,
    val backgroundImageGradientDrawableResource: Int,
    val subscriptionDetailsButtonViewEntity: SyvaZoRecommendationButtonViewEntity,
    val redirectButtonViewEntity: SyvaZoRecommendationButtonViewEntity,
)
