/*
 * Final class declaring that it implements PurchasesUpdatedListener, with no members of its own.
 */
package syvazo;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class PurchasesUpdatedCallback implements PurchasesUpdatedListener {
}
