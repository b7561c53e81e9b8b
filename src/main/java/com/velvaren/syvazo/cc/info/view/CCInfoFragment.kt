/*
 * The view model observes the fragment's lifecycle from onCreate; setupView binds a HomeAdapter
 * built on the injected boxes contract, rewrites the section and box list on each posted entity,
 * and collects navigation events while the view is at least started, passing each with the root
 * view to the box event consumer.
 */
package com.velvaren.syvazo.cc.info.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.browser.adapter.HomeAdapter
import com.velvaren.syvazo.cc.R
import com.velvaren.syvazo.cc.info.viewmodel.CCInfoViewModel
import com.velvaren.syvazo.cms.navigation.BoxEventConsumer
import com.velvaren.syvazo.cms.view.BoxesAdapterContract
import com.velvaren.syvazo.common.model.Image
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.common.viewmodel.observeViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The click and collect information screen: the section (title, description, background) over the
 * boxes of its page, as the view model posts them. Box clicks go to the box event consumer.
 */
class CCInfoFragment : ContentFragment(R.layout.mea_cc_info_fragment) {

    private val viewModel: CCInfoViewModel by viewModel()
    private val contract: BoxesAdapterContract by inject()
    private val boxEventConsumer: BoxEventConsumer by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so the view model follows the fragment's lifecycle rather than
        // the view's.
        lifecycle.addObserver(viewModel)
    }

    override fun setupView(context: Context) {
        val view = requireView()
        val adapter = HomeAdapter(contract)
        view.find<RecyclerView>(R.id.ccInfoRecyclerView).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // Only a local drawable resource sets the background; any other Image kind leaves the
        // picture already shown.
        viewModel.boxesLiveData.observe(viewLifecycleOwner) { entity ->
            view.find<TextView>(R.id.ccInfoTitle).text = entity.section.title.resolve(context)
            view.find<TextView>(R.id.ccInfoDescription).text = entity.section.description.resolve(context)
            (entity.section.background as? Image.Resource)?.let { view.find<ImageView>(R.id.ccInfoBackground).setImageResource(it.resId) }
            adapter.submitItems(entity.boxes)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle stops collecting when the view falls below STARTED and starts
            // again on return, so no navigation runs while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationFlow.collect { boxEventConsumer.consume(it, view) }
            }
        }
        observeViewModel(viewModel) { viewModel.observeState() }
    }

    /**
     * requireViewById throws when the id is not found instead of returning null.
     */
    private fun <T : View> View.find(id: Int): T = ViewCompat.requireViewById(this, id)
}
