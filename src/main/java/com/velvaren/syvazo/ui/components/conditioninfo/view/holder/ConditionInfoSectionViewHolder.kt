/*
 * Shows one section of the condition info list as a header label above a nested list of captions.
 * Each holder owns its own ConditionInfoCaptionAdapter, attached to the nested list once when the
 * holder is built. Every bind then sets the header and hands the section's captions to that
 * adapter, so a recycled holder keeps the same nested list and adapter.
 */
package com.velvaren.syvazo.ui.components.conditioninfo.view.holder

import android.view.View
import com.velvaren.syvazo.common.extension.setLabel
import com.velvaren.syvazo.common.extension.setLayoutManager
import com.velvaren.syvazo.common.extension.setSpacing
import com.velvaren.syvazo.common.viewbinding.LazyViewBindingProperty
import com.velvaren.syvazo.ui.components.conditioninfo.view.ConditionInfoCaptionAdapter
import com.velvaren.syvazo.ui.components.conditioninfo.view.entity.ConditionInfoSectionViewEntity
import com.velvaren.syvazo.ui.databinding.MeaUiLayoutConditionInfoSectionBinding
import com.velvaren.syvazo.ui.lists.common.ModelViewHolder

/**
 * View holder for [ConditionInfoSectionViewEntity].
 */
class ConditionInfoSectionViewHolder(view: View) : ModelViewHolder<ConditionInfoSectionViewEntity>(view) {

    private val captionAdapter = ConditionInfoCaptionAdapter()
    private val binding by LazyViewBindingProperty { viewHolder: ConditionInfoSectionViewHolder ->
        MeaUiLayoutConditionInfoSectionBinding.bind(viewHolder.itemView)
    }

    /**
     * This must come after captionAdapter's declaration, because properties and init blocks run in
     * declaration order.
     */
    init {
        with(binding.viewContent) {
            setLayoutManager()
            setSpacing(16)
            adapter = captionAdapter
        }
    }

    override fun bind(model: ConditionInfoSectionViewEntity, position: Int) {
        bindHeader(model)
        bindCaptions(model)
    }

    private fun bindCaptions(entity: ConditionInfoSectionViewEntity) {
        // submitList replaces the captions of the section this holder showed before.
        captionAdapter.submitList(entity.getCaptions())
    }

    private fun bindHeader(entity: ConditionInfoSectionViewEntity) {
        binding.textHeader.setLabel(entity.getHeader())
    }
}
