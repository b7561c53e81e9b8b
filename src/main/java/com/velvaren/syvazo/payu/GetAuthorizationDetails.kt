package com.velvaren.syvazo.payu

import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails
import com.velvaren.syvazo.domain.payment.CvvRedirectUrl

/** Turns the backend's CVV redirect address into what PayU's CVV confirmation opens. */
class GetAuthorizationDetails {
    operator fun invoke(cvvRedirectUrl: CvvRedirectUrl): AuthorizationDetails =
        AuthorizationDetails(cvvRedirectUrl.value)
}
