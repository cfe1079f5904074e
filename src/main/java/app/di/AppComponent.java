/*
 * Builds the app's whole object graph once, in the constructor. A single client provider feeds
 * per-feature ApiServiceFactory or ServiceProvider objects. Each of these is passed through
 * jf.a_2.a to give a repository provider, and one or more view-model factories are built on that
 * provider. Every factory is then registered under its view-model class, and the resulting map
 * becomes viewModelFactoryProvider. Because each field is read as soon as it is passed on, a
 * provider must be assigned before any statement that uses it. switchingProvider yields a
 * MainActivityComponentFactory, and createFeature builds a network.plans.PlanViewModel straight
 * from three providers.
 */
package app.di;

import addchild.AddChildViewModel;
import app.api.ApiServiceFactory;
import app.auth.password.ChangePasswordViewModel;
import app.auth2.RegisterStateViewModel;
import app.auth2.RegisterViewModel;
import app.auth2.VerifySmsViewModel;
import app.auth4.RememberPasswordViewModel;
import app.auth5.LoginViewModel;
import app.banktransfer.BankTransactionStep1ViewModel;
import app.cart3.PackageViewModel;
import app.childtype.LoadChildTypeViewModel;
import app.dortebex.DorteBexSession;
import app.coupon.AddCouponViewModel;
import app.evaluation.LoadSingleTestViewModel;
import app.renrabex.KidDiseaseCatalog;
import app.loadtest.LoadTestSportViewModel;
import app.ui.base.ViewModelBase;
import app.plan2.PlanViewModelFactory;
import profile.ProfileSession;
import app.profile.submit.ProviderFactory;
import app.reaction.ReactionViewModel;
import app.report.ReportsViewModel;
import app.vellera.RemoteRepositoryWrapper;
import app.service.ServiceProvider;
import app.pelratro.SportFinishSession;
import app.submit.result.SubmitTestResultViewModel;
import app.sync2.CityPickerViewModel;
import app.ui.dalnerex.ChildReportsViewModel;
import app.ui.finreport.FinReportViewModel;
import app.ui.packages.PackagesViewModel;
import app.viewmodel.ChildProfileViewModel;
import app.viewmodel.LoadChildesViewModel;
import app.viewmodel.LoadSingleChildViewModel;
import app.viewmodel.UpdateChildViewModel;
import app.viewmodel3.AiResultColorViewModel;
import app.viewmodel3.ServiceFactory;
import app.viewmodel3.UploadPracticeImageAndProcessViewModel;
import app.viewmodel3.UploadPracticeImageViewModel;
import app.wall.BrareVanItemViewModel;
import app.wall2.WallListViewModel;
import app.brilefen.BrareVanViewModel;
import telterex.TelteRexViewModel;
import loadpackages.LoadPackagesViewModel;
import network.plans.LoadChildPlanViewModel;
import network.plans.PlanViewModel;
import network.plans.PlanViewModelProvider;
import app.ui2.SportTestsViewModel;
import userprofile.LoadUserDataViewModel;
import userprofile.UpdateParentDataViewModel;
import java.util.LinkedHashMap;

public final class AppComponent {
    /**
     * Points at this instance; SwitchingProvider's default branch reads it from its holder to
     * build the MainActivityComponentFactory.
     */
    public final AppComponent self = this;
    /**
     * Index 12 is outside SwitchingProvider's cases 0–11, so its get() takes the default branch
     * and returns a MainActivityComponentFactory for this component. This initializer runs before
     * the constructor body, but get() reads only self, which is declared above and is already set.
     */
    public SwitchingProvider switchingProvider = new SwitchingProvider(12, this);
    /**
     * Read by every ApiServiceFactory and by the practiceImage, brareVan, dorteBex and reaction
     * services, which is why the constructor assigns it first.
     */
    public of.a_2 clientProvider;
    /**
     * From here the fields come in pairs: a repository provider and the ProviderFactory or
     * ServiceFactory built on it. A few repository providers serve more than one factory.
     */
    public of.a_2 loginRepositoryProvider;
    public ProviderFactory loginViewModelFactory;
    public of.a_2 registerRepositoryProvider;
    public ProviderFactory registerViewModelFactory;
    public of.a_2 verifySmsRepositoryProvider;
    public ProviderFactory verifySmsViewModelFactory;
    public of.a_2 rememberPasswordRepositoryProvider;
    public ProviderFactory rememberPasswordViewModelFactory;
    public of.a_2 loadChildesRepositoryProvider;
    public ServiceFactory loadChildesViewModelFactory;
    public of.a_2 loadChildTypeRepositoryProvider;
    public ProviderFactory loadChildTypeViewModelFactory;
    public of.a_2 loadSingleChildRepositoryProvider;
    public ServiceFactory loadSingleChildViewModelFactory;
    public of.a_2 updateChildRepositoryProvider;
    public ServiceFactory updateChildViewModelFactory;
    public of.a_2 addChildRepositoryProvider;
    public ServiceFactory addChildViewModelFactory;
    public of.a_2 packagesRepositoryProvider;
    public ProviderFactory loadPackagesViewModelFactory;
    public of.a_2 updateParentDataRepositoryProvider;
    public ServiceFactory updateParentDataViewModelFactory;
    public of.a_2 loadUserDataRepositoryProvider;
    public ServiceFactory loadUserDataViewModelFactory;
    public of.a_2 changePasswordRepositoryProvider;
    public ProviderFactory changePasswordViewModelFactory;
    public ProviderFactory packagesViewModelFactory;
    public of.a_2 testSportRepositoryProvider;
    public ProviderFactory loadTestSportViewModelFactory;
    public ProviderFactory sportTestsViewModelFactory;
    public of.a_2 loadSingleTestRepositoryProvider;
    public ProviderFactory loadSingleTestViewModelFactory;
    public of.a_2 childReportsRepositoryProvider;
    public ProviderFactory childReportsViewModelFactory;
    public of.a_2 reportListRepositoryProvider;
    public ProviderFactory reportListViewModelFactory;
    public of.a_2 reportDetailRepositoryProvider;
    public ProviderFactory reportDetailViewModelFactory;
    public of.a_2 finReportRepositoryProvider;
    public ServiceFactory finReportViewModelFactory;
    public of.a_2 submitTestResultRepositoryProvider;
    public ProviderFactory submitTestResultViewModelFactory;
    public of.a_2 loadChildPlanRepositoryProvider;
    public ProviderFactory loadChildPlanViewModelFactory;
    public of.a_2 planRepositoryProvider;
    /**
     * Used together with planRepositoryProvider by both plan factories and by createFeature.
     */
    public of.a_2 planRemoteRepositoryProvider;
    public PlanViewModelFactory planDetailViewModelFactory;
    /**
     * Third input, after the plan and planRemote providers, to planViewModelProvider and to
     * createFeature.
     */
    public of.a_2 evsaRaRepositoryProvider;
    public PlanViewModelProvider planViewModelProvider;
    public of.a_2 sportFinishRepositoryProvider;
    public ProviderFactory sportFinishSessionFactory;
    public of.a_2 practiceImageRepositoryProvider;
    public ServiceFactory uploadPracticeImageViewModelFactory;
    public ServiceFactory uploadPracticeImageAndProcessViewModelFactory;
    public of.a_2 aiResultColorRepositoryProvider;
    public ServiceFactory aiResultColorViewModelFactory;
    public of.a_2 cityPickerRepositoryProvider;
    public ProviderFactory cityPickerViewModelFactory;
    public of.a_2 addCouponRepositoryProvider;
    public ProviderFactory addCouponViewModelFactory;
    public of.a_2 bankTransactionRepositoryProvider;
    public ProviderFactory bankTransactionStep1ViewModelFactory;
    public of.a_2 telteRexRepositoryProvider;
    public ProviderFactory telteRexViewModelFactory;
    public of.a_2 brareVanRepositoryProvider;
    public ServiceFactory brareVanViewModelFactory;
    public ServiceFactory brareVanItemViewModelFactory;
    public of.a_2 dorteBexRepositoryProvider;
    public ServiceFactory dorteBexSessionFactory;
    public ServiceFactory wallListViewModelFactory;
    public of.a_2 reactionRepositoryProvider;
    public ServiceFactory reactionViewModelFactory;
    /**
     * Wraps the factory built over the class-to-provider map, so it holds every registration only
     * because it is assigned after all of them.
     */
    public of.a_2 viewModelFactoryProvider;

    public AppComponent() {
        // Must stay first: each ApiServiceFactory and service below reads this field at once, and
        // if this assignment were moved lower they would all receive null.
        this.clientProvider = jf.a_2.a(dj.l_2.p_2);
        // Each feature is wired in three steps: an ApiServiceFactory over the client, a repository
        // provider made from it, and a view-model factory over that provider. In this constructor,
        // each integer from 0 to 29 is given to exactly one ApiServiceFactory.
        ApiServiceFactory loginApi = new ApiServiceFactory(this.clientProvider, 1);
        // In every ServiceProvider that wraps an ApiServiceFactory here, the integer is the API's
        // integer plus 4; for example, API 1 gives 5 and API 24 gives 28. Together with the four
        // client-based services numbered 0–3, this covers 0–29 once each.
        this.loginRepositoryProvider = jf.a_2.a(new ServiceProvider(loginApi, 5));
        // ProviderFactory integers are also unique across the constructor. Values 0–8 wrap
        // repositories or the final map, and values 9–29 build view-model factories like this one.
        this.loginViewModelFactory = new ProviderFactory(this.loginRepositoryProvider, 11);
        ApiServiceFactory registerApi = new ApiServiceFactory(this.clientProvider, 2);
        this.registerRepositoryProvider = jf.a_2.a(new ServiceProvider(registerApi, 6));
        this.registerViewModelFactory = new ProviderFactory(this.registerRepositoryProvider, 12);
        ApiServiceFactory verifySmsApi = new ApiServiceFactory(this.clientProvider, 4);
        this.verifySmsRepositoryProvider = jf.a_2.a(new ServiceProvider(verifySmsApi, 8));
        this.verifySmsViewModelFactory = new ProviderFactory(this.verifySmsRepositoryProvider, 13);
        ApiServiceFactory rememberPasswordApi = new ApiServiceFactory(this.clientProvider, 3);
        this.rememberPasswordRepositoryProvider = jf.a_2.a(new ServiceProvider(rememberPasswordApi, 7));
        this.rememberPasswordViewModelFactory = new ProviderFactory(this.rememberPasswordRepositoryProvider, 10);
        ApiServiceFactory loadChildesApi = new ApiServiceFactory(this.clientProvider, 16);
        this.loadChildesRepositoryProvider = jf.a_2.a(new ServiceProvider(loadChildesApi, 20));
        // ServiceFactory is used here rather than ProviderFactory; its integers run 0–14, each
        // used once, and the last ServiceFactory takes the map with no integer.
        this.loadChildesViewModelFactory = new ServiceFactory(this.loadChildesRepositoryProvider, 4);
        ApiServiceFactory loadChildTypeApi = new ApiServiceFactory(this.clientProvider, 15);
        this.loadChildTypeRepositoryProvider = jf.a_2.a(new ServiceProvider(loadChildTypeApi, 19));
        this.loadChildTypeViewModelFactory = new ProviderFactory(this.loadChildTypeRepositoryProvider, 24);
        ApiServiceFactory loadSingleChildApi = new ApiServiceFactory(this.clientProvider, 20);
        this.loadSingleChildRepositoryProvider = jf.a_2.a(new ServiceProvider(loadSingleChildApi, 24));
        this.loadSingleChildViewModelFactory = new ServiceFactory(this.loadSingleChildRepositoryProvider, 5);
        ApiServiceFactory updateChildApi = new ApiServiceFactory(this.clientProvider, 28);
        // Here the repository step wraps the API in a ProviderFactory instead of a
        // ServiceProvider. updateParentData, submitTestResult and planRemote do the same, and they
        // are the APIs numbered 26–29.
        this.updateChildRepositoryProvider = jf.a_2.a(new ProviderFactory(updateChildApi, 2));
        this.updateChildViewModelFactory = new ServiceFactory(this.updateChildRepositoryProvider, 6);
        ApiServiceFactory addChildApi = new ApiServiceFactory(this.clientProvider, 9);
        this.addChildRepositoryProvider = jf.a_2.a(new ServiceProvider(addChildApi, 13));
        this.addChildViewModelFactory = new ServiceFactory(this.addChildRepositoryProvider, 3);
        ApiServiceFactory packagesApi = new ApiServiceFactory(this.clientProvider, 19);
        this.packagesRepositoryProvider = jf.a_2.a(new ServiceProvider(packagesApi, 23));
        this.loadPackagesViewModelFactory = new ProviderFactory(this.packagesRepositoryProvider, 23);
        ApiServiceFactory updateParentDataApi = new ApiServiceFactory(this.clientProvider, 29);
        this.updateParentDataRepositoryProvider = jf.a_2.a(new ProviderFactory(updateParentDataApi, 3));
        this.updateParentDataViewModelFactory = new ServiceFactory(this.updateParentDataRepositoryProvider, 8);
        ApiServiceFactory loadUserDataApi = new ApiServiceFactory(this.clientProvider, 23);
        this.loadUserDataRepositoryProvider = jf.a_2.a(new ServiceProvider(loadUserDataApi, 27));
        this.loadUserDataViewModelFactory = new ServiceFactory(this.loadUserDataRepositoryProvider, 7);
        ApiServiceFactory changePasswordApi = new ApiServiceFactory(this.clientProvider, 0);
        this.changePasswordRepositoryProvider = jf.a_2.a(new ServiceProvider(changePasswordApi, 4));
        this.changePasswordViewModelFactory = new ProviderFactory(this.changePasswordRepositoryProvider, 9);
        // This is a second factory over packagesRepositoryProvider, so LoadPackagesViewModel and
        // PackagesViewModel draw on the same provider; it must stay after that provider's
        // assignment.
        this.packagesViewModelFactory = new ProviderFactory(this.packagesRepositoryProvider, 20);
        ApiServiceFactory testSportApi = new ApiServiceFactory(this.clientProvider, 22);
        this.testSportRepositoryProvider = jf.a_2.a(new ServiceProvider(testSportApi, 26));
        this.loadTestSportViewModelFactory = new ProviderFactory(this.testSportRepositoryProvider, 19);
        // Shares testSportRepositoryProvider with loadTestSportViewModelFactory, so it must follow
        // that provider's assignment.
        this.sportTestsViewModelFactory = new ProviderFactory(this.testSportRepositoryProvider, 22);
        ApiServiceFactory loadSingleTestApi = new ApiServiceFactory(this.clientProvider, 21);
        this.loadSingleTestRepositoryProvider = jf.a_2.a(new ServiceProvider(loadSingleTestApi, 25));
        this.loadSingleTestViewModelFactory = new ProviderFactory(this.loadSingleTestRepositoryProvider, 21);
        ApiServiceFactory childReportsApi = new ApiServiceFactory(this.clientProvider, 14);
        this.childReportsRepositoryProvider = jf.a_2.a(new ServiceProvider(childReportsApi, 18));
        this.childReportsViewModelFactory = new ProviderFactory(this.childReportsRepositoryProvider, 27);
        ApiServiceFactory reportListApi = new ApiServiceFactory(this.clientProvider, 10);
        this.reportListRepositoryProvider = jf.a_2.a(new ServiceProvider(reportListApi, 14));
        this.reportListViewModelFactory = new ProviderFactory(this.reportListRepositoryProvider, 17);
        ApiServiceFactory reportDetailApi = new ApiServiceFactory(this.clientProvider, 11);
        this.reportDetailRepositoryProvider = jf.a_2.a(new ServiceProvider(reportDetailApi, 15));
        this.reportDetailViewModelFactory = new ProviderFactory(this.reportDetailRepositoryProvider, 26);
        ApiServiceFactory finReportApi = new ApiServiceFactory(this.clientProvider, 18);
        this.finReportRepositoryProvider = jf.a_2.a(new ServiceProvider(finReportApi, 22));
        this.finReportViewModelFactory = new ServiceFactory(this.finReportRepositoryProvider, 9);
        ApiServiceFactory submitTestResultApi = new ApiServiceFactory(this.clientProvider, 26);
        this.submitTestResultRepositoryProvider = jf.a_2.a(new ProviderFactory(submitTestResultApi, 0));
        this.submitTestResultViewModelFactory = new ProviderFactory(this.submitTestResultRepositoryProvider, 18);
        ApiServiceFactory loadChildPlanApi = new ApiServiceFactory(this.clientProvider, 13);
        this.loadChildPlanRepositoryProvider = jf.a_2.a(new ServiceProvider(loadChildPlanApi, 17));
        this.loadChildPlanViewModelFactory = new ProviderFactory(this.loadChildPlanRepositoryProvider, 28);
        ApiServiceFactory planApi = new ApiServiceFactory(this.clientProvider, 24);
        this.planRepositoryProvider = jf.a_2.a(new ServiceProvider(planApi, 28));
        ApiServiceFactory planRemoteApi = new ApiServiceFactory(this.clientProvider, 27);
        this.planRemoteRepositoryProvider = jf.a_2.a(new ProviderFactory(planRemoteApi, 1));
        // Needs both planRepositoryProvider and planRemoteRepositoryProvider, which are assigned
        // just before; the evsaRa provider does not go into this factory.
        this.planDetailViewModelFactory = new PlanViewModelFactory(this.planRepositoryProvider, this.planRemoteRepositoryProvider, 0);
        ApiServiceFactory evsaRaApi = new ApiServiceFactory(this.clientProvider, 17);
        this.evsaRaRepositoryProvider = jf.a_2.a(new ServiceProvider(evsaRaApi, 21));
        // Its third provider is evsaRaRepositoryProvider, so this line must come after that
        // provider is assigned.
        this.planViewModelProvider = new PlanViewModelProvider(this.planRepositoryProvider, this.planRemoteRepositoryProvider, this.evsaRaRepositoryProvider, 0);
        ApiServiceFactory sportFinishApi = new ApiServiceFactory(this.clientProvider, 25);
        this.sportFinishRepositoryProvider = jf.a_2.a(new ServiceProvider(sportFinishApi, 29));
        this.sportFinishSessionFactory = new ProviderFactory(this.sportFinishRepositoryProvider, 29);
        // No ApiServiceFactory here: the ServiceProvider takes clientProvider itself, and a
        // ProviderFactory over it becomes the repository provider. The brareVan, dorteBex and
        // reaction services are wired the same way.
        ServiceProvider practiceImageService = new ServiceProvider(this.clientProvider, 0);
        this.practiceImageRepositoryProvider = jf.a_2.a(new ProviderFactory(practiceImageService, 4));
        this.uploadPracticeImageViewModelFactory = new ServiceFactory(this.practiceImageRepositoryProvider, 2);
        // Both upload view-model factories share practiceImageRepositoryProvider; only the integer
        // argument tells them apart.
        this.uploadPracticeImageAndProcessViewModelFactory = new ServiceFactory(this.practiceImageRepositoryProvider, 1);
        ApiServiceFactory aiResultColorApi = new ApiServiceFactory(this.clientProvider, 12);
        this.aiResultColorRepositoryProvider = jf.a_2.a(new ServiceProvider(aiResultColorApi, 16));
        this.aiResultColorViewModelFactory = new ServiceFactory(this.aiResultColorRepositoryProvider, 0);
        ApiServiceFactory cityPickerApi = new ApiServiceFactory(this.clientProvider, 7);
        this.cityPickerRepositoryProvider = jf.a_2.a(new ServiceProvider(cityPickerApi, 11));
        this.cityPickerViewModelFactory = new ProviderFactory(this.cityPickerRepositoryProvider, 14);
        ApiServiceFactory addCouponApi = new ApiServiceFactory(this.clientProvider, 5);
        this.addCouponRepositoryProvider = jf.a_2.a(new ServiceProvider(addCouponApi, 9));
        this.addCouponViewModelFactory = new ProviderFactory(this.addCouponRepositoryProvider, 15);
        ApiServiceFactory bankTransactionApi = new ApiServiceFactory(this.clientProvider, 8);
        this.bankTransactionRepositoryProvider = jf.a_2.a(new ServiceProvider(bankTransactionApi, 12));
        this.bankTransactionStep1ViewModelFactory = new ProviderFactory(this.bankTransactionRepositoryProvider, 25);
        ApiServiceFactory telteRexApi = new ApiServiceFactory(this.clientProvider, 6);
        this.telteRexRepositoryProvider = jf.a_2.a(new ServiceProvider(telteRexApi, 10));
        this.telteRexViewModelFactory = new ProviderFactory(this.telteRexRepositoryProvider, 16);
        // This repository provider feeds three view-model factories: brareVan, brareVanItem
        // and wallList.
        ServiceProvider brareVanService = new ServiceProvider(this.clientProvider, 2);
        this.brareVanRepositoryProvider = jf.a_2.a(new ProviderFactory(brareVanService, 6));
        this.brareVanViewModelFactory = new ServiceFactory(this.brareVanRepositoryProvider, 10);
        this.brareVanItemViewModelFactory = new ServiceFactory(this.brareVanRepositoryProvider, 11);
        ServiceProvider dorteBexService = new ServiceProvider(this.clientProvider, 1);
        // dorteBexRepositoryProvider feeds only dorteBexSessionFactory.
        this.dorteBexRepositoryProvider = jf.a_2.a(new ProviderFactory(dorteBexService, 5));
        this.dorteBexSessionFactory = new ServiceFactory(this.dorteBexRepositoryProvider, 12);
        // Takes brareVanRepositoryProvider, not dorteBexRepositoryProvider, so wall lists and
        // health-wall items share one repository provider.
        this.wallListViewModelFactory = new ServiceFactory(this.brareVanRepositoryProvider, 13);
        ServiceProvider reactionService = new ServiceProvider(this.clientProvider, 3);
        this.reactionRepositoryProvider = jf.a_2.a(new ProviderFactory(reactionService, 7));
        this.reactionViewModelFactory = new ServiceFactory(this.reactionRepositoryProvider, 14);
        // maps each view-model class to the provider that creates it
        ea.i_2 builders = new ea.i_2();
        builders.l(ViewModelBase.class, dj.l_2.u);
        // Each key is a Class object. Classes whose simple names match elsewhere in the program
        // are told apart by their full names below.
        builders.l(LoginViewModel.class, this.loginViewModelFactory);
        // The entries for ViewModelBase, RegisterStateViewModel, KidDiseaseCatalog,
        // ChildProfileViewModel, PackageViewModel and ProfileSession use static fields of other
        // classes instead of providers built here, so they do not depend on the order above.
        builders.l(RegisterStateViewModel.class, v9.a_2.b);
        builders.l(RegisterViewModel.class, this.registerViewModelFactory);
        builders.l(VerifySmsViewModel.class, this.verifySmsViewModelFactory);
        builders.l(RememberPasswordViewModel.class, this.rememberPasswordViewModelFactory);
        builders.l(LoadChildesViewModel.class, this.loadChildesViewModelFactory);
        builders.l(LoadChildTypeViewModel.class, this.loadChildTypeViewModelFactory);
        builders.l(LoadSingleChildViewModel.class, this.loadSingleChildViewModelFactory);
        builders.l(UpdateChildViewModel.class, this.updateChildViewModelFactory);
        builders.l(AddChildViewModel.class, this.addChildViewModelFactory);
        builders.l(KidDiseaseCatalog.class, com.bumptech.glide.e_2.p);
        builders.l(LoadPackagesViewModel.class, this.loadPackagesViewModelFactory);
        builders.l(UpdateParentDataViewModel.class, this.updateParentDataViewModelFactory);
        builders.l(LoadUserDataViewModel.class, this.loadUserDataViewModelFactory);
        builders.l(ChildProfileViewModel.class, com.bumptech.glide.e_2.o);
        builders.l(ChangePasswordViewModel.class, this.changePasswordViewModelFactory);
        builders.l(PackagesViewModel.class, this.packagesViewModelFactory);
        builders.l(LoadTestSportViewModel.class, this.loadTestSportViewModelFactory);
        builders.l(SportTestsViewModel.class, this.sportTestsViewModelFactory);
        builders.l(LoadSingleTestViewModel.class, this.loadSingleTestViewModelFactory);
        builders.l(ChildReportsViewModel.class, this.childReportsViewModelFactory);
        // reports.ChildReportsViewModel is a different class from the imported app.ui.dalnerex one
        // registered just above, so the two keys differ and each gets its own factory.
        builders.l(reports.ChildReportsViewModel.class, this.reportListViewModelFactory);
        builders.l(ReportsViewModel.class, this.reportDetailViewModelFactory);
        builders.l(FinReportViewModel.class, this.finReportViewModelFactory);
        builders.l(SubmitTestResultViewModel.class, this.submitTestResultViewModelFactory);
        builders.l(LoadChildPlanViewModel.class, this.loadChildPlanViewModelFactory);
        // Two PlanViewModel classes are registered: app.plan2's gets planDetailViewModelFactory,
        // and the imported network.plans one gets planViewModelProvider.
        builders.l(app.plan2.PlanViewModel.class, this.planDetailViewModelFactory);
        builders.l(PlanViewModel.class, this.planViewModelProvider);
        builders.l(SportFinishSession.class, this.sportFinishSessionFactory);
        builders.l(UploadPracticeImageViewModel.class, this.uploadPracticeImageViewModelFactory);
        builders.l(UploadPracticeImageAndProcessViewModel.class, this.uploadPracticeImageAndProcessViewModelFactory);
        builders.l(AiResultColorViewModel.class, this.aiResultColorViewModelFactory);
        builders.l(CityPickerViewModel.class, this.cityPickerViewModelFactory);
        builders.l(PackageViewModel.class, n9.o_2.h);
        builders.l(AddCouponViewModel.class, this.addCouponViewModelFactory);
        builders.l(BankTransactionStep1ViewModel.class, this.bankTransactionStep1ViewModelFactory);
        builders.l(TelteRexViewModel.class, this.telteRexViewModelFactory);
        builders.l(ProfileSession.class, com.google.android.gms.internal.ads.m1_2.s);
        builders.l(BrareVanViewModel.class, this.brareVanViewModelFactory);
        builders.l(BrareVanItemViewModel.class, this.brareVanItemViewModelFactory);
        builders.l(DorteBexSession.class, this.dorteBexSessionFactory);
        builders.l(WallListViewModel.class, this.wallListViewModelFactory);
        builders.l(ReactionViewModel.class, this.reactionViewModelFactory);
        // Comes after the last l call, so the map handed to ServiceFactory holds every
        // registration. The cast throws ClassCastException if builders.p is not a LinkedHashMap.
        ServiceFactory viewModelMapFactory = new ServiceFactory((LinkedHashMap) builders.p);
        // Assigned last because it depends on the finished map; reading this field earlier in the
        // constructor would give null.
        this.viewModelFactoryProvider = jf.a_2.a(new ProviderFactory(viewModelMapFactory, 8));
    }

    /**
     * Builds a network.plans.PlanViewModel by calling get() on the plan, planRemote and evsaRa
     * providers, in the order planViewModelProvider receives them. Each result is cast to its
     * parameter type, so a provider returning another type throws ClassCastException. Only the
     * constructor assigns the providers, so this should be called on a fully constructed
     * component; a null component throws NullPointerException.
     */
    public static PlanViewModel createFeature(AppComponent appComponent) {
        return new PlanViewModel((evsara.RemoteRepositoryHolder) appComponent.planRepositoryProvider.get(), (RemoteRepositoryWrapper) appComponent.planRemoteRepositoryProvider.get(), (app.preview.RemoteRepositoryWrapper) appComponent.evsaRaRepositoryProvider.get());
    }
}
