package navigation

import androidx.fragment.app.Fragment

/**
 * Supplies the root fragment of each tab when NavController first shows that tab.
 */
interface TabStateProvider {
    fun getRootFragment(index: Int): Fragment
}
