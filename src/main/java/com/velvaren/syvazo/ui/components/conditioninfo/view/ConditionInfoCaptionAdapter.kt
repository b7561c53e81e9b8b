/*
 * Lists one section's captions in a RecyclerView. It diffs each submitted list with the shared
 * default item callback, so only changed captions are rebound.
 */
package com.velvaren.syvazo.ui.components.conditioninfo.view

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.velvaren.syvazo.common.extension.inflateView
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.common.view.adapter.DefaultVelvarenDiffUtilItemCallback
import com.velvaren.syvazo.ui.R
import com.velvaren.syvazo.ui.components.conditioninfo.view.entity.ConditionInfoCaptionViewEntity
import com.velvaren.syvazo.ui.components.conditioninfo.view.holder.ConditionInfoCaptionViewHolder

/**
 * The captions of one condition info section, each drawn by a [ConditionInfoCaptionViewHolder].
 */
class ConditionInfoCaptionAdapter :
    ListAdapter<ConditionInfoCaptionViewEntity, ConditionInfoCaptionViewHolder>(
        DefaultVelvarenDiffUtilItemCallback<ConditionInfoCaptionViewEntity>(),
    ) {

    /**
     * Every row uses the same caption layout; viewType is ignored because there is one kind of
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionInfoCaptionViewHolder =
        ConditionInfoCaptionViewHolder(
            parent.layoutInflater().inflateView(R.layout.mea_ui_layout_condition_info_caption, parent)
        )

    /**
     * The holder also gets the position, so what it draws may depend on the caption's place in the
     * current list.
     */
    override fun onBindViewHolder(holder: ConditionInfoCaptionViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }
}
