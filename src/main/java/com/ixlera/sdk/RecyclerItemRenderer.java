package com.ixlera.sdk;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Used to render given item type.
 * @param <M> Used item type.
 * @param <VH> View holder implementation.
 */
public abstract class RecyclerItemRenderer<M extends ListItem, VH extends RecyclerView.ViewHolder> {

    /**
     * Fixed at construction, so getLayoutId always returns the value passed to the constructor.
     * Items, view holders and binding come from the subclass through the abstract methods.
     */
    @NonNull
    private final int layoutId;

    /**
     * Get defined layout id
     */
    @NonNull
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Constructor for setting layout ID
     * @param layoutId id of a layout
     */
    public RecyclerItemRenderer(@NonNull int layoutId) {
        // Stored as given. Nothing here checks that it names a real layout.
        this.layoutId = layoutId;
    }

    /**
     * Passes the list of items
     * @param items list of items
     */
    public abstract void setItems(List<ListItem> items);

    /**
     * Create view holder for given parent
     */
    @NonNull
    public abstract VH createViewHolder(@Nullable ViewGroup parent, List<ListItem> items);

    /**
     * Bind view to holder.
     * @param item - data to be rendered in the view holder
     * @param holder - view holder to put content to
     */
    public abstract void bindViewHolder(@NonNull M item, @NonNull VH holder);

}
