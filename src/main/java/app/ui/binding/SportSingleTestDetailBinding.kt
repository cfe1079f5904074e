/*
 * Holds views of the single test screen that have already been found, passed in whole through the
 * constructor rather than looked up here.
 */
package app.ui.binding

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of fragment_sport_single_test_detail that SingleTestDetailFragment and ResponseHandler (8) use. */
class SportSingleTestDetailBinding(
    val root: ConstraintLayout,
    val ageTv: TextView,
    val backRel: RelativeLayout,
    val continueRel: RelativeLayout,
    val testCategoryTv: TextView,
    val testDescriptionTv: TextView,
    val testImg: ImageView,
    val testPrerequisiteTv: TextView,
    val testToolsTv: TextView,
    val titleTxt: TextView
) {
    // The names ResponseHandler (8) fills the loaded test into.
    val helpGifImg get() = testImg
    /**
     * Each alias getter returns the very view held by its constructor property, so text set
     * through either name lands on the same widget.
     */
    val titleTv get() = titleTxt
    val minAgeTv get() = ageTv
    val subtitleTv get() = testCategoryTv
    val prerequisitesTv get() = testPrerequisiteTv
    val toolsTv get() = testToolsTv
    val descriptionTv get() = testDescriptionTv
}
