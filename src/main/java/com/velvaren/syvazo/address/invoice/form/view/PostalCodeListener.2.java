package com.velvaren.syvazo.address.invoice.form.view;

import syvazo.InvoiceFormViewModel;
import syvazo.jq4;
import syvazo.lw5;
import syvazo.mf6;
import syvazo.x8f;

/**
 * On each postal code change, passes the new code with the current city text, then asks the view
 * model to refresh the city.
 */
public final class PostalCodeListener extends mf6 implements jq4 {
    public final InvoiceFormViewModel viewModel;
    public final InvoiceNaturalPersonFormView view;

    public PostalCodeListener(InvoiceFormViewModel viewModel, InvoiceNaturalPersonFormView view) {
        super(1);
        this.viewModel = viewModel;
        this.view = view;
    }

    public final void invoke(String it) {
        lw5.f(it, "it");
        this.viewModel.onPostalCodeChanged(it, InvoiceNaturalPersonFormView.bindingOf(this.view).viewNaturalPersonCity.getText());
        // Runs after onPostalCodeChanged so the refresh sees the new postal code.
        this.viewModel.refreshCity();
    }

    @Override
    public Object invoke(Object p1) {
        invoke((String) p1);
        return x8f.a;
    }
}
