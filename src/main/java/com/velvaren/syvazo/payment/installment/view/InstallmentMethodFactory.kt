/*
 * Turns installment method arguments into list UI state. createUiState keeps the order of the
 * availabilities and maps each one through createItem against the method chosen in the arguments.
 * The class holds no state, and Koin's @Factory hands out a new instance per injection.
 */
package com.velvaren.syvazo.payment.installment.view

import com.velvaren.syvazo.domain.payment.method.PaymentMethod
import com.velvaren.syvazo.domain.payment.method.PaymentMethodAvailability
import com.velvaren.syvazo.ui.compose.text.MarkupTextUiState
import org.koin.core.annotation.Factory

@Factory
internal class InstallmentMethodFactory {

    fun createUiState(args: InstallmentMethodsArgs): InstallmentMethodsUiState {
        return InstallmentMethodsUiState(
            methods = args.paymentMethodAvailabilities.map { availability ->
                createItem(
                    availability = availability,
                    selectedMethod = args.paymentMethod
                )
            }
        )
    }

    fun createItem(
        availability: PaymentMethodAvailability,
        selectedMethod: PaymentMethod?
    ): InstallmentMethodItemUiState {
        return InstallmentMethodItemUiState(
            id = availability.paymentMethod.id,
            title = MarkupTextUiState.from(availability.paymentMethod.name),
            subtitle = availability.paymentMethod.subtitle?.let { MarkupTextUiState.fromMarkup(it.value) },
            iconUrl = availability.paymentMethod.iconUrl,
            isAvailable = availability.isAvailable,
            isSelected = availability.paymentMethod.id == selectedMethod?.id,
            hasTooltip = availability.tooltip != null
        )
    }
}
