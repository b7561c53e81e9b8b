/*
 * Attaches the given instance id as request metadata on the shared Branch instance.
 */
package com.velvaren.syvazo.linking.deeplink.branch

import io.branch.referral.Branch

class BranchMetadataSetter {

    fun setFirebaseInstanceId(instanceId: String) {
        Branch.getInstance().setRequestMetadata("\$firebase_app_instance_id", instanceId)
    }
}
