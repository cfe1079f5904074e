/*
 * Contact-us screen that inflates its layout once and hands back the same cached view whenever the
 * view is requested again. rootView holds that view, and isBound makes onViewCreated attach the
 * click listeners only once for each inflation. The back button and three social icons each get a
 * MainMenuClickListener that shares this fragment and has its own index, initialPosition plus 0 to
 * 3.
 */
package app.contactus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseFragment
import app.ui.binding.FragmentContactUsBinding
import com.SOLVODOR.tile.R

class ContactUsFragment : BaseFragment() {
    lateinit var binding: FragmentContactUsBinding
    private var rootView: ConstraintLayout? = null

    companion object {
        const val initialPosition = 0
    }

    private var isBound: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        V(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {

        // This runs only on the first call, so later view recreations reuse the first binding and
        // its listeners.
        if (rootView == null){
            val view = inflater.inflate(R.layout.fragment_contact_us, container, false)
            binding = FragmentContactUsBinding.bind(view)
            rootView = view as ConstraintLayout
            // Cleared on each fresh inflation so that onViewCreated wires the new views.
            isBound = false
            hostActivity = requireActivity()
            hostContext = requireContext()
        }

        // rootView is always non-null after the block above, so the binding.root fallback is not
        // reached.
        return rootView ?: binding.root
    }

    override fun initViewModel() {
    }


    override fun initViews() {
    }

    override fun initListeners() {
    }

    override fun onViewCreated(view: View) {
        // Without this guard, returning the cached view again would register duplicate listeners.
        if (!isBound){
            isBound  = true

            // The indices run from 0 for back through 3 for Telegram, in the order of these four
            // lines.
            binding.backRel.setOnClickListener(MainMenuClickListener(this, initialPosition))
            binding.whatsappImg.setOnClickListener(MainMenuClickListener(this, initialPosition + 1))
            binding.instagramImg.setOnClickListener(MainMenuClickListener(this, initialPosition + 2))
            binding.telegramImg.setOnClickListener(MainMenuClickListener(this, initialPosition + 3))
        }
    }

    override fun handleBackPressed(): Boolean {
        return false
    }
}
