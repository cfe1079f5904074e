/*
 * Reacts to a true emission in one of two ways: it shows a notification dialog, or it opens the
 * tab's screen for the selected child. When the status check returns 1 and the session is not yet
 * notified, a titleless dialog shows the session description and routes its confirm tap through a
 * NavigationHolder. Otherwise it finds the selected child among the saved items. If that child
 * differs from the last chosen one, it refreshes the header name, photo and theme. It then builds
 * the tab's fragment with arguments and pushes it on MainActivity.
 */
package app.home

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.child.edit.KidsProfileFragment
import app.dialog.PickerDialogs
import app.graphics.ServiceHub
import app.net3.VolleyHolder
import app.todo.YogaFragment
import app.ui.click.ClickHandler
import app.viewmodel.ChildProfileViewModel
import cache.ImageCache
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.app.App
import com.SOLVODOR.tile.domain.entity.profile.Child
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity
import com.android.volley.toolbox.ImageLoader
import com.google.android.gms.internal.ads.m1_2
import exercise.packages.ui.ExercisePackagesFragment
import kotlin.jvm.internal.Ref
import profile.ProfileSession
import util.LiveDataUtils

class ChildSelectObserver(
    val fragment: HomeFragment,
    val tab: Int
) : Observer<Boolean> {
    override fun onChanged(bool: Boolean) {
        if (bool) {
            // Shared with the dialog's confirm handler, which may read the fragment later
            val holder = Ref.ObjectRef<Fragment>()
            // On this branch the holder stays empty and is handed to NavigationHolder together
            // with the tab, so no fragment is built here.
            if (LiveDataUtils.getStatus(fragment.requireContext().applicationContext) == 1 && !ProfileSession.notified) {
                val activity = fragment.requireActivity()
                val description = ProfileSession.description
                val navigation = NavigationHolder(fragment, tab, holder)
                val dialog = Dialog(activity)
                // The dialog is stored in PickerDialogs first, and the following setup reads it
                // back from there.
                PickerDialogs.dialog = dialog
                // Feature 1 removes the title bar. The transparent background and the fade
                // animation are applied only if the dialog has a window.
                dialog.requestWindowFeature(1)
                dialog.setCancelable(true)
                dialog.setContentView(R.layout.dialog_notification_action)
                PickerDialogs.dialog.getWindow()?.let { window ->
                    window.setBackgroundDrawable(ColorDrawable(0))
                    window.getAttributes().windowAnimations = R.style.DialogFadeAnimation
                }
                val txtTitle: TextView = PickerDialogs.dialog.findViewById(R.id.titleTv)
                val txtDescription: TextView = PickerDialogs.dialog.findViewById(R.id.descriptionTv)
                val btnConfirm: TextView = PickerDialogs.dialog.findViewById(R.id.confirmTv)
                txtTitle.setText("")
                txtDescription.setText(description)
                btnConfirm.setOnClickListener(ClickHandler(0, navigation))
                PickerDialogs.dialog.show()
            } else {
                // Every saved child whose encId equals the session's selected id is processed. The
                // cast assumes savedItems holds Child objects.
                for (next in HomeFragment.savedItems as ArrayList<Child>) {
                    if (next.encId == ProfileSession.state.selectedChildId()) {
                        // Header, photo, view-model state and theme are refreshed only when the
                        // selection differs from the last chosen child. The navigation below runs
                        // either way.
                        if (next.encId != ServiceHub.getInstance().lastChosenChildId) {
                            fragment.binding.childNameTv.setText(next.firstName + " " + next.lastName)
                            ServiceHub.getInstance().setLastChosenChildId(next.encId)
                            ChildProfileViewModel.errorMessage.h(next.firstName)
                            ChildProfileViewModel.titleState.h(next.lastName)
                            // searchText keeps the child's encId and is later sent as the
                            // encChildId argument.
                            HomeFragment.searchText = next.encId
                            val binding = fragment.binding
                            // The photo address is a fixed host prefix joined with the child's
                            // childImageBase64 value.
                            val imageUrl = "https://www.host.example" + next.childImageBase64
                            // The request queue and image loader are created lazily and cached in
                            // VolleyHolder, so later selections reuse them.
                            if (VolleyHolder.requestQueue == null) {
                                VolleyHolder.requestQueue = m1_2.v0(App.appContext)
                            }
                            if (VolleyHolder.requestQueue == null) {
                                throw NullPointerException("null cannot be cast to non-null type com.android.volley.RequestQueue")
                            }
                            if (VolleyHolder.imageLoader == null) {
                                if (VolleyHolder.imageCache == null) {
                                    VolleyHolder.imageCache = ImageCache()
                                }
                                VolleyHolder.imageLoader = ImageLoader(VolleyHolder.requestQueue, VolleyHolder.imageCache)
                            }
                            val imageLoader = VolleyHolder.imageLoader
                            binding.childImg.setImageUrl(imageUrl, imageLoader)
                            // The string comparisons are constant: gender 1 yields ThemeGirl, and
                            // any other value yields ThemeBoy.
                            if (next.gender == 1) {
                                val activity2 = fragment.requireActivity()
                                val themeId: Int =
                                    if ("girlTheme" == "boyTheme" || "girlTheme" != "girlTheme") R.style.ThemeBoy else R.style.ThemeGirl
                                // The preference is written and the activity recreated only when
                                // the current theme differs, so selecting again with the same
                                // theme does not recreate it.
                                if (ServiceHub.getInstance().themeId != themeId) {
                                    ServiceHub.getInstance().prefs.edit().putInt("PREF_THEME_ID", themeId)
                                        .apply()
                                    activity2.recreate()
                                }
                            } else {
                                val activity3 = fragment.requireActivity()
                                val themeId2: Int =
                                    if ("boyTheme" == "boyTheme" || "boyTheme" != "girlTheme") R.style.ThemeBoy else R.style.ThemeGirl
                                if (ServiceHub.getInstance().themeId != themeId2) {
                                    ServiceHub.getInstance().prefs.edit()
                                        .putInt("PREF_THEME_ID", themeId2).apply()
                                    activity3.recreate()
                                }
                            }
                        }
                        // Tabs 2 and 5 both open ExercisePackagesFragment. Any other tab, for
                        // example 3, leaves the holder empty, and the exception below is thrown.
                        when (tab) {
                            1 -> holder.element = YogaFragment()
                            2 -> holder.element = ExercisePackagesFragment()
                            4 -> holder.element = KidsProfileFragment()
                            5 -> holder.element = ExercisePackagesFragment()
                        }
                        val bundle = Bundle()
                        // The arguments carry tab 0 and sequence 0 whatever tab is observed, plus
                        // the child id and the value read back from errorMessage.
                        bundle.putInt("tab", 0)
                        bundle.putString("encChildId", HomeFragment.searchText)
                        bundle.putInt("sequence", 0)
                        bundle.putString(
                            "childName",
                            ChildProfileViewModel.errorMessage.d() as String?
                        )
                        val host = fragment.getActivityHost()
                        val target = holder.element
                            ?: throw UninitializedPropertyAccessException("lateinit property fragment has not been initialized")
                        bundle.putInt("instance", 1)
                        // Arguments are attached before the push so the new fragment receives
                        // them. The host is cast to MainActivity, which throws a
                        // ClassCastException for any other activity.
                        target.arguments = bundle
                        (host as MainActivity).pushFragment(target)
                    }
                }
            }
        }
    }
}
