package com.SOLVODOR.tile.presentation.ui.component.main

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import app.base.ActivityHost
import app.base.BaseActivity
import app.base.BaseFragment
import com.SOLVODOR.tile.R
import app.home.HomeFragment
import app.ui.fragment.FragmentStateHolder
import navigation.NavController
import navigation.NavigationCallback
import navigation.TabStateProvider
import prelogin.PreLoginFragment
import app.graphics.ServiceHub

class MainActivity : BaseActivity(),
    ActivityHost, TabStateProvider, NavigationCallback {

    private lateinit var tabs: Array<String>
    private var preLoginFragment: PreLoginFragment? = null
    private var homeFragment: HomeFragment? = null
    lateinit var mNavController: NavController

    private val fragmentHistory = ArrayList<Int>()


    fun clearNavigationHistory() {
        // History and controller are cleared together so back handling doesn't see stale entries.
        fragmentHistory.clear()
        mNavController.reset()
    }

    public override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to every fragment attached to this activity.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }

    }

    override fun onBackPressed() {
        // The current fragment gets the first chance to consume the back press.
        if (!(mNavController.topFragment() as BaseFragment).handleBackPressed()) {

            // Below a tab root, back pops one fragment (selectTab(n) pops n). At a root with empty
            // history, the default handling runs. Otherwise it switches to tab 0 and clears the
            // history, so the next back at a root reaches the default.
            val isRoot = mNavController.isTabRoot

            if (!isRoot) {
                mNavController.selectTab(1)
            } else if (fragmentHistory.size == 0) {
                super.onBackPressed()
            } else {
                mNavController.popToTab(0)
                fragmentHistory.clear()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tabs = resources.getStringArray(R.array.tab_name)
        val builder = FragmentStateHolder(
            savedInstanceState, supportFragmentManager, R.id.content_frame
        )
        builder.callback = this
        builder.stateProvider = this
        builder.tabCount = tabs.size
        // The controller is only built after this check, so more than 5 tab names fail during
        // creation.
        if (tabs.size > 5) {
            throw IllegalArgumentException("Number of tabs cannot be greater than 5")
        }
        // A non-null savedInstanceState restores the stack written by onSaveInstanceState.
        mNavController = NavController(builder, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mNavController.onSaveInstanceState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the home button as handled, so the superclass never sees it.
            android.R.id.home -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getTheme(): Resources.Theme {

        // Apply the configured theme style on top of the activity theme.
        var theme = ServiceHub.getInstance().getThemeId()

        val theme1 = super.getTheme()
        // With force set to true, the style's attributes overwrite those already in the activity
        // theme. This runs on every getTheme call.
        theme1.applyStyle(theme, true)
        return theme1
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

    }


    /** The root screen: PreLoginFragment without a token, HomeFragment with one. */
    override fun getRootFragment(index: Int): Fragment {
        return if (ServiceHub.getInstance().getToken().isNullOrEmpty()) {
            PreLoginFragment().also { preLoginFragment = it }
        } else {
            HomeFragment().also { homeFragment = it }
        }
    }

    fun showFragment(fragment: Fragment) {
        pushFragment(fragment)
    }

    fun selectTab(tabId: Int) {
        mNavController.selectTab(
            tabId
        )
    }

    override fun pushFragment(fragment: Fragment) {
        mNavController.pushFragment(
            fragment
        )
    }

    fun replaceFragment(fragment: BaseFragment) {
        mNavController.replaceFragment(
            fragment
        )
    }

}
