/*
 * Pushes the chat SDK's look and wording: a palette built from app theme colors and module color
 * resources, and texts from module string resources. invoke, configurePriledex and the private
 * applyPriledexSettings all lead to the same setColors then setStrings pass using the wrapped
 * application context. Each call resolves every value again, so a changed context or theme is
 * picked up only on the next call.
 */
package com.velvaren.syvazo.chatbot.chatbot.model

import ai.priledex.Priledex
import ai.priledex.PriledexColor
import ai.priledex.PriledexColors
import ai.priledex.PriledexStrings
import android.content.Context
import com.velvaren.syvazo.chatbot.R
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.common.model.Color
import org.koin.core.annotation.Factory

@Factory
class ChatbotUiProvider(private val applicationContext: ApplicationContextWrapper) : () -> Unit {

    private fun getString(stringId: Int, context: Context): String {
        return context.getString(stringId)
    }

    private fun getColor(colorId: Int, context: Context): Int {
        return context.getColor(colorId)
    }

    fun setColors(context: Context) {
        // Values come from two sources: Color's theme entries, resolved against the given context,
        // and R.color entries read with getColor. Some are wrapped in PriledexColor.Solid, two are
        // left null, and several resources feed more than one slot.
        Priledex.setColors(PriledexColors {

            Color.let { color ->

                h(color.background().resolve(context))
                // The primary theme color fills three slots, once wrapped as a solid color and
                // twice as a plain int; onPrimary fills two.
                K(PriledexColor.Solid(color.primary().resolve(context)))
                v(getColor(R.color.b, context))

                t(getColor(R.color.f, context))
                u(color.primary().resolve(context))
                s(color.primary().resolve(context))
                L(PriledexColor.Solid(getColor(R.color.h, context)))
                M(color.onPrimary().resolve(context))
                N(color.onPrimary().resolve(context))

                j(PriledexColor.Solid(getColor(R.color.c, context)))
                q(getColor(R.color.d, context))
                r(getColor(R.color.e, context))
                n(PriledexColor.Solid(getColor(R.color.d, context)))
                m(getColor(R.color.i, context))

                k(getColor(R.color.d, context))
                l(getColor(R.color.c, context))
                o(getColor(R.color.d, context))
                p(getColor(R.color.l, context))

                x(getColor(R.color.k, context))
                w(getColor(R.color.f, context))

                J(getColor(R.color.f, context))
                O(getColor(R.color.a, context))

                i(getColor(R.color.j, context))
                F(getColor(R.color.g, context))

                I(getColor(R.color.l, context))

                G(getColor(R.color.g, context))
                H(getColor(R.color.g, context))

                b(getColor(R.color.m, context))
                c(getColor(R.color.l, context))
                Q(getColor(R.color.d, context))
                z(getColor(R.color.m, context))

                y(getColor(R.color.b, context))
                B(getColor(R.color.m, context))
                A(getColor(R.color.i, context))

                // These two slots are given no color.
                R(null)
                S(null)

                C(getColor(R.color.m, context))
                D(getColor(R.color.e, context))
                E(getColor(R.color.d, context))

                P(getColor(R.color.f, context))
                d(getColor(R.color.m, context))
                f(getColor(R.color.c, context))
                g(getColor(R.color.d, context))
                e(getColor(R.color.d, context))
            }
        })
    }

    fun setStrings(context: Context) {
        // Each SDK text is read from a module string resource through the given context, so it
        // follows that context's locale.
        Priledex.setStrings(PriledexStrings {
            n(getString(R.string.k, context))
            j(getString(R.string.i, context))
            k(getString(R.string.j, context))
            l(getString(R.string.q, context))
            m(getString(R.string.r, context))
            r(getString(R.string.o, context))
            o(getString(R.string.l, context))
            q(getString(R.string.n, context))
            p(getString(R.string.m, context))
            b(getString(R.string.a, context))
            g(getString(R.string.d, context))
            h(getString(R.string.u, context))
            s(getString(R.string.t, context))
            i(getString(R.string.c, context))
            c(getString(R.string.h, context))
            d(getString(R.string.b, context))
            e(getString(R.string.p, context))
            f(getString(R.string.f, context))
        })
    }

    /**
     * Implementing () -> Unit lets callers hold this object as a function; invoking it does the
     * same as configurePriledex.
     */
    override fun invoke() {
        configurePriledex()
    }

    fun configurePriledex() {
        applyPriledexSettings()
    }

    private fun applyPriledexSettings() {
        // applicationContext.context is used for both passes, so resources resolve against the
        // application context rather than an activity's.
        with(applicationContext) {
            setColors(context)
            setStrings(context)
        }
    }
}
