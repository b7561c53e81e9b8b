/*
 * Binds one chooser entity to a VelvarenChooserLayout. It starts from a bold state built from c()
 * and then passes that state to either S or c0, depending on b().
 */
package com.velvaren.syvazo.common.chooser

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.model.Label

class ChooserItemViewHolder<ViewEntityType : ChooserItemViewEntity>(
    val view: View,
    val chooserView: VelvarenChooserLayout,
    val clickListener: (ChooserItemViewEntity) -> Unit
) : RecyclerView.ViewHolder(view) {
    /**
     * Uses f() when it is non-null and falls back to c().g() otherwise.
     */
    private fun ChooserItemViewEntity.resolveLabel(): Label =
        f() ?: c().g()

    fun bind(chooserItemViewEntity: ChooserItemViewEntity) {
        // The listener is set again on every bind, so a recycled holder reports the entity it is
        // bound to now.
        view.setOnClickListener { clickListener.invoke(chooserItemViewEntity) }
        with(chooserView) {
            var chooserState = VelvarenChooserLayoutState(chooserItemViewEntity.c())
                .copy(typeface = ChooserTypeface.FONT_BOLD)

            if (chooserItemViewEntity.b()) {
                // The accessibility title from d() is added only when e() is true.
                if (chooserItemViewEntity.e()) {
                    chooserState =
                        chooserState.copy(accessibilityDescriptionTitle = chooserItemViewEntity.d())
                }
                S(
                    chooserState
                )
            } else {

                // This branch also overrides the title, subtitle and accessibility texts.
                c0(
                    chooserState.copy(
                        title = chooserItemViewEntity.resolveLabel(),
                        accessibilityDescriptionTitle = chooserItemViewEntity.d(),
                        subtitle = chooserItemViewEntity.c().i(),
                        accessibilityDescriptionSubtitle = chooserItemViewEntity.c().j()
                    )
                )
            }
        }

    }
}
