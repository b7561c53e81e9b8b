package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenCheckbox;
import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;

/**
 * Return details screen. It holds a nested summary binding plus titles, a list and a checkbox, all
 * required.
 */
public final class MeaOrderFragmentReturnDetailsBinding implements ViewBinding {
    public final ViewAnimator animator;
    public final VelvarenCheckbox checkbox;
    public final RecyclerView recyclerView;
    public final MeaOrderLayoutOrderHistoryReturnFormSummaryBinding returnFormSummary;
    public final ViewAnimator rootAnimator;
    public final VelvarenTextView subtitleText;
    public final VelvarenTextView titleText;

    /**
     * The parameter order differs from the field declaration order. The same ViewAnimator fills
     * the first and third positions.
     */
    public MeaOrderFragmentReturnDetailsBinding(ViewAnimator viewAnimator, MeaOrderLayoutOrderHistoryReturnFormSummaryBinding meaOrderLayoutOrderHistoryReturnFormSummaryBinding, ViewAnimator animator, VelvarenTextView titleText, VelvarenTextView subtitleText, RecyclerView recyclerView, VelvarenCheckbox velvarenCheckbox) {
        this.rootAnimator = viewAnimator;
        this.returnFormSummary = meaOrderLayoutOrderHistoryReturnFormSummaryBinding;
        this.animator = animator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.checkbox = velvarenCheckbox;
    }

    public static MeaOrderFragmentReturnDetailsBinding bind(View view) {
        int id = R.id.b;
        View returnFormSummaryView = ViewBindings.findChildViewById(view, id);
        if (returnFormSummaryView != null) {
            // The summary is bound before this layout's own children are checked. An incomplete
            // summary throws with its own id even when R.id.f0 is also missing.
            MeaOrderLayoutOrderHistoryReturnFormSummaryBinding bind = MeaOrderLayoutOrderHistoryReturnFormSummaryBinding.bind(returnFormSummaryView);
            // This cast runs after the summary bind but before the remaining lookups. A wrong root
            // type therefore surfaces only once the summary has bound.
            ViewAnimator viewAnimator = (ViewAnimator) view;
            id = R.id.f0;
            VelvarenTextView titleText = (VelvarenTextView) ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
                id = R.id.g0;
                VelvarenTextView subtitleText = (VelvarenTextView) ViewBindings.findChildViewById(view, id);
                if (subtitleText != null) {
                    // Lookups continue in the order f0, g0, I1, M1, and the first null ends the
                    // chain.
                    id = R.id.I1;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        id = R.id.M1;
                        VelvarenCheckbox velvarenCheckbox = (VelvarenCheckbox) ViewBindings.findChildViewById(view, id);
                        if (velvarenCheckbox != null) {
                            return new MeaOrderFragmentReturnDetailsBinding(viewAnimator, bind, viewAnimator, titleText, subtitleText, recyclerView, velvarenCheckbox);
                        }
                    }
                }
            }
        }
        // The message names the first id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ViewAnimator getRoot() {
        return this.rootAnimator;
    }
}
