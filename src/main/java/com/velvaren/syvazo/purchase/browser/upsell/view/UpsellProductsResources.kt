/*
 * Supplies the upsell screen's texts and icons from Android resources in two ways. The class
 * methods read strings through an injected Context, so code outside composition can call them. The
 * nested Painters and Texts objects resolve resources through Compose and work only inside
 * @Composable functions. Several strings are formatted with the merchant name, a tab title or the
 * search query.
 */
package com.velvaren.syvazo.purchase.browser.upsell.view

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.velvaren.syvazo.purchase.R

import org.koin.core.annotation.Factory

@Factory
class UpsellProductsResources(
    private val context: Context,
) {

    fun getMerchantTitle(args: UpsellProductsArgs): String {
        // args.merchant rebuilds the domain Merchant from its parcelable wrapper on each call.
        return context.getString(R.string.q1, args.merchant.name)
    }

    fun getEmptyTitle(): String = context.getString(R.string.r1)

    /**
     * Uses the same format resource as getTabSubtitle, filled with the merchant name instead of a
     * tab title.
     */
    fun getMerchantSubtitle(args: UpsellProductsArgs): String {
        return context.getString(R.string.s1, args.merchant.name)
    }

    fun getDefaultTitle(): String = context.getString(R.string.t1)

    fun getTabSubtitle(tabTitle: String): String {
        return context.getString(R.string.s1, tabTitle)
    }

    /**
     * The nested objects hold no state. painterResource and stringResource need composition, so
     * the Context-based methods above cannot call them.
     */
    object Painters {

        @Composable
        fun errorInfoIcon(): Painter {
            return painterResource(R.drawable.F)
        }

        @Composable
        fun noResultsIcon(): Painter {
            return painterResource(R.drawable.f)
        }
    }

    object Texts {

        @Composable
        fun retry(): String {
            return stringResource(R.string.d)
        }

        @Composable
        fun loadingError(): String {
            return stringResource(R.string.m1)
        }

        @Composable
        fun errorInfoContentDescription(): String {
            return stringResource(R.string.b)
        }

        @Composable
        fun noResultsDescription() : String {
            return stringResource(R.string.n1)
        }

        @Composable
        fun noResultsFor(): String {
            return stringResource(R.string.o1)
        }

        /**
         * Fills the resource's format argument with the search query exactly as given.
         */
        @Composable
        fun noResultsPattern(query: String): String {
            return stringResource(R.string.p1, query)
        }

        @Composable
        fun searchIconContentDescription(): String {
            return stringResource(R.string.e)
        }

        @Composable
        fun seeAll(): String {
            return stringResource(R.string.u1)
        }
    }
}
