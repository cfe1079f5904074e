/*
 * Holds a RemoteRepositoryHolder and a new u_2 in updateState, both fixed at construction, and
 * defines no operations beyond those of BaseViewModel.
 */
package app.viewmodel;

import androidx.lifecycle.u_2;

import app.base.BaseViewModel;
import app.domain.remote.RemoteRepositoryHolder;

public final class UpdateChildViewModel extends BaseViewModel {
    public final RemoteRepositoryHolder repository;
    public final u_2 updateState;
    public UpdateChildViewModel(RemoteRepositoryHolder updateChildDataRepositorySource) {
        this.repository = updateChildDataRepositorySource;
        this.updateState = new u_2();
    }
}
