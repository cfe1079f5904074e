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
)
