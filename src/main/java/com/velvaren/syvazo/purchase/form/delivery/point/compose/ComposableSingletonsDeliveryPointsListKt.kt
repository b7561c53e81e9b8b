/*
 * Provides one shared lambda for use as a lazy-list item that inserts fixed vertical spacing
 * between entries.
 */
package com.velvaren.syvazo.purchase.form.delivery.point.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Because itemSpacer is a var on a singleton, reassigning it changes the spacer for every caller
 * that reads it afterwards.
 */
object ComposableSingletonsDeliveryPointsListKt {
    // List item that only adds 12dp of vertical space
    var itemSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(12.dp))
    }
}
