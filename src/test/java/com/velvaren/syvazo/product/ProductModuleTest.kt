/*
 * Starts ShopBackend on a local port and points an AppRetrofitStack at it. A product fetched with
 * ProductService and mapped with toProduct then feeds factories resolved from ProductModule's
 * generated Koin module. Each test builds its own koinApplication instead of the global context,
 * so no Koin teardown is needed and only the backend is stopped. One test follows a breadcrumb
 * click into a callback; the other reads the like button of a product already on the saved list.
 */
package com.velvaren.syvazo.product

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvaren.syvazo.common.model.ApplicationContextWrapper
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.network.AppRetrofitStack
import com.velvaren.syvazo.network.guestUserData
import com.velvaren.syvazo.network.model.mappers.product.toProduct
import com.velvaren.syvazo.network.retrofit.service.ProductService
import com.velvaren.syvazo.product.state.CategoryBreadcrumbFactory
import com.velvaren.syvazo.product.state.ProductGalleryFactory
import com.velvaren.syvazo.product.view.viewentity.CategoryNoBreadcrumbsViewEntity
import com.velvaren.syvazo.stubs.backend.ShopBackend
import com.velvaren.syvazo.userstate.UserStateHolder
import io.mockk.mockk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.koin.ksp.generated.module
import org.robolectric.RobolectricTestRunner

/** The product page's category breadcrumb and gallery from ProductModule, for a product loaded from the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class ProductModuleTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A new backend starts for each test method, since JUnit 4 creates a fresh instance per
     * method, and stop() shuts it down.
     */
    private val backend = ShopBackend(ShopBackend.load()).start()
    private val stack = AppRetrofitStack(context, "http://127.0.0.1:${backend.port}/api/")

    @After
    fun stop() = backend.stop()

    @Test
    fun theBreadcrumbNamesTheProductsMainCategoryAndOpensIt() {
        val koin = koinApplication {
            modules(module { single { ApplicationContextWrapper(context) } }, ProductModule().module)
        }.koin
        val product = stack.caller.create(ProductService::class.java)
            .getProductDetails("1001", null, null, null, null, null).blockingGet().toProduct()
        var opened: ProductCategory? = null

        // The cast only succeeds if this product yields the no-breadcrumbs form; any other view
        // entity fails the test with a ClassCastException.
        val breadcrumb = koin.get<CategoryBreadcrumbFactory>()
            .createCategoryBreadcrumb(product) { opened = it } as CategoryNoBreadcrumbsViewEntity
        // Clicking passes the entity's own category to the lambda, which stores it in opened.
        breadcrumb.onClick(breadcrumb.category)

        assertEquals("Książki", breadcrumb.categoryName.resolve(context))
        // The opened category's id must match the main category that the backend data gives
        // product 1001.
        assertEquals("books", opened?.id?.value)
    }

    @Test
    fun aSavedProductsGalleryShowsAFilledHeartWhoseClickRemovesIt() {
        val repository = guestUserData(context)
        // The id is saved before Koin starts, so the holder built on this repository already
        // counts it as saved.
        repository.saveShoppingListProductIds(setOf(ProductId("1001")))
        val koin = koinApplication {
            modules(
                module {
                    single { ApplicationContextWrapper(context) }
                    // The holder is built on the same repository that holds the saved id; its
                    // first argument is relaxed.
                    single { UserStateHolder(mockk(relaxed = true), repository) }
                },
                ProductModule().module,
            )
        }.koin
        val product = stack.caller.create(ProductService::class.java)
            .getProductDetails("1001", null, null, null, null, null).blockingGet().toProduct()
        var removed: ProductId? = null

        val gallery = koin.get<ProductGalleryFactory>()
            .createGalleryViewEntity(product, 0, null, {}, { removed = it }, {}, {})
        gallery.likeButtonViewEntity.onClick()

        // The heart is still filled after the click, so the click alone does not change the
        // entity's state; it only hands the id to the callback.
        assertTrue(gallery.likeButtonViewEntity.isFilledHeart)
        assertEquals(ProductId("1001"), removed)
    }
}
