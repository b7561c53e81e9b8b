package com.velvaren.syvazo.payment.method.view.banktransfer.view

import android.content.Context
import android.os.Bundle

import com.velvaren.syvazo.common.view.BaseFragment

import syvazo.BankChannelItem
import syvazo.BankChannelsAdapter
import syvazo.FragmentArgument
import syvazo.PaymentDetailsBankTransferArgs
import syvazo.PaymentDetailsBankTransferViewModel
import syvazo.PaymentDetailsScreen
import syvazo.PaymentViewModel
import syvazo.R
import syvazo.ScreenViewInfo
import syvazo.TextValue
import syvazo.ToolbarConfig
import syvazo.clearAdapter
import syvazo.setupDefaultLayout

import kotlinx.android.synthetic.main.fragment_payment_details_bank_transfer.view_bank_channels

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PaymentDetailsBankTransferFragment :
    BaseFragment(R.layout.fragment_payment_details_bank_transfer), PaymentDetailsScreen {

    private var args: PaymentDetailsBankTransferArgs by FragmentArgument()

    /**
     * Scoped to the hosting activity, so the toolbar set here applies to the screen shared with
     * other payment fragments.
     */
    private val paymentViewModel: PaymentViewModel by sharedViewModel()

    /**
     * Koin resolves this on first access and reads args then, so args must already hold a value:
     * newInstance sets it before the fragment is used.
     */
    private val bankTransferViewModel: PaymentDetailsBankTransferViewModel by viewModel {
        parametersOf(args)
    }

    private val channelAdapter by lazy { BankChannelsAdapter() }

    companion object {
        fun newInstance(args: PaymentDetailsBankTransferArgs) = PaymentDetailsBankTransferFragment().apply {
            this.args = args
        }
    }

    override fun setUp(context: Context) {
        super.setUp(context)
        paymentViewModel.setToolbar(ToolbarConfig(TextValue.fromRes(R.string.payment_bank_transfer_title)))
        withCompositeJob(bankTransferViewModel.bankChannels()) { showBankChannels(it) }
        observeEvents(bankTransferViewModel.events()) { handleEvent(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView { ScreenViewInfo() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // channelAdapter lives as long as the fragment while the list view does not, so the view
        // is detached from it here.
        view_bank_channels.clearAdapter()
    }

    private fun showBankChannels(channels: List<BankChannelItem>) {
        // Runs on every emission of bankChannels(), reapplying the layout and the same adapter
        // instance.
        view_bank_channels.setupDefaultLayout()
        channelAdapter.setItems(channels)
        view_bank_channels.adapter = channelAdapter
    }
}
