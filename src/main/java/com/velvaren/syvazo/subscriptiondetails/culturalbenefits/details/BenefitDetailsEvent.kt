package com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details

import com.velvaren.syvazo.domain.error.AppError

/** One-shot events of the benefit details screen: an error the app's error screen shows. */
sealed interface BenefitDetailsEvent {
    data class OpenError(val errorType: AppError) : BenefitDetailsEvent
}
