/*
 * Request codes paired with immediate and flexible in-app update flows.
 */
package com.velvaren.syvazo.common.playservices.in_app_update

object GooglePlayInAppUpdateConstants {
    const val REQUEST_CODE_IMMEDIATE_UPDATE = 102
    const val REQUEST_CODE_FLEXIBLE_UPDATE = 101
}
