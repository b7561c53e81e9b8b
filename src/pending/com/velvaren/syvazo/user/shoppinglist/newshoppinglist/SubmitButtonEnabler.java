/*
 * Receives validity changes from the FormValidator built in NewShoppingListView and enables the
 * submit button while the form is valid, disabling it otherwise.
 */
package com.velvaren.syvazo.user.shoppinglist.newshoppinglist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SubmitButtonEnabler extends Lambda implements Function1<Boolean, Unit> {
    public final NewShoppingListView view;

    public SubmitButtonEnabler(NewShoppingListView newShoppingListView) {
        super(1);
        this.view = newShoppingListView;
    }

    @Override
    public Unit invoke(Boolean bool) {
        // A null Boolean would fail on unboxing here.
        setSubmitEnabled(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void setSubmitEnabled(boolean enabled) {
        NewShoppingListView.viewBindingOf(this.view).viewSubmitButton.setEnabled(enabled);
    }
}
