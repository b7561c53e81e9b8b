package com.velvaren.syvazo.address.invoice.form.view;

import syvazo.ClickEvent;
import syvazo.InvoiceFormViewModel;
import syvazo.jq4;
import syvazo.lw5;
import syvazo.mf6;
import syvazo.x8f;

/**
 * Runs when the country field is clicked. It ignores the click event and navigates to the foreign
 * delivery country picker for companies.
 */
public final class ForeignCountryListener extends mf6 implements jq4 {
    public final InvoiceFormViewModel viewModel;

    public ForeignCountryListener(InvoiceFormViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        onClick((ClickEvent) obj);
        return x8f.a;
    }

    public final void onClick(ClickEvent it) {
        lw5.f(it, "it");
        this.viewModel.navigate("PROVIDE_FOREIGN_DELIVERY_COUNTRY_FOR_COMPANY");
    }
}
