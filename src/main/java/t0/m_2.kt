package t0

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.brarevan.BrareVanFragment

/**
 * The health wall's paging listener: when the last [visibleThreshold] posts come into view and no
 * page is loading and the last page hasn't come, it loads the next page.
 */
class m_2(private val visibleThreshold: Int, private val fragment: BrareVanFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (fragment.isLoading || fragment.isLastPage) return
        if (manager.findLastVisibleItemPosition() + visibleThreshold >= manager.itemCount) {
            fragment.isLoading = true
            fragment.currentPage++
            fragment.brareVanViewModel.loadBrareVan(fragment.userId, BrareVanFragment.encChildId, fragment.currentPage)
        }
    }
}
