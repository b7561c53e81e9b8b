package com.velvaren.syvazo.ui.compose.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Previews a composable twice: in the light theme and in the dark theme. */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class VelvarenPreview
