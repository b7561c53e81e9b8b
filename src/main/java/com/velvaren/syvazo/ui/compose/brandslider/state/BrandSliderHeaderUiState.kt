package com.velvaren.syvazo.ui.compose.brandslider.state

import androidx.compose.runtime.Immutable
import com.velvaren.syvazo.domain.ImageUrl

/** A brand slider's header: the brand's logo, the title, and the label of the brand page link (none when null). */
@Immutable
data class BrandSliderHeaderUiState(
    val logo: ImageUrl,
    val title: String,
    val buttonLabel: String? = null,
)
