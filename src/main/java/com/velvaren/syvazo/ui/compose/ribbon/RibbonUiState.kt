/*
 * Describes how a ribbon label looks and turns view entities or domain ribbons into that
 * description; the companion factories are the entry points, and the text color is resolved only
 * inside composition by textColor().
 */
package com.velvaren.syvazo.ui.compose.ribbon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.res.colorResource

import com.velvaren.syvazo.common.markup.toLabel
import com.velvaren.syvazo.common.model.Color
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.common.view.ribbon.RibbonViewEntity
import com.velvaren.syvazo.domain.Ribbon
import com.velvaren.syvazo.domain.color.ColorEntity

@Immutable
data class RibbonUiState(
        val backgroundColor: ColorEntity,
        val text: Label,
        private val textColor: Color? = null,
        val uppercased: Boolean = true
) {
    companion object {
        fun fromViewEntity(entity: RibbonViewEntity) = RibbonUiState(
                entity.backgroundColor,
                entity.text,
                entity.textColor
        )

        /**
         * Domain ribbons carry no text color, so this state keeps textColor null and textColor()
         * yields null.
         */
        fun fromRibbon(ribbon: Ribbon) = RibbonUiState(
                ribbon.backgroundColor,
                ribbon.text.toLabel()
        )

        /**
         * Null input gives null instead of a state; non-null input goes through fromViewEntity.
         */
        fun fromViewEntityOrNull(ribbon: RibbonViewEntity?): RibbonUiState? =
                ribbon?.let { fromViewEntity(ribbon) }

        fun fromRibbonOrNull(ribbon: Ribbon?): RibbonUiState? =
                ribbon?.let { fromRibbon(ribbon) }
    }

    // Resolves the optional text color resource, or null when none is set
    @Composable
    fun textColor() = textColor?.colorRes()?.let { id -> colorResource(id = id) }


}
