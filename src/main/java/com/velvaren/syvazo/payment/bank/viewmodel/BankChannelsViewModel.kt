package com.velvaren.syvazo.payment.bank.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.domain.payment.bank.BankChannel
import com.velvaren.syvazo.payment.bank.view.BankChannelsArgs
import com.velvaren.syvazo.payment.bank.view.BankChannelsResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The bank channels screen: the banks of the fast transfer in its args; a bank tapped, or the
 * traditional transfer, goes back to the payment methods as the chosen method.
 */
class BankChannelsViewModel(
    args: BankChannelsArgs,
    factories: BankChannelsFactories,
    private val result: BankChannelsResult,
) : ViewModel() {

    val state = MutableStateFlow(factories.create(args)).asStateFlow()

    private val results = Channel<FragmentResult>()
    val resultFlow = results.receiveAsFlow()

    fun onChannelClick(channel: BankChannel) = send(result.forChannel(channel))

    fun onTraditionalTransferClick() {
        result.forTraditionalTransfer()?.let(::send)
    }

    private fun send(fragmentResult: FragmentResult) {
        viewModelScope.launch { results.send(fragmentResult) }
    }
}
