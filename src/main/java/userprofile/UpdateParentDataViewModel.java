/*
 * View model that stores a RemoteRepositoryClient and a MutableLiveData, and defines no methods of
 * its own.
 */
package userprofile;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import app.updateparent.RemoteRepositoryClient;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateParentDataViewModel extends BaseViewModel {
    public final RemoteRepositoryClient updateParentDataSource;

    public final MutableLiveData liveData = new MutableLiveData<>();

    public UpdateParentDataViewModel(RemoteRepositoryClient updateParentDataRepositorySource) {
        super();
        // Kotlin's checkNotNullParameter throws on null before the assignment, so the field only
        // ever holds a non-null client.
        Intrinsics.checkNotNullParameter(updateParentDataRepositorySource, "updateParentDataRepositorySource");
        this.updateParentDataSource = updateParentDataRepositorySource;
    }

}
