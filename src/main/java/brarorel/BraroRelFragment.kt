/*
 * A fragment whose back control triggers the host activity's back handling. It keeps its inflated
 * root between view creations, so the layout is inflated and the click listener attached once per
 * fragment instance.
 */
package brarorel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseFragment
import com.SOLVODOR.tile.databinding.FragmentBraroRelBinding

class BraroRelFragment : BaseFragment() {

    companion object {
        @JvmField
        val INITIAL_STATE = 0
    }

    /**
     * Once set, later onCreateView calls return this same view without inflating again.
     */
    private var rootLayout: ConstraintLayout? = null
    /**
     * Guards against attaching the click listener a second time when the cached view is shown
     * again.
     */
    private var listenerAttached = false
    private lateinit var binding: FragmentBraroRelBinding

    override fun initViews() {

    }

    override fun initViewModel() {

    }

    override fun initListeners(){

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        if (rootLayout == null) {
            binding = FragmentBraroRelBinding.inflate(inflater, container, false)
            rootLayout = binding.root
            // Reset together with a new inflation so that onViewCreated attaches the listener to
            // the new binding.
            listenerAttached = false
            hostActivity = P()
            hostContext = Q()
        }
        return rootLayout ?: binding.root
    }

    override fun onViewCreated(view: View) {
        if (!listenerAttached) {
            listenerAttached = true
            binding.backRel.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    override fun handleBackPressed() : Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        V(true)
    }
}
