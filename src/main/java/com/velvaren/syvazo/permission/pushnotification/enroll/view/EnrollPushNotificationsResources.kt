/*
 * Supplies the enrollment prompt's default copy and assets from this module's Android resources.
 * The title and description are Labels, so they can be built outside composition and serve as
 * fallbacks when remote config gives no usable copy. The bell painter and button texts must be
 * read inside a composable, because painterResource and stringResource need composition.
 */
package com.velvaren.syvazo.permission.pushnotification.enroll.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.permission.R

import org.koin.core.annotation.Factory

@Factory
internal class EnrollPushNotificationsResources {

    /**
     * A getter rather than a stored value, so each read builds a new Label from the resource id.
     */
    val title: Label
        get() = Label.fromResource(R.string.push_notification_enroll_title)

    val description: Label
        get() = Label.fromResource(R.string.push_notification_enroll_description)

    object Painters {

        @Composable
        fun bell(): Painter {
            return painterResource(R.drawable.ic_notifications)
        }
    }

    object Texts {

        @Composable
        fun dismissAction(): String {
            return stringResource(R.string.push_notification_enroll_action_dismiss)
        }

        @Composable
        fun enableAction(): String {
            return stringResource(R.string.push_notification_enroll_action_enable)
        }
    }
}
