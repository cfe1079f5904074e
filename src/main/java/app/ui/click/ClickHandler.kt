/*
 * Routes a view click to one of several UI actions chosen by an integer page code, with the
 * clicked context passed in as an untyped object. Each pageId expects objectRef to be one
 * particular type, and onClick casts it to that type, so a mismatched pair fails with
 * ClassCastException only when the click happens. Code 0 switches the active child profile: it
 * updates shared statics in HomeFragment, ServiceHub, VolleyHolder and ChildProfileViewModel, may
 * save a new theme and recreate the activity, then pushes a fragment on MainActivity. Code 2 opens
 * a YogaFragment for the selected plan. Of the remaining codes, most go back through MainActivity,
 * two forward the click to another button and one toggles an expandable text.
 */
package app.ui.click

import android.app.Activity
import android.os.Bundle
import android.view.View
import cache.ImageCache
import app.child.edit.KidsProfileFragment
import app.dialog.PickerDialogs
import exercisepackages.ExercisePackagesViewHolder
import app.faq.FaqFragment
import app.graphics.ServiceHub
import app.brarevan.BrareVanFragment
import app.home.HomeFragment
import app.home.NavigationHolder
import com.android.volley.toolbox.ImageLoader
import app.net3.VolleyHolder
import exercise.packages.ui.ExercisePackagesFragment
import profile.ProfileSession
import app.weltavo.WeltaVoMenuFragment
import app.summary.DetailFragment
import app.summary.SummaryFragment
import app.hideprogress.ObdeTiaImagesFragment
import app.ui.about.AboutUsFragment
import app.ui.binding.ExercisePackagesItemBinding
import app.ui.kidgallery.KidGalleryItemFragment
import app.ui.plan.UrlIdSelectListener
import app.ui.status.StatusViewHolder
import ui.listener.TestItemViewHolder
import latestversion.LatestVersionFragment
import app.util.Preconditions
import app.values.AppHelper
import app.viewmodel.ChildProfileViewModel
import app.whyus.WhyUsFragment
import app.todo.YogaFragment
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.Child
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity
import com.SOLVODOR.tile.presentation.ui.other.customUi.ExpandableTextView
import com.android.volley.RequestQueue
import com.google.android.gms.internal.ads.m1_2

/**
 * pageId is fixed at construction, so a given handler instance always performs the same branch on
 * every click.
 */
class ClickHandler(
    val pageId: Int,
    val objectRef: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (pageId) {
            0 -> {
                val clicked = objectRef as NavigationHolder
                // Only entries whose encId equals the session's current id do anything; if no
                // child matches, the loop does nothing and only the dialog below is dismissed, and
                // if several match, the whole block runs once for each.
                for (child in HomeFragment.savedItems as ArrayList<Child>) {
                    if (child.encId == ProfileSession.instance.getCurrentEncId()) {
                        val lastInWall = ServiceHub.getInstance().getLastChosenChildId()
                        // Header, image and theme are refreshed only when the child differs from
                        // the last one stored in ServiceHub, but the navigation further down runs
                        // on every matching click.
                        if (child.encId != lastInWall) {
                            val binding = clicked.homeFragment.binding
                            binding.childNameTv.text = "${child.firstName} ${child.lastName}"
                            ServiceHub.getInstance().setLastChosenChildId(child.encId)
                            ChildProfileViewModel.errorMessage.h(child.firstName)
                            ChildProfileViewModel.titleState.h(child.lastName)
                            HomeFragment.searchText = child.encId
                            val imgUrl =
                                Preconditions.join("https://www.media-host.example", child.childImageBase64)
                            // The request queue, image cache and image loader are created once and
                            // kept in VolleyHolder, so later clicks reuse the same instances; the
                            // cache is only created along with a new loader.
                            if (VolleyHolder.requestQueue == null) {
                                VolleyHolder.requestQueue = m1_2.v0(App.appContext)
                            }
                            val queue = VolleyHolder.requestQueue as RequestQueue
                            if (VolleyHolder.imageLoader == null) {
                                if (VolleyHolder.imageCache == null) VolleyHolder.imageCache =
                                    ImageCache()
                                VolleyHolder.imageLoader =
                                    ImageLoader(
                                        queue,
                                        VolleyHolder.imageCache
                                    )
                            }
                            binding.childImg.setImageUrl(
                                imgUrl,
                                VolleyHolder.imageLoader
                            )
                            // Gender 1 gets the girl theme, any other value the boy theme
                            val actMain: Activity
                            val idTheme: Int
                            if (child.gender == 1) {
                                actMain = clicked.homeFragment.requireActivity()
                                idTheme = if ("girlTheme" == "boyTheme" || "girlTheme" != "girlTheme") {
                                    R.style.ThemeBoy
                                } else {
                                    R.style.ThemeGirl
                                }
                                // The theme is saved and the activity recreated only when the
                                // stored id differs, so clicking the same child again does not
                                // rebuild the activity. The preference is written before
                                // recreate() so the new id is already in the in-memory preferences
                                // when the activity is recreated.
                                if (ServiceHub.getInstance().getThemeId() != idTheme) {
                                    ServiceHub.getInstance().prefs.edit().putInt("PREF_THEME_ID", idTheme).apply()
                                    actMain.recreate()
                                }
                            } else {
                                actMain = clicked.homeFragment.requireActivity()
                                idTheme = if ("boyTheme" == "boyTheme" || "boyTheme" != "girlTheme") {
                                    R.style.ThemeBoy
                                } else {
                                    R.style.ThemeGirl
                                }
                                if (ServiceHub.getInstance().getThemeId() != idTheme) {
                                    ServiceHub.getInstance().prefs.edit().putInt("PREF_THEME_ID", idTheme).apply()
                                    actMain.recreate()
                                }
                            }
                        }

                        // Other positions keep the previously chosen fragment
                        val pos = clicked.position
                        val holder = clicked.holder
                        // For example, pos 2 and pos 5 both select ExercisePackagesFragment, while
                        // pos 3 leaves holder.element as it was.
                        if (pos == 1) {
                            holder.element = YogaFragment()
                        } else if (pos == 2) {
                            holder.element = ExercisePackagesFragment()
                        } else if (pos == 4) {
                            holder.element = KidsProfileFragment()
                        } else if (pos == 5) {
                            holder.element = ExercisePackagesFragment()
                        }

                        // encChildId comes from HomeFragment.searchText, which was updated above
                        // only if the child changed; otherwise it still holds the value from an
                        // earlier click.
                        val args = Bundle()
                        args.putInt("tab", 0)
                        args.putString("encChildId", HomeFragment.searchText)
                        args.putString("childName", ChildProfileViewModel.errorMessage.d() as String?)
                        val navigation = clicked.homeFragment.getNavigation()
                        val target = holder.element
                            ?: throw UninitializedPropertyAccessException("lateinit property fragment has not been initialized")
                        // If holder.element is being reused from an earlier click, its earlier
                        // arguments are replaced by this bundle.
                        target.arguments = args
                        (navigation as MainActivity).pushFragment(target)
                    }
                }
                // The picker dialog is dismissed after the loop, whether or not any child matched.
                PickerDialogs.dialog.dismiss()
            }

            // The evaluation confirm listener is never created, so this branch always fails
            1 -> throw NullPointerException()
            2 -> {
                val url = objectRef as UrlIdSelectListener
                val argsx = Bundle()
                argsx.putString("encPlanId", url.fragment.selectedPlan.encPlanId)
                argsx.putString("engineId", url.fragment.selectedPlan.engineId)
                argsx.putString("sequence", url.fragment.todoSequence)
                argsx.putString(
                    "testGroupId",
                    url.fragment.selectedPlan.toDoTestGroupId
                )
                argsx.putBoolean(
                    "hasSport",
                    url.fragment.selectedPlan.hasSportTestPreRequisite
                )
                val fragment = YogaFragment()
                AppHelper.setFragmentArguments(argsx, fragment)
                (url.fragment.getNavigation() as MainActivity).pushFragment(fragment)
                // The tertiary dialog is dismissed only after the fragment has been pushed; if any
                // earlier cast or property access throws, the dialog stays open.
                PickerDialogs.tertiaryDialog.dismiss()
            }
            // Back-style branches cast the fragment's activity to MainActivity, so they throw
            // ClassCastException if the fragment is hosted by any other activity.
            3 -> ((objectRef as AboutUsFragment)
                .requireActivity() as MainActivity).onBackPressed()
            // Delegates to the next button's own click listener, so this view behaves exactly like
            // pressing that button.
            4 -> (objectRef as TestItemViewHolder).binding.nextButton.performClick()
            5 -> {
                val binding: ExercisePackagesItemBinding = (objectRef as ExercisePackagesViewHolder).binding
                val tv: ExpandableTextView = binding.detailsTv
                // The arrow shows the current state: up while the text is expanded, down while it
                // is collapsed.
                if (tv.expanded) {
                    tv.collapse()
                    binding.expandCollapseImg.setImageResource(R.drawable.ic_arrow_down_12dp)
                } else {
                    tv.expand()
                    binding.expandCollapseImg.setImageResource(R.drawable.ic_arrow_up_12dp)
                }
            }
            6 -> ((objectRef as FaqFragment)
                .requireActivity() as MainActivity).onBackPressed()
            7 -> ((objectRef as LatestVersionFragment)
                .requireActivity() as MainActivity).onBackPressed()
            8 -> ((objectRef as WhyUsFragment)
                .requireActivity() as MainActivity).onBackPressed()
            9 -> ((objectRef as SummaryFragment)
                .requireActivity() as MainActivity).onBackPressed()
            10 -> ((objectRef as DetailFragment)
                .requireActivity() as MainActivity).onBackPressed()
            11 -> ((objectRef as WeltaVoMenuFragment)
                .requireActivity() as MainActivity).onBackPressed()
            12 -> (objectRef as StatusViewHolder).binding.button.performClick()
            13 -> ((objectRef as ObdeTiaImagesFragment)
                .requireActivity() as MainActivity).onBackPressed()
            // The isInitialized flag is cleared before the back navigation runs, so it is already
            // false while the fragment is being popped.
            14 -> {
                (objectRef as BrareVanFragment).isInitialized = (false)
                ((objectRef as BrareVanFragment)
                    .requireActivity() as MainActivity).onBackPressed()
            }
            else -> ((objectRef as KidGalleryItemFragment)
                .requireActivity() as MainActivity).onBackPressed()
        }
    }
}
