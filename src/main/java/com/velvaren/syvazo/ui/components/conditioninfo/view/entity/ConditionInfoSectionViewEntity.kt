package com.velvaren.syvazo.ui.components.conditioninfo.view.entity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * The view entity containing data about condition section.
 */
data class ConditionInfoSectionViewEntity(
    private val header: Label?,
    private val captions: List<ConditionInfoCaptionViewEntity>
) : RecyclableViewEntity {

    /**
     * Returns the header of the section.
     */
    fun getHeader(): Label? = header

    /**
     * Returns a list of captions.
     */
    fun getCaptions(): List<ConditionInfoCaptionViewEntity> = captions
}
