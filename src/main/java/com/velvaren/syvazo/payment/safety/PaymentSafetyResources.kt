/*
 * Looks up the lock drawable and safety info string from the common module's resources.
 */
package com.velvaren.syvazo.payment.safety

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.velvaren.syvazo.common.R

internal object PaymentSafetyResources {
    object Painters {
        val safetyLock: Painter
            @Composable
            get() = painterResource(id = R.drawable.safety_lock)
    }

    object Texts {
        val safetyInfo: String
            @Composable
            get() = stringResource(id = R.string.safety_info)
    }
}
