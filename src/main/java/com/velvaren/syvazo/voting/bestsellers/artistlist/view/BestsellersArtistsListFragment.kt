/*
 * Draws the artists list in Compose from the view model's header and two state flows, and starts
 * loading in setupView. Rows and the top message carry their own click lambdas, so the fragment
 * only wires them to clickable modifiers.
 */
package com.velvaren.syvazo.voting.bestsellers.artistlist.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.velvaren.syvazo.common.args.FragmentArgumentDelegate
import com.velvaren.syvazo.common.extension.asString
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.ui.compose.platform.lifecycleComposeView
import com.velvaren.syvazo.voting.bestsellers.BestsellersSurface
import com.velvaren.syvazo.voting.bestsellers.artistlist.viewmodel.BestsellersArtistsListViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A bestsellers category's artists, from [BestsellersArtistsListViewModel]: the category title,
 * the voted-already message and one row per artist with its button; a row opens the artist, its
 * button what the row's button offers.
 */
internal class BestsellersArtistsListFragment : ContentFragment() {

    /**
     * Set by newInstance and handed to the view model through parametersOf on first use.
     */
    private var args by FragmentArgumentDelegate<BestsellersArtistsListArgs>()

    private val viewModel: BestsellersArtistsListViewModel by viewModel { parametersOf(args) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        requireContext().lifecycleComposeView {
            // Both are StateFlows, so they start from the view model's current values: an empty
            // list and no message until the first data arrives.
            val artists by viewModel.artists.collectAsStateWithLifecycle()
            val topMessage by viewModel.topMessage.collectAsStateWithLifecycle()
            BestsellersSurface { Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                // The header is built once in the view model and read directly, not as state.
                Text(text = viewModel.header.title.asString(), color = colorResource(viewModel.header.accentColor))
                topMessage?.let { message ->
                    Text(text = message.title.asString())
                    // The subtitle is tappable only when the message has a click action; otherwise
                    // a plain Modifier is used.
                    Text(
                        text = message.subtitle.asString(),
                        modifier = message.onSubtitleClick?.let { Modifier.clickable(onClick = it) } ?: Modifier,
                    )
                }
                artists.forEach { artist ->
                    Column(modifier = Modifier.clickable(onClick = artist.onItemClick)) {
                        Text(text = artist.title.asString())
                        Text(text = artist.subtitle.asString())
                        val button = artist.actionButtonViewEntity
                        Text(
                            text = button.title.asString(),
                            color = colorResource(button.titleColor),
                            modifier = Modifier.clickable(enabled = button.enabled, onClick = artist.onButtonClick),
                        )
                    }
                }
            } }
        }

    override fun setupView(context: Context) {
        // Each call starts a new load, and the flows above update when results arrive.
        viewModel.load()
    }

    companion object {
        fun newInstance(args: BestsellersArtistsListArgs) = BestsellersArtistsListFragment().apply {
            this.args = args
        }
    }
}
