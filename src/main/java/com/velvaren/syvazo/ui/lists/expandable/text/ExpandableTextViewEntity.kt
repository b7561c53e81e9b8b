/*
 * Expandable text row whose texts and callbacks are all optional and default to null.
 */
package com.velvaren.syvazo.ui.lists.expandable.text

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.box.BoxHeader
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

internal data class ExpandableTextViewEntity(
    val header: BoxHeader,
    val collapsedText: Label? = null,
    val expandedText: Label? = null,
    val onMoreButtonClickListener: (() -> Unit)? = null,
    val onClickAction: ((Any?, Any?) -> Unit)? = null
) : RecyclableViewEntity {
    /**
     * Derived once from the header, a null text becomes empty; as a body property it stays out of
     * equals and copy.
     */
    val title: Label = header.header.orEmpty().toLabel()
}
