package com.velvaren.syvazo.feature.account.compose.section.productrate

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvaren.syvazo.ui.compose.asset.AssetCircleSmall
import com.velvaren.syvazo.ui.compose.asset.AssetRemoteUiState

// Renders a single product thumbnail inside the asset group.
internal val contentLambda: @Composable RowScope.(Modifier, AssetRemoteUiState) -> Unit =
    { modifier, thumbnail ->
        AssetCircleSmall(modifier, thumbnail)
    }
