/*
 * Acts as the Parcelable creator for two types, chosen by kind: 0 restores
 * AbsSavedState.EMPTY_STATE and any other kind rebuilds a ParcelableSparseArray. The two
 * createFromParcel overloads behave the same way, except that the one-argument form reads with a
 * null class loader.
 */
package parcelables;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import com.google.android.material.internal.ParcelableSparseArray;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                // EMPTY_STATE is a shared constant with no super state, so a parcel that carries a
                // non-null super state cannot be restored into it and is rejected with an
                // exception.
                if (parcel.readParcelable(null) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            default:
                return new ParcelableSparseArray(parcel, null);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                // The array has length i and holds only null entries, which the caller fills in.
                return new AbsSavedState[i];
            default:
                return new ParcelableSparseArray[i];
        }
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 0:
                // Same check as the one-argument form, but the given class loader resolves the
                // nested parcelable.
                if (parcel.readParcelable(classLoader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            default:
                return new ParcelableSparseArray(parcel, classLoader);
        }
    }

    public ParcelableCreator(int i) {
        this.kind = i;
    }
}
