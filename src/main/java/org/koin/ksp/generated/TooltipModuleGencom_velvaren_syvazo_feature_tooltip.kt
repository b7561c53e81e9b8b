/*
 * Declares a Koin module with a single definition, the tooltip action details ViewModel.
 */
package org.koin.ksp.generated

import com.velvaren.syvazo.feature.tooltip.TooltipModule
import com.velvaren.syvazo.feature.tooltip.action.TooltipActionDetailsSheetArgs
import com.velvaren.syvazo.feature.tooltip.action.TooltipActionDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

public val com_velvaren_syvazo_feature_tooltip_TooltipModule: Module
    get() = module {
        // TooltipActionDetailsSheetArgs is resolved with get when the ViewModel is created, so the
        // container must be able to supply it at that point.
        viewModel<TooltipActionDetailsViewModel> { TooltipActionDetailsViewModel(get<TooltipActionDetailsSheetArgs>()
        ) }
    }

/**
 * Module provider for [TooltipModule]
 */
public val TooltipModule.module: Module get() = com_velvaren_syvazo_feature_tooltip_TooltipModule
