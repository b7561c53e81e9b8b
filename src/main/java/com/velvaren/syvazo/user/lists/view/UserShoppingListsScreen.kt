/*
 * Lays out the shopping lists bottom sheet as a rounded surface holding a horizontally centered
 * column. The column shows the drag handle, then the title, then either the loaded content or a
 * loading indicator, chosen from the state passed in. The caller owns that state, and this
 * composable only reads it.
 */
package com.velvaren.syvazo.user.lists.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import com.velvaren.syvazo.ui.compose.sheet.RoundedBottomSheetSurface
import com.velvaren.syvazo.ui.compose.sheet.bottomSheetHandle
import com.velvaren.syvazo.user.lists.composable.Content
import com.velvaren.syvazo.user.lists.composable.Loading
import com.velvaren.syvazo.user.lists.composable.Title
import com.velvaren.syvazo.user.lists.viewmodel.UserShoppingListsUiState

@Composable
fun UserShoppingListsScreen(
    modifier: Modifier = Modifier,
    state: UserShoppingListsUiState
) {
    // The surface takes the full available height but only as much width as its content needs.
    RoundedBottomSheetSurface(
        modifier = modifier
            .fillMaxHeight()
            .wrapContentWidth()
    ) {
        // The interop connection forwards nested scroll events to an enclosing View hierarchy, so
        // scrolling inside the sheet can cooperate with a View-based container.
        Column(
            modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            bottomSheetHandle(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 24.dp)
            )
            Title()
            Spacer(modifier = Modifier.height(16.dp))
            // The spacers above and below keep a fixed 16dp gap around whichever branch is shown,
            // so the title does not shift when loading turns into content.
            when (state) {
                is UserShoppingListsUiState.Content -> Content(state = state)
                is UserShoppingListsUiState.Loading -> Loading()
            }
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
