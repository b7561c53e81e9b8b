package com.velvaren.syvazo.address.invoice.form.view;

import syvazo.CountryPick;
import syvazo.InvoiceFormViewModel;
import syvazo.jq4;
import syvazo.lw5;
import syvazo.mf6;
import syvazo.x8f;

/**
 * Opens the country picker when the country field is clicked; the picked country must come back
 * under this request key.
 */
public final class CountryRequestListener extends mf6 implements jq4 {
    public final InvoiceFormViewModel viewModel;

    public CountryRequestListener(InvoiceFormViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final void invoke(CountryPick it) {
        lw5.f(it, "it");
        this.viewModel.openCountryPicker("PROVIDE_FOREIGN_DELIVERY_COUNTRY_FOR_PERSON");
    }

    @Override
    public Object invoke(Object p1) {
        invoke((CountryPick) p1);
        return x8f.a;
    }
}
