/*
 * Converts domain account-removal requests into API request models, the outbound counterpart of
 * the API-to-domain mappers in the same package.
 */
package com.velvaren.syvazo.network.model.mappers.accountremoval

import com.velvaren.syvazo.domain.APIAccountRemovalRequest
import com.velvaren.syvazo.domain.APIAccountRemovalUserType
import com.velvaren.syvazo.domain.APIAutomaticAccountRemovalRequest
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalRequest
import com.velvaren.syvazo.domain.accountremoval.AccountRemovalUserType
import com.velvaren.syvazo.domain.accountremoval.AutomaticAccountRemovalRequest

/**
 * Reason ids keep their order in the array, and an empty collection gives an empty array.
 */
fun AccountRemovalRequest.mapRequest() =
    APIAccountRemovalRequest(
        reasonIds = reasonIds.toTypedArray(),
        userType = userType.mapUserType()
    )

/**
 * Exhaustive, so a new domain user type must be mapped here before the code compiles.
 */
fun AccountRemovalUserType.mapUserType(): APIAccountRemovalUserType = when (this) {
    AccountRemovalUserType.STANDARD -> APIAccountRemovalUserType.STANDARD
    AccountRemovalUserType.REQUIRES_SUPPORT -> APIAccountRemovalUserType.REQUIRES_SUPPORT
}

fun AutomaticAccountRemovalRequest.mapAutomaticRequest() =
    APIAutomaticAccountRemovalRequest(token = token)
