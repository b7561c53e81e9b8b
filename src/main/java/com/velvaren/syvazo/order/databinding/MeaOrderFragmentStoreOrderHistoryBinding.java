/*
 * Gives typed, final access to a FrameLayout root and the five views found under it, filled once
 * by the static bind method. bind works through five child lookups in a fixed order and wraps the
 * first child in its own nested binding. Only then does it cast the root and build the instance
 * through the constructor. A missing child stops the lookups and is reported by name in a
 * NullPointerException, and getRoot hands back the root that bind was given.
 */
package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.order.R;

public final class MeaOrderFragmentStoreOrderHistoryBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final MeaOrderLayoutStoreOrderEmptyListBinding emptyList;
    @NonNull
    public final ViewAnimator viewAnimator;
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public MeaOrderFragmentStoreOrderHistoryBinding(@NonNull FrameLayout rootLayout,
                                         @NonNull MeaOrderLayoutStoreOrderEmptyListBinding emptyList,
                                         @NonNull ViewAnimator viewAnimator,
                                         @NonNull RecyclerView firstRecyclerView,
                                         @NonNull RecyclerView secondRecyclerView,
                                         @NonNull SwipeRefreshLayout swipeRefreshLayout
    ) {
        this.rootLayout = rootLayout;
        this.emptyList = emptyList;
        this.viewAnimator = viewAnimator;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MeaOrderFragmentStoreOrderHistoryBinding bind(@NonNull View view) {
        int id;
        // In this labeled block, each failed lookup breaks out to the code after the block, where
        // id still holds the ID just tried, so only the first missing view is named. The label and
        // the later local String share the name missingId, which Java allows because labels have
        // their own namespace.
        missingId: {
            id = R.id.I0;
            // findChildViewById searches beneath view, not view itself, and returns null when
            // nothing there has the ID.
            View emptyListView = ViewBindings.findChildViewById(view, id);
            if (emptyListView == null) {
                break missingId;
            }
            // The nested bind runs before s2 is looked up, so anything it throws ends this method
            // before the remaining four lookups.
            MeaOrderLayoutStoreOrderEmptyListBinding emptyList = MeaOrderLayoutStoreOrderEmptyListBinding.bind(emptyListView);

            id = R.id.s2;
            ViewAnimator viewAnimator = ViewBindings.findChildViewById(view, id);
            if (viewAnimator == null) {
                break missingId;
            }

            id = R.id.t2;
            RecyclerView firstRecyclerView = ViewBindings.findChildViewById(view, id);
            if (firstRecyclerView == null) {
                break missingId;
            }

            id = R.id.u2;
            RecyclerView secondRecyclerView = ViewBindings.findChildViewById(view, id);
            if (secondRecyclerView == null) {
                break missingId;
            }

            id = R.id.D2;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }


            // The root cast comes only after every child is found, so a root of another type shows
            // up as a ClassCastException, never as the missing-view error.
            return new MeaOrderFragmentStoreOrderHistoryBinding((FrameLayout) view,
                    emptyList,
                    viewAnimator,
                    firstRecyclerView,
                    secondRecyclerView,
                    swipeRefreshLayout
            );
        }
        // This line is reached only through a break; getResourceName turns the int still held in
        // id into its name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
