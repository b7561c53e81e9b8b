/*
 * Draws the bell painter from the enrollment resources as a plain Image.
 */
package com.velvaren.syvazo.permission.pushnotification.enroll.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.permission.pushnotification.enroll.view.EnrollPushNotificationsResources

@Composable
fun EnrollPushNotificationsImage(
    modifier: Modifier = Modifier,
) {
    Image(
        painter = EnrollPushNotificationsResources.Painters.bell(),
        contentDescription = null,
        modifier = modifier,
    )
}
