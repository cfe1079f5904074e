/*
 * Inflates a fixed layout and wires up only its back view. The other setup hooks do nothing.
 */
package app.whyus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.ui.click.ClickHandler
import com.SOLVODOR.tile.R

/**
 * The "why us" page: its text and a back button, which ClickHandler's kind 8 answers.
 */
class WhyUsFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_why_tle, container, false)

    override fun onViewCreated(view: View) {
        // This fragment is passed to the handler so that kind 8 can act on this page.
        view.findViewById<View>(R.id.backRel).setOnClickListener(ClickHandler(8, this))
    }

    override fun initViewModel() {}
    override fun initViews() {}
    override fun initListeners() {}
    override fun handleBackPressed(): Boolean = false
}
