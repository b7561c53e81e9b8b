/*
 * Holds a Branch universal object and a Branch error together; either may be null.
 */
package com.velvaren.syvazo.linking.deeplink.branch

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.BranchError

class BranchReferralResponse(
    val universalObject: BranchUniversalObject?,
    val error: BranchError?
)
