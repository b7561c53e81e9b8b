package com.velvaren.syvazo.ui.lists.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity

/**
 * A view holder of a list of mixed components, each bound from its [RecyclableViewEntity].
 */
abstract class VelvarenComponentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(viewEntity: RecyclableViewEntity, position: Int)
}
