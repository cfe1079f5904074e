/*
 * View model whose constructor only passes the repository to NullChecks.checkNotNull and builds a
 * u_2. It stores neither of them.
 */
package app.wall2;

import androidx.lifecycle.u_2;

import app.base.BaseViewModel;
import app.util.NullChecks;
import app.wall.load.WallListRepository;

public final class WallListViewModel extends BaseViewModel {

    public WallListViewModel(WallListRepository loadWallListDataRepositorySource) {
        NullChecks.checkNotNull(loadWallListDataRepositorySource, "loadWallListDataRepositorySource");
        new u_2();
    }

}
