/*
 * Holds the rich exclusions step's screen state and turns the deselect click into a fragment
 * result. The factory builds the state once from the args, and it is exposed read-only. The
 * deselect action builds a result carrying the args' product and subscription ids. It sends that
 * result through a channel, which the screen collects as events.
 */
package com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.common.viewmodel.MviViewModel
import com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.state.InstallmentRichExclusionsStepFactory
import com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.view.InstallmentRichExclusionsResults
import com.velvaren.syvazo.payment.installment.view.step.exclusions.rich.view.InstallmentRichExclusionsStepArgs
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
internal class InstallmentRichExclusionsStepViewModel(
    private val args: InstallmentRichExclusionsStepArgs,
    private val factory: InstallmentRichExclusionsStepFactory,
) : MviViewModel<InstallmentRichExclusionsStepEvent>() {

    private val mutableState = MutableStateFlow(
        factory.createState(args)
    )
    val state = mutableState.asStateFlow()

    /**
     * Rendezvous channel: send suspends until a collector of events takes the result, and each
     * result reaches only one collector.
     */
    private val channel = Channel<FragmentResult>()
    val events = channel.receiveAsFlow()

    fun onAction(action: InstallmentRichExclusionsAction) = when (action) {
        InstallmentRichExclusionsAction.OnDeselectExclusionsClick -> onDeselectExclusionsClick()
    }

    private fun onDeselectExclusionsClick() {
        viewModelScope.launch {
            // Without a request code nothing is sent, so the click is ignored.
            val requestCode = args.requestCode ?: return@launch
            val result = InstallmentRichExclusionsResults.buildFragmentResult(
                request = requestCode,
                cartItems = args.productIds,
                subscriptions = args.subscriptionIds,
            )
            channel.send(result)
        }
    }
}
