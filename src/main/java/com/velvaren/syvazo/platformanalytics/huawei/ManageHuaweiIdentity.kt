/*
 * Adds no members to MaintainFlavorIdentity, so implementers supply only updateUserIdentity.
 */
package com.velvaren.syvazo.platformanalytics.huawei

import com.velvaren.syvazo.platformanalytics.identity.MaintainFlavorIdentity

interface ManageHuaweiIdentity : MaintainFlavorIdentity
