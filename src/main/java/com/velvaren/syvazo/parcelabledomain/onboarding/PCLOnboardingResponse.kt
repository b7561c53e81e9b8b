/*
 * Top-level parcelable form of the onboarding response: the content list is converted element by
 * element through PCLOnboardingContent, which in turn converts its benefits, while both button
 * titles stay plain strings.
 */
package com.velvaren.syvazo.parcelabledomain.onboarding

import android.os.Parcelable
import com.velvaren.syvazo.domain.onboarding.OnboardingResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLOnboardingResponse(
    private val pclContentList: List<PCLOnboardingContent>,
    private val topButtonTitle: String,
    private val bottomButtonTitle: String
) : Parcelable {

    constructor(response: OnboardingResponse) : this(
        pclContentList = response.contentList.map { PCLOnboardingContent(it) },
        topButtonTitle = response.topButtonTitle,
        bottomButtonTitle = response.bottomButtonTitle
    )

    /**
     * Order is preserved, so the content pages come back in their original sequence.
     */
    fun toOnboardingResponse() = OnboardingResponse(
        contentList = pclContentList.map { it.toOnboardingContent() },
        topButtonTitle = topButtonTitle,
        bottomButtonTitle = bottomButtonTitle
    )
}
