/*
 * Lays out the delivery point picker as a scrolling list of points above a footer. A gradient
 * covers the list's lower edge while more items lie below. Overscroll effects are turned off for
 * the whole screen by providing a null LocalOverscrollFactory. The caller can pass its own
 * LazyListState, and the list and the gradient both read that same scroll position. Point
 * selection and encouragement clicks are only forwarded to the callbacks.
 */
package com.velvaren.syvazo.purchase.form.delivery.point

import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.domain.purchase.delivery.DeliveryPointId
import com.velvaren.syvazo.purchase.form.delivery.point.compose.DeliveryPointsList
import com.velvaren.syvazo.purchase.form.delivery.point.compose.footer.DeliveryPointsFooter
import com.velvaren.syvazo.purchase.form.delivery.point.state.DeliveryPointsUiState
import com.velvaren.syvazo.ui.compose.sheet.bottomGradient
import com.velvaren.syvazo.ui.theme.VelvarenTheme
import com.microsoft.clarity.modifiers.clarityMask

@Composable
internal fun DeliveryPointsScreen(
    state: DeliveryPointsUiState,
    listState: LazyListState = rememberLazyListState(),
    onPointSelected: (DeliveryPointId) -> Unit = {},
    onEncouragementClick: () -> Unit = {},
) = CompositionLocalProvider(LocalOverscrollFactory provides null) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(VelvarenTheme.colors.background),
    ) {
        // weight(1f) gives this Box whatever height the footer leaves, so the footer stays pinned
        // at the bottom and only the list scrolls.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // clarityMask, from the Clarity library, masks the list's content in session
            // recordings.
            DeliveryPointsList(
                modifier = Modifier
                    .fillMaxSize()
                    .clarityMask(),
                state = state,
                listState = listState,
                onPointSelected = onPointSelected
            )

            // The gradient is drawn after the list in the same Box, so it sits on top of it.
            // canScrollForward is true only while items remain below the visible area, so the
            // gradient goes away at the end of the list.
            bottomGradient(listState.canScrollForward)
        }

        DeliveryPointsFooter(state, onEncouragementClick)
    }
}

@Composable
private fun Preview(state: DeliveryPointsUiState) {
    // VelvarenTheme wraps the screen because it reads VelvarenTheme.colors for its background.
    VelvarenTheme {
        DeliveryPointsScreen(state)
    }
}
