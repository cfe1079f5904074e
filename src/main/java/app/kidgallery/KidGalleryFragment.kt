/*
 * Shows the chosen child's photos in a two-column grid. onCreateView inflates the binding and
 * wires the back button. onViewCreated asks DorteBexSession for the gallery of the last chosen
 * child, and initListeners passes each Result from the session's key to a ResponseHandler of kind
 * GALLERY.
 */
package app.kidgallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.coupon2.ResponseHandler
import app.dortebex.DorteBexSession
import app.graphics.ServiceHub
import app.ui.adapter.RecyclerAdapter
import app.ui.binding.FragmentKidGalleryBinding
import com.SOLVODOR.tile.domain.entity.wall.dorteBex.DorteBexReqBody
import com.SOLVODOR.tile.domain.entity.wall.dorteBex.DorteBexResult
import util.LiveDataUtils

/**
 * The chosen child's photo gallery (Wall/DorteBex): a grid of the child's practice photos; a tap
 * opens the photo (KidGalleryItemFragment). ResponseHandler's default kind fills the grid.
 */
class KidGalleryFragment : BaseFragment() {
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * kidGalleryViewModel and binding are lateinit, so they must be assigned before initListeners
     * or onViewCreated reads them; otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var kidGalleryViewModel: DorteBexSession
    lateinit var binding: FragmentKidGalleryBinding
    var galleryItems: ArrayList<DorteBexResult> = ArrayList()
    var galleryAdapter: RecyclerAdapter? = null
    var mLayoutManager: GridLayoutManager? = null

    override fun initViewModel() {
    }

    override fun initViews() {
    }

    override fun initListeners() {
        LiveDataUtils.observe(this, kidGalleryViewModel.key, ResponseHandler(GALLERY, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentKidGalleryBinding.inflate(inflater, container, false)
        mLayoutManager = GridLayoutManager(requireContext(), 2)
        binding.backRel.setOnClickListener { requireActivity().onBackPressed() }
        return binding.root
    }

    override fun onViewCreated(view: View) {
        // The stored token is passed twice: as loadGallery's token argument and inside the request
        // body.
        val session = ServiceHub.getInstance()
        kidGalleryViewModel.loadGallery(
            session.token,
            DorteBexReqBody(session.token, session.lastChosenChildId, true, 1)
        )
    }

    override fun handleBackPressed(): Boolean = false

    companion object {
        /** ResponseHandler's kind for the gallery: any kind it doesn't list. */
        const val GALLERY = 28
    }
}
