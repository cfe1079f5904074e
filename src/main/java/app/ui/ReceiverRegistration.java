/*
 * Base class whose owner and target fields are read as different types by different methods.
 * register and unregisterReceiver treat them as a BroadcastReceiver and a
 * FragmentParentProfileBinding, createFileStore as a Context and a Class, getOwner as a
 * ResolvedType, and detach and matchesState as e1_2 and CancelSignal. Every method casts on use,
 * so an instance must only be used through the methods that match what its constructor stored.
 * register always clears any current receiver before registering with the subclass's filter.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.fragment.app.e1_2;

import java.io.File;
import java.util.HashSet;

import fileloader.UriFileLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import receivers.TypedReceiver;
import signal.CancelSignal;
import types.ResolvedType;
import util.ErrorUtil;

public abstract class ReceiverRegistration implements LoaderFactory, TypedReceiver {
    public Object owner;
    public final Object target;

    public ReceiverRegistration(FragmentParentProfileBinding delegate) {
        this.target = delegate;
    }

    /**
     * A null type is rejected through throwNullParameter(0). A null receiver makes target refer to
     * this object.
     */
    public ReceiverRegistration(ResolvedType type, TypedReceiver receiver) {
        if (type == null) {
            throwNullParameter(0);
            throw null;
        }
        this.owner = type;
        this.target = receiver == null ? this : receiver;
    }

    public ReceiverRegistration(Object owner, Object target) {
        this.owner = owner;
        this.target = target;
    }

    public static void throwNullParameter(int code) {
        String format = String.format((code == 1 || code == 2) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null", new Object[]{(code == 1 || code == 2) ? "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue" : "receiverType", code != 1 ? code != 2 ? "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue" : "getOriginal" : "getType", (code == 1 || code == 2) ? "<init>" : "<init>"});
        throw (((code == 1) || code == 2) ? new IllegalStateException(format) : new IllegalArgumentException(format));
    }

    public abstract IntentFilter createIntentFilter();

    @Override
    public final Loader createFileStore(LoaderRegistry registry) {
        // Uses owner as the Context and target as the data class, asking the registry for File and
        // Uri loaders of that class.
        return new UriFileLoader((Context) this.owner, registry.build(File.class, (Class) this.target), registry.build(Uri.class, (Class) this.target), (Class) this.target);
    }

    public abstract void onReceive();

    public final void unregisterReceiver() {
        BroadcastReceiver broadcastReceiver = (BroadcastReceiver) this.owner;
        // With a null owner nothing is registered and the call does nothing. Clearing owner
        // afterwards makes a repeat call a no-op.
        if (broadcastReceiver != null) {
            try {
                ((FragmentParentProfileBinding) this.target).context.unregisterReceiver(broadcastReceiver);
            } catch (IllegalArgumentException ignored) {
                // The receiver was not registered.
            }
            this.owner = null;
        }
    }

    public final void register() {
        unregisterReceiver();
        IntentFilter createIntentFilter = createIntentFilter();
        // A null or action-less filter leaves nothing registered, because the old receiver was
        // already removed above.
        if (createIntentFilter == null || createIntentFilter.countActions() == 0) {
            return;
        }
        // unregisterReceiver always leaves owner null, so every register creates a new
        // RegistrationReceiver(0, this).
        if (((BroadcastReceiver) this.owner) == null) {
            this.owner = new RegistrationReceiver(0, this);
        }
        ((FragmentParentProfileBinding) this.target).context.registerReceiver((BroadcastReceiver) this.owner, createIntentFilter);
    }

    @Override
    public final ResolvedType getOwner() {
        // A null owner goes through throwNullParameter(1), which throws an IllegalStateException
        // naming getType.
        ResolvedType type = (ResolvedType) this.owner;
        if (type != null) {
            return type;
        }
        throwNullParameter(1);
        throw null;
    }

    public abstract int getRequestCode();

    public final void detach() {
        e1_2 operation = (e1_2) this.owner;
        CancelSignal signal = (CancelSignal) this.target;
        HashSet hashSet = operation.e;
        // b runs only when this removal empties operation.e. Removing a signal that is absent, or
        // one that leaves others in the set, does nothing further.
        if (hashSet.remove(signal) && hashSet.isEmpty()) {
            operation.b();
        }
    }

    public final boolean matchesState() {
        int viewState = ErrorUtil.stateOf(((e1_2) this.owner).c.V);
        int finalState = ((e1_2) this.owner).a;
        // True when both states are equal or neither is 2. For example, states 1 and 3 give true,
        // while 2 and 3 give false.
        return viewState == finalState || viewState != 2 && finalState != 2;
    }
}
