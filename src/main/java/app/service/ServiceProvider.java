/*
 * Builds one of the thirty classes named in get(). The index fixed at construction picks a
 * constructor, and the single argument comes from the stored provider, cast to that constructor's
 * parameter type. Each call to get() constructs a new object, while whether the argument is shared
 * depends on the provider. Nothing here checks that index and provider match.
 */
package app.service;

import addchild.AddChildHolder;
import api.reaction.ReactionRepository;
import app.aicolor.ColorRepository;
import app.api.adapter.AddCouponRepository;
import app.async.FinReportRepository;
import app.auth3.VerifyRegisterSmsRepository;
import app.bank.load.BankRepository;
import app.childes.ChildDataSource;
import app.childprofile.AddChildRepository;
import app.dalnerex.DalneRexSource;
import app.cities.CitiesRepository;
import app.continuation.BankLoadSource;
import app.coroutine.ChildesDataSource;
import app.domain.local.LocalRepositoryHolder;
import app.flow.state.ChildPlanLoader;
import app.net.retrofit.ApiServiceFactory;
import app.plan.RepositoryHolder;
import app.profile.ProfileDataSource;
import app.profile.data.UserRemoteSource;
import app.profile.packages.LoadPackagesRepository;
import app.rememberpassword2.RememberPasswordApi;
import app.reports.ChildReportsRepository;
import app.repository.loadtest.LoadTestSportRepository;
import app.resumable.ResumableRepository;
import app.singletest.LoadSingleTestRepository;
import app.task.source.SuspendingHolder;
import app.repository.wrapper.RemoteRepositoryWrapper;
import app.wall.child.DorteBexRepository;
import auth.login.remote.LoginRepository;
import bank.BankTransactionApi;
import bank.transaction.remote.BankTransactionHolder;
import childtype.ChildTypeRepository;
import childtype.holder.ChildTypeHolder;
import coroutine.LoadChildCoroutine;
import loadchild.SingleChildDataSource;
import evsara.data.RemoteRepository;
import profile.sport.remote.SportFinishRepository;
import register.RegisterRepository;
import app.report3.DalneRexRepository;
import wall.WallListApi;

/**
 * Overrides get() from jf.b_2. The index and provider are its only configuration, so this one
 * class serves every binding in the switch.
 */
public final class ServiceProvider implements jf.b_2 {
    /**
     * Values 0 to 28 pick the listed cases. Any other value, such as 29 or -1, builds the default
     * app.repository.RepositoryHolder.
     */
    public final int index;
    /**
     * Supplies the one constructor argument. Its result is cast without a check, so a provider of
     * the wrong type throws ClassCastException on the first get().
     */
    public final of.a_2 provider;

    public ServiceProvider(of.a_2 dependencyProvider, int i) {
        this.index = i;
        this.provider = dependencyProvider;
    }

    @Override
    public final Object get() {
        int i = this.index;
        of.a_2 dependencyProvider = this.provider;
        switch (i) {
            case 0:
                // Example: index 0 with a provider yielding an ApiServiceFactory builds a
                // ServiceHolder, which creates its ProfileApi right away.
                return new ServiceHolder((ApiServiceFactory) dependencyProvider.get());
            case 1:
                return new DorteBexRepository((ApiServiceFactory) dependencyProvider.get());
            case 2:
                return new WallListApi((ApiServiceFactory) dependencyProvider.get());
            case 3:
                return new ReactionRepository((ApiServiceFactory) dependencyProvider.get());
            case 4:
                // Several targets share a simple name such as RemoteRepositoryHolder,
                // RepositoryHolder or RemoteRepositoryWrapper across packages, so they are written
                // fully qualified. Importing one would clash with the others.
                return new app.repository.remote.RemoteRepositoryHolder((app.remote.RemoteRepository) dependencyProvider.get());
            case 5:
                return new app.repository2.RemoteRepositoryHolder((LoginRepository) dependencyProvider.get());
            case 6:
                return new LocalRepositoryHolder((RegisterRepository) dependencyProvider.get());
            case 7:
                return new app.rememberpassword.RemoteRepositoryHolder((RememberPasswordApi) dependencyProvider.get());
            case 8:
                return new RemoteRepositoryWrapper((VerifyRegisterSmsRepository) dependencyProvider.get());
            case 9:
                return new app.repository.coupon.RemoteRepositoryHolder((AddCouponRepository) dependencyProvider.get());
            case 10:
                return new BankRepository((BankLoadSource) dependencyProvider.get());
            case 11:
                return new SuspendingHolder((CitiesRepository) dependencyProvider.get());
            case 12:
                return new BankTransactionHolder((BankTransactionApi) dependencyProvider.get());
            case 13:
                return new AddChildHolder((AddChildRepository) dependencyProvider.get());
            case 14:
                // Cases 14 and 15 take two different DalneRexRepository types: the imported
                // app.report3 one here and the fully qualified dalnerex one next.
                return new DalneRexSource((DalneRexRepository) dependencyProvider.get());
            case 15:
                return new app.report2.RemoteRepositoryHolder((dalnerex.DalneRexRepository) dependencyProvider.get());
            case 16:
                return new app.repository3.RemoteRepositoryHolder((ColorRepository) dependencyProvider.get());
            case 17:
                return new RepositoryHolder((ChildPlanLoader) dependencyProvider.get());
            case 18:
                return new app.data2.RemoteRepositoryHolder((ChildReportsRepository) dependencyProvider.get());
            case 19:
                return new ChildTypeHolder((ChildTypeRepository) dependencyProvider.get());
            case 20:
                return new ChildDataSource((ChildesDataSource) dependencyProvider.get());
            case 21:
                return new app.preview.RemoteRepositoryWrapper((ResumableRepository) dependencyProvider.get());
            case 22:
                return new app.data.remote.RemoteRepositoryHolder((FinReportRepository) dependencyProvider.get());
            case 23:
                return new app.packages.RemoteRepositoryHolder((LoadPackagesRepository) dependencyProvider.get());
            case 24:
                return new SingleChildDataSource((LoadChildCoroutine) dependencyProvider.get());
            case 25:
                return new app.data.RemoteRepositoryHolder((LoadSingleTestRepository) dependencyProvider.get());
            case 26:
                return new app.data.repo.RepositoryHolder((LoadTestSportRepository) dependencyProvider.get());
            case 27:
                return new ProfileDataSource((UserRemoteSource) dependencyProvider.get());
            case 28:
                // Case 28 casts to the imported evsara.data.RemoteRepository, while case 4 casts
                // to app.remote.RemoteRepository. These are two different types.
                return new evsara.RemoteRepositoryHolder((RemoteRepository) dependencyProvider.get());
            // Reached for every index outside 0 to 28. A wrong index gives this holder instead of
            // an error, as long as the provider yields a SportFinishRepository.
            default:
                return new app.repository.RepositoryHolder((SportFinishRepository) dependencyProvider.get());
        }
    }
}
