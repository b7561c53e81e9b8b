/*
 * A logo bar that inflates its bound layout into itself, paints its root with the logo button
 * background color, and forwards clicks on the logo button to a replaceable callback.
 */
package ai.priledex.ui.view

import ai.priledex.obfs.binding.LogoBinding
import ai.priledex.obfs.config.AuthorColorResolver
import ai.priledex.chat.render.ColorsSupplierForBackground
import ai.priledex.chat.render.EmptyUnitSupplierA
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

internal class PriledexLogoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val colorsProvider: AuthorColorResolver by lazy(ColorsSupplierForBackground)

    internal lateinit var binding: LogoBinding
    /**
     * The click listener reads this property at click time, so a callback assigned after
     * construction takes effect on the next click.
     */
    var onPriledexLogoButtonClick: () -> Unit = EmptyUnitSupplierA

    init {
        binding = LogoBinding.inflate(LayoutInflater.from(context), this)
        binding.rootView.setBackgroundColor(colorsProvider.configuration.priledexLogoButtonBackgroundColor)
        setupClickListener()
    }

    private fun setupClickListener() {
        binding.logoButton.setOnClickListener {
            onPriledexLogoButtonClick.invoke()
        }
    }
}
