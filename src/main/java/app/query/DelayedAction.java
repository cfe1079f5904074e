package app.query;

import app.child.edit.KidsProfileFragment;

/**
 * A delayed step of a screen, chosen by kind. Kind 2: the kid profile's first load, the child and
 * the child types (the same requests as its retry button).
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            KidsProfileFragment fragment = (KidsProfileFragment) target;
            fragment.singleChildViewModel.loadSingleChild(fragment.userId, fragment.encryptedChildId);
            fragment.childTypeViewModel.loadChildType(fragment.userId);
        }
    }
}
