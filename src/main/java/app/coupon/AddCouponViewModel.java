/*
 * ViewModel that keeps the coupon repository source it is given and creates a new u_2 instance for
 * each ViewModel.
 */
package app.coupon;

import androidx.lifecycle.u_2;

import app.base.BaseViewModel;
import app.repository.coupon.RemoteRepositoryHolder;

import runtime.RuntimeChecks;

public final class AddCouponViewModel extends BaseViewModel {
    public final RemoteRepositoryHolder repositorySource;
    public final u_2 liveData;

    public AddCouponViewModel(RemoteRepositoryHolder addCouponDataRepositorySource) {
        // A null source is rejected before either field is set.
        RuntimeChecks.checkParameter(addCouponDataRepositorySource, "addCouponDataRepositorySource");
        this.repositorySource = addCouponDataRepositorySource;
        this.liveData = new u_2();
    }

}
