/*
 * Wraps a FrameLayout root that has one Button child, found by the ID o, in a small holder.
 * Because there is only one child to check, bind makes that single lookup. If it is absent, bind
 * throws a NullPointerException naming o; otherwise it builds the holder.
 */
package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.order.R;

public final class MeaOrderLayoutOnlineOrderDetailsDownloadEcardBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final Button downloadButton;
    /**
     * This is the same object as rootLayout, because bind passes the root view for both, so a
     * change made through one is seen through the other.
     */
    @NonNull
    public final FrameLayout container;

    public MeaOrderLayoutOnlineOrderDetailsDownloadEcardBinding(@NonNull FrameLayout rootLayout,
                                                      @NonNull Button downloadButton,
                                                      @NonNull FrameLayout container
    ) {
        this.rootLayout = rootLayout;
        this.downloadButton = downloadButton;
        this.container = container;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MeaOrderLayoutOnlineOrderDetailsDownloadEcardBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.o;
            Button downloadButton = ViewBindings.findChildViewById(view, id);
            if (downloadButton == null) {
                break missingId;
            }


            // view fills both the rootLayout and container arguments, cast to FrameLayout once for
            // each.
            return new MeaOrderLayoutOnlineOrderDetailsDownloadEcardBinding((FrameLayout) view,
                    downloadButton,
                    (FrameLayout) view
            );
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
