/*
 * Handles the search action from the home screen's search field. It takes the trimmed text, clears
 * the field, hides the soft keyboard and opens a child search dialog over the pending items.
 */
package app.home

import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.ui.search.ChildSearchDialog
import app.viewmodel.ChildProfileViewModel
import com.SOLVODOR.tile.domain.app.App

class ChildEditorActionListener(
    val fragment: HomeFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        // Action 3 is the IME search action. Any other action returns false, so the default
        // handling still applies.
        if (actionId == 3) {
            val strSearchText = fragment.binding.searchEditTxt.getText().toString().trim()
            fragment.binding.searchEditTxt.setText("")
            val view = fragment.view
            // The keyboard is hidden only while the fragment has a view and an activity, since the
            // window token comes from that view.
            if (view != null && fragment.activity != null) {
                val imm: InputMethodManager = App.appContext.getSystemService("input_method") as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
            ChildSearchDialog.show(
                fragment.requireActivity(),
                strSearchText,
                ChildProfileViewModel.pendingItems,
                DialogCallback(fragment, 1)
            )
            return true
        }
        return false
    }
}
