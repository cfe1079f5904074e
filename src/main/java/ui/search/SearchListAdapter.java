/*
 * A RecyclerView view holder for one search row, keeping its binding and two five-entry tables of
 * row styles.
 */
package ui.search;

import androidx.recyclerview.widget.RecyclerView;
import com.SOLVODOR.tile.R;

import app.ui.binding.SearchItemBinding;

public final class SearchListAdapter extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Parallel to colorIds: entry i in both names the same style, for example 2 is gold in each,
     * so valid indexes are 0 to 4 and the order must match.
     */
    public final Integer[] drawableIds = {Integer.valueOf(R.drawable.roundedcorners_search_list_blue), Integer.valueOf(R.drawable.roundedcorners_search_list_bronze), Integer.valueOf(R.drawable.roundedcorners_search_list_gold), Integer.valueOf(R.drawable.roundedcorners_search_list_silver), Integer.valueOf(R.drawable.roundedcorners_search_list_red)};
    public final Integer[] colorIds = {Integer.valueOf(R.color.searchListBlue), Integer.valueOf(R.color.searchListBronze), Integer.valueOf(R.color.searchListGold), Integer.valueOf(R.color.searchListSilver), Integer.valueOf(R.color.searchListRed)};
    public final SearchItemBinding binding;

    public SearchListAdapter(SearchItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
