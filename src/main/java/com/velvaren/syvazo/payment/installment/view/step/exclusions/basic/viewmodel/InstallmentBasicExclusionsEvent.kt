/*
 * Marker type for the events the basic exclusions step view model accepts.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.basic.viewmodel

import com.velvaren.syvazo.common.viewmodel.MviEvent

sealed interface InstallmentBasicExclusionsEvent : MviEvent
