/*
 * Handles taps on rows of several pickers and lists with one View.OnClickListener, which picks its
 * behaviour by caseIndex and casts its three loosely typed slots to the types that case expects.
 * The picker cases write the chosen value into the owning fragment's binding and fields and then
 * dismiss the dialog. The child case also updates shared state and may switch and persist the app
 * theme. The plan case opens a detail screen, and any other index sends a wall reaction. If the
 * slots don't match the case, the failure is a ClassCastException on click, not at construction.
 */
package app.pager

import android.app.Dialog
import android.os.Bundle
import android.view.View
import app.auth.parents.CityPickerListener
import app.auth.parents.SelectionListener
import app.base.BaseFragment
import addchild2.AddKidFragment
import app.child.edit.KidsProfileFragment
import cityselect.OnCitySelectedListener as CityPickListener
import picker.OnPickedListener as PickerListener
import app.graphics.ServiceHub
import app.brarevan.BrareVanFragment
import app.home.HomeFragment
import app.net3.VolleyHolder
import app.parent.profile.ParentsProfileFragment
import app.singletest2.SingleTestDetailFragment
import app.ui.plan.UrlIdSelectListener
import app.home.DialogCallback
import app.viewmodel.ChildProfileViewModel
import app.walllist.WallItemViewHolder
import app.walllist.WallReactionFunction
import com.SOLVODOR.tile.R
import com.SOLVODOR.tile.domain.entity.general.city.City
import com.SOLVODOR.tile.domain.entity.profile.Child
import com.SOLVODOR.tile.domain.entity.profile.loadChildPlan.UrlIdItem
import com.SOLVODOR.tile.domain.entity.profile.loadChildType.ChildType
import com.SOLVODOR.tile.domain.entity.wall.loadWallList.LoadWallListResult
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity

/**
 * The slots are Any because each case stores different things: listener, item and dialog are cast
 * inside onClick. In the last case, dialog holds a WallItemViewHolder, not a Dialog.
 */
class DialogClickListener(
    val listener: Any,
    val item: Any,
    val dialog: Any,
    val caseIndex: Int
) : View.OnClickListener {
    /**
     * Each branch runs its casts first, so a mismatched slot throws before any view or shared
     * state is changed.
     */
    override fun onClick(view: View) {
        // caseIndex tells which picker or list created this click listener
        when (caseIndex) {
            0 -> {
                // The same listener object is read through two interfaces: PickerListener here and
                // SelectionListener below, where its index and owner are read.
                val pickerListener = listener as PickerListener
                val selectedType = item as ChildType
                val pickerDialog = dialog as Dialog

                val selectionListener = pickerListener as SelectionListener

                // Index 0 means the add-child screen; any other index means the child profile
                // editor. Both get the same two updates.
                when (selectionListener.index) {

                    0 -> {
                        val f = selectionListener.owner as AddKidFragment
                        f.binding.anyDiseaseTxt.text = selectedType.typeName
                        // The label shows typeName, but the id is what the fragment keeps for
                        // later use.
                        f.childTypeId = selectedType.id

                    }

                    else -> {
                        val f =
                            selectionListener.owner as KidsProfileFragment
                        f.binding.anyDiseaseTxt.text = selectedType.typeName
                        f.childTypeId = selectedType.id


                    }
                }

                // The dialog closes after the fragment is updated, whichever index was chosen.
                pickerDialog.dismiss()
            }
            1 -> {
                val listener3 = listener as DialogCallback
                val child = item as Child
                val searchDialog = dialog as Dialog

                when (listener3.action) {

                    // Action 0 does everything the other branch does, and also publishes the
                    // child's first and last name through ChildProfileViewModel's static
                    // errorMessage and titleState.
                    0 -> {
                        listener3.fragment.binding.childNameTv.text =
                            "${child.firstName} ${child.lastName}"
                        // The child's encId is stored in ServiceHub and in
                        // HomeFragment.searchText, so code reading either one now sees the
                        // selected child.
                        ServiceHub.getInstance().setEncId(child.encId)
                        ChildProfileViewModel.errorMessage.value = child.firstName
                        ChildProfileViewModel.titleState.value = child.lastName
                        HomeFragment.searchText = child.encId
                        // The image URL is a fixed host prefix joined with child.childImageBase64
                        // and loaded through the shared Volley image loader.
                        listener3.fragment.binding.childImg.setImageUrl(
                            "https://www.app-host.example" + child.childImageBase64,
                            VolleyHolder.imageLoader
                        )

                        val gender = child.gender
                        val activity = listener3.fragment.requireActivity()
                        // Gender 1 picks ThemeGirl; every other value, including 0, picks
                        // ThemeBoy.
                        val gifId =
                            if (gender == 1) R.style.ThemeGirl else R.style.ThemeBoy

                        // The activity is recreated only when the theme really changes. For
                        // example, picking a gender-1 child while ThemeBoy is active stores
                        // ThemeGirl and recreates, but picking another gender-1 child then does
                        // nothing.
                        if (ServiceHub.getInstance()
                                .getThemeId() != gifId
                        ) {
                            // The theme id is saved to preferences before recreate(), because that
                            // is what carries the choice across the restart.
                            ServiceHub.getInstance().preferences.edit()
                                .putInt("PREF_THEME_ID", gifId).apply()
                            activity.recreate()
                        }
                    }
                    else -> {
                        listener3.fragment.binding.childNameTv.text =
                            "${child.firstName} ${child.lastName}"
                        ServiceHub.getInstance().setEncId(child.encId)
                        HomeFragment.searchText = child.encId
                        listener3.fragment.binding.childImg.setImageUrl(
                            "https://www.app-host.example" + child.childImageBase64,
                            VolleyHolder.imageLoader
                        )

                        val gender = child.gender
                        val activity = listener3.fragment.requireActivity()
                        val gifId =
                            if (gender == 1) R.style.ThemeGirl else R.style.ThemeBoy

                        if (ServiceHub.getInstance()
                                .getThemeId() != gifId
                        ) {
                            ServiceHub.getInstance().preferences.edit()
                                .putInt("PREF_THEME_ID", gifId).apply()
                            activity.recreate()
                        }
                    }
                }

                // dismiss() runs even after recreate() has been requested in the same click.
                searchDialog.dismiss()

            }
            2 -> {
                val listener2 = listener as CityPickListener
                val selectedCity = item as City
                val cityDialog = dialog as Dialog


                // The CityPickListener must also be a CityPickerListener. Index 0 targets the
                // register flow's parents profile and every other index the parent-profile screen.
                when ((listener2 as CityPickerListener).index) {

                    0 -> {
                        // This is the fully qualified app.auth.parents class, which is not the
                        // same as the imported app.parent.profile ParentsProfileFragment used at
                        // index other than 0.
                        val f = listener2.owner as app.auth.parents.ParentsProfileFragment
                        f.binding.livingStateTxt.text = selectedCity.title
                        // Both targets store the city id for later use, while the label shows only
                        // the city's title.
                        f.selectedCityId = selectedCity.id
                    }

                    else -> {
                        val f =
                            listener2.owner as ParentsProfileFragment
                        f.binding.livingStateTxt.text = selectedCity.title
                        f.selectedCityId = selectedCity.id
                    }
                }

                cityDialog.dismiss()

            }
            3 -> {
                val selectListener = listener as UrlIdSelectListener
                val urlIdItem = item as UrlIdItem
                val planDialog = dialog as Dialog

                val bundle = Bundle()
                // The detail fragment receives the plan item's encId under the key "id".
                bundle.putString("id", urlIdItem.encId)
                val host = selectListener.fragment.getActivityHost()
                val detailFragment = SingleTestDetailFragment()
                detailFragment.arguments = bundle
                (host as MainActivity).pushFragment(detailFragment)

                planDialog.dismiss()
            }
            else -> {
                // This runs for every caseIndex outside 0 to 3. It is a wall reaction, not a
                // picker, so nothing is dismissed.
                val fragment = listener as BaseFragment
                val result = item as LoadWallListResult
                val holder = dialog as WallItemViewHolder

                val wallFragment = fragment as BrareVanFragment
                // The callback pairs the post result with its view holder. It is stored on the
                // fragment before sendReaction is called.
                val callback = WallReactionFunction(0, result, holder)
                val userEncId = result.encChildId
                val postEncId = result.encId
                wallFragment.reactionCallback = callback
                // The reaction sent is whatever the fragment currently holds in selectedReaction,
                // for the post's child id and post id.
                wallFragment.reactionViewModel.sendReaction(
                    wallFragment.selectedReaction,
                    userEncId,
                    postEncId
                )
            }
        }
    }
}
