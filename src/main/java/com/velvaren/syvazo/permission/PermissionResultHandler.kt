/*
 * Shows a snackbar about a missing permission, whose action button opens the app's settings screen
 * through the system navigator.
 */
package com.velvaren.syvazo.permission

import android.view.View
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.navigation.SystemNavigator
import com.velvaren.syvazo.common.view.view.SnackBarOnClickAction
import com.velvaren.syvazo.common.view.view.showSnackbar

class PermissionResultHandler(
    private val systemNavigator: SystemNavigator
) {
    /**
     * Nothing here observes the settings visit, so callers must check the permission again once
     * the user returns.
     */
    fun showPermissionSnackbar(rootView: View) {
        rootView.showSnackbar(
            label = Label.fromResource(R.string.permission_snackbar_text),
            onClick = SnackBarOnClickAction(
                label = Label.fromResource(R.string.permission_snackbar_action),
                action = {
                    systemNavigator.openAppSettings()
                }
            )
        )
    }
}
