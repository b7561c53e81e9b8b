package com.velvaren.syvazo.ui.compose.asset

/** What an asset slot shows; a remote picture is one kind of it ([AssetRemoteUiState]). */
sealed interface AssetUiState
