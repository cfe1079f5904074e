/*
 * Delivers a font result to whoever waits for it. When kind is 0, the target is a StringQuery that
 * gets the result directly. For any other kind, the target is a String key: its list of queued
 * CallbackAdapter entries is taken out of FontLoader.pendingRequests, and each entry is given the
 * result in list order.
 */
package async;

import java.util.ArrayList;

import collections.LookupMap;
import query.StringQuery;
import app.sync.ResultListener;

public final class CallbackAdapter implements ResultListener {
    public final Object target;
    public final int kind;

    public CallbackAdapter(int type, Object target) {
        this.kind = type;
        this.target = target;
    }

    public final void onResult(Object result) {
        switch (this.kind) {
            case 0:
                this.dispatch((TypefaceResult)result);
                return;
            default:
                this.dispatch((TypefaceResult)result);
        }
    }

    public final void dispatch(TypefaceResult font) {
        switch (kind) {
            case 0:
                StringQuery StringQuery;
                StringQuery = (StringQuery) target;
                StringQuery.onTypefaceResult(font);
                return;
            default:
                final ArrayList list;
                // Reading and removing the list under FontLoader.lock means a second dispatch for
                // the same key finds nothing and returns. The callbacks themselves run only after
                // the lock is released.
                synchronized (FontLoader.lock) {
                    final LookupMap pendingRequests = FontLoader.pendingRequests;
                    list = (ArrayList) pendingRequests.getOrDefault((String) target, null);
                    if (list == null) {
                        return;
                    }
                    pendingRequests.remove((String) this.target);
                }
                for (int i = 0; i < list.size(); ++i) {
                    ((CallbackAdapter) list.get(i)).onResult(font);
                }
                return;
        }
    }
}
