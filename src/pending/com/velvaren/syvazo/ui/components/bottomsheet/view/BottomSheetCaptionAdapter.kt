/*
 * Shows caption entries in a RecyclerView, diffing list updates with the shared diff callback.
 * Every item maps to the single caption view type. onCreateViewHolder turns that type id back into
 * the type, inflates its layout into the parent and lets the type build the holder. Binding passes
 * each item and its position to the holder.
 */
package com.velvaren.syvazo.ui.components.bottomsheet.view

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.velvaren.syvazo.common.extension.inflateView
import com.velvaren.syvazo.common.extension.layoutInflater
import com.velvaren.syvazo.common.view.adapter.DefaultVelvarenDiffUtilItemCallback
import com.velvaren.syvazo.ui.components.bottomsheet.view.entity.BottomSheetCaptionViewEntity
import com.velvaren.syvazo.ui.components.bottomsheet.view.holder.BottomSheetCaptionViewHolder

internal class BottomSheetCaptionAdapter :
    ListAdapter<BottomSheetCaptionViewEntity, BottomSheetCaptionViewHolder>(
        DefaultVelvarenDiffUtilItemCallback<BottomSheetCaptionViewEntity?>(),
    ) {

    override fun getItemViewType(position: Int): Int {
        // The else branch is reached only by a value that is not a caption entity, and it fails
        // fast rather than guessing a layout.
        return when (val item = getItem(position)) {
            is BottomSheetCaptionViewEntity -> BottomSheetCaptionViewType.CAPTION.typeId()
            else -> throw IllegalArgumentException("Unexpected view type $item.")
        }
    }

    override fun onBindViewHolder(holder: BottomSheetCaptionViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BottomSheetCaptionViewHolder {
        // fromTypeId has to map back the id that typeId produced in getItemViewType.
        return BottomSheetCaptionViewType.fromTypeId(viewType).let { type ->
            type.createHolder(
                parent.layoutInflater().inflateView(type.layoutRes(), parent)
            )
        }
    }
}
