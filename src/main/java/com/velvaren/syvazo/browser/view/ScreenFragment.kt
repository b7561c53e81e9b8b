/*
 * Shows one CMS screen whose view model is built from this fragment's ScreenArgs. The view model
 * supplies entities, a loading flag and toolbar data, and the fragment turns them into a
 * RecyclerView list, a progress view and a title with an optional search button. Box events go to
 * the box event consumer. newInstance must set args before the view model is first touched,
 * because the view model reads args when it is created. onCreate then hooks it to the lifecycle
 * and starts loading.
 */
package com.velvaren.syvazo.browser.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.browser.R
import com.velvaren.syvazo.browser.adapter.HomeAdapter
import com.velvaren.syvazo.browser.viewmodel.ScreenArgs
import com.velvaren.syvazo.browser.viewmodel.ScreenToolbarViewEntity
import com.velvaren.syvazo.browser.viewmodel.ScreenViewModel
import com.velvaren.syvazo.cms.navigation.BoxEventConsumer
import com.velvaren.syvazo.cms.view.BoxesAdapterContract
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.navigation.AppNavigator
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.domain.productsearch.LimitedSearchAvailable
import com.velvaren.syvazo.ui.lists.common.viewentities.RecyclableViewEntity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A CMS page of the shop that a destination names: its title, with a search limited to the page
 * where the page allows one, its boxes as the home shows them, and a progress while it loads. The
 * boxes' events go to the box event consumer.
 */
class ScreenFragment : ContentFragment(R.layout.mea_browser_screen_fragment) {

    private var args by FragmentArgumentDelegate<ScreenArgs>()
    /**
     * Created lazily with args as its parameter, so args must already be set when onCreate first
     * reads viewModel.
     */
    private val viewModel by viewModel<ScreenViewModel> { parametersOf(args) }
    private val contract: BoxesAdapterContract by inject()
    private val boxEventConsumer: BoxEventConsumer by inject()
    private val navigator: AppNavigator by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        // A fresh start always loads. After a restore, it loads again only if loadingLiveData
        // never got a value, so a surviving view model that already loaded is not asked twice.
        if (savedInstanceState == null || !viewModel.loadingLiveData.hasValue()) viewModel.load()
    }

    override fun onViewCreated(context: Context) {
        super.onViewCreated(context)
        val view = requireView()
        val adapter = HomeAdapter(contract)
        view.requireViewById<RecyclerView>(R.id.screenRecyclerView).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // Only RecyclableViewEntity items reach the adapter, and entities of any other type are
        // silently dropped from the list.
        viewModel.entitiesLiveData.observeMediatorLiveData { adapter.submitItems(it.filterIsInstance<RecyclableViewEntity>()) }
        // The progress view is shown while the flag is true and hidden when it is false.
        viewModel.loadingLiveData.observeVelvarenLiveData { view.requireViewById<View>(R.id.screenProgress).isVisible = it }
        viewModel.toolbarLiveData.observeVelvarenLiveData(::showToolbar)
        // requireView is read when each event arrives, so the consumer gets the current view
        // rather than one captured at setup.
        observeEvent(viewModel.entitiesFlow) { boxEventConsumer.consume(it, requireView()) }
    }

    private fun showToolbar(toolbar: ScreenToolbarViewEntity) {
        val view = requireView()
        view.requireViewById<TextView>(R.id.screenTitle).text = toolbar.title.resolve(view.context)
        view.requireViewById<View>(R.id.screenSearch).apply {
            // The search view shows only for LimitedSearchAvailable. Its listener is still set
            // otherwise and passes the same availability value to openSearch.
            isVisible = toolbar.limitedSearchAvailability is LimitedSearchAvailable
            setOnClickListener { navigator.openSearch(source = null, limitedSearchAvailability = toolbar.limitedSearchAvailability) }
        }
    }

    companion object {
        /**
         * This is the expected way to build the fragment, because it stores args before anything
         * can read them.
         */
        fun newInstance(args: ScreenArgs) = ScreenFragment().also { it.args = args }
    }
}
