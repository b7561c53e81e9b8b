/*
 * Renders an InfoBannerUiState into the inflated banner layout. Empty fades out or hides the
 * container, while Loaded binds each field and wires the state's closures to the close button and
 * container. The same view can be rendered again with other states, so the container's click
 * listener, alpha and running animation are reset on each Loaded render.
 */
package com.velvaren.syvazo.infobanner.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat

import com.velvaren.syvazo.common.color.toColorInt
import com.velvaren.syvazo.common.extension.hide
import com.velvaren.syvazo.common.extension.isVisible
import com.velvaren.syvazo.common.extension.loadImage
import com.velvaren.syvazo.common.extension.setLabel
import com.velvaren.syvazo.common.extension.setVisible
import com.velvaren.syvazo.common.extension.show
import com.velvaren.syvazo.infobanner.databinding.MeaInfoBannerLayoutBinding
import com.velvaren.syvazo.ui.components.gradient.toBackgroundDrawable

class InfoBannerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    constructor(context: Context) : this(context, null)

    /**
     * Inflates the layout and attaches it to this view at construction, so the bound views exist
     * before the first render.
     */
    private val binding = MeaInfoBannerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun render(model: InfoBannerUiState) {
        when (model) {
            InfoBannerUiState.Empty -> hideEmpty()
            is InfoBannerUiState.Loaded -> bindLoaded(model)
        }
    }

    private fun hideEmpty() {
        // A visible banner fades out; one already hidden is hidden directly without starting an
        // animation.
        when (binding.infoBannerContainer.isVisible()) {
            true -> fadeOutAndHide()
            false -> binding.infoBannerContainer.hide()
        }
    }

    /**
     * Alpha is left at 0 after hiding; bindGradient restores it to 1 before a later Loaded state
     * is shown.
     */
    private fun fadeOutAndHide() {
        binding.infoBannerContainer.run {
            animate()
                .alpha(0f)
                .withEndAction { hide() }
        }
    }

    private fun bindLoaded(viewState: InfoBannerUiState.Loaded) {
        // Runs on every Loaded render, so each render counts as another view in analytics.
        viewState.onView.invoke()
        bindTitleColor(viewState)
        bindTitleStyle(viewState)
        bindTitle(viewState)
        bindIcon(viewState)
        bindCloseButton(viewState)
        bindGradient(viewState)
        bindIconClick(viewState)
        bindRootClick(viewState)
        bindIconTint(viewState)
    }

    private fun bindIconTint(viewState: InfoBannerUiState.Loaded) {
        val closeActionButton = binding.infoBannerCloseButton
        // With no colour, the tint set by an earlier state stays on the button.
        viewState.closeActionButtonColor?.let {
            val colorStateList = ColorStateList.valueOf(closeActionButton.context.toColorInt(it))
            ImageViewCompat.setImageTintList(closeActionButton, colorStateList)
        }
    }

    private fun bindRootClick(viewState: InfoBannerUiState.Loaded) {
        // Clears any listener from an earlier state first; setOnClickListener makes the container
        // clickable again only when this state has an onClick.
        binding.infoBannerContainer.setOnClickListener(null)
        binding.infoBannerContainer.isClickable = false
        viewState.onClick?.let { function ->
            binding.infoBannerContainer.setOnClickListener { invokeClickFunction(function) }
        }
    }

    private fun invokeClickFunction(function: () -> Unit) {
        function.invoke()
    }

    private fun bindIconClick(viewState: InfoBannerUiState.Loaded) {
        binding.infoBannerCloseButton.setOnClickListener { onIconClicked(viewState) }
    }

    private fun onIconClicked(viewState: InfoBannerUiState.Loaded) {
        // The fade starts before the close closure runs, so the banner disappears without waiting
        // for a new state.
        fadeOutAndHide()
        viewState.onCloseClick.invoke()
    }

    private fun bindGradient(viewState: InfoBannerUiState.Loaded) {
        binding.infoBannerContainer.background = viewState.gradient.toBackgroundDrawable(binding.infoBannerContainer.context)
        // Cancelling stops a fade from an earlier close or Empty state, so its end action cannot
        // hide this newly shown banner; alpha is reset because the fade may have left it partway
        // or at 0.
        binding.infoBannerContainer.animate().cancel()
        binding.infoBannerContainer.alpha = 1f
        binding.infoBannerContainer.show()
    }

    private fun bindCloseButton(viewState: InfoBannerUiState.Loaded) {
        binding.infoBannerCloseButton.setVisible(viewState.isClosable)
    }

    private fun bindIcon(viewState: InfoBannerUiState.Loaded) {
        binding.infoBannerIcon.loadImage(viewState.icon, null, null)
    }

    private fun bindTitle(viewState: InfoBannerUiState.Loaded) {
        binding.infoBannerTitle.setLabel(viewState.title)
    }

    private fun bindTitleColor(viewState: InfoBannerUiState.Loaded) {
        binding.infoBannerTitle.setTextColor(viewState.titleColor.resolve(binding.infoBannerTitle.context))
    }

    private fun bindTitleStyle(viewState: InfoBannerUiState.Loaded) {
        // A null style keeps whatever text appearance the title already has.
        viewState.titleStyleRes?.let { binding.infoBannerTitle.setTextAppearance(it) }
    }
}
