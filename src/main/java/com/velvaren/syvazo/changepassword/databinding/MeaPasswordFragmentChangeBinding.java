/*
 * Collects typed references to six children of a ScrollView-rooted view tree: a ButtonWithLoader,
 * a ConstraintLayout, a PasswordRequirementsView and three VelvarenEditText fields. bind searches
 * for them by R.id.a through R.id.f in that order, running each search only after the previous one
 * has found its view. It returns the holder once all six are present. A missing child raises a
 * NullPointerException naming its resource, and getRoot returns the ScrollView passed in as the
 * root.
 */
package com.velvaren.syvazo.changepassword.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.account.view.PasswordRequirementsView;
import com.velvaren.syvazo.changepassword.R;
import com.velvaren.syvazo.common.view.view.VelvarenEditText;
import com.velvaren.syvazo.ui.components.ButtonWithLoader;

public final class MeaPasswordFragmentChangeBinding implements ViewBinding {
    /**
     * This is the bound root itself, not a looked-up child. It is the only field that bind fills
     * by casting rootView.
     */
    public final ScrollView scrollView;
    public final ButtonWithLoader submitButton;
    public final ConstraintLayout formLayout;
    public final PasswordRequirementsView passwordRequirements;
    public final VelvarenEditText oldPasswordInput;
    public final VelvarenEditText newPasswordInput;
    public final VelvarenEditText repeatPasswordInput;
    public MeaPasswordFragmentChangeBinding(ScrollView scrollView, ButtonWithLoader submitButton,
            ConstraintLayout formLayout, PasswordRequirementsView passwordRequirements, VelvarenEditText oldPasswordInput,
            VelvarenEditText newPasswordInput, VelvarenEditText repeatPasswordInput) {
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.passwordRequirements = passwordRequirements;
        this.oldPasswordInput = oldPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.repeatPasswordInput = repeatPasswordInput;
    }

    @Override
    public ScrollView getRoot() {
        return this.scrollView;
    }

    /**
     * id tracks the current lookup, so the error names whichever ID was being searched when a null
     * came back. For example, if R.id.a through R.id.c are found but R.id.d is not, the message
     * names R.id.d, and R.id.e and R.id.f are skipped. ViewBindings.findChildViewById returns null
     * when no matching view exists.
     */
    public static MeaPasswordFragmentChangeBinding bind(View rootView) {
        int id = R.id.a;
        // A view that has this ID but is not a ButtonWithLoader makes this cast throw
        // ClassCastException instead of producing the missing-view message.
        ButtonWithLoader submitButton = (ButtonWithLoader)ViewBindings.findChildViewById(rootView, id);
        if(submitButton != null) {
            id = R.id.b;
            ConstraintLayout formLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
            if(formLayout != null) {
                id = R.id.c;
                PasswordRequirementsView passwordRequirements = (PasswordRequirementsView)ViewBindings.findChildViewById(rootView, id);
                if(passwordRequirements != null) {
                    id = R.id.d;
                    VelvarenEditText oldPasswordInput = (VelvarenEditText)ViewBindings.findChildViewById(rootView, id);
                    if(oldPasswordInput != null) {
                        id = R.id.e;
                        VelvarenEditText newPasswordInput = (VelvarenEditText)ViewBindings.findChildViewById(rootView, id);
                        if(newPasswordInput != null) {
                            id = R.id.f;
                            VelvarenEditText repeatPasswordInput = (VelvarenEditText)ViewBindings.findChildViewById(rootView, id);
                            if(repeatPasswordInput != null) {
                                // The three VelvarenEditText arguments share a type, so the
                                // compiler cannot catch a swap between them. Their order must
                                // match the IDs: d is oldPasswordInput, e is newPasswordInput, f
                                // is repeatPasswordInput.
                                return new MeaPasswordFragmentChangeBinding((ScrollView)rootView, submitButton, formLayout, passwordRequirements, oldPasswordInput, newPasswordInput, repeatPasswordInput);
                            }
                        }
                    }
                }
            }
        }

        // This line is reached only through a null lookup, with id still set to that lookup's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
