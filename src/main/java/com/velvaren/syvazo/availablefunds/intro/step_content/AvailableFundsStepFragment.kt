package com.velvaren.syvazo.availablefunds.intro.step_content

import android.content.Context
import androidx.fragment.app.Fragment
import com.velvaren.syvazo.availablefunds.R
import com.velvaren.syvazo.availablefunds.databinding.MeaAvailableFundsIntroStepFragmentBinding
import syvazo.ArgumentDelegate
import syvazo.BaseFragment
import syvazo.emptyViewBindingCallback
import syvazo.viewBinding

/**
 * Shows one intro step; its title, description and icon come only from the args passed to
 * newInstance.
 */
class AvailableFundsStepFragment: BaseFragment(R.layout.mea_available_funds_intro_step_fragment) {

    private var args by ArgumentDelegate<AvailableFundsStepFragmentArgs>()

    private val viewBinding: MeaAvailableFundsIntroStepFragmentBinding by viewBinding(
        { fragment: Fragment -> MeaAvailableFundsIntroStepFragmentBinding.bind(fragment.requireView()) },
        emptyViewBindingCallback()
    )

    private fun bindViews(binding: MeaAvailableFundsIntroStepFragmentBinding) {
        // Reads the delegated args once so all three views bind from the same value.
        val args = args
        binding.run {
            title.text = getString(args.title)
            description.text = getString(args.description)
            // With no attached context the drawable is null, which leaves the icon empty.
            icon.setImageDrawable(context?.getDrawable(args.icon))
        }
    }

    override fun setupViews(context: Context) {
        super.setupViews(context)
        bindViews(viewBinding)
    }

    companion object {

        /**
         * Sets args right after construction, so they are in place before setupViews binds the
         * views.
         */
        fun newInstance(args: AvailableFundsStepFragmentArgs): AvailableFundsStepFragment {
            return AvailableFundsStepFragment().apply {
                this.args = args
            }
        }
    }
}
