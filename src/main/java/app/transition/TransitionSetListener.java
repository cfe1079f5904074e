/*
 * Listens to every child of a TransitionSet, so the set reports its own start once and its own end
 * after the last child ends.
 */
package app.transition;

public final class TransitionSetListener extends SimpleTransitionListener {
    public final TransitionSet owner;
    public TransitionSetListener(TransitionSet transitionSet) {
        this.owner = transitionSet;
    }
    @Override
    public final void onTransitionEnd(FragmentBrareVanItemBinding transition) {
        TransitionSet transitionSet = owner;
        // For three children, startedCount goes 3, 2, 1, 0, and only the end that reaches 0 clears
        // started and ends the set; the listener then detaches from each child that ended.
        int remaining = transitionSet.startedCount - 1;
        transitionSet.startedCount = remaining;
        if (remaining == 0) {
            transitionSet.started = false;
            transitionSet.dispatchEnd();
        }
        transition.removeListener(this);
    }
    @Override
    public final void onTransitionStart(FragmentBrareVanItemBinding transition) {
        TransitionSet transitionSet = owner;
        if(transitionSet.started) return;
        transitionSet.dispatchStart();
        transitionSet.started = true;
    }
}
