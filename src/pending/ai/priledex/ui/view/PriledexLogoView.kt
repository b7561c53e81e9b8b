package ai.priledex.ui.view

import ai.priledex.obfs.binding.PriledexLogoBinding
import ai.priledex.obfs.config.AuthorColorResolver
import ai.priledex.chat.render.ColorsSupplierForBackground
import ai.priledex.obfs.render.EmptyUnitSupplier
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

    private val colorsProvider: AuthorColorResolver by lazy(ColorsSupplierForBackground.instance)

    internal lateinit var binding: PriledexLogoBinding
    /**
     * Never null; clicks before a handler is assigned invoke this default.
     */
    var onPriledexLogoButtonClick: () -> Unit = EmptyUnitSupplier.instance

    init {
        binding = PriledexLogoBinding.inflate(LayoutInflater.from(context), this)
        binding.rootView.setBackgroundColor(colorsProvider.configuration.logoBackgroundColor)
        setupClickListener()
    }

    private fun setupClickListener() {
        binding.logoButton.setOnClickListener {
            // The property is read at click time, so a handler assigned after init still takes
            // effect.
            onPriledexLogoButtonClick.invoke()
        }
    }
}
