package com.velvaren.syvazo.domain;

import com.squareup.moshi.JsonDataException;

import syvazo.a97;
import syvazo.b77;
import syvazo.b7f;
import syvazo.jz6;
import syvazo.nrh;
import syvazo.yo9;
import syvazo.z97;

import java.math.BigDecimal;

/**
 * Adapter for APISavings. Both properties are required and have no defaults, so no mask or
 * reflective constructor is used.
 */
public final class APISavingsJsonAdapter extends b77<APISavings> {
    private final a97.a options;

    private final b77<APIMoney> aPIMoneyAdapter;

    private final b77<BigDecimal> bigDecimalAdapter;

    public APISavingsJsonAdapter(yo9 moshi) {
        jz6.f(moshi, "moshi");
        a97.a of = a97.a.a("money", "percentage");
        jz6.e(of, "of(\"money\", \"percentage\")");
        this.options = of;
        b77 adapter = moshi.f(APIMoney.class, b7f.d(), "money");
        jz6.e(adapter, "moshi.adapter(APIMoney::\u2026     emptySet(), \"money\")");
        this.aPIMoneyAdapter = adapter;
        adapter = moshi.f(BigDecimal.class, b7f.d(), "percentage");
        jz6.e(adapter, "moshi.adapter(BigDecimal\u2026emptySet(), \"percentage\")");
        this.bigDecimalAdapter = adapter;
    }

    @Override
    public APISavings b(a97 jsonReader) {
        jz6.f(jsonReader, "reader");
        jsonReader.b();
        BigDecimal bigDecimal = null;
        APIMoney money = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.v(this.options);
            // Keys outside options (index -1) are not stored. A repeated known key overwrites the
            // earlier value.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) continue;
                    // A null from either adapter fails at once, before any missing-key check runs.
                    bigDecimal = this.bigDecimalAdapter.b(jsonReader);
                    if (bigDecimal != null) continue;
                    JsonDataException jsonDataException = nrh.w("percentage", "percentage", jsonReader);
                    jz6.e(jsonDataException, "unexpectedNull(\"percentage\", \"percentage\", reader)");
                    throw jsonDataException;
                }
                money = this.aPIMoneyAdapter.b(jsonReader);
                if (money != null) continue;
                JsonDataException jsonDataException = nrh.w("money", "money", jsonReader);
                jz6.e(jsonDataException, "unexpectedNull(\"money\", \u2026ney\",\n            reader)");
                throw jsonDataException;
            }
            jsonReader.z();
            jsonReader.M();
        }
        jsonReader.f();
        // money is checked before percentage, so when both are missing only money is reported.
        if (money == null) {
            JsonDataException jsonDataException = nrh.o("money", "money", jsonReader);
            jz6.e(jsonDataException, "missingProperty(\"money\", \"money\", reader)");
            throw jsonDataException;
        }
        if (bigDecimal != null) {
            return new APISavings(money, bigDecimal);
        }
        JsonDataException jsonDataException = nrh.o("percentage", "percentage", jsonReader);
        jz6.e(jsonDataException, "missingProperty(\"percent\u2026e\", \"percentage\", reader)");
        throw jsonDataException;
    }

    @Override
    public void j(z97 jsonWriter, APISavings aPISavings) {
        jz6.f(jsonWriter, "writer");
        // A null APISavings is refused instead of being written as JSON null.
        if (aPISavings != null) {
            jsonWriter.b();
            jsonWriter.l("money");
            this.aPIMoneyAdapter.j(jsonWriter, aPISavings.getMoney());
            jsonWriter.l("percentage");
            this.bigDecimalAdapter.j(jsonWriter, aPISavings.getPercentage());
            jsonWriter.h();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 32 = 21 for "GeneratedJsonAdapter(" + 10 for the class name + 1 for ')'.
        StringBuilder stringBuilder = new StringBuilder(32);
        stringBuilder.append("GeneratedJsonAdapter(");
        stringBuilder.append("APISavings");
        stringBuilder.append(')');
        String result = stringBuilder.toString();
        jz6.e(result, "toString(...)");
        return result;
    }
}
