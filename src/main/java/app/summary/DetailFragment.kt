package app.summary

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import app.base.BaseFragment
import app.ui.click.ClickHandler
import com.SOLVODOR.tile.R

/**
 * Plays the cartoon whose file path the sport's finish page hands on under "cartoon"
 * (ClickActionListener case 3); its back button is ClickHandler's kind 10.
 */
class DetailFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_watch_cartoon, container, false)

    override fun onViewCreated(view: View) {
        view.findViewById<View>(R.id.backRel).setOnClickListener(ClickHandler(10, this))
        val video = view.findViewById<VideoView>(R.id.cartoonVideo)
        video.setVideoURI(Uri.parse(arguments?.getString("cartoon", "").orEmpty()))
        video.start()
    }

    override fun initViewModel() {}
    override fun initViews() {}
    override fun initListeners() {}
    override fun handleBackPressed(): Boolean = false
}
