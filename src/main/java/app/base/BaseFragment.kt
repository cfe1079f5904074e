package app.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import fragment.FragmentBase

abstract class BaseFragment : FragmentBase() {

    lateinit var cntxt: Context
    lateinit var mFragmentNavigation: ActivityHost

    override fun onAttach(context:Context) {
        super.onAttach(context)

        // If the host is not an ActivityHost, the field stays unset and navigateTo fails on
        // access.
        if (context is ActivityHost){
            mFragmentNavigation = context
        }
    }

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)

        // These hooks run before cntxt and activity are assigned, so they must not read either
        // field.
        initViewModel()
        initViews()
        initListeners()
        cntxt = requireContext();
        activity = requireActivity();
    }



    override fun getNavigation(): ActivityHost = mFragmentNavigation

    // this functions are abstract and every concrete fragment has to implement it
    abstract fun initViewModel()
    abstract fun initViews()
    abstract fun initListeners()
    abstract fun handleBackPressed() :Boolean


    /**
     * Arguments (marked as instance 1) are set on the fragment before the host pushes it.
     */
    fun navigateTo(fragment: Fragment, arguments: Bundle? ) {
        val host = mFragmentNavigation
        arguments?.putInt("instance", 1)
        fragment.arguments = arguments
        host.pushFragment(fragment)
    }


    companion object {
        const val defaultFlags = 0
    }
}
