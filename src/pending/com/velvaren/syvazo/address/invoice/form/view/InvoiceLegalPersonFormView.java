/*
 * Custom layout that shows, validates and submits a company (legal-person) invoice form backed by
 * an InvoiceFormViewModel. The constructor inflates the layout, but nothing reacts to data until
 * observeViewModel is called with a lifecycle owner. That call registers observers for form data,
 * a saved invoice, events, city lookups and form state, and wires the country field and the save
 * button. One FormValidator made in that call is shared by the event handler, the state handler
 * and the save button. Form state switches the fields between native-country and general
 * validation rules, and submitting builds a LegalPersonInvoiceForm from the field texts.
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
import syvazo.CityLookup;
import syvazo.CompanyDetails;
import syvazo.Country;
import syvazo.EditTextListeners;
import syvazo.FormValidator;
import syvazo.InputFilters;
import syvazo.InvoiceFormEvent;
import syvazo.InvoiceFormResult;
import syvazo.InvoiceFormState;
import syvazo.InvoiceFormSubmitted;
import syvazo.InvoiceFormValidationFailed;
import syvazo.InvoiceFormViewModel;
import syvazo.InvoiceType;
import syvazo.LegalPersonInvoiceForm;
import syvazo.MeaAddressLayoutInvoiceFormPersonLegalBinding;
import syvazo.PreValidationActions;
import syvazo.ScreenResult;
import syvazo.SelectFieldModel;
import syvazo.TextSource;
import syvazo.UserInvoice;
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

public final class InvoiceLegalPersonFormView extends ConstraintLayout {
    /**
     * Source of the generated binding, set once in the constructor: a vo3 in edit mode, otherwise
     * a ki6 given slf.a().
     */
    public final qlf viewBindingDelegate;
    /**
     * Holds the isNativeCountry flag of the last form state handled by updateFormState. It stays
     * null until the first state arrives, and that null is how updateFormState tells the first
     * state from later ones.
     */
    public Boolean lastFormValid;

    /**
     * Single property descriptor for viewBinding, passed together with this view to the delegate
     * on every binding read.
     */
    public static final j86<Object>[] delegatedProperties = new j86[]{b4c.g(new q3b(InvoiceLegalPersonFormView.class, "viewBinding", "getViewBinding()Lcom/velvaren/syvazo/address/databinding/MeaAddressLayoutInvoiceFormPersonLegalBinding;", 0))};

    public InvoiceLegalPersonFormView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        lw5.f(context, "context");
        jq4 onViewDestroyed = slf.a();
        // In edit mode the binding is created eagerly from this view
        if (isInEditMode()) {
            this.viewBindingDelegate = new vo3<>(new BindingFromGroupFactory(this));
        } else {
            // Outside edit mode the binding is made from the group the delegate passes in, not
            // from a group fixed here.
            this.viewBindingDelegate = new ki6<>(onViewDestroyed, new BindingFromViewGroupFactory());
        }
        // Inflates the form layout with this view as root, so the views the binding reaches live
        // inside this layout.
        ViewExtensions.layoutInflater(this).inflate(AddressLayouts.invoiceLegalPersonForm, this);
    }

    /**
     * Every field access in this class goes through here, so the delegate decides when the binding
     * is created.
     */
    private final MeaAddressLayoutInvoiceFormPersonLegalBinding getViewBinding() {
        return (MeaAddressLayoutInvoiceFormPersonLegalBinding) this.viewBindingDelegate.a(this, delegatedProperties[0]);
    }

    private final void setPostalCodeListener(InvoiceFormViewModel viewModel) {
        VelvarenEditText viewLegalPersonPostalCode = getViewBinding().viewLegalPersonPostalCode;
        lw5.e(viewLegalPersonPostalCode, "viewBinding.viewLegalPersonPostalCode");
        // The listener keeps a reference back to this view so it can read the city text on each
        // postal code change.
        EditTextListeners.onTextChanged(viewLegalPersonPostalCode, new PostalCodeListener(viewModel, this));
    }

    /**
     * Shows the country's name as the value of the country select field, with the countryLabel
     * string resource as its label; the other model arguments are left null or false.
     */
    public final void bindAddress(Country address) {
        getViewBinding().viewLegalPersonCountry.bind(new SelectFieldModel(TextSource.Companion.fromResource(AddressStrings.countryLabel), null, null, null, TextSource.Companion.fromText(address.getName().getText()), null, false, false, false, null, null, null, null, null, null, null, false, null, 262126, null));
    }

    /**
     * A null country leaves the country field showing its previous value. Native-country states
     * get the native rules and postal code filters, and all other states get the general rules.
     */
    public final void applyFormState(InvoiceFormState state, InvoiceFormViewModel viewModel) {
        Country country = state.getCountry();
        if (country != null) {
            bindAddress(country);
        }
        boolean nativeCountry = state.isNativeCountry();
        if (nativeCountry) {
            applyNativeCountryValidation(viewModel);
        } else if (!nativeCountry) {
            resetFormValidation();
        }
    }

    public final void resetFormValidation() {
        MeaAddressLayoutInvoiceFormPersonLegalBinding viewBinding = getViewBinding();
        // An empty filter array drops the postal code filters set by applyNativeCountryValidation,
        // so postal codes of any shape can be typed for other countries.
        viewBinding.viewLegalPersonPostalCode.getEditText().setFilters(new InputFilter[0]);
        VelvarenEditText phoneNumber = viewBinding.viewLegalPersonPhoneNumber;
        lw5.e(phoneNumber, "viewLegalPersonPhoneNumber");
        VelvarenEditText.applyValidation(phoneNumber, AddressStrings.phoneNumberValidation, null, 2, null);
        VelvarenEditText postalCode = viewBinding.viewLegalPersonPostalCode;
        lw5.e(postalCode, "viewLegalPersonPostalCode");
        VelvarenEditText.applyValidation(postalCode, AddressStrings.postalCodeValidation, null, 2, null);
        VelvarenEditText taxId = viewBinding.viewLegalPersonTaxId;
        lw5.e(taxId, "viewLegalPersonTaxId");
        VelvarenEditText.applyValidation(taxId, AddressStrings.taxIdValidation, null, 2, null);
    }

    /**
     * Runs on every native state from applyFormState, so the filters and rules are reapplied each
     * time such a state arrives.
     */
    public final void applyNativeCountryValidation(InvoiceFormViewModel viewModel) {
        MeaAddressLayoutInvoiceFormPersonLegalBinding viewBinding = getViewBinding();
        VelvarenEditText postalCode = viewBinding.viewLegalPersonPostalCode;
        postalCode.getEditText().setFilters(InputFilters.INSTANCE.postalCode());
        // The postal code listener is only added when the view model reports none, so repeated
        // native states do not stack listeners.
        if (!viewModel.hasPostalCodeListener()) {
            setPostalCodeListener(viewModel);
        }
        lw5.e(postalCode, "applyNativeCountryValidation$lambda$9$lambda$7");
        VelvarenEditText.applyValidation(postalCode, AddressStrings.nativePostalCodeValidation, null, 2, null);
        VelvarenEditText phoneNumber = viewBinding.viewLegalPersonPhoneNumber;
        lw5.e(phoneNumber, "applyNativeCountryValidation$lambda$9$lambda$8");
        VelvarenEditText.applyValidation(phoneNumber, AddressStrings.nativePhoneNumberValidation, null, 2, null);
        PreValidationActions.Companion phoneActions = PreValidationActions.Companion;
        // Before the native rule checks the phone number, its text passes through removeWhitespace
        // and then removeDashes.
        phoneNumber.setPreValidationActions(fb2.n(phoneActions.removeWhitespace(), phoneActions.removeDashes()));
        VelvarenEditText taxId = viewBinding.viewLegalPersonTaxId;
        lw5.e(taxId, "viewLegalPersonTaxId");
        VelvarenEditText.applyValidation(taxId, AddressStrings.nativeTaxIdValidation, null, 2, null);
    }

    /**
     * Every observer registered here is bound to viewLifecycleOwner. The validator created here is
     * captured by the event handler, the state handler and the save button, so all three work on
     * the same field errors.
     */
    public final void observeViewModel(final InvoiceFormViewModel viewModel, fj6 viewLifecycleOwner) {
        lw5.f(viewModel, "viewModel");
        lw5.f(viewLifecycleOwner, "viewLifecycleOwner");
        final FormValidator formValidator = createFormValidator();
        final class DataListener extends mf6 implements jq4 {
            DataListener() {
                super(1);
            }

            public final void onChanged(LegalPersonInvoiceForm it) {
                lw5.f(it, "it");
                InvoiceLegalPersonFormView.onFormDataChanged(InvoiceLegalPersonFormView.this, it, viewModel);
            }

            @Override
            public Object invoke(Object obj) {
                onChanged((LegalPersonInvoiceForm) obj);
                return x8f.a;
            }
        }
        // Form data and saved invoices both end in bindForm, the saved invoice through its
        // embedded form, so whichever arrives later overwrites the field texts.
        viewModel.getFormData().observe(viewLifecycleOwner, new DataListener());
        final class InvoiceDataListener extends mf6 implements jq4 {
            InvoiceDataListener() {
                super(1);
            }

            public final void onChanged(UserInvoice it) {
                lw5.f(it, "it");
                InvoiceLegalPersonFormView.onFormDataChanged(InvoiceLegalPersonFormView.this, it.getForm(), viewModel);
            }

            @Override
            public Object invoke(Object obj) {
                onChanged((UserInvoice) obj);
                return x8f.a;
            }
        }
        viewModel.getSavedInvoice().observe(viewLifecycleOwner, new InvoiceDataListener());
        final class EventListener extends mf6 implements jq4 {
            EventListener() {
                super(1);
            }

            public final void onChanged(InvoiceFormEvent it) {
                lw5.f(it, "it");
                InvoiceLegalPersonFormView.onEventChanged(InvoiceLegalPersonFormView.this, viewModel, it, formValidator);
            }

            @Override
            public Object invoke(Object obj) {
                onChanged((InvoiceFormEvent) obj);
                return x8f.a;
            }
        }
        // Events go to handleEvent together with the shared validator.
        viewModel.getEvents().observe(viewLifecycleOwner, new EventListener());
        final class TextListener extends mf6 implements jq4 {
            TextListener() {
                super(1);
            }

            public final void onChanged(CityLookup it) {
                lw5.f(it, "it");
                // Fills the city field with the looked-up city; PostalCodeListener is what asks
                // the view model for the lookup.
                InvoiceLegalPersonFormView.requireBinding(InvoiceLegalPersonFormView.this).viewLegalPersonCity.setText(it.getCity());
            }

            @Override
            public Object invoke(Object obj) {
                onChanged((CityLookup) obj);
                return x8f.a;
            }
        }
        viewModel.getCityLookup().observe(viewLifecycleOwner, new TextListener());
        final class StateListener extends mf6 implements jq4 {
            StateListener() {
                super(1);
            }

            public final void onChanged(InvoiceFormState it) {
                lw5.f(it, "it");
                // The validation update runs first, so the validator is reset before
                // applyFormState installs the rules for the new state.
                InvoiceLegalPersonFormView.onValidationStateChanged(InvoiceLegalPersonFormView.this, formValidator, it);
                InvoiceLegalPersonFormView.onStateChanged(InvoiceLegalPersonFormView.this, it, viewModel);
            }

            @Override
            public Object invoke(Object obj) {
                onChanged((InvoiceFormState) obj);
                return x8f.a;
            }
        }
        // Form state is subscribed through observeUpdates, while the other four sources use
        // observe.
        viewModel.getFormState().observeUpdates(viewLifecycleOwner, new StateListener());
        MeaAddressLayoutInvoiceFormPersonLegalBinding viewBinding = getViewBinding();
        // Tapping the country field always opens the foreign country route, even while the current
        // country is native.
        viewBinding.viewLegalPersonCountry.setOnClickListener(new ForeignCountryListener(viewModel));
        viewBinding.viewLegalPersonSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InvoiceLegalPersonFormView.onSubmitClicked(InvoiceLegalPersonFormView.this, viewModel, formValidator, view);
            }
        });
    }

    /**
     * After the first state, formValidator.reset() runs on every state whether or not the native
     * flag changed. The booleanValue and isNativeCountry calls inside the check have no effect on
     * that. Example: the states native, native, foreign give no reset, then a reset, then a reset.
     */
    public final void updateFormState(FormValidator formValidator, InvoiceFormState state) {
        Boolean previous = this.lastFormValid;
        if (previous != null) {
            previous.booleanValue();
            state.isNativeCountry();
            formValidator.reset();
        }
        // Stored after the check so that the next call sees this state's flag.
        this.lastFormValid = Boolean.valueOf(state.isNativeCountry());
    }

    /**
     * The validator covers the views in the address form container, and each change in its
     * validity sets whether the save button is enabled.
     */
    public final FormValidator createFormValidator() {
        ConstraintLayout viewLegalPersonAddressFormContainer = getViewBinding().viewLegalPersonAddressFormContainer;
        lw5.e(viewLegalPersonAddressFormContainer, "viewBinding.viewLegalPersonAddressFormContainer");
        FormValidator formValidator = new FormValidator(viewLegalPersonAddressFormContainer, null, 2, null);
        final class EnabledListener extends mf6 implements jq4 {
            EnabledListener() {
                super(1);
            }

            public final void onChanged(boolean enabled) {
                InvoiceLegalPersonFormView.requireBinding(InvoiceLegalPersonFormView.this).viewLegalPersonSaveButton.setEnabled(enabled);
            }

            @Override
            public Object invoke(Object obj) {
                onChanged((Boolean) obj);
                return x8f.a;
            }
        }
        formValidator.setOnValidityChanged(new EnabledListener());
        return formValidator;
    }

    /**
     * A missing company leaves both the name and the tax id empty, and a null apartment number is
     * shown as an empty string. The other address values are set exactly as returned.
     */
    public final void bindForm(LegalPersonInvoiceForm formData, InvoiceFormViewModel viewModel) {
        String taxId;
        CompanyDetails company = formData.getCompany();
        String companyName = company != null ? company.getCompanyName() : null;
        getViewBinding().viewLegalPersonName.setText(companyName == null ? "" : companyName);
        getViewBinding().viewLegalPersonPhoneNumber.setText(formData.getPhoneNumber());
        getViewBinding().viewLegalPersonStreet.setText(formData.getAddress().getStreet());
        getViewBinding().viewLegalPersonHouseNumber.setText(formData.getAddress().getHouseNumber());
        VelvarenEditText apartmentNumber = getViewBinding().viewLegalPersonApartmentNumber;
        String apartment = formData.getAddress().getApartmentNumber();
        if (apartment == null) {
            apartment = "";
        }
        apartmentNumber.setText(apartment);
        getViewBinding().viewLegalPersonCity.setText(formData.getAddress().getCity());
        getViewBinding().viewLegalPersonPostalCode.setText(formData.getAddress().getPostalCode());
        VelvarenEditText taxIdField = getViewBinding().viewLegalPersonTaxId;
        CompanyDetails companyForTaxId = formData.getCompany();
        // Empty when either the company or its tax id is null.
        taxIdField.setText((companyForTaxId == null || (taxId = companyForTaxId.getTaxId()) == null) ? "" : taxId);
        Country country = formData.getCountry();
        if (country != null) {
            bindAddress(country);
        }
        // Attached after the fields are filled, so this call's own postal code setText does not
        // reach the new listener. No second listener is attached when the view model already has one.
        if (!viewModel.hasPostalCodeListener()) {
            setPostalCodeListener(viewModel);
        }
    }

    /**
     * Packs the invoice into a Bundle as an InvoiceFormResult under USER_INVOICE_FORM_RESULT_KEY
     * and hands it to the view model as the PROVIDE_USER_INVOICE screen result.
     */
    public final void sendInvoiceResult(InvoiceFormViewModel viewModel, UserInvoice result) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("USER_INVOICE_FORM_RESULT_KEY", new InvoiceFormResult(result));
        viewModel.setResult(new ScreenResult("PROVIDE_USER_INVOICE", bundle, null, null, null, null, 60, null));
    }

    /**
     * Passes the current texts in the order name, phone, street, house number, apartment, city,
     * postal code and tax id, followed by the given country.
     */
    public final LegalPersonInvoiceForm buildInvoiceData(Country address) {
        MeaAddressLayoutInvoiceFormPersonLegalBinding viewBinding = getViewBinding();
        return LegalPersonInvoiceForm.Companion.create(viewBinding.viewLegalPersonName.getText(), viewBinding.viewLegalPersonPhoneNumber.getText(), viewBinding.viewLegalPersonStreet.getText(), viewBinding.viewLegalPersonHouseNumber.getText(), viewBinding.viewLegalPersonApartmentNumber.getText(), viewBinding.viewLegalPersonCity.getText(), viewBinding.viewLegalPersonPostalCode.getText(), viewBinding.viewLegalPersonTaxId.getText(), address);
    }

    /**
     * Only submitted and validation-failed events are handled, and any other event type is
     * ignored.
     */
    public final void handleEvent(InvoiceFormViewModel viewModel, InvoiceFormEvent event, FormValidator formValidator) {
        if (event instanceof InvoiceFormSubmitted) {
            sendInvoiceResult(viewModel, ((InvoiceFormSubmitted) event).getInvoice());
        } else if (event instanceof InvoiceFormValidationFailed) {
            InvoiceFormValidationFailed validationFailed = (InvoiceFormValidationFailed) event;
            formValidator.showErrors(validationFailed.getErrors());
            // The event's errors are marked on the fields, and the validator's mapping of the same
            // errors is passed to the view model.
            viewModel.showErrors(formValidator.errorsFor(validationFailed.getErrors()));
        }
    }

    /**
     * Validation runs before isValid is read, so the check reflects the field texts at the moment
     * of the tap.
     */
    public final void submitForm(InvoiceFormViewModel viewModel, FormValidator formValidator) {
        formValidator.validate();
        if (formValidator.isValid()) {
            // The country comes from the current form state and may be null, as the check in
            // applyFormState allows. The form is saved as a company invoice.
            viewModel.saveInvoice(buildInvoiceData(viewModel.getFormState().getCurrent().getCountry()), InvoiceType.COMPANY_INVOICE);
        } else {
            // On failure nothing is saved, and only the validator's current errors are sent to the
            // view model.
            viewModel.showErrors(formValidator.currentErrors());
        }
    }

    /**
     * Lets the local listener classes and PostalCodeListener read the private binding.
     */
    public static final MeaAddressLayoutInvoiceFormPersonLegalBinding requireBinding(InvoiceLegalPersonFormView view) {
        return view.getViewBinding();
    }

    public static final void onValidationStateChanged(InvoiceLegalPersonFormView view, FormValidator formValidator, InvoiceFormState state) {
        view.updateFormState(formValidator, state);
    }

    public static final void onStateChanged(InvoiceLegalPersonFormView view, InvoiceFormState state, InvoiceFormViewModel viewModel) {
        view.applyFormState(state, viewModel);
    }

    public static final void onFormDataChanged(InvoiceLegalPersonFormView view, LegalPersonInvoiceForm formData, InvoiceFormViewModel viewModel) {
        view.bindForm(formData, viewModel);
    }

    public static final void onEventChanged(InvoiceLegalPersonFormView view, InvoiceFormViewModel viewModel, InvoiceFormEvent event, FormValidator formValidator) {
        view.handleEvent(viewModel, event, formValidator);
    }

    /**
     * The clicked view is not used, so every tap submits the same way.
     */
    public static final void onSubmitClicked(InvoiceLegalPersonFormView view, InvoiceFormViewModel viewModel, FormValidator formValidator, View clickedView) {
        view.submitForm(viewModel, formValidator);
    }
}
