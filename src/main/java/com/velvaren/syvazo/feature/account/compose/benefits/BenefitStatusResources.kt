/*
 * Exposes the trailing icon as a composable vector resource; Painters is a nested object, so
 * callers reach it without needing an injected instance.
 */
package com.velvaren.syvazo.feature.account.compose.benefits

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.velvaren.syvazo.common.R
import org.koin.core.annotation.Factory

@Factory
class BenefitStatusResources {

  object Painters {

    @Composable
    fun trailingIcon() = ImageVector.vectorResource(R.drawable.ic_trailing)
  }
}
