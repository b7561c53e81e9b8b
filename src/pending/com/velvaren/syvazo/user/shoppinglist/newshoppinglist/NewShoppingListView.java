/*
 * A vertical LinearLayout holding a form that expands and collapses, where the user types a name
 * for a new shopping list. The constructor picks a binding delegate, sets a 30-character limit and
 * defers creating the FormValidator, which watches the motion layout and keeps the submit button's
 * enabled state in step with validity. bind() supplies the existing names for the uniqueness rule
 * and the submit action. setupListeners() runs from onViewAdded and makes a tap on the view toggle
 * the form. When a transition completes it shows the keyboard on expand, clears and resets the
 * form on collapse, and refreshes validation.
 */
package com.velvaren.syvazo.user.shoppinglist.newshoppinglist;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.velvaren.syvazo.common.view.view.VelvarenContentEditText;
import com.velvaren.syvazo.common.view.view.VelvarenEditText;

import syvazo.EditModeViewBinding;
import syvazo.FormValidator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import syvazo.KeyboardUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import syvazo.LazyViewBinding;
import syvazo.MeaUserLayoutNewShoppingListBinding;
import syvazo.NewShoppingListViewEntity;
import syvazo.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName;
import syvazo.TextSource;
import syvazo.TextViewExtensions;
import kotlin.Unit;
import syvazo.UserIds;
import syvazo.UserLayouts;
import syvazo.UserStrings;
import syvazo.ValidationMode;
import syvazo.ViewBindingCallbacks;
import syvazo.ViewBindingProperty;
import syvazo.ViewExtensions;

import java.util.List;

public final class NewShoppingListView extends LinearLayout {
    /**
     * Property metadata handed to the binding delegate on every access; index 0 is its only entry.
     */
    public static final KProperty[] VIEW_BINDING_PROPERTIES = {Reflection.property1(new PropertyReference1Impl(NewShoppingListView.class, "viewBinding", "getViewBinding()Lcom/velvaren/syvazo/user/databinding/MeaUserLayoutNewShoppingListBinding;", 0))};
    /**
     * Created on first access. Its initializer reads the view binding, so it must not be touched
     * before the layout is inflated.
     */
    public final Lazy formValidatorLazy;
    /**
     * Applied to the name field in setupListeners; typing beyond 30 characters is blocked by this
     * filter.
     */
    public final InputFilter.LengthFilter[] nameLengthFilters;
    public final ViewBindingProperty viewBindingDelegate;

    public NewShoppingListView(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        super(context, attrs);
        Function1 onViewDestroyed = ViewBindingCallbacks.empty();
        // In edit mode the binding comes from the view captured in ViewBindingCreator; otherwise
        // LazyViewBinding creates it with DefaultViewBindingCreator, using the empty callback
        // above.
        this.viewBindingDelegate = isInEditMode() ? new EditModeViewBinding(new ViewBindingCreator(this)) : new LazyViewBinding(onViewDestroyed, new DefaultViewBindingCreator());
        this.nameLengthFilters = new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(30)};

        // Builds the validator lazily; the submit button follows its validity state.
        final class FormValidatorInitializer extends Lambda<FormValidator> implements Function0<FormValidator> {
            public FormValidatorInitializer() {
                super(0);
            }

            @Override
            public final FormValidator invoke() {
                // The whole motion layout is the container the validator checks.
                MotionLayout motionLayout = NewShoppingListView.viewBindingOf(NewShoppingListView.this).viewMotionLayout;
                Intrinsics.checkNotNullExpressionValue(motionLayout, "viewBinding.viewMotionLayout");
                FormValidator validator = new FormValidator(motionLayout, ValidationMode.IGNORE_ON_FOCUS_LOST);
                // Each validity change enables or disables the submit button.
                validator.setOnValidityChangedListener(new SubmitButtonEnabler(NewShoppingListView.this));
                return validator;
            }
        }
        // Deferred until getFormValidator is first called, on a submit click or a finished
        // transition, when the inflated children exist.
        this.formValidatorLazy = LazyKt.lazy(new FormValidatorInitializer());
        // Adding the inflated children to this view fires onViewAdded for each one, which wires
        // the listeners.
        ViewExtensions.getLayoutInflater(this).inflate(UserLayouts.mea_user_layout_new_shopping_list, this);
        // 1 is LinearLayout.VERTICAL.
        setOrientation(1);
    }

    private final FormValidator getFormValidator() {
        return (FormValidator) this.formValidatorLazy.getValue();
    }

    private final MeaUserLayoutNewShoppingListBinding getViewBinding() {
        return (MeaUserLayoutNewShoppingListBinding) this.viewBindingDelegate.getValue(this, VIEW_BINDING_PROPERTIES[0]);
    }

    /** Expands the form when collapsed; otherwise collapses it and hides the keyboard. */
    public final void toggleState() {
        // Any current state other than the collapsed id goes down the second path.
        if (getViewBinding().viewMotionLayout.getCurrentState() == UserIds.stateCollapsed) {
            getViewBinding().viewMotionLayout.K0();
            return;
        }
        // Hides the keyboard from the name field as the form closes.
        getViewBinding().viewMotionLayout.M0();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        VelvarenContentEditText editText = getViewBinding().viewNameInput.getEditText();
        Intrinsics.checkNotNullExpressionValue(editText, "viewBinding.viewNameInput.editText");
        KeyboardUtils.hideKeyboard(context, editText);
    }

    /**
     * Call after the layout is inflated. Calling it again installs a fresh submit listener bound
     * to the new viewEntity.
     */
    public final void bind(final NewShoppingListViewEntity viewEntity) {
        Intrinsics.checkNotNullParameter(viewEntity, "viewEntity");
        List<ShoppingListName> existingLists = viewEntity.getExistingLists();
        // A null list adds no uniqueness rule. An empty list adds one that always passes.
        if (existingLists != null) {
            getViewBinding().viewNameInput.addValidationRule(TextSource.Companion.fromResource(UserStrings.shoppingListNameTakenError), new ListNameUniquenessCheck(existingLists));
        }
        getViewBinding().viewSubmitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NewShoppingListView.onSubmitClick(NewShoppingListView.this, viewEntity, view);
            }
        });
    }

    /**
     * Static so the anonymous click listener can call it with the view and entity it captured.
     */
    public static final void onSubmitClick(NewShoppingListView this$0, NewShoppingListViewEntity viewEntity, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(viewEntity, "$viewEntity");
        FormValidator formValidator = this$0.getFormValidator();
        // Runs validation first so isValid reflects the current text rather than the last refresh.
        formValidator.validate();
        if (formValidator.isValid()) {
            // The list is created from the field's raw text. The 30-character filter has already
            // bounded its length.
            viewEntity.getOnCreateList().invoke(new ShoppingListName(this$0.getViewBinding().viewNameInput.getText()));
        } else {
            // An invalid form sends no name, only this signal.
            viewEntity.getOnValidationFailed().invoke();
        }
    }

    public final void setupListeners() {
        // Replaces any filters already on the field with the single length filter.
        getViewBinding().viewNameInput.getEditText().setFilters(this.nameLengthFilters);

        final class ToggleStateCallback extends Lambda implements Function0 {
            public ToggleStateCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                toggle();
                return Unit.INSTANCE;
            }

            public final void toggle() {
                NewShoppingListView.toggleStateOf(NewShoppingListView.this);
            }
        }
        // A tap anywhere on this view runs toggleState.
        ViewExtensions.setOnClick(this, new ToggleStateCallback());
        getViewBinding().viewMotionLayout.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
            }

            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                // Keyboard opens on the name field only once expansion has finished.
                if (currentId == UserIds.stateExpanded) {
                    Context context = NewShoppingListView.this.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    VelvarenContentEditText editText = NewShoppingListView.viewBindingOf(NewShoppingListView.this).viewNameInput.getEditText();
                    Intrinsics.checkNotNullExpressionValue(editText, "viewBinding.viewNameInput.editText");
                    KeyboardUtils.showKeyboard(context, editText);
                }
                // A collapsed form is emptied and its validation reset, so reopening starts clean.
                if (currentId == UserIds.stateCollapsed) {
                    VelvarenEditText velvarenEditText = NewShoppingListView.viewBindingOf(NewShoppingListView.this).viewNameInput;
                    VelvarenContentEditText editText = velvarenEditText.getEditText();
                    Intrinsics.checkNotNullExpressionValue(editText, "editText");
                    TextViewExtensions.clearText(editText);
                    NewShoppingListView.formValidatorOf(NewShoppingListView.this).reset();
                }
                // Runs after every completed transition, whichever state it ends in.
                NewShoppingListView.formValidatorOf(NewShoppingListView.this).refresh();
            }
        });
    }

    @Override
    public void onViewAdded(View view) {
        super.onViewAdded(view);
        setupListeners();
    }

    /**
     * Static bridges used by the nested classes and SubmitButtonEnabler.
     */
    public static final void toggleStateOf(NewShoppingListView newShoppingListView) {
        newShoppingListView.toggleState();
    }

    public static final MeaUserLayoutNewShoppingListBinding viewBindingOf(NewShoppingListView newShoppingListView) {
        return newShoppingListView.getViewBinding();
    }

    public static final FormValidator formValidatorOf(NewShoppingListView newShoppingListView) {
        return newShoppingListView.getFormValidator();
    }
}
