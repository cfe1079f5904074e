package app.profile.submit;

import app.api.adapter.RepositoryAdapterApi;
import app.api.check.RepositoryCheckApi;
import app.coroutine2.UpdateParentRepository;
import app.api.reaction.ReactionApi;
import app.api.source.RepositorySourceApi;
import app.zenverio.ZenveRioApi;
import wall.WallListApi;

import app.base.ViewModelFactory;

import app.data.addcoupon.AddCouponRepositorySource;
import app.data.banks.TelteRexRepositorySource;
import app.data.banktransaction.BankTransactionRepositorySource;
import app.data.childplan.LoadChildPlanRepositorySource;
import app.data.dalnerex.DalneRexRepositorySource;
import app.data.childtype.LoadChildTypeRepositorySource;
import app.data.citypicker.CityPickerRepositorySource;
import app.data.login.LoginRepositorySource;
import app.data.register.RegisterRepositorySource;
import app.data.rememberpassword.RememberPasswordRepositorySource;
import app.data.report.ReportRepositorySource;
import app.data.singletest.LoadSingleTestRepositorySource;
import app.data.sportfinish.SportFinishRepositorySource;
import app.data.testsport.LoadTestSportRepositorySource;
import app.data.verifysms.VerifySmsRepositorySource;
import app.data2.LoadChildReportsDataRepositorySource;
import app.packages.LoadPackagesDataRepositorySource;

import app.repository.adapter.RemoteRepositoryAdapter;
import app.repository.check.RemoteRepositoryCheck;
import app.updateparent.RemoteRepositoryClient;
import app.reaction.request.ReactionSourceHolder;
import app.repository.remote.RemoteRepositoryHolder;
import app.repository.source.RemoteRepositorySource;
import app.repository.todoplan.RemoteRepositoryWrapper;
import app.wall.load.WallListRepository;

import app.coupon.AddCouponViewModel;
import telterex.TelteRexViewModel;
import app.banktransfer.BankTransactionStep1ViewModel;
import app.auth.password.ChangePasswordViewModel;
import network.plans.LoadChildPlanViewModel;
import app.ui.dalnerex.ChildReportsViewModel;
import app.childtype.LoadChildTypeViewModel;
import app.sync2.CityPickerViewModel;
import app.ui.loadpackages.LoadPackagesViewModel;
import app.auth5.LoginViewModel;
import app.ui.packages.PackagesViewModel;
import app.auth2.RegisterViewModel;
import app.auth2.VerifySmsViewModel;
import app.auth4.RememberPasswordViewModel;
import app.ui.report.ReportViewModel;
import app.ui.singlechildreport.DalneRexViewModel;
import app.evaluation.LoadSingleTestViewModel;
import app.pelratro.SportFinishSession;
import app.ui.sporttests.SportTestsViewModel;
import app.submit.result.SubmitTestResultViewModel;
import app.ui.testsport.LoadTestSportViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import submittest.SubmitTestResultRepository;

/**
 * One Dagger Factory class standing in for thirty factories; the index chosen at construction
 * decides which object get builds.
 */
public final class ProviderFactory implements Factory {
    // Selects which of the merged factories this instance acts as.
    public final int index;
    public final Provider provider;

    /**
     * The index is fixed per instance, so renumbering cases changes what every existing instance
     * builds.
     */
    public ProviderFactory(Provider provider, int index) {
        this.index = index;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (index) {
            // Cases 0 to 7 wrap one API or repository each.
            case 0:
                return new RepositoryHolder((SubmitTestResultRepository) provider.get());
            case 1:
                return new RemoteRepositoryWrapper((ZenveRioApi) provider.get());
            case 2:
                return new RemoteRepositorySource((RepositorySourceApi) provider.get());
            case 3:
                return new RemoteRepositoryClient((UpdateParentRepository) provider.get());
            case 4:
                return new RemoteRepositoryCheck((RepositoryCheckApi) provider.get());
            case 5:
                return new RemoteRepositoryAdapter((RepositoryAdapterApi) provider.get());
            case 6:
                return new WallListRepository((WallListApi) provider.get());
            case 7:
                return new ReactionSourceHolder((ReactionApi) provider.get());
            // Case 8 hands the provider's Map unchanged to ViewModelFactory.
            case 8:
                return new ViewModelFactory((Map) provider.get());
            // Cases 9 onward build view models, each from a single repository source.
            case 9:
                return new ChangePasswordViewModel((RemoteRepositoryHolder) provider.get());
            case 10:
                return new RememberPasswordViewModel((RememberPasswordRepositorySource) provider.get());
            case 11:
                return new LoginViewModel((LoginRepositorySource) provider.get());
            case 12:
                return new RegisterViewModel((RegisterRepositorySource) provider.get());
            case 13:
                return new VerifySmsViewModel((VerifySmsRepositorySource) provider.get());
            case 14:
                return new CityPickerViewModel((CityPickerRepositorySource) provider.get());
            case 15:
                return new AddCouponViewModel((AddCouponRepositorySource) provider.get());
            case 16:
                return new TelteRexViewModel((TelteRexRepositorySource) provider.get());
            case 17:
                return new DalneRexViewModel((DalneRexRepositorySource) provider.get());
            // Takes a RepositoryHolder, the same type case 0 builds.
            case 18:
                return new SubmitTestResultViewModel((RepositoryHolder) provider.get());
            case 19:
                return new LoadTestSportViewModel((LoadTestSportRepositorySource) provider.get());
            case 20:
                return new PackagesViewModel((LoadPackagesDataRepositorySource) provider.get());
            case 21:
                return new LoadSingleTestViewModel((LoadSingleTestRepositorySource) provider.get());
            // Uses the same source type as case 19, so one provider type serves both.
            case 22:
                return new SportTestsViewModel((LoadTestSportRepositorySource) provider.get());
            // Uses the same source type as case 20.
            case 23:
                return new LoadPackagesViewModel((LoadPackagesDataRepositorySource) provider.get());
            case 24:
                return new LoadChildTypeViewModel((LoadChildTypeRepositorySource) provider.get());
            case 25:
                return new BankTransactionStep1ViewModel((BankTransactionRepositorySource) provider.get());
            case 26:
                return new ReportViewModel((ReportRepositorySource) provider.get());
            case 27:
                return new ChildReportsViewModel((LoadChildReportsDataRepositorySource) provider.get());
            case 28:
                return new LoadChildPlanViewModel((LoadChildPlanRepositorySource) provider.get());
            // Index 29 and any index outside 0 to 28 land here, so an unknown index builds a
            // SportFinishSession rather than failing.
            default:
                return new SportFinishSession((SportFinishRepositorySource) provider.get());
        }
    }
}
