/*
 * Each instance has a fixed index that selects one of 30 repository classes, and get() builds that
 * repository around the client that clientProvider supplies. Indices 0 to 28 each name one class,
 * and every other value, including 29, negatives and larger numbers, falls to the default branch.
 * Each repository takes the same client object, so all of them share whatever the provider
 * returns.
 */
package app.api;

/**
 * The repository factories of AppComponent: index picks the repository, built on each get() over
 * the HTTP client that clientProvider gives. AppComponent uses each index once.
 */
public final class ApiServiceFactory implements jf.b_2 {
    /**
     * Read on every get(), not at construction, so each repository uses whatever client the
     * provider supplies at that moment.
     */
    public final of.a_2 clientProvider;
    /**
     * Fixed at construction and cannot be changed; it selects the branch of the switch in get().
     */
    public final int index;

    public ApiServiceFactory(of.a_2 clientProvider, int index) {
        this.clientProvider = clientProvider;
        this.index = index;
    }

    @Override
    public Object get() {
        // The provider must return an app.net.retrofit.ApiServiceFactory; any other type makes
        // this cast throw ClassCastException before a repository is built.
        app.net.retrofit.ApiServiceFactory client = (app.net.retrofit.ApiServiceFactory) clientProvider.get();
        switch (index) {
            case 0:
                return new app.remote.RemoteRepository(client);
            case 1:
                return new auth.login.remote.LoginRepository(client);
            case 2:
                return new register.RegisterRepository(client);
            case 3:
                return new app.rememberpassword2.RememberPasswordApi(client);
            case 4:
                return new app.auth3.VerifyRegisterSmsRepository(client);
            case 5:
                return new app.api.adapter.AddCouponRepository(client);
            case 6:
                return new app.continuation.BankLoadSource(client);
            case 7:
                return new app.cities.CitiesRepository(client);
            case 8:
                return new bank.BankTransactionApi(client);
            case 9:
                return new app.childprofile.AddChildRepository(client);
            case 10:
                return new app.report3.DalneRexRepository(client);
            case 11:
                return new dalnerex.DalneRexRepository(client);
            case 12:
                return new app.aicolor.ColorRepository(client);
            case 13:
                return new app.flow.state.ChildPlanLoader(client);
            case 14:
                return new app.reports.ChildReportsRepository(client);
            case 15:
                return new childtype.ChildTypeRepository(client);
            case 16:
                return new app.coroutine.ChildesDataSource(client);
            case 17:
                return new app.resumable.ResumableRepository(client);
            case 18:
                return new app.async.FinReportRepository(client);
            case 19:
                return new app.profile.packages.LoadPackagesRepository(client);
            case 20:
                return new coroutine.LoadChildCoroutine(client);
            case 21:
                return new app.singletest.LoadSingleTestRepository(client);
            case 22:
                return new app.repository.loadtest.LoadTestSportRepository(client);
            case 23:
                return new app.profile.data.UserRemoteSource(client);
            case 24:
                return new evsara.data.RemoteRepository(client);
            case 25:
                return new profile.sport.remote.SportFinishRepository(client);
            case 26:
                return new submittest.SubmitTestResultRepository(client);
            case 27:
                return new app.zenverio.ZenveRioApi(client);
            case 28:
                return new app.profile2.UpdateChildRepository(client);
            // Catches index 29 and any index outside 0 to 28, so an unknown index still yields an
            // UpdateParentRepository.
            default:
                return new app.coroutine2.UpdateParentRepository(client);
        }
    }
}
