package com.velvaren.syvazo.network.retrofit.service

import com.velvaren.syvazo.domain.API2OnboardingResponse
import io.reactivex.Single
import retrofit2.http.GET

/** The steps of the onboarding that a first start shows. */
internal interface OnboardingService {

    @GET("onboarding")
    fun getOnboarding(): Single<API2OnboardingResponse>
}
