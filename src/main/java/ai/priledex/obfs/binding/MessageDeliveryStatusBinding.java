/*
 * Builds the delivery status views in code rather than from XML: three horizontal rows (delivered,
 * read, error) stacked in a vertical column that is added to the parent. inflate ignores its
 * inflater and only calls the constructor, so each call appends another column to the parent. The
 * root is the parent, not the column.
 */
package ai.priledex.obfs.binding;

import ai.priledex.ui.view.PriledexVectorView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The delivery status rows (delivered, read, error with a divider and retry button), built in code
 * into the given parent.
 */
public final class MessageDeliveryStatusBinding implements ViewBinding {
    public final ViewGroup rootView;
    public final LinearLayout deliveredContainer, readContainer, errorContainer;
    public final PriledexVectorView deliveredIcon, readIcon, errorIcon;
    public final TextView deliveredText, readText, errorText, retryButton;
    public final View divider;

    private MessageDeliveryStatusBinding(ViewGroup parent) {
        Context context = parent.getContext();
        rootView = parent;
        deliveredIcon = new PriledexVectorView(context);
        readIcon = new PriledexVectorView(context);
        errorIcon = new PriledexVectorView(context);
        deliveredText = new TextView(context);
        readText = new TextView(context);
        errorText = new TextView(context);
        retryButton = new TextView(context);
        divider = new View(context);
        // All views must exist before row() runs, since it adds them in the order given, which
        // becomes their left-to-right order.
        deliveredContainer = row(context, deliveredIcon, deliveredText);
        readContainer = row(context, readIcon, readText);
        errorContainer = row(context, errorIcon, errorText, divider, retryButton);
        LinearLayout column = new LinearLayout(context);
        // Vertical so the three rows stack; each row keeps LinearLayout's default horizontal
        // orientation.
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(deliveredContainer);
        column.addView(readContainer);
        column.addView(errorContainer);
        // Added without layout params, so the parent's default params decide the column's size.
        parent.addView(column);
    }

    /**
     * Adds the views in argument order, each with the row's default layout params.
     */
    private static LinearLayout row(Context context, View... views) {
        LinearLayout row = new LinearLayout(context);
        for (View view : views) {
            row.addView(view);
        }
        return row;
    }

    public static MessageDeliveryStatusBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new MessageDeliveryStatusBinding(parent);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
