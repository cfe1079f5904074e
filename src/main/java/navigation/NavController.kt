package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ui.fragment.FragmentStateHolder

/**
 * One back stack of fragments per tab, shown in the container of the FragmentStateHolder. The top
 * fragment of the current tab is attached; the ones below it stay detached until popped back to.
 */
class NavController(private val holder: FragmentStateHolder, savedInstanceState: Bundle?) {
    private val manager = holder.manager
    private val stacks = List(maxOf(holder.tabCount, 1)) { ArrayList<Fragment>() }
    private var currentTab = holder.index
    private var nextTag = 0

    init {
        val tags = savedInstanceState?.getBundle(KEY_STATE)
        if (tags != null) {
            currentTab = tags.getInt(KEY_TAB)
            nextTag = tags.getInt(KEY_NEXT_TAG)
            stacks.forEachIndexed { tab, stack ->
                tags.getStringArrayList(KEY_TAB + tab)?.forEach { tag -> manager.findFragmentByTag(tag)?.let { stack.add(it) } }
            }
        }
        if (stacks[currentTab].isEmpty()) {
            val root = holder.stateProvider!!.getRootFragment(currentTab)
            stacks[currentTab].add(root)
            manager.beginTransaction().add(holder.requestCode, root, newTag()).commitNow()
            holder.callback?.onFragmentTransaction(root)
        }
    }

    val isTabRoot: Boolean
        get() = stacks[currentTab].size <= 1

    fun topFragment(): Fragment = stacks[currentTab].last()

    /** Shows fragment above the current one, which stays below it in the stack. */
    fun pushFragment(fragment: Fragment) {
        val transaction = manager.beginTransaction().detach(topFragment())
        stacks[currentTab].add(fragment)
        transaction.add(holder.requestCode, fragment, newTag()).commit()
        holder.callback?.onFragmentTransaction(fragment)
    }

    /** Puts fragment in the place of the current one. */
    fun replaceFragment(fragment: Fragment) {
        val stack = stacks[currentTab]
        val transaction = manager.beginTransaction().remove(stack.removeAt(stack.size - 1))
        stack.add(fragment)
        transaction.add(holder.requestCode, fragment, newTag()).commit()
        holder.callback?.onFragmentTransaction(fragment)
    }

    /** Pops count fragments of the current tab, never its root, and shows the one then on top. */
    fun selectTab(count: Int) {
        val stack = stacks[currentTab]
        val transaction = manager.beginTransaction()
        var popped = 0
        while (popped < count && stack.size > 1) {
            transaction.remove(stack.removeAt(stack.size - 1))
            popped++
        }
        if (popped == 0) return
        transaction.attach(topFragment()).commit()
        holder.callback?.onFragmentTransaction(topFragment())
    }

    /** Switches to tab index, showing its top fragment (its root the first time). */
    fun popToTab(index: Int) {
        if (index == currentTab) return
        val transaction = manager.beginTransaction().detach(topFragment())
        currentTab = index
        val stack = stacks[index]
        if (stack.isEmpty()) {
            stack.add(holder.stateProvider!!.getRootFragment(index))
            transaction.add(holder.requestCode, stack[0], newTag())
        } else {
            transaction.attach(stack.last())
        }
        transaction.commit()
        holder.callback?.onFragmentTransaction(stack.last())
    }

    /** Pops the current tab back to its root. */
    fun reset() {
        selectTab(stacks[currentTab].size - 1)
    }

    fun onSaveInstanceState(outState: Bundle) {
        val state = Bundle()
        state.putInt(KEY_TAB, currentTab)
        state.putInt(KEY_NEXT_TAG, nextTag)
        stacks.forEachIndexed { tab, stack -> state.putStringArrayList(KEY_TAB + tab, ArrayList(stack.mapNotNull { it.tag })) }
        outState.putBundle(KEY_STATE, state)
    }

    private fun newTag(): String = "nav_" + nextTag++

    companion object {
        private const val KEY_STATE = "navigation.state"
        private const val KEY_TAB = "tab"
        private const val KEY_NEXT_TAG = "nextTag"
    }
}
