/*
 * Renders recommendation items: creates holders from the recommendation item layout, binds each
 * view model, and shows the action button image that matches its selected state. When the options
 * ask for seen events, binding also sends one. applyItemActionButton gives every view model the
 * action button configured on the appearance's item layout, which bindViewModel later reads
 * through viewModel.actionButton.
 */
package com.ixlera.sdk.content.widgets.viewRenderer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlera.sdk.R;
import com.ixlera.sdk.content.widgets.adapter.RecommendationWidgetViewHolder;
import com.ixlera.sdk.content.widgets.layout.ContentWidgetBasicProductItemLayout;
import com.ixlera.sdk.content.widgets.model.ContentWidgetAppearance;
import com.ixlera.sdk.content.widgets.model.ContentWidgetOptions;
import com.ixlera.sdk.content.widgets.model.ContentWidgetRecommendationsOptions;
import com.ixlera.sdk.content.widgets.model.RecommendationEventType;
import com.ixlera.sdk.content.widgets.viewModel.ActionButtonViewModel;
import com.ixlera.sdk.content.widgets.viewModel.BaseViewModel;
import com.ixlera.sdk.content.widgets.viewModel.RecommendationViewModel;
import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.listeners.DataActionListener;

import java.util.List;

public class RecommendationWidgetViewRenderer extends ViewRenderer<RecommendationViewModel, RecommendationWidgetViewHolder> {
    private final ContentWidgetAppearance appearance;
    private final ContentWidgetRecommendationsOptions options;
    final DataActionListener<RecommendationViewModel> listener;
    private Context context;

    public RecommendationWidgetViewRenderer(int layoutId, Context context, ContentWidgetAppearance appearance, ContentWidgetOptions options, DataActionListener<RecommendationViewModel> listener) {
        super(layoutId);
        this.appearance = appearance;
        // The cast requires recommendation options; any other ContentWidgetOptions throws
        // ClassCastException here.
        this.options = (ContentWidgetRecommendationsOptions) options;

        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public RecommendationWidgetViewHolder createViewHolder(@Nullable ViewGroup parent, List<BaseViewModel> items) {
        // Inflates with the application context; attachToRoot false leaves adding the view to
        // RecyclerView, while parent still provides layout params. The holder gets the shared
        // appearance and listener.
        View view = LayoutInflater.from(Ixlera.getApplicationContext()).inflate(R.layout.item_recommendation_widget, parent, false);
        RecommendationWidgetViewHolder viewHolder = new RecommendationWidgetViewHolder(view, this.appearance, this.listener);
        return viewHolder;
    }


    @Override
    public void bindViewModel(@NonNull RecommendationViewModel viewModel, @NonNull RecommendationWidgetViewHolder holder) {
        holder.bind(viewModel);
        // Runs on every bind, so an item that is bound again sends another seen event.
        if (options.recommendationEventType.equals(RecommendationEventType.RECOMMENDATION_SEEN_EVENT)) {
            viewModel.sendSeenEvent();
        }

        ActionButtonViewModel vm = viewModel.actionButton;

        // Without an action button the image view is not touched.
        if (vm != null) {
            if (vm.isSelected()) {
                // Drawables come from the holder's item layout; the view model only supplies the
                // selection state.
                holder.actionButtonImageView.setImageDrawable(holder.getItemLayout().itemActionButton.selectedStateDrawable);
            } else {
                holder.actionButtonImageView.setImageDrawable(holder.getItemLayout().itemActionButton.defaultStateDrawable);
            }
        }
    }

    @Override
    public void applyItemActionButton(List<BaseViewModel> items) {
        ContentWidgetBasicProductItemLayout layoutType = (ContentWidgetBasicProductItemLayout) appearance.itemLayout;
        // With no configured button the view models stay unchanged; otherwise each one gets the
        // same button object.
        if (layoutType.itemActionButton != null) {
            for (BaseViewModel vm : items) {
                vm.setActionButton(layoutType.itemActionButton);
            }
        }
    }
}
