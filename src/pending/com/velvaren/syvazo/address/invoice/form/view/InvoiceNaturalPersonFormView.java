/*
 * Custom layout that shows and edits a natural person's invoice address and connects it to an
 * InvoiceFormViewModel. The constructor inflates the layout and chooses how the view binding is
 * resolved. bindViewModel then creates one FormValidator, registers observers on the view model's
 * streams, and sets click listeners for the country field and the save button. Incoming data goes
 * through fillForm and applyFormState, which fill the fields, show the country and switch the
 * postal code and phone rules between native and foreign. On save, submitForm validates the fields
 * and, if they are valid, collects them for saveInvoice. A later SubmitEvent becomes a fragment
 * result, and a ValidationEvent puts its errors on the form.
 */
package com.velvaren.syvazo.address.invoice.form.view;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvaren.syvazo.common.view.view.VelvarenEditText;

import syvazo.AddressLayouts;
import syvazo.AddressStrings;
import syvazo.CountryLookup;
import syvazo.CountryState;
import syvazo.EditTextState;
import syvazo.FieldTextChange;
import syvazo.FormEvent;
import syvazo.FormValidator;
import syvazo.FragmentResult;
import syvazo.InvoiceAddress;
import syvazo.InvoiceFormData;
import syvazo.InvoiceFormState;
import syvazo.InvoiceFormViewModel;
import syvazo.InvoiceResultParcel;
import syvazo.InvoiceType;
import syvazo.InvoiceUserData;
import syvazo.MeaAddressLayoutInvoiceFormPersonNaturalBinding;
import syvazo.PostalCodeFilters;
import syvazo.SubmitEvent;
import syvazo.TextChangeBinder;
import syvazo.ValidationAction;
import syvazo.ValidationEvent;
import syvazo.ValidationRules;
import syvazo.ViewExtensions;
import syvazo.b4c;
import syvazo.fb2;
import syvazo.fj6;
import syvazo.j86;
import syvazo.jq4;
import syvazo.ki6;
import syvazo.lw5;
import syvazo.mf6;
import syvazo.q3b;
import syvazo.qlf;
import syvazo.slf;
import syvazo.vo3;
import syvazo.x8f;

public final class InvoiceNaturalPersonFormView extends ConstraintLayout {
    /**
     * Holds a single descriptor, built from this class, the property name viewBinding and its
     * getter signature; getViewBinding passes it to the binding delegate.
     */
    public static final j86<Object>[] viewBindingProperties = {b4c.g(new q3b(InvoiceNaturalPersonFormView.class,
            "viewBinding",
            "getViewBinding()Lcom/velvaren/syvazo/address/databinding/MeaAddressLayoutInvoiceFormPersonNaturalBinding;",
            0))};
    /**
     * Set once in the constructor to one of two delegates, depending on edit mode; every binding
     * read goes through it.
     */
    public final qlf viewBindingDelegate;
    /**
     * Country type (native or not) of the previous form state, or null before the first state, so
     * the first state can never trigger a validator reset.
     */
    public Boolean lastFlag;
    /**
     * Guards setPostalCodeListener so the postal code field gets at most one PostalCodeListener
     * for the life of this view; nothing sets it back to false.
     */
    private boolean postalCodeListenerAttached;

    /**
     * Passes each form event to dispatchEvent, together with the single validator created in
     * bindViewModel.
     */
    final class FormEventObserver extends mf6 implements jq4 {
        final FormValidator formValidator;
        final InvoiceFormViewModel viewModel;

        FormEventObserver(InvoiceFormViewModel viewModel, FormValidator formValidator) {
            super(1);
            this.viewModel = viewModel;
            this.formValidator = formValidator;
        }

        public final void invoke(FormEvent it) {
            lw5.f(it, "it");
            InvoiceNaturalPersonFormView.onEvent(InvoiceNaturalPersonFormView.this, this.viewModel, it, this.formValidator);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((FormEvent) p1);
            return x8f.a;
        }
    }

    /**
     * Copies the text of each city update from the view model into the city field.
     */
    final class FieldTextObserver extends mf6 implements jq4 {
        final InvoiceNaturalPersonFormView view;

        FieldTextObserver(InvoiceNaturalPersonFormView view) {
            super(1);
            this.view = view;
        }

        public final void invoke(FieldTextChange it) {
            lw5.f(it, "it");
            InvoiceNaturalPersonFormView.bindingOf(this.view).viewNaturalPersonCity.setText(it.getText());
        }

        @Override
        public Object invoke(Object p1) {
            invoke((FieldTextChange) p1);
            return x8f.a;
        }
    }

    /**
     * Handles each form state in a fixed order: handleValidityChange may reset the validator if
     * the country type flipped, and only then does applyFormState install the new field rules.
     */
    final class FormStateObserver extends mf6 implements jq4 {
        final FormValidator formValidator;
        final InvoiceFormViewModel viewModel;
        final InvoiceNaturalPersonFormView view;

        FormStateObserver(InvoiceNaturalPersonFormView view, FormValidator formValidator, InvoiceFormViewModel viewModel) {
            super(1);
            this.view = view;
            this.formValidator = formValidator;
            this.viewModel = viewModel;
        }

        public final void invoke(InvoiceFormState it) {
            lw5.f(it, "it");
            InvoiceNaturalPersonFormView.onValidityChanged(this.view, this.formValidator, it);
            InvoiceNaturalPersonFormView.updateFormState(this.view, it, this.viewModel);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((InvoiceFormState) p1);
            return x8f.a;
        }
    }

    /**
     * Every new form-data value refills all fields and, through fillForm, attaches the postal code
     * listener if none is attached yet.
     */
    final class InvoiceFormDataObserver extends mf6 implements jq4 {
        final InvoiceFormViewModel viewModel;
        final InvoiceNaturalPersonFormView view;

        InvoiceFormDataObserver(InvoiceNaturalPersonFormView view, InvoiceFormViewModel viewModel) {
            super(1);
            this.view = view;
            this.viewModel = viewModel;
        }

        public final void invoke(InvoiceFormData it) {
            lw5.f(it, "it");
            InvoiceNaturalPersonFormView.fillFormFromInvoice(this.view, it, this.viewModel);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((InvoiceFormData) p1);
            return x8f.a;
        }
    }

    /**
     * Does the same refill as InvoiceFormDataObserver, but takes the form data out of a user data
     * value, so both sources share fillForm.
     */
    final class InvoiceUserDataObserver extends mf6 implements jq4 {
        final InvoiceFormViewModel viewModel;
        final InvoiceNaturalPersonFormView view;

        InvoiceUserDataObserver(InvoiceNaturalPersonFormView view, InvoiceFormViewModel viewModel) {
            super(1);
            this.view = view;
            this.viewModel = viewModel;
        }

        public final void invoke(InvoiceUserData it) {
            lw5.f(it, "it");
            InvoiceNaturalPersonFormView.fillFormFromInvoice(this.view, it.getFormData(), this.viewModel);
        }

        @Override
        public Object invoke(Object p1) {
            invoke((InvoiceUserData) p1);
            return x8f.a;
        }
    }

    /**
     * Installed by createFormValidator as the validator's validity listener; it enables or
     * disables the save button to match the reported validity.
     */
    final class SubmitEnabledObserver extends mf6 implements jq4 {
        final InvoiceNaturalPersonFormView view;

        SubmitEnabledObserver(InvoiceNaturalPersonFormView view) {
            super(1);
            this.view = view;
        }

        public final void invoke(boolean enabled) {
            InvoiceNaturalPersonFormView.bindingOf(this.view).viewNaturalPersonSaveButton.setEnabled(enabled);
        }

        @Override
        public Object invoke(Object p1) {
            // Unboxes the argument, so a null value would throw a NullPointerException.
            invoke(((Boolean) p1).booleanValue());
            return x8f.a;
        }
    }

    public InvoiceNaturalPersonFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the run-time delegate receives this value.
        jq4 defaultCallback = slf.a();
        // In the layout editor the binding comes from this view through ViewGroupBindingFactory;
        // at run time it comes from DefaultBindingFactory.
        qlf viewBindingProperty = isInEditMode() ? new vo3<>(new ViewGroupBindingFactory(this))
                : new ki6<>(defaultCallback, new DefaultBindingFactory());
        this.viewBindingDelegate = viewBindingProperty;
        // Inflated with this view as the parent, so the child views that the binding looks up are
        // present before any field is accessed.
        ViewExtensions.layoutInflater(this).inflate(AddressLayouts.meaAddressLayoutInvoiceFormPersonNatural, this);
    }

    // Accessors used by the observer and listener classes.
    public static final void updateFormState(InvoiceNaturalPersonFormView view, InvoiceFormState formState,
            InvoiceFormViewModel viewModel) {
        view.applyFormState(formState, viewModel);
    }

    public static final void onValidityChanged(InvoiceNaturalPersonFormView view, FormValidator formValidator,
            InvoiceFormState state) {
        view.handleValidityChange(formValidator, state);
    }

    public static final void fillFormFromInvoice(InvoiceNaturalPersonFormView view, InvoiceFormData invoiceFormData,
            InvoiceFormViewModel viewModel) {
        view.fillForm(invoiceFormData, viewModel);
    }

    /**
     * Lets FieldTextObserver, SubmitEnabledObserver and PostalCodeListener reach the private
     * binding.
     */
    public static final MeaAddressLayoutInvoiceFormPersonNaturalBinding bindingOf(InvoiceNaturalPersonFormView view) {
        return view.getViewBinding();
    }

    public static final void onEvent(InvoiceNaturalPersonFormView view, InvoiceFormViewModel viewModel, FormEvent event,
            FormValidator formValidator) {
        view.dispatchEvent(viewModel, event, formValidator);
    }

    private final MeaAddressLayoutInvoiceFormPersonNaturalBinding getViewBinding() {
        // Resolves the binding through the delegate using the single descriptor, then casts the
        // result to the concrete binding type.
        return (MeaAddressLayoutInvoiceFormPersonNaturalBinding) this.viewBindingDelegate.a(this, viewBindingProperties[0]);
    }

    private final void setPostalCodeListener(InvoiceFormViewModel viewModel) {
        VelvarenEditText velvarenEditText = getViewBinding().viewNaturalPersonPostalCode;
        lw5.e(velvarenEditText, "viewBinding.viewNaturalPersonPostalCode");
        // Both fillForm and applyNativeCountryValidation call this method, so the flag is what
        // keeps the field from getting a second text-change listener.
        if (this.postalCodeListenerAttached) {
            return;
        }
        this.postalCodeListenerAttached = true;
        TextChangeBinder.onTextChanged(velvarenEditText, new PostalCodeListener(viewModel, this));
    }

    public final void showCountry(CountryState country) {
        CountryLookup.Factory factory = CountryLookup.INSTANCE;
        // Replaces the whole field state with the country label resource and the country's name as
        // text; the other arguments are null, false or constants.
        getViewBinding().viewNaturalPersonCountry.setState(new EditTextState(factory.fromResource(AddressStrings.countryLabel), null, null, null, factory.fromString(country.getCountry().getName()), null, false, false, false, null, null, null, null, null, null, null, false, null, 262126, null));
    }

    /**
     * A null country leaves the country field unchanged; the native flag then selects which of the
     * two validation setups to apply.
     */
    public final void applyFormState(InvoiceFormState formState, InvoiceFormViewModel viewModel) {
        CountryState country = formState.getCountry();
        if (country != null) {
            showCountry(country);
        }
        boolean isNativeCountry = formState.isNativeCountry();
        if (isNativeCountry) {
            applyNativeCountryValidation(viewModel);
        } else if (!isNativeCountry) {
            clearNativeValidation();
        }
    }

    /**
     * Used for foreign countries: an empty filter array removes the postal code input filters, and
     * both fields switch to the foreign validation messages.
     */
    public final void clearNativeValidation() {
        MeaAddressLayoutInvoiceFormPersonNaturalBinding viewBinding = getViewBinding();
        viewBinding.viewNaturalPersonPostalCode.getEditText().setFilters(new InputFilter[0]);
        VelvarenEditText viewNaturalPersonPhoneNumber = viewBinding.viewNaturalPersonPhoneNumber;
        lw5.e(viewNaturalPersonPhoneNumber, "viewNaturalPersonPhoneNumber");
        VelvarenEditText.setValidationMessage(viewNaturalPersonPhoneNumber, AddressStrings.phoneNumberForeign, null, 2, null);
        VelvarenEditText viewNaturalPersonPostalCode = viewBinding.viewNaturalPersonPostalCode;
        lw5.e(viewNaturalPersonPostalCode, "viewNaturalPersonPostalCode");
        VelvarenEditText.setValidationMessage(viewNaturalPersonPostalCode, AddressStrings.postalCodeForeign, null, 2, null);
    }

    public final void applyNativeCountryValidation(InvoiceFormViewModel viewModel) {
        MeaAddressLayoutInvoiceFormPersonNaturalBinding viewBinding = getViewBinding();
        VelvarenEditText viewNaturalPersonPostalCode = viewBinding.viewNaturalPersonPostalCode;
        viewNaturalPersonPostalCode.getEditText().setFilters(PostalCodeFilters.INSTANCE.filters());
        // A prefilled form skips attaching the listener here, but fillForm still attaches it
        // unconditionally after it fills the fields.
        if (!viewModel.isPrefilled()) {
            setPostalCodeListener(viewModel);
        }
        lw5.e(viewNaturalPersonPostalCode, "applyNativeCountryValidation$lambda$9$lambda$7");
        VelvarenEditText.setValidationMessage(viewNaturalPersonPostalCode, AddressStrings.postalCodeNative, null, 2, null);
        VelvarenEditText viewNaturalPersonPhoneNumber = viewBinding.viewNaturalPersonPhoneNumber;
        lw5.e(viewNaturalPersonPhoneNumber, "applyNativeCountryValidation$lambda$9$lambda$8");
        VelvarenEditText.setValidationMessage(viewNaturalPersonPhoneNumber, AddressStrings.phoneNumberNative, null, 2, null);
        // Sets the phone field's pre-validation actions in the order strip whitespace, then strip
        // prefix.
        ValidationAction[] actions = new ValidationAction[2];
        ValidationRules.Factory factory = ValidationRules.INSTANCE;
        actions[0] = factory.stripWhitespace();
        actions[1] = factory.stripPrefix();
        viewNaturalPersonPhoneNumber.setPreValidationActions(fb2.n(actions));
    }

    /**
     * Creates a single FormValidator and shares it between the form event observer, the form state
     * observer and the save click, so resets, error display and the submit check all act on the
     * same instance.
     */
    public final void bindViewModel(InvoiceFormViewModel viewModel, fj6 viewLifecycleOwner) {
        lw5.f(viewModel, "viewModel");
        lw5.f(viewLifecycleOwner, "viewLifecycleOwner");
        FormValidator formValidator = createFormValidator();
        viewModel.getInvoiceFormData().observe(viewLifecycleOwner, new InvoiceFormDataObserver(this, viewModel));
        viewModel.getInvoiceUserData().observe(viewLifecycleOwner, new InvoiceUserDataObserver(this, viewModel));
        viewModel.getFormEvents().observe(viewLifecycleOwner, new FormEventObserver(viewModel, formValidator));
        viewModel.getCityUpdates().observe(viewLifecycleOwner, new FieldTextObserver(this));
        viewModel.getFormState().observeState(viewLifecycleOwner, new FormStateObserver(this, formValidator, viewModel));
        MeaAddressLayoutInvoiceFormPersonNaturalBinding viewBinding = getViewBinding();
        viewBinding.viewNaturalPersonCountry.setOnClickListener(new CountryRequestListener(viewModel));
        // A save click runs submitForm; the button's enabled state is controlled separately by the
        // validator's validity listener.
        viewBinding.viewNaturalPersonSaveButton.setOnClickListener(clicked -> onSubmitClicked(this, viewModel, formValidator, clicked));
    }

    public final void handleValidityChange(FormValidator formValidator, InvoiceFormState state) {
        // A state after the first resets the validator only when the country type changed.
        Boolean previous = this.lastFlag;
        if (previous != null && previous.booleanValue() != state.isNativeCountry()) {
            formValidator.reset();
        }
        // Example: states that are native, native, then foreign leave lastFlag as null, then true,
        // true, false, and only the third call resets the validator.
        this.lastFlag = state.isNativeCountry();
    }

    /**
     * The validator covers the address form container taken from the binding, and its validity
     * listener keeps the save button in step with it.
     */
    public final FormValidator createFormValidator() {
        ConstraintLayout viewNaturalPersonAddressFormContainer = getViewBinding().viewNaturalPersonAddressFormContainer;
        lw5.e(viewNaturalPersonAddressFormContainer, "viewBinding.viewNaturalPersonAddressFormContainer");
        FormValidator formValidator = new FormValidator(viewNaturalPersonAddressFormContainer, null, 2, null);
        formValidator.setOnValidityChangedListener(new SubmitEnabledObserver(this));
        return formValidator;
    }

    /**
     * A missing person, first name, last name or flat number is written as empty text, while
     * phone, street, building number, postal code and city are written as returned. getAddress
     * must not be null, because it is dereferenced without a check.
     */
    public final void fillForm(InvoiceFormData invoiceFormData, InvoiceFormViewModel viewModel) {
        MeaAddressLayoutInvoiceFormPersonNaturalBinding viewBinding = getViewBinding();
        VelvarenEditText firstNameField = viewBinding.viewNaturalPersonFirstName;
        InvoiceAddress person = invoiceFormData.getPerson();
        String firstName = person != null ? person.getFirstName() : null;
        firstNameField.setText(firstName == null ? "" : firstName);
        VelvarenEditText lastNameField = viewBinding.viewNaturalPersonLastName;
        InvoiceAddress personForLastName = invoiceFormData.getPerson();
        String lastName = personForLastName != null ? personForLastName.getLastName() : null;
        lastNameField.setText(lastName == null ? "" : lastName);
        viewBinding.viewNaturalPersonPhoneNumber.setText(invoiceFormData.getPhoneNumber());
        viewBinding.viewNaturalPersonStreet.setText(invoiceFormData.getAddress().getStreet());
        viewBinding.viewNaturalPersonBuildingNumber.setText(invoiceFormData.getAddress().getBuildingNumber());
        VelvarenEditText flatNumberField = viewBinding.viewNaturalPersonFlatNumber;
        String flatNumber = invoiceFormData.getAddress().getFlatNumber();
        flatNumberField.setText(flatNumber == null ? "" : flatNumber);
        viewBinding.viewNaturalPersonPostalCode.setText(invoiceFormData.getAddress().getPostalCode());
        viewBinding.viewNaturalPersonCity.setText(invoiceFormData.getAddress().getCity());
        // A null country leaves whatever country is already shown.
        CountryState country = invoiceFormData.getCountry();
        if (country != null) {
            showCountry(country);
        }
        // Attached only after the fields are filled, so on the first fill the postal code set above
        // is not reported through this listener.
        setPostalCodeListener(viewModel);
    }

    /**
     * Wraps the user data in a parcel under USER_INVOICE_FORM_RESULT_KEY and gives the view model
     * a fragment result keyed PROVIDE_USER_INVOICE; the remaining arguments are null or constants.
     */
    public final void emitInvoiceResult(InvoiceFormViewModel viewModel, InvoiceUserData invoice) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("USER_INVOICE_FORM_RESULT_KEY", new InvoiceResultParcel(invoice));
        viewModel.setResult(new FragmentResult("PROVIDE_USER_INVOICE", bundle, null, null, null, null, 60, null));
    }

    /**
     * Reads the text of the eight fields in the order create takes them, and pairs them with the
     * country passed in rather than the text shown in the country field.
     */
    public final InvoiceFormData collectInvoice(CountryState country) {
        MeaAddressLayoutInvoiceFormPersonNaturalBinding viewBinding = getViewBinding();
        return InvoiceFormData.Companion.create(viewBinding.viewNaturalPersonFirstName.getText(),
                viewBinding.viewNaturalPersonLastName.getText(), viewBinding.viewNaturalPersonPhoneNumber.getText(),
                viewBinding.viewNaturalPersonStreet.getText(), viewBinding.viewNaturalPersonBuildingNumber.getText(),
                viewBinding.viewNaturalPersonFlatNumber.getText(), viewBinding.viewNaturalPersonPostalCode.getText(),
                viewBinding.viewNaturalPersonCity.getText(), country);
    }

    /**
     * A SubmitEvent sends its user data on as the fragment result. A ValidationEvent shows its
     * errors and reports the first of them to the view model. Any other event type is ignored.
     */
    public final void dispatchEvent(InvoiceFormViewModel viewModel, FormEvent event, FormValidator formValidator) {
        if (event instanceof SubmitEvent) {
            emitInvoiceResult(viewModel, ((SubmitEvent) event).getUserData());
        } else if (event instanceof ValidationEvent) {
            ValidationEvent validationEvent = (ValidationEvent) event;
            formValidator.showErrors(validationEvent.getErrors());
            viewModel.onValidationFailed(formValidator.firstErrorOf(validationEvent.getErrors()));
        }
    }

    /**
     * validate runs first so that isValid and getFirstError reflect the current field text. On
     * success the country is taken from the current form state value, which must be non-null or
     * getCountry throws, and the data is saved as PERSONAL_INVOICE.
     */
    public final void submitForm(InvoiceFormViewModel viewModel, FormValidator formValidator) {
        formValidator.validate();
        if (formValidator.isValid()) {
            viewModel.saveInvoice(collectInvoice(((InvoiceFormState) viewModel.getFormState().getValue()).getCountry()), InvoiceType.PERSONAL_INVOICE);
        } else {
            viewModel.onValidationFailed(formValidator.getFirstError());
        }
    }

    /**
     * Target of the save button's click lambda; the clicked view is not used.
     */
    public static final void onSubmitClicked(InvoiceNaturalPersonFormView formView, InvoiceFormViewModel viewModel, FormValidator formValidator, View it) {
        lw5.f(formView, "this$0");
        lw5.f(viewModel, "$viewModel");
        lw5.f(formValidator, "$formValidator");
        formView.submitForm(viewModel, formValidator);
    }
}
