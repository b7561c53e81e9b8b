/*
 * Checks how toPermissionResult maps a raw RxPermission answer: a grant gives GRANTED, a denial
 * with a rationale to show gives DENIED, and a denial without one gives NEVER_ASK_AGAIN.
 */
package com.velvaren.syvazo.permission

import com.velvaren.syvazo.permission.rx.RxPermission
import org.junit.Assert.assertEquals
import org.junit.Test

class PermissionResultTest {
    @Test
    fun answerMapsToGrantedDeniedOrNeverAskAgain() {
        assertEquals(PermissionResult.GRANTED, RxPermission("p", granted = true, shouldShowRequestPermissionRationale = false).toPermissionResult())
        assertEquals(PermissionResult.DENIED, RxPermission("p", granted = false, shouldShowRequestPermissionRationale = true).toPermissionResult())
        assertEquals(PermissionResult.NEVER_ASK_AGAIN, RxPermission("p", granted = false, shouldShowRequestPermissionRationale = false).toPermissionResult())
    }
}
