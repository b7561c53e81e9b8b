/*
 * Shows one info screen. newInstance puts the args on the fragment, and the view model is built
 * from them. onCreate starts the load, and onViewCreated sets the title and observes the loading
 * flag and the sections list. showSections rebuilds the section rows as plain text views each time
 * the list changes.
 */
package com.velvaren.syvazo.ui.components.infoscreen.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.ui.R
import com.velvaren.syvazo.ui.components.infoscreen.view.viewentity.InfoScreenSectionViewEntity
import com.velvaren.syvazo.ui.components.infoscreen.viewmodel.InfoScreenViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** An info screen: the title that its args give, a progress while it loads, then its sections (title and description). */
class InfoScreenFragment : ContentFragment(R.layout.mea_ui_fragment_info_screen) {

    private var args by FragmentArgumentDelegate<InfoScreenArgs>()
    /**
     * Koin hands args to the view model as a parameter, so args must be set by newInstance before
     * viewModel is first read.
     */
    private val viewModel by viewModel<InfoScreenViewModel> { parametersOf(args) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads on first creation. After recreation it loads again only when the loading flag
        // never got a value, so a kept view model that already has data or a running load is not
        // asked twice.
        if (savedInstanceState == null || !viewModel.loadingLiveData.hasValue()) viewModel.load()
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        val view = requireView()
        view.requireViewById<TextView>(R.id.info_screen_title).text = args.title
        // The progress view follows the flag: it is visible while the flag is true and gone once a
        // Resource that is not loading arrives.
        viewModel.loadingLiveData.observeVelvarenLiveData { view.requireViewById<View>(R.id.info_screen_progress).isVisible = it }
        viewModel.sectionsLiveData.observeVelvarenLiveData(::showSections)
    }

    private fun showSections(sections: List<InfoScreenSectionViewEntity>) {
        val list = requireView().requireViewById<LinearLayout>(R.id.info_screen_sections)
        val context = list.context
        // Removing the old rows first makes each new sections value replace what is shown instead
        // of appending to it.
        list.removeAllViews()
        sections.forEach { section ->
            list.addView(TextView(context).apply {
                text = section.title.resolve(context)
                // A plain textSize assignment is in sp, so section titles are 17 sp while
                // descriptions keep the default size.
                textSize = SECTION_TITLE_SIZE
            })
            list.addView(TextView(context).apply { text = section.description.resolve(context) })
        }
    }

    companion object {
        private const val SECTION_TITLE_SIZE = 17f

        /**
         * Sets args before the fragment is used, since onCreate reads them through the view model
         * and onViewCreated reads the title.
         */
        fun newInstance(args: InfoScreenArgs) = InfoScreenFragment().also { it.args = args }
    }
}
