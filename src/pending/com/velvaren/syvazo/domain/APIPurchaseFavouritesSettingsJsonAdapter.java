/*
 * Reads a nine-property object into APIPurchaseFavouritesSettings and emits one back, with the
 * property names fixed once in options and the values handled by four adapter fields built in the
 * constructor. In b, the index returned by v(options) picks which of nine locals to fill. The
 * first four arrays are required and fail on a null result, while the five delivery-point arrays
 * are optional and clear a bit in mask when read. Once hasNext is false, a mask showing all five
 * optional arrays leads to the public constructor, and any other mask leads to a cached reflective
 * constructor that receives it. j emits all nine names in option order, each followed by its
 * adapter field's j call.
 */
package com.velvaren.syvazo.domain;

import com.squareup.moshi.JsonDataException;

import syvazo.a97;
import syvazo.b77;
import syvazo.b7f;
import syvazo.jz6;
import syvazo.keh;
import syvazo.nrh;
import syvazo.yo9;
import syvazo.z97;

import java.lang.reflect.Constructor;

public final class APIPurchaseFavouritesSettingsJsonAdapter extends b77<APIPurchaseFavouritesSettings> {
    /**
     * Nine names whose positions 0 to 8 match the switch cases in b: the four required arrays
     * first, then the five delivery-point arrays.
     */
    private final a97.a options;

    private final b77<APIInvoice[]> arrayOfAPIInvoiceAdapter;

    /**
     * Reused for both deliveryAddresses and deliveryForeignAddresses, which share the element type
     * APIDeliveryAddress.
     */
    private final b77<APIDeliveryAddress[]> arrayOfAPIDeliveryAddressAdapter;

    private final b77<APICreditCard[]> arrayOfAPICreditCardAdapter;

    /**
     * One instance serves all five delivery-point properties, although only the string
     * deliveryPointPackstations is passed when it is created; its results may be null and are
     * stored without a check.
     */
    private final b77<APIDeliveryPointData[]> nullableArrayOfAPIDeliveryPointDataAdapter;

    /**
     * Cached after the first lookup in b so the reflective search runs once per adapter;
     * concurrent first calls may each look it up and store equivalent results.
     */
    private volatile Constructor<APIPurchaseFavouritesSettings> constructorRef;

    public APIPurchaseFavouritesSettingsJsonAdapter(yo9 moshi) {
        jz6.f(moshi, "moshi");
        a97.a of = a97.a.a("invoices", "deliveryAddresses", "deliveryForeignAddresses", "paymentCards", "deliveryPointPackstations", "deliveryPointPostOffices", "deliveryPointOrlens", "deliveryPointStores", "deliveryPointZabkaStores");
        jz6.e(of, "of(\"invoices\", \"delivery\u2026eliveryPointZabkaStores\")");
        this.options = of;
        b77 adapter = moshi.f(keh.b(APIInvoice.class), b7f.d(), "invoices");
        jz6.e(adapter, "moshi.adapter(Types.arra\u2026, emptySet(), \"invoices\")");
        this.arrayOfAPIInvoiceAdapter = adapter;
        adapter = moshi.f(keh.b(APIDeliveryAddress.class), b7f.d(), "deliveryAddresses");
        jz6.e(adapter, "moshi.adapter(Types.arra\u2026t(), \"deliveryAddresses\")");
        this.arrayOfAPIDeliveryAddressAdapter = adapter;
        adapter = moshi.f(keh.b(APICreditCard.class), b7f.d(), "paymentCards");
        jz6.e(adapter, "moshi.adapter(Types.arra\u2026ptySet(), \"paymentCards\")");
        this.arrayOfAPICreditCardAdapter = adapter;
        adapter = moshi.f(keh.b(APIDeliveryPointData.class), b7f.d(), "deliveryPointPackstations");
        jz6.e(adapter, "moshi.adapter(Types.arra\u2026liveryPointPackstations\")");
        this.nullableArrayOfAPIDeliveryPointDataAdapter = adapter;
    }

    @Override
    public APIPurchaseFavouritesSettings b(a97 jsonReader) {
        try {
            jz6.f(jsonReader, "reader");
            jsonReader.b();
            // Each optional property that was read clears its bit; -497 means all of them were present.
            int mask = -1;
            APIInvoice[] invoices = null;
            APIDeliveryAddress[] deliveryAddresses = null;
            APIDeliveryAddress[] deliveryForeignAddresses = null;
            APICreditCard[] paymentCards = null;
            APIDeliveryPointData[] packstations = null;
            APIDeliveryPointData[] postOffices = null;
            APIDeliveryPointData[] orlens = null;
            APIDeliveryPointData[] stores = null;
            APIDeliveryPointData[] zabkaStores = null;
            while (true) {
                // The object is only built after hasNext turns false, so every presence check
                // below happens once the whole input has been consumed.
                if (!jsonReader.hasNext()) {
                    jsonReader.f();
                    // Worked number: the five optional bits are 16, 32, 64, 128 and 256, summing
                    // to 496, and -1 with those cleared is -497. If only packstations was read,
                    // mask is -1 & -17 = -17, so this branch is skipped and the reflective path
                    // runs.
                    if (mask == -497) {
                        // Required arrays are checked in option order, so when several are absent
                        // the first of them is the one reported.
                        if (invoices == null) {
                            JsonDataException jsonDataException = nrh.o("invoices", "invoices", jsonReader);
                            jz6.e(jsonDataException, "missingProperty(\"invoices\", \"invoices\", reader)");
                            throw jsonDataException;
                        }
                        if (deliveryAddresses == null) {
                            JsonDataException jsonDataException = nrh.o("deliveryAddresses", "deliveryAddresses", jsonReader);
                            jz6.e(jsonDataException, "missingProperty(\"deliver\u2026liveryAddresses\", reader)");
                            throw jsonDataException;
                        }
                        if (deliveryForeignAddresses == null) {
                            JsonDataException jsonDataException = nrh.o("deliveryForeignAddresses", "deliveryForeignAddresses", jsonReader);
                            jz6.e(jsonDataException, "missingProperty(\"deliver\u2026s\",\n              reader)");
                            throw jsonDataException;
                        }
                        if (paymentCards == null) {
                            JsonDataException jsonDataException = nrh.o("paymentCards", "paymentCards", jsonReader);
                            jz6.e(jsonDataException, "missingProperty(\"payment\u2026s\",\n              reader)");
                            throw jsonDataException;
                        }
                        // Direct construction: every optional argument was supplied, possibly as
                        // null, so no defaults are needed.
                        return new APIPurchaseFavouritesSettings(invoices, deliveryAddresses, deliveryForeignAddresses, paymentCards, packstations, postOffices, orlens, stores, zabkaStores);
                    }
                    // Reached when at least one delivery-point key never appeared; the constructor
                    // takes the nine arrays plus the int mask and a final slot typed nrh.c.
                    Constructor<APIPurchaseFavouritesSettings> constructor = this.constructorRef;
                    if (constructor == null) {
                        // If this parameter list does not match a declared constructor of
                        // APIPurchaseFavouritesSettings, the NoSuchMethodException escapes
                        // unchanged through sneakyThrow.
                        constructor = APIPurchaseFavouritesSettings.class.getDeclaredConstructor(new Class[] { APIInvoice[].class, APIDeliveryAddress[].class, APIDeliveryAddress[].class, APICreditCard[].class, APIDeliveryPointData[].class, APIDeliveryPointData[].class, APIDeliveryPointData[].class, APIDeliveryPointData[].class, APIDeliveryPointData[].class, int.class, nrh.c });
                        this.constructorRef = constructor;
                        jz6.e(constructor, "APIPurchaseFavouritesSet\u2026his.constructorRef = it }");
                    }
                    Object[] args = new Object[11];
                    // The same four required checks as the direct path, in the same order, so the
                    // error reported does not depend on which path runs.
                    if (invoices == null) {
                        JsonDataException jsonDataException = nrh.o("invoices", "invoices", jsonReader);
                        jz6.e(jsonDataException, "missingProperty(\"invoices\", \"invoices\", reader)");
                        throw jsonDataException;
                    }
                    args[0] = invoices;
                    if (deliveryAddresses == null) {
                        JsonDataException jsonDataException = nrh.o("deliveryAddresses", "deliveryAddresses", jsonReader);
                        jz6.e(jsonDataException, "missingProperty(\"deliver\u2026s\",\n              reader)");
                        throw jsonDataException;
                    }
                    args[1] = deliveryAddresses;
                    if (deliveryForeignAddresses == null) {
                        JsonDataException jsonDataException = nrh.o("deliveryForeignAddresses", "deliveryForeignAddresses", jsonReader);
                        jz6.e(jsonDataException, "missingProperty(\"deliver\u2026oreignAddresses\", reader)");
                        throw jsonDataException;
                    }
                    args[2] = deliveryForeignAddresses;
                    if (paymentCards == null) {
                        JsonDataException jsonDataException = nrh.o("paymentCards", "paymentCards", jsonReader);
                        jz6.e(jsonDataException, "missingProperty(\"payment\u2026, \"paymentCards\", reader)");
                        throw jsonDataException;
                    }
                    args[3] = paymentCards;
                    // Optional slots for keys never seen still hold null here; their set bits in
                    // mask tell the constructor to substitute its defaults.
                    args[4] = packstations;
                    args[5] = postOffices;
                    args[6] = orlens;
                    args[7] = stores;
                    args[8] = zabkaStores;
                    // Bits 0 to 3 stay set whatever the input, since required arrays never touch
                    // mask; only bits 4 to 8 vary.
                    args[9] = mask;
                    args[10] = null;
                    Object instance = constructor.newInstance(args);
                    jz6.e(instance, "localConstructor.newInst\u2026torMarker */ null\n      )");
                    return (APIPurchaseFavouritesSettings)instance;
                }
                // Duplicate keys overwrite the earlier value, and an optional key read twice
                // clears an already cleared bit with no further effect.
                switch (jsonReader.v(this.options)) {
                    // Any index not listed stores nothing and leaves mask unchanged.
                    default:
                        break;
                    // Index -1 calls z and then M before the loop continues; nothing is stored and
                    // mask is untouched.
                    case -1:
                        jsonReader.z();
                        jsonReader.M();
                        break;
                    case 8:
                        // An optional array accepts a null result: the bit is cleared anyway, so
                        // an explicit null counts as supplied and reaches the constructor as null
                        // rather than as a default.
                        zabkaStores = this.nullableArrayOfAPIDeliveryPointDataAdapter.b(jsonReader);
                        // -257 is ~256, clearing bit 8; each optional case clears the bit whose
                        // number equals its index, from -17 for index 4 to -257 for index 8.
                        mask &= -257;
                        break;
                    case 7:
                        stores = this.nullableArrayOfAPIDeliveryPointDataAdapter.b(jsonReader);
                        mask &= -129;
                        break;
                    case 6:
                        orlens = this.nullableArrayOfAPIDeliveryPointDataAdapter.b(jsonReader);
                        mask &= -65;
                        break;
                    case 5:
                        postOffices = this.nullableArrayOfAPIDeliveryPointDataAdapter.b(jsonReader);
                        mask &= -33;
                        break;
                    case 4:
                        packstations = this.nullableArrayOfAPIDeliveryPointDataAdapter.b(jsonReader);
                        mask &= -17;
                        break;
                    case 3:
                        paymentCards = this.arrayOfAPICreditCardAdapter.b(jsonReader);
                        // Required arrays have no mask bit; a null result throws the exception
                        // from nrh.w at once, before the rest of the input is read.
                        if (paymentCards == null) {
                            JsonDataException jsonDataException = nrh.w("paymentCards", "paymentCards", jsonReader);
                            jz6.e(jsonDataException, "unexpectedNull(\"paymentC\u2026, \"paymentCards\", reader)");
                            throw jsonDataException;
                        }
                        break;
                    case 2:
                        deliveryForeignAddresses = this.arrayOfAPIDeliveryAddressAdapter.b(jsonReader);
                        if (deliveryForeignAddresses == null) {
                            JsonDataException jsonDataException = nrh.w("deliveryForeignAddresses", "deliveryForeignAddresses", jsonReader);
                            jz6.e(jsonDataException, "unexpectedNull(\"delivery\u2026ses\",\n            reader)");
                            throw jsonDataException;
                        }
                        break;
                    case 1:
                        deliveryAddresses = this.arrayOfAPIDeliveryAddressAdapter.b(jsonReader);
                        if (deliveryAddresses == null) {
                            JsonDataException jsonDataException = nrh.w("deliveryAddresses", "deliveryAddresses", jsonReader);
                            jz6.e(jsonDataException, "unexpectedNull(\"delivery\u2026liveryAddresses\", reader)");
                            throw jsonDataException;
                        }
                        break;
                    // Last case, so it needs no break; a non-null result simply falls out of the
                    // switch and the loop continues.
                    case 0:
                        invoices = this.arrayOfAPIInvoiceAdapter.b(jsonReader);
                        if (invoices == null) {
                            JsonDataException jsonDataException = nrh.w("invoices", "invoices", jsonReader);
                            jz6.e(jsonDataException, "unexpectedNull(\"invoices\", \"invoices\", reader)");
                            throw jsonDataException;
                        }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable raised above, including JsonDataException and checked reflection
            // exceptions, is rethrown unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void j(z97 jsonWriter, APIPurchaseFavouritesSettings value) {
        jz6.f(jsonWriter, "writer");
        // A null value throws NullPointerException before anything is emitted; otherwise all nine
        // names follow option order, and nullable delivery-point arrays are passed on exactly as
        // their getters return them.
        if (value != null) {
            jsonWriter.b();
            jsonWriter.l("invoices");
            this.arrayOfAPIInvoiceAdapter.j(jsonWriter, value.getInvoices());
            jsonWriter.l("deliveryAddresses");
            // The two address arrays go through the same adapter field, as on the read side.
            this.arrayOfAPIDeliveryAddressAdapter.j(jsonWriter, value.getDeliveryAddresses());
            jsonWriter.l("deliveryForeignAddresses");
            this.arrayOfAPIDeliveryAddressAdapter.j(jsonWriter, value.getDeliveryForeignAddresses());
            jsonWriter.l("paymentCards");
            this.arrayOfAPICreditCardAdapter.j(jsonWriter, value.getPaymentCards());
            jsonWriter.l("deliveryPointPackstations");
            this.nullableArrayOfAPIDeliveryPointDataAdapter.j(jsonWriter, value.getDeliveryPointPackstations());
            jsonWriter.l("deliveryPointPostOffices");
            this.nullableArrayOfAPIDeliveryPointDataAdapter.j(jsonWriter, value.getDeliveryPointPostOffices());
            jsonWriter.l("deliveryPointOrlens");
            this.nullableArrayOfAPIDeliveryPointDataAdapter.j(jsonWriter, value.getDeliveryPointOrlens());
            jsonWriter.l("deliveryPointStores");
            this.nullableArrayOfAPIDeliveryPointDataAdapter.j(jsonWriter, value.getDeliveryPointStores());
            jsonWriter.l("deliveryPointZabkaStores");
            this.nullableArrayOfAPIDeliveryPointDataAdapter.j(jsonWriter, value.getDeliveryPointZabkaStores());
            jsonWriter.h();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 51 is the exact length: 21 for the prefix, 29 for the class name and 1 for the
        // parenthesis.
        StringBuilder stringBuilder = new StringBuilder(51);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("APIPurchaseFavouritesSettings");
        stringBuilder.append(')');
        String result = stringBuilder.toString();
        jz6.e(result, "toString(...)");
        return result;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through unchanged; the declared
        // RuntimeException return lets b write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
