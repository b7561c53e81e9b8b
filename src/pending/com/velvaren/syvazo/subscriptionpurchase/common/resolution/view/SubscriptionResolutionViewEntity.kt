/*
 * Holds the data for one resolution screen, namely its state, optional title, text and button, its
 * animation and how that animation plays.
 */
package com.velvaren.syvazo.subscriptionpurchase.common.resolution.view

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.view.ButtonViewEntity

data class SubscriptionResolutionViewEntity(
    val state: ViewState,
    val title: Label? = null,
    val text: Label? = null,
    val buttonViewEntity: ButtonViewEntity? = null,
    val animationResId: Int,
    val finishAnimationInstantly: Boolean = false,
    val repeatCount: Int = 0
)
