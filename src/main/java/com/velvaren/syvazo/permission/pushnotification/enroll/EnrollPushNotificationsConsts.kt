/*
 * Groups enrollment constants; the nested FragmentResultCode object declares no members.
 */
package com.velvaren.syvazo.permission.pushnotification.enroll

object EnrollPushNotificationsConsts {
    object FragmentResultCode
}
