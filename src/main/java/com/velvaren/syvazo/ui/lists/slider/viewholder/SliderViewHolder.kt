/*
 * Binds slider UI state to a Compose host view that is reused across recycled rows. The Compose
 * content is installed once per holder with the dispatcher's stable callbacks, and each bind only
 * swaps the dispatcher's target handlers and the render state value.
 */
package com.velvaren.syvazo.ui.lists.slider.viewholder

import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.velvaren.syvazo.ui.compose.slider.binder.installSliderBox
import com.velvaren.syvazo.ui.compose.slider.state.SliderBoxRenderUiState
import com.velvaren.syvazo.ui.lists.common.VelvarenComponentViewHolder
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import com.velvaren.syvazo.ui.lists.slider.model.SliderUiState

internal class SliderViewHolder(view: View) : VelvarenComponentViewHolder(view) {
    private val eventDispatcher = SliderEventDispatcher()

    /**
     * The item view must be a ComposeView, or construction fails with a cast exception.
     */
    private val renderState = (view as ComposeView).installSliderBox(
        callbacks = eventDispatcher.boxCallbacks,
    )

    override fun bind(viewEntity: RecyclableViewEntity, position: Int) {
        // Entities of any other type leave the previous content and handlers in place.
        when (viewEntity) {
            is SliderUiState -> bindSliderUiState(viewEntity)
        }
    }

    private fun bindSliderUiState(viewEntity: SliderUiState) {
        // Handlers are switched before the new state is published, so anything emitted after this
        // item's state appears reaches this item's callbacks.
        eventDispatcher.updateCallbacks(viewEntity.callbacks)
        renderState.value = SliderBoxRenderUiState(
            state = viewEntity.box,
            scrollMemory = viewEntity.scrollMemory,
        )
    }
}
