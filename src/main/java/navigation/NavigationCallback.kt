package navigation

import androidx.fragment.app.Fragment

/**
 * Told by NavController after each change of the fragment shown.
 */
interface NavigationCallback {
    fun onFragmentTransaction(fragment: Fragment) {}
}
