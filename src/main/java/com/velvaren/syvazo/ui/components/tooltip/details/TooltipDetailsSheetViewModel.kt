package com.velvaren.syvazo.ui.components.tooltip.details

import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the texts of a tooltip's details sheet, resolved once from its [args], and whether the
 * sheet is to close.
 */
class TooltipDetailsSheetViewModel(
    contextWrapper: ApplicationContextWrapper,
    val args: TooltipDetailsSheetArgs,
) : BaseViewModel() {

    /** The sheet's resolved texts. */
    data class State(val title: String, val body: String, val button: String?)

    val state: State = args.tooltipDetailsEntity.let { entity ->
        val context = contextWrapper.context
        State(entity.title.resolve(context), entity.subtitle.resolve(context), entity.buttonLabel?.resolve(context))
    }

    private val _closed = MutableStateFlow(false)
    val closed: StateFlow<Boolean> = _closed.asStateFlow()

    fun onButtonClicked() {
        _closed.value = true
    }
}
