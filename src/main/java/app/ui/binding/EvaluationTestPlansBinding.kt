package app.ui.binding

import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.suke.widget.SwitchButton

/** The views of fragment_evaluation_test_plans that EvaluationTestPlansFragment uses. */
class EvaluationTestPlansBinding(
    val root: ConstraintLayout,
    val ageSwitchBtn: SwitchButton,
    val backRel: RelativeLayout,
    val continueRel: RelativeLayout,
    val mainRecyclerView: RecyclerView
)
