/*
 * Renders the onboarding summary from the view model's step states. newInstance stores the args
 * under ARGS_KEY, the view model reads them back, and the injected factory, given that same view
 * model, turns each state map into rows and the start flag. Every emission rebuilds the whole
 * list, and observing starts only once per view model.
 */
package com.velvaren.syvazo.storeonboarding.summary.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.navigation.args.StoreModeOnboardingSummaryArgs
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.storeonboarding.summary.viewmodel.SummaryViewEntityFactory
import com.velvaren.syvazo.storeonboarding.summary.viewmodel.SummaryViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The store-mode onboarding's summary, which the navigator opens with its [StoreModeOnboardingSummaryArgs] in the arguments:
 * it lists the steps with their states from [SummaryViewModel], a tap on a step not done opens it, and the start button,
 * enabled once every step is done, starts store mode.
 */
class SummaryFragment : ContentFragment(R.layout.store_onboarding_summary) {

    /**
     * Reads the args back under the key newInstance stored them with; requireArguments throws when
     * no bundle was set.
     */
    private val viewModel: SummaryViewModel by viewModel {
        parametersOf(BundleCompat.getParcelable(requireArguments(), ARGS_KEY, StoreModeOnboardingSummaryArgs::class.java))
    }
    /**
     * Gets the same view model instance this screen observes; resolving the factory also creates
     * that view model if it does not exist yet.
     */
    private val viewEntityFactory: SummaryViewEntityFactory by inject { parametersOf(viewModel) }

    override fun onViewCreated(context: Context) {
        val view = requireView()
        val steps = view.requireViewById<LinearLayout>(R.id.store_onboarding_summary_steps)
        val start = view.requireViewById<View>(R.id.store_onboarding_summary_start)
        start.setOnClickListener { viewModel.startStoreMode() }
        viewModel.stepStatesLiveData.observeVelvarenLiveData { states ->
            val entity = viewEntityFactory.create(states)
            // Clears the previous rows first; without it each emission would append another copy
            // of every step.
            steps.removeAllViews()
            entity.steps.forEach { row ->
                steps.addView(TextView(context).apply {
                    text = context.getString(R.string.store_onboarding_summary_step, row.mark.resolve(context), row.title.resolve(context))
                    // Rows whose onClick is null get no listener, so tapping them does nothing.
                    row.onClick?.let { onClick -> setOnClickListener { onClick() } }
                })
            }
            start.isEnabled = entity.isStartStoreModeEnabled
        }
        // Only the first view for this view model starts observing; a recreated view gets the kept
        // value instead of subscribing again.
        if (!viewModel.stepStatesLiveData.hasValue()) viewModel.observeSteps()
    }

    companion object {
        private const val ARGS_KEY = "STORE_MODE_ONBOARDING_SUMMARY_ARGS"

        fun newInstance(args: StoreModeOnboardingSummaryArgs): SummaryFragment = SummaryFragment().apply { arguments = bundleOf(ARGS_KEY to args) }
    }
}
