/*
 * Groups child transitions and runs them as one. Settings made on the set are passed down to every
 * current child: duration, interpolator, path motion, epicenter callback, ordering, targets,
 * pause, resume and cancel. flags records some of these, so addTransition can give them to
 * children added later. start either launches all children together or chains them so each starts
 * when the previous one ends. A shared TransitionSetListener counts the children down and reports
 * the set's own start and end once.
 */
package app.transition;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.InstanceIdManager;
import app.text.StringConcat;
import app.values.ValuesMaps;

public class TransitionSet extends FragmentBrareVanItemBinding {
    /**
     * Bit flags for settings already applied: 1 interpolator, 2 ordering-to-start, 4 epicenter
     * callback, 8 path motion; addTransition replays each set bit on new children.
     */
    public int flags = 0;
    // When true, all children run at the same time; otherwise one after another.
    public boolean sequential = true;
    /**
     * Children not yet ended in the current run; start sets it to the child count,
     * TransitionSetListener decrements it and ends the set at zero.
     */
    public int startedCount;
    public boolean started = false;
    /**
     * Children in the order added; when sequential is false this order is also the chain order.
     */
    public ArrayList transitions = new ArrayList();

    @Override
    public final void start() {
        // With no children the set reports start and end at once, so its own listeners still see a
        // full run.
        if (this.transitions.isEmpty()) {
            dispatchStart();
            dispatchEnd();
            return;
        }
        // The shared listener is attached and startedCount is set before any child starts, so a
        // child that ends immediately is still counted.
        TransitionSetListener listener = new TransitionSetListener(this);
        Iterator<FragmentBrareVanItemBinding> it = this.transitions.iterator();
        while (it.hasNext()) {
            it.next().addListener(listener);
        }
        this.startedCount = this.transitions.size();
        if (this.sequential) {
            Iterator<FragmentBrareVanItemBinding> it2 = this.transitions.iterator();
            while (it2.hasNext()) {
                it2.next().start();
            }
            return;
        }
        // Each child starts the next one once it has ended.
        for (int i = 1; i < this.transitions.size(); i++) {
            // For children A, B and C this adds listeners A to B and B to C, and then only A is
            // started below.
            FragmentBrareVanItemBinding transition = (FragmentBrareVanItemBinding) this.transitions.get(i - 1);
            final FragmentBrareVanItemBinding nextTransition = (FragmentBrareVanItemBinding) this.transitions.get(i);
            transition.addListener(new ChainedTransitionListener(2, this, nextTransition));
        }
        FragmentBrareVanItemBinding firstTransition = (FragmentBrareVanItemBinding) this.transitions.get(0);
        if (firstTransition != null) {
            firstTransition.start();
        }
    }
    @Override
    public final void seek(long value) {
        // The duration is stored even when negative, but children only get a non-negative value:
        // seek(300) sets 300 on every child, while seek(-1) changes only the set.
        this.duration = value;
        if (value < 0 || this.transitions == null) {
            return;
        }
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            ((FragmentBrareVanItemBinding) this.transitions.get(i)).seek(value);
        }
    }
    @Override
    public final void setPathMotion(com.bumptech.glide.c_2 motion) {
        this.pathMotion = motion;
        // Bit 8 makes addTransition hand this path motion to later children too.
        this.flags = 8 | this.flags;
        for (int i = 0; i < this.transitions.size(); i++) {
            ((FragmentBrareVanItemBinding) this.transitions.get(i)).setPathMotion(motion);
        }
    }

    @Override
    public final void setInterpolator(TimeInterpolator timeInterpolator) {
        this.flags |= 1;
        if (this.transitions != null) {
            for (int i = 0; i < this.transitions.size(); i++) {
                ((FragmentBrareVanItemBinding) this.transitions.get(i)).setInterpolator(timeInterpolator);
            }
        }
        this.interpolator = timeInterpolator;
    }

    @Override
    public final String describe(String str) {
        // Each child's description is appended on its own line, with the prefix two spaces longer,
        // so nested sets indent one more level per depth; for prefix "" and two leaf children the
        // result is the set's text and then two lines that each start with two spaces.
        String result = super.describe(str);
        for (int i = 0; i < this.transitions.size(); i++) {
            result = StringConcat.builderOf(result, "\n").append(((FragmentBrareVanItemBinding) this.transitions.get(i)).describe(str + "  ")).toString();
        }
        return result;
    }
    public final void addTransition(FragmentBrareVanItemBinding transition) {
        this.transitions.add(transition);
        transition.parent = this;
        // The new child inherits the settings the set already has: a non-negative duration first,
        // then each setting whose flag bit is set. For example, flags 9 (1 and 8) copies only the
        // interpolator and path motion.
        long value = this.duration;
        if (value >= 0) {
            transition.seek(value);
        }
        if ((this.flags & 1) != 0) {
            transition.setInterpolator(this.interpolator);
        }
        if ((this.flags & 2) != 0) {
            transition.setOrderingToStart();
        }
        if ((this.flags & 4) != 0) {
            transition.setEpicenterCallback(epicenterCallback);
        }
        if ((this.flags & 8) != 0) {
            transition.setPathMotion(pathMotion);
        }
    }

    @Override
    public final void addTarget(View view) {
        // The view is added to every existing child and to this set's own targets; addTransition
        // replays no targets, so children added later do not get it.
        for (int i = 0; i < this.transitions.size(); i++) {
            ((FragmentBrareVanItemBinding) this.transitions.get(i)).addTarget(view);
        }
        this.targets.add(view);
    }

    @Override
    public final FragmentBrareVanItemBinding clone() {
        // A fresh list is built so the copy never shares children with this set, and each cloned
        // child's parent points to the copy.
        TransitionSet copy = (TransitionSet) super.clone();
        copy.transitions = new ArrayList();
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            FragmentBrareVanItemBinding clone = ((FragmentBrareVanItemBinding) this.transitions.get(i)).clone();
            copy.transitions.add(clone);
            clone.parent = copy;
        }
        return copy;
    }

    @Override
    public final void createAnimators(ViewGroup sceneRoot, ValuesMaps startValues, ValuesMaps endValues, ArrayList startValuesList, ArrayList endValuesList) {
        // The set's start delay is added to a child's own delay: for every child when they run
        // together, and only for the first child when they are chained. For delay 100, a child
        // with 50 gets 150 and a child with 0 gets 100.
        long delay = this.startDelay;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            FragmentBrareVanItemBinding transition = (FragmentBrareVanItemBinding) this.transitions.get(i);
            if (delay > 0 && (this.sequential || i == 0)) {
                long childDelay = transition.startDelay;
                if (childDelay > 0) {
                    transition.setStartDelay(childDelay + delay);
                } else {
                    transition.setStartDelay(delay);
                }
            }
            transition.createAnimators(sceneRoot, startValues, endValues, startValuesList, endValuesList);
        }
    }

    @Override
    public final void removeTarget(View view) {
        for (int i = 0; i < this.transitions.size(); i++) {
            ((FragmentBrareVanItemBinding) this.transitions.get(i)).removeTarget(view);
        }
        this.targets.remove(view);
    }
    @Override
    public final void setEpicenterCallback(InstanceIdManager callback) {
        super.setEpicenterCallback(callback);
        this.flags |= 4;
        if (this.transitions != null) {
            for (int i = 0; i < this.transitions.size(); i++) {
                ((FragmentBrareVanItemBinding) this.transitions.get(i)).setEpicenterCallback(callback);
            }
        }
    }
    @Override
    public final void setOrderingToStart() {
        this.flags |= 2;
        for (int i = 0; i < this.transitions.size(); i++) {
            ((FragmentBrareVanItemBinding) this.transitions.get(i)).setOrderingToStart();
        }
    }
    @Override
    public final void setStartDelay(long value) {
        // Only the set's own delay is stored here; it reaches the children in createAnimators.
        this.startDelay = value;
    }
    @Override
    public final void addListener(TransitionCallback listener) {
        super.addListener(listener);
    }
    @Override
    public final void cancel() {
        super.cancel();
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            ((FragmentBrareVanItemBinding) this.transitions.get(i)).cancel();
        }
    }
    @Override
    public final void captureStartValues(CapturedValues values) {
        View view = values.view;
        // A child captures values only when both the set and that child target the view, and each
        // child that captures is recorded in targetedTransitions.
        if (isValidTarget(view)) {
            Iterator<FragmentBrareVanItemBinding> it2 = this.transitions.iterator();
            while (it2.hasNext()) {
                FragmentBrareVanItemBinding next = it2.next();
                if (next.isValidTarget(view)) {
                    next.captureStartValues(values);
                    values.targetedTransitions.add(next);
                }
            }
        }
    }
    @Override
    public final void captureValues(CapturedValues transitionValues) {
        // Unlike the start and end captures, this goes to every child with no target check.
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            ((FragmentBrareVanItemBinding) this.transitions.get(i)).captureValues(transitionValues);
        }
    }
    @Override
    public final void captureEndValues(CapturedValues values) {
        View view = values.view;
        if (isValidTarget(view)) {
            Iterator<FragmentBrareVanItemBinding> it = this.transitions.iterator();
            while (it.hasNext()) {
                FragmentBrareVanItemBinding next = it.next();
                if (next.isValidTarget(view)) {
                    next.captureEndValues(values);
                    values.targetedTransitions.add(next);
                }
            }
        }
    }
    @Override
    public final void pause(View view) {
        // Pause, and likewise resume and cancel, act on the set first and then on each child in
        // list order.
        super.pause(view);
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            ((FragmentBrareVanItemBinding) this.transitions.get(i)).pause(view);
        }
    }
    @Override
    public final void removeListener(TransitionCallback listener) {
        super.removeListener(listener);
    }
    @Override
    public final void resume(ViewGroup sceneRoot) {
        super.resume(sceneRoot);
        int numTransitions = this.transitions.size();
        for (int i = 0; i < numTransitions; i++) {
            ((FragmentBrareVanItemBinding) this.transitions.get(i)).resume(sceneRoot);
        }
    }
}
