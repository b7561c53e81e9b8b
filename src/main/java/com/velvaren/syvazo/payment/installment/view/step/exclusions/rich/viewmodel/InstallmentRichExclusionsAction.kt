/*
 * Lists the user actions that the rich exclusions step view model handles.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.viewmodel

sealed interface InstallmentRichExclusionsAction {
    data object OnDeselectExclusionsClick : InstallmentRichExclusionsAction
}
