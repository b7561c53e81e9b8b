package com.velvaren.syvazo.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvaren.syvazo.payment.R;
import com.velvaren.syvazo.payment.bank.view.BankChannelsFooterView;

/**
 * Holds the views of the bank channels fragment layout. Every field is non-null once bind returns,
 * because bind throws instead of returning a partial binding.
 */
public final class MeaPaymentFragmentBankChannelsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RecyclerView bankChannelsList;

  public final BankChannelsFooterView footerView;

  public MeaPaymentFragmentBankChannelsBinding(LinearLayout rootView,
      RecyclerView bankChannelsList, BankChannelsFooterView footerView) {
    this.rootView = rootView;
    this.bankChannelsList = bankChannelsList;
    this.footerView = footerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MeaPaymentFragmentBankChannelsBinding bind(View rootView) {
    int id;
    // id always holds the last lookup tried, so after a break it names the first view that is
    // absent.
    missingId: {
      id = R.id.e;
      RecyclerView bankChannelsList = ViewBindings.findChildViewById(rootView, id);
      if (bankChannelsList == null) {
        break missingId;
      }

      id = R.id.f;
      BankChannelsFooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      return new MeaPaymentFragmentBankChannelsBinding((LinearLayout) rootView, bankChannelsList,
          footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
