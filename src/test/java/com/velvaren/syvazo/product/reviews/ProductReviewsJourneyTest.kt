package com.velvaren.syvazo.product.reviews

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velvaren.syvazo.R
import com.velvaren.syvazo.categories.CategoryProducts
import com.velvaren.syvazo.product.reviews.view.ProductReviewAddFragment
import com.velvaren.syvazo.product.reviews.view.ProductReviewsFragment
import com.velvaren.syvazo.product.view.ProductFragment
import com.velvaren.syvazo.start.AppStartApplication
import com.velvaren.syvazo.start.RunningApp
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the start, signed in: a product's reviews open from its page, where a review voted useful and
 * another voted not useful show each vote chosen, at once and when opened again; then the user's own
 * review is published from the page's review form, and the reviews opened again show it with the others.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartApplication::class, qualifiers = "h2000dp")
class ProductReviewsJourneyTest {

    private val app = RunningApp()

    @After
    fun tearDown() = app.close()

    @Test
    fun reviewsOpenedAgainShowTheUsersNewReview() {
        app.home()
        app.signIn()
        app.closeInfoPopUp()
        CategoryProducts.open(app, "Lalka. Wydanie kolekcjonerskie")
        app.awaitOrFail("the product's page", 20_000) { (app.screen as? ProductFragment)?.view?.findViewById<View>(R.id.product_add_review) != null }

        tapOnPage(R.id.product_reviews)
        app.awaitOrFail("the product's two reviews", 20_000) { reviews().size == 2 }
        vote(0, R.id.review_useful)
        vote(1, R.id.review_useless)
        checkVotesShown("at once")
        back()
        tapOnPage(R.id.product_reviews)
        app.awaitOrFail("the product's two reviews again", 20_000) { reviews().size == 2 }
        checkVotesShown("reopened")
        back()

        tapOnPage(R.id.product_add_review)
        app.awaitOrFail("the review form", 20_000) { app.screen is ProductReviewAddFragment }
        val form = app.screen!!.requireView()
        form.requireViewById<RatingBar>(R.id.view_rating).rating = 5f
        form.requireViewById<EditText>(R.id.view_review).setText("Czyta się jednym tchem.")
        form.requireViewById<View>(R.id.view_publish).performClick()
        app.awaitOrFail("back on the product's page", 20_000) { app.screen is ProductFragment }

        tapOnPage(R.id.product_reviews)
        app.awaitOrFail("the reviews with the new one", 20_000) { "Czyta się jednym tchem." in reviews() }
    }

    private fun button(row: Int, id: Int) = reviewList()!!.getChildAt(row).requireViewById<Button>(id)

    private fun vote(row: Int, id: Int) {
        check(button(row, id).isEnabled) { "review $row's vote button is disabled" }
        button(row, id).performClick()
        app.awaitOrFail("review $row's vote chosen", 20_000) { button(row, id).isSelected }
    }

    /** The useful vote on the first review and the useless one on the second are chosen, and look it. */
    private fun checkVotesShown(moment: String) {
        val chosen = listOf(button(0, R.id.review_useful), button(1, R.id.review_useless))
        val others = listOf(button(0, R.id.review_useless), button(1, R.id.review_useful))
        check(chosen.all { it.isSelected } && others.none { it.isSelected }) { "votes chosen $moment: wrong buttons" }
        check(chosen.all { c -> others.all { it.look().first != c.look().first && it.look().second != c.look().second } }) {
            "votes chosen $moment look like the others: ${chosen.map { it.look() }} ${others.map { it.look() }}"
        }
    }

    /** The colours a button shows in its present state: its background's and its text's. */
    private fun Button.look() = backgroundTintList?.getColorForState(drawableState, 0) to currentTextColor

    private fun back() {
        (app.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        app.awaitOrFail("back on the product's page", 20_000) { app.screen is ProductFragment }
    }

    private fun tapOnPage(id: Int) = app.screen!!.requireView().requireViewById<View>(id).performClick()

    private fun reviewList() = (app.screen as? ProductReviewsFragment)?.view?.findViewById<RecyclerView>(R.id.view_reviews)

    /** The review texts that the reviews screen shows. */
    private fun reviews(): List<String> {
        val list = reviewList() ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.review_text).text.toString() }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = RunningApp.startBackends()

        @AfterClass
        @JvmStatic
        fun stopBackend() = RunningApp.stopBackends()
    }
}
