package t0

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.brarevan.BrareVanFragment
import app.parent.profile.ParentsProfileFragment

/**
 * A list's paging listener: when the last [visibleThreshold] rows come into view and no page is
 * loading and the last page hasn't come, it loads the next page of the screen's list (the health
 * wall's posts).
 */
class m_2(private val visibleThreshold: Int, private val fragment: Any) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (manager.findLastVisibleItemPosition() + visibleThreshold < manager.itemCount) return
        when (fragment) {
            is BrareVanFragment -> {
                if (fragment.isLoading || fragment.isLastPage) return
                fragment.isLoading = true
                fragment.isInitialLoad = false
                fragment.currentPage++
                fragment.brareVanViewModel.loadBrareVan(fragment.userId, BrareVanFragment.encChildId, fragment.currentPage)
            }
            // Profile/LoadFinReport takes only the token (LoadFinReportReqBody) and answers with the
            // whole payment history, so the parent profile's list has no next page to load (a
            // second load appended the same payments again).
            is ParentsProfileFragment -> return
        }
    }
}
