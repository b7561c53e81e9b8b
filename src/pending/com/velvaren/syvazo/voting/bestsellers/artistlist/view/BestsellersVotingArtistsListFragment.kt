/*
 * Displays the artists in a bestsellers voting category and lets the user vote. The args are set
 * through newInstance and passed to the Koin view model as a parameter. onCreate creates the
 * presenter and loads the data. setupView starts the view model, sets up the skeleton list and the
 * artist list, and observes the artists, category, result and animator state. Fragment results
 * with the vote-granted key trigger a reload.
 */
package com.velvaren.syvazo.voting.bestsellers.artistlist.view

import android.content.Context
import android.os.Bundle
import android.view.View
import com.velvaren.syvazo.R
import com.velvaren.syvazo.common.view.BaseFragment
import syvazo.ArgsDelegate
import syvazo.ArtistsAdapter
import syvazo.ArtistsVotingPresenter
import syvazo.BestsellersVotingArtistsViewModel
import com.velvaren.syvazo.common.view.navigation.FragmentResult
import syvazo.SkeletonAdapter
import syvazo.VotingStateMapper
import syvazo.bindText
import syvazo.load
import syvazo.release
import syvazo.setLinearVerticalLayoutManager
import syvazo.setOptimized
import syvazo.showChild
import kotlinx.android.synthetic.main.fragment_bestsellers_voting_artists_list.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BestsellersVotingArtistsListFragment :
        BaseFragment(
                R.layout.fragment_bestsellers_voting_artists_list
        ) {

    /**
     * newInstance must set this before the viewModel is first used, because the view model's
     * parameters read it.
     */
    private var args by ArgsDelegate<BestsellersVotingArtistsListArgs>()

    companion object {
        fun newInstance(
                args: BestsellersVotingArtistsListArgs
        ) = BestsellersVotingArtistsListFragment().also { fragment -> fragment.args = args }
    }

    /**
     * Created lazily on first access, which is the load call in onCreate, so args must already be
     * present by then.
     */
    private val viewModel by viewModel<BestsellersVotingArtistsViewModel> {
        parametersOf(
                args
        )
    }
    /**
     * A single adapter per fragment instance, reused each time setupArtistsList runs.
     */
    private val adapter by lazy { ArtistsAdapter() }

    private fun onVoteClicked(viewModel: BestsellersVotingArtistsViewModel, view: View) {
        viewModel.vote()
    }

    private fun setupArtistsList() {
        view_artists_list.apply {
            setLinearVerticalLayoutManager()
            adapter = this@BestsellersVotingArtistsListFragment.adapter
        }
    }

    private fun setupSkeletonList() {
        view_skeleton_list.apply {
            setOptimized()
            setLinearVerticalLayoutManager()
            // Shows six placeholder rows from item_artist_skeleton while the real list is not
            // displayed.
            adapter = SkeletonAdapter(context, R.layout.item_artist_skeleton, 6)
        }
    }

    override fun setupView(context: Context) {
        super.setupView(context)
        viewModel.start()
        setupSkeletonList()
        setupArtistsList()

        // The local copy is what the vote button's click listener captures.
        val viewModel = viewModel
        viewModel.artists().observeList { list -> adapter.submit(list) }
        viewModel.category().observe { category ->
            view_bestsellers_category_title.bindText(
                    category.title
            )
            view_category_image.load(category.image)
        }
        bestsellers_vote_button.setOnClickListener {
            onVoteClicked(
                    viewModel = viewModel,
                    view = it
            )
        }
        // Each result is mapped to a view state by VotingStateMapper before it is rendered.
        viewModel.result().observe { result ->
            renderState(VotingStateMapper.map(result))
        }
        // true shows the animator's first child and false shows the second.
        viewModel.animatorState().observe { show ->
            view_animator.showChild(if (show) 0 else 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createPresenterBy { ArtistsVotingPresenter() }
        // Loading starts in onCreate, before the view exists. The observers attached in setupView
        // then receive what the view model holds.
        viewModel.load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both lists are released when the view is destroyed, because the fragment may outlive its
        // view.
        view_artists_list.release()
        view_skeleton_list.release()
    }

    override fun onResult(result: FragmentResult) {
        super.onResult(result)
        // Only the vote-granted key triggers a reload. Any other key shows animator child 1, the
        // same child shown when animatorState emits false.
        when (result.key) {
            "BESTSELLERS_VOTE_GRANTED" -> {
                viewModel.load()
            }
            else -> {
                view_animator.showChild(1)
            }
        }
    }
}
