package app.base

import androidx.fragment.app.Fragment

/** The activity that shows the app's screens: fragments push the next screen through it. */
interface ActivityHost {
    fun pushFragment(fragment: Fragment)
}
