/*
 * Wraps the UpdateLoyaltyDetails use case in one holder object.
 */
package com.velvaren.syvazo.subscriptionpurchase.personal.viewmodel

import com.velvaren.syvazo.subscriptioncommon.usecase.UpdateLoyaltyDetails

class LoyaltyDetailsFormUseCases(
    val updateLoyaltyDetails: UpdateLoyaltyDetails
)
