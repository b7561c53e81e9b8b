/*
 * Collects a ConstraintLayout root with a Button, a ProgressBar, an ImageView and three
 * VelvarenTextView children into one immutable holder. bind looks the six children up by the IDs
 * R, S, T, V, X and Y in that order. It stops at the first absent one and throws a
 * NullPointerException carrying its resource name. Only when all six exist does it cast the root
 * and pass everything to the constructor, whose parameter order must match the arguments bind
 * supplies.
 */
package com.velvaren.syvazo.order.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.common.view.view.VelvarenTextView;
import com.velvaren.syvazo.order.R;

public final class MeaOrderLayoutDownloadEcardItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Button downloadButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final VelvarenTextView titleText;
    @NonNull
    public final VelvarenTextView subtitleText;
    @NonNull
    public final VelvarenTextView errorText;

    public MeaOrderLayoutDownloadEcardItemBinding(@NonNull ConstraintLayout rootLayout,
                                                  @NonNull Button downloadButton,
                                                  @NonNull ProgressBar progressBar,
                                                  @NonNull ImageView iconImage,
                                                  @NonNull VelvarenTextView titleText,
                                                  @NonNull VelvarenTextView subtitleText,
                                                  @NonNull VelvarenTextView errorText
    ) {
        this.rootLayout = rootLayout;
        this.downloadButton = downloadButton;
        this.progressBar = progressBar;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MeaOrderLayoutDownloadEcardItemBinding bind(@NonNull View view) {
        int id;
        // Every lookup rewrites id before searching, so on a break id names the failed child. For
        // example, if T is absent, R and S were found, V, X and Y are never searched, and the
        // message names T.
        missingId: {
            id = R.id.R;
            // The result type is inferred from the variable, so a child with ID R that is not a
            // Button fails here with a ClassCastException rather than with the missing-view
            // message.
            Button downloadButton = ViewBindings.findChildViewById(view, id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.S;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.T;
            ImageView iconImage = ViewBindings.findChildViewById(view, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.V;
            VelvarenTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.X;
            VelvarenTextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.Y;
            VelvarenTextView errorText = ViewBindings.findChildViewById(view, id);
            if (errorText == null) {
                break missingId;
            }


            // The holder is built only after all six lookups succeed, so no instance returned by
            // bind ever carries a null field.
            return new MeaOrderLayoutDownloadEcardItemBinding((ConstraintLayout) view,
                    downloadButton,
                    progressBar,
                    iconImage,
                    titleText,
                    subtitleText,
                    errorText
            );
        }
        // getResourceName is given the ID that failed, so the message carries its resource name
        // instead of the raw int.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
