package com.velvaren.syvazo.domain.store.onboarding

import com.velvaren.syvazo.domain.consent.ConsentId

/** The end of the store-mode onboarding, with the consent the user accepted in it, if any. */
data class StoreOnboardingCompletion(val consentId: ConsentId?)
