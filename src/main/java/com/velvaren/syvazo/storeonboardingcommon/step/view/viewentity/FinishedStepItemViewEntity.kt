package com.velvaren.syvazo.storeonboardingcommon.step.view.viewentity

/**
 * A step the user has done, shown with a tick.
 */
object FinishedStepItemViewEntity : SummaryStepItemViewEntity()
