/*
 * Shows the foods listed in response.data.detail.foods, read from a SportFinishResponse that
 * onAttach parses with Gson from the "response" argument. onCreateView inflates the layout again
 * on every call, checks each required view and builds a new DetailTitleBinding. onViewCreated
 * fills the binding's subtitle with a fixed message that embeds
 * ChildProfileViewModel.errorMessage, and fills its title with one entry per food. The list
 * therefore depends on onAttach having parsed the arguments first; with no arguments, the
 * default-constructed SportFinishResponse is used.
 */
package app.weltavo

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseFragment
import app.viewmodel.ChildProfileViewModel
import app.ui.binding.DetailTitleBinding
import app.ui.click.ClickHandler
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.profile.sportFinish.SportFinishResponse
import com.google.gson.Gson

@SuppressLint("SourceLockedOrientationActivity")
class WeltaVoMenuFragment  : BaseFragment() {
    companion object {
        const val REQUEST_FLAGS: Int = 0
    }

    lateinit var binding: DetailTitleBinding
    var rootLayout: ConstraintLayout? = null
    var foodList: String = ""
    var response: SportFinishResponse = SportFinishResponse()
    override fun onViewCreated(view: View) {
        // The value of ChildProfileViewModel.errorMessage is read when this line runs and inserted
        // into the fixed text; a null value appears as the literal text "null".
        val info =
            "\u0645\u0627\u0645\u0627\u0646/\u0628\u0627\u0628\u0627\u06cc \u0639\u0632\u06cc\u0632 \u0644\u0637\u0641\u0627 \u0627\u0632 \u062e\u0648\u0631\u0627\u06a9\u06cc \u0647\u0627\u06cc \u0645\u0642\u0648\u06cc \u0628\u0627\u0644\u0627\u060c \u06cc\u06a9\u06cc\u0634\u0648 \u0628\u0631\u0627\u06cc ${ChildProfileViewModel.errorMessage.value} \u062c\u0627\u0646 \u0622\u0645\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f \u062a\u0627 \u0628\u0639\u062f \u0627\u0632 \u0648\u0631\u0632\u0634 \u0627\u0645\u0631\u0648\u0632\u0634 \u0646\u0648\u0634 \u062c\u0627\u0646 \u06a9\u0646\u0647 \u0648 \u06a9\u0644\u06cc \u0627\u0646\u0631\u0698\u06cc \u0628\u06af\u06cc\u0631\u0647"
        binding.subtitleText.text = info
        binding.container.setOnClickListener(ClickHandler(11, this))

        // Cleared first so that running onViewCreated again does not append a second copy of the
        // list.
        foodList=""
        for (item in response.data.detail.foods) {
            // Each food adds a marker, its name, two spaces and a blank line. For example, foods A
            // and B give two such entries one after the other, and an empty food list leaves the
            // title empty.
            foodList += " \uD83D\uDD35 "+item.name+"  \n"+" \n"
        }
        binding.titleText.text = foodList
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the fragment has no arguments, response keeps its default value.
        arguments?.let { bundle ->
            bundle.getString("encPlanId", "")
            bundle.getString("engineId", "")
            // Gson maps the JSON keys onto SportFinishResponse fields by name.
            response = Gson().fromJson(
                bundle.getString("response", ""),
                SportFinishResponse::class.java
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Unlike the FAQ screen, this inflates on every call, so rootLayout and binding are
        // replaced each time a view is created.
        val rootView =
            inflater.inflate(R.layout.fragment_sport_food_menu, container, false)
        // Fails when the layout lacks a view that the binding requires
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
        )
        rootView.findViewById<ImageView>(R.id.backImg) ?: missingView(R.id.backImg)
        val backRel = rootView.findViewById<RelativeLayout>(R.id.backRel) ?: missingView(R.id.backRel)
        rootView.findViewById<TextView>(R.id.foodTitleTxt) ?: missingView(R.id.foodTitleTxt)
        val  foodTxt = rootView.findViewById<TextView>(R.id.foodTxt) ?: missingView(R.id.foodTxt)
        val  titleTxt = rootView.findViewById<TextView>(R.id.titleTxt) ?: missingView(R.id.titleTxt)

        // The cast throws ClassCastException if the root of fragment_sport_food_menu is not a
        // ConstraintLayout.
        rootLayout= rootView as ConstraintLayout


        binding = DetailTitleBinding(
            checkNotNull(rootLayout),
            checkNotNull(backRel),
            checkNotNull(foodTxt),
            checkNotNull(titleTxt)
        )
        fragmentActivity = P()
        fragmentContext = Q()

        return rootLayout ?: binding.root
    }

    override fun initViewModel() {

    }

    override fun initViews() {

    }

    override fun initListeners() {

    }

    override fun handleBackPressed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called with true each time the fragment is created; its effect is defined in
        // BaseFragment.
        onBackPressed(true)
    }


}
