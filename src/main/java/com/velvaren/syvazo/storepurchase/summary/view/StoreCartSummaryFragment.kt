/*
 * Loads the purchase settings once per view, through a repository and a use case built from the
 * args. It shows a progress until settings arrive, then the total and a pay button. onViewCreated
 * starts the load and onDestroyView disposes it, so no result is handled after the view is gone.
 * Errors go to moduleNavigator.showError rather than onto the screen. The pay button hands the
 * cart and the loaded settings to moduleNavigator.openStoreCart, so it can only be pressed once
 * settings exist.
 */
package com.velvaren.syvazo.storepurchase.summary.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.toDisplayString
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.domain.store.msco.cart.summary.StorePurchaseDefaultSettings
import com.velvaren.syvazo.network.extension.toResourceObservable
import com.velvaren.syvazo.storepurchase.ModuleNavigator
import com.velvaren.syvazo.storepurchase.summary.model.StoreCartSummaryStatefulRepository
import com.velvaren.syvazo.storepurchase.summary.model.usecase.LoadInitialStateUseCase
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * The store cart's order summary, which the cart's payment button opens: the amount to pay that the
 * store's purchase settings give for the cart ([LoadInitialStateUseCase]) and the payment button,
 * which takes the cart and its settings on to the stand scanner. The summary's view model and rows
 * (payment method, invoice) wait in src/pending.
 */
class StoreCartSummaryFragment : ContentFragment() {

    private var args by FragmentArgumentDelegate<StoreCartSummaryArgs>()

    private val moduleNavigator: ModuleNavigator by inject()

    /**
     * Null shows the progress. Each loaded value replaces it and recomposes the screen.
     */
    private var settings by mutableStateOf<StorePurchaseDefaultSettings?>(null)

    /**
     * The subscription of the current load. It is disposed with the view and replaced in the next
     * onViewCreated.
     */
    private var loading: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeView {
            Column {
                // Because the let block ends in a Button call and returns Unit, the elvis branch
                // runs only when settings is null, and then shows the progress.
                settings?.let { loaded ->
                    Text(text = stringResource(id = R.string.store_cart_total, loaded.amountToPay.toDisplayString()))
                    // Passes the settings captured in this composition, so the navigation carries
                    // the same values the total shows.
                    Button(onClick = { moduleNavigator.openStoreCart(args.storeCart, loaded) }) {
                        Text(text = stringResource(id = R.string.store_cart_pay))
                    }
                } ?: CircularProgressIndicator()
            }
        }

    override fun onViewCreated(context: Context) {
        // Koin supplies both objects anew for each view: the repository takes args as its
        // parameter and the use case takes that repository.
        val repository = get<StoreCartSummaryStatefulRepository> { parametersOf(args) }
        // Observed on the main thread because the subscriber writes Compose state and calls the
        // navigator.
        loading = get<LoadInitialStateUseCase> { parametersOf(repository) }.loadInitialState()
            .toResourceObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { resource ->
                resource.data?.let { settings = it }
                // Data and error are checked separately. Data updates the total, an error goes to
                // the navigator, and a resource with neither changes nothing.
                resource.error?.let(moduleNavigator::showError)
            }
    }

    override fun onDestroyView() {
        // Disposed before super, so the subscriber no longer writes state or navigates once the
        // view is torn down.
        loading?.dispose()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(args: StoreCartSummaryArgs) = StoreCartSummaryFragment().apply {
            this.args = args
        }
    }
}
