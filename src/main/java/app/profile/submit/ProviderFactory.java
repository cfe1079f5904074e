/*
 * One factory class standing in for thirty providers: the index given at construction picks which
 * object get builds, and the injected Provider supplies that object's single dependency. Each get
 * call asks the provider for a dependency and wraps it in a new repository, view model factory,
 * view model or session, so nothing is cached here. Instances chain: index 0 builds a
 * RepositoryHolder, which a provider feeding an index 18 factory can hand to
 * SubmitTestResultViewModel.
 */
package app.profile.submit;

import app.coroutine2.UpdateParentRepository;
import app.zenverio.ZenveRioApi;
import wall.WallListApi;

import app.base.ViewModelFactory;


import app.repository.check.RemoteRepositoryCheck;
import app.updateparent.RemoteRepositoryClient;
import app.reaction.request.ReactionSourceHolder;
import app.repository.remote.RemoteRepositoryHolder;
import app.vellera.RemoteRepositoryWrapper;
import app.wall.load.WallListRepository;

import app.coupon.AddCouponViewModel;
import telterex.TelteRexViewModel;
import app.banktransfer.BankTransactionStep1ViewModel;
import app.auth.password.ChangePasswordViewModel;
import network.plans.LoadChildPlanViewModel;
import app.ui.dalnerex.ChildReportsViewModel;
import app.childtype.LoadChildTypeViewModel;
import app.sync2.CityPickerViewModel;
import loadpackages.LoadPackagesViewModel;
import app.auth5.LoginViewModel;
import app.ui.packages.PackagesViewModel;
import app.auth2.RegisterViewModel;
import app.auth2.VerifySmsViewModel;
import app.auth4.RememberPasswordViewModel;
import app.report.ReportsViewModel;
import app.evaluation.LoadSingleTestViewModel;
import app.pelratro.SportFinishSession;
import app.ui2.SportTestsViewModel;
import app.submit.result.SubmitTestResultViewModel;
import app.loadtest.LoadTestSportViewModel;


import java.util.Map;

import javax.inject.Provider;

import submittest.SubmitTestResultRepository;

public final class ProviderFactory implements jf.b_2 {
    // Selects which of the merged factories this instance acts as.
    public final int index;
    /**
     * Must yield exactly the type cast for this index; any other type throws ClassCastException
     * inside get, not at construction.
     */
    public final Provider provider;

    /**
     * No range check on index; unknown values fall to the default branch.
     */
    public ProviderFactory(Provider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Indexes 0 to 7 build repositories and sources, 8 builds the ViewModelFactory, 9 to 28
        // build view models, and anything else a SportFinishSession.
        switch (index) {
            case 0:
                return new RepositoryHolder((SubmitTestResultRepository) provider.get());
            case 1:
                return new RemoteRepositoryWrapper((ZenveRioApi) provider.get());
            case 2:
                return new app.domain.remote.RemoteRepositoryHolder((app.profile2.UpdateChildRepository) provider.get());
            case 3:
                return new RemoteRepositoryClient((UpdateParentRepository) provider.get());
            case 4:
                return new RemoteRepositoryCheck((app.service.ServiceHolder) provider.get());
            case 5:
                return new app.repository.dortebex.RemoteRepositoryWrapper((app.wall.child.DorteBexRepository) provider.get());
            case 6:
                return new WallListRepository((WallListApi) provider.get());
            case 7:
                return new ReactionSourceHolder((api.reaction.ReactionRepository) provider.get());
            case 8:
                // Index 8 wraps a raw Map from the provider, so its key and value types aren't
                // checked here.
                return new ViewModelFactory((Map) provider.get());
            case 9:
                // The holder for index 9 is app.repository.remote.RemoteRepositoryHolder, the type
                // defined in this program.
                return new ChangePasswordViewModel((RemoteRepositoryHolder) provider.get());
            case 10:
                return new RememberPasswordViewModel((app.rememberpassword.RemoteRepositoryHolder) provider.get());
            case 11:
                return new LoginViewModel((app.repository2.RemoteRepositoryHolder) provider.get());
            case 12:
                return new RegisterViewModel((app.domain.local.LocalRepositoryHolder) provider.get());
            case 13:
                return new VerifySmsViewModel((app.repository.wrapper.RemoteRepositoryWrapper) provider.get());
            case 14:
                return new CityPickerViewModel((app.task.source.SuspendingHolder) provider.get());
            case 15:
                return new AddCouponViewModel((app.repository.coupon.RemoteRepositoryHolder) provider.get());
            case 16:
                return new TelteRexViewModel((app.bank.load.BankRepository) provider.get());
            case 17:
                return new reports.ChildReportsViewModel((app.dalnerex.DalneRexSource) provider.get());
            case 18:
                // Takes the RepositoryHolder that case 0 builds.
                return new SubmitTestResultViewModel((RepositoryHolder) provider.get());
            case 19:
                // Cases 19 and 22 use the same dependency type, as do 20 and 23, so one provider
                // can back two indexes.
                return new LoadTestSportViewModel((app.data.repo.RepositoryHolder) provider.get());
            case 20:
                return new PackagesViewModel((app.packages.RemoteRepositoryHolder) provider.get());
            case 21:
                return new LoadSingleTestViewModel((app.data.RemoteRepositoryHolder) provider.get());
            case 22:
                return new SportTestsViewModel((app.data.repo.RepositoryHolder) provider.get());
            case 23:
                return new LoadPackagesViewModel((app.packages.RemoteRepositoryHolder) provider.get());
            case 24:
                return new LoadChildTypeViewModel((childtype.holder.ChildTypeHolder) provider.get());
            case 25:
                return new BankTransactionStep1ViewModel((bank.transaction.remote.BankTransactionHolder) provider.get());
            case 26:
                return new ReportsViewModel((app.report2.RemoteRepositoryHolder) provider.get());
            case 27:
                return new ChildReportsViewModel((app.data2.RemoteRepositoryHolder) provider.get());
            case 28:
                return new LoadChildPlanViewModel((app.plan.RepositoryHolder) provider.get());
            default:
                // Index 29 and every other unmatched value, negative ones included, end up here.
                return new SportFinishSession((app.repository.RepositoryHolder) provider.get());
        }
    }
}
