/*
 * Base for renderers that pair a view model type with a ViewHolder type. It keeps a layout id, and
 * subclasses create holders, bind a model to a holder, and attach action buttons to a list of
 * models.
 */
package com.ixlera.sdk.content.widgets.viewRenderer;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlera.sdk.content.widgets.viewModel.BaseViewModel;

import java.util.List;

public abstract class ViewRenderer<M extends BaseViewModel, VH extends RecyclerView.ViewHolder> {

    @NonNull
    private final int layoutId;

    public ViewRenderer(@NonNull int layoutId) {
        this.layoutId = layoutId;
    }

    @NonNull
    public int getLayoutId() {
        return layoutId;
    }

    @NonNull
    public abstract VH createViewHolder(@Nullable ViewGroup parent, List<BaseViewModel> items);

    public abstract void bindViewModel(@NonNull M viewModel, @NonNull VH holder);

    public abstract void applyItemActionButton(List<BaseViewModel> items);
}
