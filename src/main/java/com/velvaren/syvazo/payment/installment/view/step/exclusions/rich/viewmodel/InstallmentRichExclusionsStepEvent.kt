/*
 * Marker type for the one-shot events of the rich exclusions step.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.viewmodel

import com.velvaren.syvazo.common.viewmodel.MviEvent

sealed interface InstallmentRichExclusionsStepEvent : MviEvent
