/*
 * Lists the user's shopping lists and creates new ones. A recycler view shows one row per list
 * with its name and a plural product count; tapping a row hands that list to the view model to
 * open. The create button sends the typed name to the view model and empties the field at once,
 * whether or not a list gets created. The view model's lists replace the adapter's whole content,
 * and its loading flag switches the animator between the progress and content children.
 */
package com.velvaren.syvazo.shoppinglist.lists.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.common.view.ContentFragment
import com.velvaren.syvazo.domain.shoppinglist.UserShoppingList
import com.velvaren.syvazo.shoppinglist.R
import com.velvaren.syvazo.shoppinglist.databinding.MeaShoppinglistFragmentUserListsBinding
import com.velvaren.syvazo.shoppinglist.databinding.MeaShoppinglistLayoutUserListAdapterItemOverviewBinding
import com.velvaren.syvazo.shoppinglist.lists.viewmodel.UserShoppingListsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's shopping lists: a row per list with its name and product count, which opens the
 * list; above them a name field and a button that create a new list. The progress wheel stands in
 * for the content while the shop answers.
 */
class UserShoppingListsFragment : ContentFragment(R.layout.mea_shoppinglist_fragment_user_lists) {

    private val viewModel: UserShoppingListsViewModel by viewModel()

    override fun onViewCreated(context: Context) {
        val binding = MeaShoppinglistFragmentUserListsBinding.bind(requireView())
        // The adapter holds the view model's openList as its click handler, so rows never talk to
        // the view model directly.
        val adapter = ListsAdapter(viewModel::openList)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        val name = binding.itemContent.frame.requireViewById<EditText>(R.id.user_list_new_name)
        binding.itemContent.button.setOnClickListener {
            viewModel.createList(name.text.toString())
            // The field is cleared straight after the request is sent, before the shop answers, so
            // a failed creation loses the typed name.
            name.text = null
        }
        // Each list value replaces the adapter's content in full, with no diffing.
        viewModel.lists.observe(viewLifecycleOwner, adapter::submit)
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.animator.displayedChild = if (loading) LOADING_CHILD else CONTENT_CHILD
        }
    }

    /**
     * Keeps the last submitted lists and binds them to rows by position.
     */
    private class ListsAdapter(private val onClick: (UserShoppingList) -> Unit) :
        RecyclerView.Adapter<ListsAdapter.Row>() {

        private var lists: List<UserShoppingList> = emptyList()

        fun submit(lists: List<UserShoppingList>) {
            this.lists = lists
            // Every row is rebound, since the adapter does not know which lists changed.
            notifyDataSetChanged()
        }

        override fun getItemCount() = lists.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(
            MeaShoppinglistLayoutUserListAdapterItemOverviewBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.mea_shoppinglist_layout_user_list_adapter_item_overview, parent, false)
            )
        )

        override fun onBindViewHolder(holder: Row, position: Int) {
            val list = lists[position]
            holder.binding.title.text = list.name.value
            // The count picks the plural form and is also the number put into the text; for
            // example, 3 gives the form for 3 with 3 in the text.
            holder.binding.subtitle.text = holder.itemView.resources
                .getQuantityString(R.plurals.mea_shoppinglist_products_count, list.productsCount, list.productsCount)
            // The click handler captures the list bound at this moment, so a recycled row opens
            // the list it shows now.
            holder.itemView.setOnClickListener { onClick(list) }
        }

        class Row(val binding: MeaShoppinglistLayoutUserListAdapterItemOverviewBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Indices of the animator's children: the progress must be child 0 and the content child 1 in
     * the layout.
     */
    private companion object {
        const val LOADING_CHILD = 0
        const val CONTENT_CHILD = 1
    }
}
