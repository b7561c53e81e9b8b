package com.velvaren.syvazo.address.invoice.form.view;

import syvazo.InvoiceFormViewModel;
import syvazo.jq4;
import syvazo.lw5;
import syvazo.mf6;
import syvazo.x8f;

public final class PostalCodeListener extends mf6 implements jq4 {
    public final InvoiceFormViewModel viewModel;
    public final InvoiceLegalPersonFormView formView;

    public PostalCodeListener(InvoiceFormViewModel viewModel, InvoiceLegalPersonFormView formView) {
        super(1);
        this.viewModel = viewModel;
        this.formView = formView;
    }

    @Override
    public Object invoke(Object obj) {
        onPostalCodeChanged((String) obj);
        return x8f.a;
    }

    /**
     * On every postal code edit it starts a city lookup with the current city text, then tells the
     * view model the code was edited.
     */
    public final void onPostalCodeChanged(String it) {
        lw5.f(it, "it");
        this.viewModel.lookUpCity(it, InvoiceLegalPersonFormView.requireBinding(this.formView).viewLegalPersonCity.getText());
        this.viewModel.onPostalCodeEdited();
    }
}
