/*
 * Gives typed access to a FrameLayout root and four views below it, so callers use fields instead
 * of repeated lookups. bind does the work: it looks up each id in a fixed order below the given
 * root and leaves the labeled block at the first view not found, which ends in a
 * NullPointerException naming that resource. When all four are present, it casts the root and
 * passes everything to the constructor. The fields are final, so an instance stays tied to one
 * view tree.
 */
package com.velvaren.syvazo.autocomplete.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.autocomplete.R;

public final class MeaAutocompleteFragmentAutocompleteBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout overlayFrame;

  public MeaAutocompleteFragmentAutocompleteBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout linearLayout, @NonNull FrameLayout overlayFrame) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
    this.overlayFrame = overlayFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeaAutocompleteFragmentAutocompleteBinding bind(@NonNull View rootView) {
    // Keeps the id being sought, so after an early exit it names the first child not found; ids
    // after it are never looked up.
    int id;
    // Breaking this label skips the return and drops to the error path; the label and the String
    // below can share a name because Java keeps labels apart from variables.
    missingId: {
      id = R.id.a;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.h;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.i;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.j;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of another class with every
      // child present throws ClassCastException rather than the error below.
      return new MeaAutocompleteFragmentAutocompleteBinding((FrameLayout) rootView, frameContainer,
          recyclerView, linearLayout, overlayFrame);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
