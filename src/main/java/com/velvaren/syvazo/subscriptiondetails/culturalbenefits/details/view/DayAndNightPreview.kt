package com.velvaren.syvazo.subscriptiondetails.culturalbenefits.details.view

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Previews a composable of the benefit details twice: in the light theme and in the dark one. */
@Preview(name = "Day", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Night", uiMode = Configuration.UI_MODE_NIGHT_YES)
internal annotation class DayAndNightPreview
