package com.velvaren.syvazo.domain.onboarding

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import java.io.Serializable

/** The onboarding pages, in order, and the titles of its two buttons. */
data class OnboardingResponse(
    val contentList: List<OnboardingContent>,
    val topButtonTitle: String,
    val bottomButtonTitle: String,
) : Serializable

/** One onboarding page: its title, an optional description and optional benefits. */
data class OnboardingContent(
    val title: MarkupString,
    val description: MarkupString?,
    val contentBenefits: List<OnboardingContentBenefit>?,
) : Serializable

/** One benefit shown on an onboarding page: a title and its image. */
data class OnboardingContentBenefit(
    val title: String,
    val imageUrl: ImageUrl,
) : Serializable
