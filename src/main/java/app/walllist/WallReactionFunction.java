/*
 * A one-argument Kotlin function whose kind field selects what invoke does. Only kind 0 has a
 * body. There, first is the wall post's LoadWallListResult and second its WallItemViewHolder, and
 * the argument must be a non-null ReactionResponse. It flips the post's like state, updates the
 * heart icon to match, plays the holder's like animation, and returns Unit. Any other kind returns
 * null and does nothing.
 */
package app.walllist;

import android.view.View;
import android.view.animation.Animation;
import com.SOLVODOR.tile.R;
import com.SOLVODOR.tile.domain.entity.wall.loadWallList.LoadWallListResult;
import com.SOLVODOR.tile.domain.entity.wall.reaction.ReactionResponse;
import runtime.RuntimeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// The like reply's callback: flips the post's heart and like state and plays the like animation.
// (The library lambdas that had been merged into this class stand in WallReactionFunctionMerged.java.)
public final class WallReactionFunction extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke; only 0 does anything.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                // The reply is cast and checked for null, but its content is not read; receiving
                // it is what triggers the toggle.
                RuntimeHelpers.checkNotNullParameter((ReactionResponse) o, "it");
                LoadWallListResult result = (LoadWallListResult) first;
                boolean liked;
                // The icon and flag are set from the old state: a liked post gets the empty heart
                // and becomes false, and an unliked one gets the filled heart and becomes true.
                if (result.getUserLiked()) {
                    ((WallItemViewHolder) second).binding.likeIcon.setImageResource(R.drawable.ic_heart_not_filled);
                    liked = false;
                } else {
                    ((WallItemViewHolder) second).binding.likeIcon.setImageResource(R.drawable.ic_heart_filled);
                    liked = true;
                }
                result.setUserLiked(liked);
                WallItemViewHolder holder = (WallItemViewHolder) second;
                View likeIcon = holder.binding.likeIcon;
                Animation likeAnimation = holder.likeAnimation;
                if (likeAnimation == null) {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("likeAnimation");
                    // If the helper ever returned, this would still throw, as a
                    // NullPointerException, so execution never continues with a null animation.
                    throw null;
                }
                likeIcon.startAnimation(likeAnimation);
                return Unit.INSTANCE;
            }
        }
        // Reached for every kind other than 0.
        return null;
    }

    public WallReactionFunction(int kind, Object first, Object second) {
        // Declares an arity of 1, matching Function1.
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
