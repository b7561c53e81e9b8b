package com.velvaren.syvazo.storeonboarding.start.view

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import com.velvaren.syvazo.location.model.LocationManager
import com.velvaren.syvazo.storeonboarding.start.viewmodel.StartStoreModeViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The screen that starts store mode, which the navigator opens with its [StartStoreModeArgs] in the arguments:
 * [StartStoreModeViewModel] checks with the location where the user is; the screen shows its title and description,
 * the stores when the user is in none, and the buttons to add a payment card (when none is added), to scan and to enter store mode.
 * The add-card screen's result goes back to the view model.
 */
class StartStoreModeFragment : ContentFragment(R.layout.store_onboarding_start_store_mode) {

    private val viewModel: StartStoreModeViewModel by viewModel {
        parametersOf(BundleCompat.getParcelable(requireArguments(), ARGS_KEY, StartStoreModeArgs::class.java))
    }
    private val locationManager: LocationManager by inject()

    override fun onViewCreated(context: Context) {
        val view = requireView()
        val progress = view.requireViewById<View>(R.id.start_store_mode_progress)
        val title = view.requireViewById<TextView>(R.id.start_store_mode_title)
        val description = view.requireViewById<TextView>(R.id.start_store_mode_description)
        val stores = view.requireViewById<TextView>(R.id.start_store_mode_stores)
        val addCard = view.requireViewById<View>(R.id.start_store_mode_add_card)
        addCard.setOnClickListener { viewModel.openStoreModeFlow() }
        view.requireViewById<View>(R.id.start_store_mode_scan).setOnClickListener { viewModel.openScanner() }
        view.requireViewById<View>(R.id.start_store_mode_enter).setOnClickListener { viewModel.openStoreModeScreen() }
        viewModel.stateLiveData.observeVelvarenLiveData { state ->
            progress.visibility = if (state is StartStoreModeLoadingViewEntity) View.VISIBLE else View.GONE
            val content = state as? StartStoreModeContentViewEntity
            title.text = content?.title?.resolve(context)
            description.text = content?.description?.resolve(context)
            stores.text = (state as? StartStoreModeFailViewEntity)?.itemViewEntities.orEmpty().joinToString("\n") { it.text(context) }
            addCard.visibility = if ((state as? StartStoreModeFinishedViewEntity)?.isAddPaymentCardButtonVisible == true) View.VISIBLE else View.GONE
        }
        if (!viewModel.stateLiveData.hasValue()) viewModel.onLocationReady(locationManager)
    }

    override fun onFragmentResult(result: FragmentResult) = viewModel.onFragmentResult(result)

    private fun StoreListItemViewEntity.text(context: Context): String = when (this) {
        is HeaderViewEntity -> title.resolve(context)
        is StoreDataViewEntity -> listOf(name, street, city).joinToString(", ") { it.resolve(context) }
        is NearestStoreDataViewEntity -> listOf(name, street, distance).joinToString(", ") { it.resolve(context) }
        SeparatorViewEntity -> ""
    }

    companion object {
        private const val ARGS_KEY = "START_STORE_MODE_ARGS"

        fun newInstance(args: StartStoreModeArgs): StartStoreModeFragment = StartStoreModeFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
