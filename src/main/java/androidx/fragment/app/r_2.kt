package androidx.fragment.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner

/** Fragment under its short name, with the short names of the Fragment calls the app makes. */
open class r_2 : Fragment() {
    fun U(args: Bundle?) = setArguments(args)

    @Suppress("DEPRECATION")
    fun V(hasMenu: Boolean) = setHasOptionsMenu(hasMenu)

    fun W(intent: Intent) = startActivity(intent)

    fun X(): FragmentActivity = requireActivity()

    fun Y(): Context = requireContext()

    fun P(): FragmentActivity = requireActivity()

    fun Q(): Context = requireContext()

    fun r(): LifecycleOwner = viewLifecycleOwner
}
