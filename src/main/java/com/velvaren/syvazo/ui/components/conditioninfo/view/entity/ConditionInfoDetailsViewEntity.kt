package com.velvaren.syvazo.ui.components.conditioninfo.view.entity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * The view entity containing data for bottom sheet details.
 */
data class ConditionInfoDetailsViewEntity(
    private val title: Label,
    private val sections: List<ConditionInfoSectionViewEntity>,
    private val action: Label?
) : RecyclableViewEntity {

    /**
     * Returns the title of the dialog.
     */
    fun getTitle(): Label = title

    /**
     * Returns a list of sections.
     */
    fun getSections(): List<ConditionInfoSectionViewEntity> = sections

    /**
     * Returns the description of the bottom sheet details.
     */
    fun getAction(): Label? = action
}
