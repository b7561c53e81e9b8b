/*
 * Parcelable wrapper for one onboarding benefit, pairing a plain title string with an image URL
 * held in its parcelable form.
 */
package com.velvaren.syvazo.parcelabledomain.onboarding

import android.os.Parcelable
import com.velvaren.syvazo.domain.onboarding.OnboardingContentBenefit
import com.velvaren.syvazo.parcelabledomain.PCLImageUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOnboardingContentBenefit(
    private val title: String,
    private val pclImageUrl: PCLImageUrl
) : Parcelable {

    /**
     * Only the image URL needs wrapping; the title string is parcelable as it is.
     */
    constructor(onboardingContentBenefit: OnboardingContentBenefit) : this(
        title = onboardingContentBenefit.title,
        pclImageUrl = PCLImageUrl(onboardingContentBenefit.imageUrl)
    )

    fun toOnboardingContentBenefit() = OnboardingContentBenefit(
        title = title,
        imageUrl = pclImageUrl.toImageUrl()
    )
}
