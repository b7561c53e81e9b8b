package com.velvaren.syvazo.address.delivery.form.view.formview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvaren.syvazo.common.chooser.VelvarenChooserView;
import com.velvaren.syvazo.common.view.view.VelvarenEditText;

import syvazo.AddressLayouts;
import syvazo.BindingCallbacks;
import syvazo.BindingProperty;
import syvazo.CityViewEntity;
import syvazo.DeliveryAddressFormData;
import syvazo.DeliveryAddressFormView;
import syvazo.DeliveryAddressViewEntity;
import syvazo.EagerBindingProperty;
import syvazo.LazyBindingProperty;
import syvazo.MeaAddressLayoutAddressFormDomesticBinding;
import syvazo.MeaAddressLayoutAddressFormDomesticWithButtonBinding;
import syvazo.PropertyReference;
import syvazo.ReflectedProperty;
import syvazo.Reflections;
import syvazo.StringExtensions;
import syvazo.UnaryFunction;
import syvazo.ViewExtensions;

/**
 * Form to enter a domestic delivery address; its phone number field comes with an area code.
 */
public final class DeliveryAddressFormDomesticView extends DeliveryAddressFormView {
    /**
     * Decides how the layout binding is created; getViewBinding reads through it on every call
     * rather than storing the binding.
     */
    public final BindingProperty viewBindingProperty;
    public final VelvarenChooserView countryChooser;
    public final ViewGroup inputsContainer;

    public final View saveButton;
    public final VelvarenEditText postalCodeEditText;
    public final VelvarenEditText phoneNumberEditText;
    public final VelvarenEditText cityEditText;

    /**
     * Property descriptor passed to viewBindingProperty.getValue; getViewBinding always reads
     * entry 0, the only one.
     */
    public static final ReflectedProperty<?>[] delegatedProperties = {Reflections.property(new PropertyReference(DeliveryAddressFormDomesticView.class, "viewBinding", "getViewBinding()Lcom/velvaren/syvazo/address/databinding/MeaAddressLayoutAddressFormDomesticWithButtonBinding;", 0))};

    public DeliveryAddressFormDomesticView(Context context, AttributeSet attrs) {
        super(context, attrs);
        UnaryFunction onViewDestroyed = BindingCallbacks.empty();
        // In the layout editor the binding is built eagerly from this view; at runtime
        // DomesticViewBindingCreator creates it lazily, with an empty callback for view
        // destruction.
        this.viewBindingProperty = isInEditMode()
                ? new EagerBindingProperty(new DomesticViewBindingFactory(this))
                : new LazyBindingProperty(onViewDestroyed, new DomesticViewBindingCreator());
        // Inflation attaches the layout to this view, so it must come before any getViewBinding
        // call, or the binding would find none of the child views.
        ViewExtensions.getLayoutInflater(this).inflate(AddressLayouts.mea_address_layout_address_form_domestic_with_button, this);
        // Nested form binding; the save button lives on the outer binding, outside this one.
        MeaAddressLayoutAddressFormDomesticBinding viewInflatedBinding = getViewBinding().viewAddressForm;

        VelvarenChooserView viewCountryChooser = viewInflatedBinding.viewCountryChooser;
        this.countryChooser = viewCountryChooser;

        ConstraintLayout viewAddressFormContainer = viewInflatedBinding.viewAddressFormContainer;
        this.inputsContainer = viewAddressFormContainer;

        Button saveAddressBinding = getViewBinding().viewSaveAddress;
        this.saveButton = saveAddressBinding;

        VelvarenEditText viewPostalCode = viewInflatedBinding.viewPostalCode;
        this.postalCodeEditText = viewPostalCode;

        // The phone field sits inside an area-code compound view; only its inner number field is
        // kept here.
        VelvarenEditText viewPhoneNumber = viewInflatedBinding.viewPhoneNumberWithAreaCode.getViewPhoneNumber();
        this.phoneNumberEditText = viewPhoneNumber;

        VelvarenEditText viewCity = viewInflatedBinding.viewCity;
        this.cityEditText = viewCity;
    }

    /**
     * The cast holds because both binding creators bind the with-button layout.
     */
    private MeaAddressLayoutAddressFormDomesticWithButtonBinding getViewBinding() {
        return (MeaAddressLayoutAddressFormDomesticWithButtonBinding) viewBindingProperty.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void showAddress(DeliveryAddressViewEntity viewEntity) {
        MeaAddressLayoutAddressFormDomesticBinding inflatedViewBinding = getViewBinding().viewAddressForm;
        inflatedViewBinding.viewCountryChooser.select(viewEntity.getCountry());
        inflatedViewBinding.viewFirstName.setText(viewEntity.getFirstName());
        inflatedViewBinding.viewLastName.setText(viewEntity.getLastName());
        inflatedViewBinding.viewStreet.setText(viewEntity.getStreet());
        inflatedViewBinding.viewHouseNumber.setText(viewEntity.getHouseNumber());
        inflatedViewBinding.viewApartmentNumber.setText(viewEntity.getApartmentNumber());
        inflatedViewBinding.viewPostalCode.setText(viewEntity.getPostalCode());
        inflatedViewBinding.viewCity.setText(viewEntity.getCity());
        inflatedViewBinding.viewPhoneNumberWithAreaCode.getViewPhoneNumber().setText(viewEntity.getPhoneNumber());
        inflatedViewBinding.viewCompanyName.setText(viewEntity.getCompanyName());
    }

    /**
     * The getters return the views cached in the constructor, so each stays the same instance for
     * the life of this view.
     */
    @Override
    public VelvarenEditText getPostalCodeEditText() {
        return postalCodeEditText;
    }

    @Override
    public VelvarenEditText getPhoneNumberEditText() {
        return phoneNumberEditText;
    }

    @Override
    public VelvarenEditText getCityEditText() {
        return cityEditText;
    }

    @Override
    public VelvarenChooserView getCountryChooser() {
        return countryChooser;
    }

    @Override
    public ViewGroup getInputsContainer() {
        return inputsContainer;
    }

    @Override
    public View getSaveButton() {
        return saveButton;
    }

    @Override
    public DeliveryAddressFormData getFormData() {
        // Only the phone number is altered: plain spaces are removed case-sensitively, so "600 123
        // 456" becomes "600123456"; dashes, tabs and other separators stay, and every other field
        // goes out as typed.
        MeaAddressLayoutAddressFormDomesticBinding viewInflatedBinding = getViewBinding().viewAddressForm;

        // spaces are stripped from the phone number
        return new DeliveryAddressFormData(
                viewInflatedBinding.viewFirstName.getText(),
                viewInflatedBinding.viewLastName.getText(),
                viewInflatedBinding.viewStreet.getText(),
                viewInflatedBinding.viewHouseNumber.getText(),
                viewInflatedBinding.viewApartmentNumber.getText(),
                viewInflatedBinding.viewPostalCode.getText(),
                viewInflatedBinding.viewCity.getText(),
                StringExtensions.replace(viewInflatedBinding.viewPhoneNumberWithAreaCode.getViewPhoneNumber().getText(), " ", "", false, 4, null),
                viewInflatedBinding.viewCompanyName.getText()
        );
    }

    @Override
    public void showCity(CityViewEntity viewEntity) {
        MeaAddressLayoutAddressFormDomesticBinding viewInflatedBinding = getViewBinding().viewAddressForm;
        viewInflatedBinding.viewCity.setText(viewEntity.getName());
    }
}
