package com.velvaren.syvazo.ui.components.conditioninfo.view.entity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * The view entity containing data for bottom sheet details captions.
 */
data class ConditionInfoCaptionViewEntity(private val enumerator: Label?, private val content: Label) :
    RecyclableViewEntity {

    /**
     * Returns the enumerator of the caption.
     */
    fun getEnumerator(): Label? = enumerator

    /**
     * Return the content of caption.
     */
    fun getContent(): Label = content
}
