/*
 * Fills one caption row of the condition info list: each bind writes the entity's enumerator and
 * content labels into the two text views of the row's layout binding.
 */
package com.velvaren.syvazo.ui.components.conditioninfo.view.holder

import android.view.View
import com.velvaren.syvazo.common.extension.setLabel
import com.velvaren.syvazo.common.viewbinding.LazyViewBindingProperty
import com.velvaren.syvazo.ui.components.conditioninfo.view.entity.ConditionInfoCaptionViewEntity
import com.velvaren.syvazo.ui.databinding.MeaUiLayoutConditionInfoCaptionBinding
import com.velvaren.syvazo.ui.lists.common.ModelViewHolder

/**
 * View holder for [ConditionInfoCaptionViewEntity].
 */
class ConditionInfoCaptionViewHolder(view: View) : ModelViewHolder<ConditionInfoCaptionViewEntity>(view) {

    /**
     * The binding is created from this holder's itemView, so the row must be inflated from the
     * caption layout.
     */
    private val binding by LazyViewBindingProperty { viewHolder: ConditionInfoCaptionViewHolder ->
        MeaUiLayoutConditionInfoCaptionBinding.bind(viewHolder.itemView)
    }

    override fun bind(model: ConditionInfoCaptionViewEntity, position: Int) {
        bindEnumerator(model)
        bindContent(model)
    }

    private fun bindContent(entity: ConditionInfoCaptionViewEntity) {
        binding.textContent.setLabel(entity.getContent())
    }

    /**
     * The enumerator may be null and is passed to setLabel unchanged.
     */
    private fun bindEnumerator(entity: ConditionInfoCaptionViewEntity) {
        binding.textEnumerator.setLabel(entity.getEnumerator())
    }

}
