/*
 * Carries one onboarding screen's content (a title, an optional description and an optional
 * benefit list) across a Parcel by wrapping each field in a parcelable type and unwrapping it
 * back.
 */
package com.velvaren.syvazo.parcelabledomain.onboarding

import android.os.Parcelable
import com.velvaren.syvazo.domain.onboarding.OnboardingContent
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOnboardingContent(
    private val pclTitle: PCLMarkupString,
    private val description: PCLMarkupString?,
    private val pclContentBenefits: List<PCLOnboardingContentBenefit>?
) : Parcelable {

    /**
     * Maps the benefits one by one in order; a null list stays null, and an empty list stays
     * empty.
     */
    constructor(content: OnboardingContent) : this(
        pclTitle = PCLMarkupString(content.title),
        description = content.description?.let { PCLMarkupString(it) },
        pclContentBenefits = content.contentBenefits?.map { PCLOnboardingContentBenefit(it) }
    )


    /**
     * Nested benefits are unwrapped through PCLOnboardingContentBenefit.
     */
    fun toOnboardingContent() = OnboardingContent(
        title = pclTitle.toMarkupString(),
        description = description?.toMarkupString(),
        contentBenefits = pclContentBenefits?.map { it.toOnboardingContentBenefit() }
    )
}
