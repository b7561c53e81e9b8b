/*
 * Describes what the banner view draws: Loaded carries display values plus the closures the view
 * calls on close, click and view, while Empty tells the view to hide the banner.
 */
package com.velvaren.syvazo.infobanner.view

import androidx.annotation.StyleRes
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.image.Gradient
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

sealed class InfoBannerUiState : RecyclableViewEntity {

    /**
     * Equality also compares the closure fields by reference, and each built state gets new
     * lambdas.
     */
    data class Loaded(
        val icon: ImageUrl?,
        val title: Label,
        val titleColor: Color,
        val isClosable: Boolean,
        val gradient: Gradient,
        val onCloseClick: () -> Unit,
        val onClick: (() -> Unit)?,
        val onView: () -> Unit,
        val closeActionButtonColor: ColorEntity?,
        @StyleRes val titleStyleRes: Int?
    ) : InfoBannerUiState()

    data object Empty : InfoBannerUiState()
}
