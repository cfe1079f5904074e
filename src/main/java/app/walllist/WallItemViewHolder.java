/*
 * Row holder for a wall list item. It keeps the binding, a fixed palette of five color resources,
 * and the like animation that WallReactionFunction plays.
 */
package app.walllist;

import android.view.animation.Animation;

import com.SOLVODOR.tile.R;

import recycler.BaseHolder;

import app.ui.binding.WallItemBinding;

public final class WallItemViewHolder extends BaseHolder {
    /**
     * Referenced by the default branch of WallListClickListener.
     */
    public final static int DEFAULT_TAB = 0;

    public final WallItemBinding binding;
    /**
     * Five ids, in the order blue, bronze, gold, silver, red.
     */
    public final Integer[] colorResIds;
    /**
     * Null until set after construction; WallReactionFunction throws if it is still null when a
     * like reply arrives.
     */
    public Animation likeAnimation;

    // Constructor: accept binding in the constructor
    public WallItemViewHolder(WallItemBinding binding) {
        super(binding.root);
        this.binding = binding;

        // Define the color resources in the constructor
        this.colorResIds = new Integer[]{
                R.color.searchListBlue,
                R.color.searchListBronze,
                R.color.searchListGold,
                R.color.searchListSilver,
                R.color.searchListRed
        };
    }
}
