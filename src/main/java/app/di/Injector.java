/*
 * Fills the dependency fields of one screen fragment, chosen by an integer kind that is fixed when
 * the object is built. InjectorFactory builds each instance with the kind that matches the
 * fragment it was given. injectMembers then casts its argument to that fragment class and assigns
 * the fields. Every branch sets injectorMap from InjectorComponent.createInjectorMap(), and most
 * also take a ViewModelFactory from AppComponent. Most branches also construct view models around
 * objects pulled from AppComponent's repository providers. Only the two component references and
 * kind are kept between calls; view models made with new are created afresh on each call.
 */
package app.di;

import app.ui.about.AboutUsFragment;
import addchild2.AddKidFragment;
import addchild.AddChildHolder;
import addchild.AddChildViewModel;
import app.renrabex.KidDiseaseCatalog;
import app.childtype.LoadChildTypeViewModel;
import childtype.holder.ChildTypeHolder;
import app.base.ViewModelFactory;
import userprofile.UpdateParentDataViewModel;
import app.updateparent.RemoteRepositoryClient;
import app.sync2.CityPickerViewModel;
import app.task.source.SuspendingHolder;
import app.cart2.CartFragment;
import app.cart3.PackageViewModel;
import app.ui.changepassword.ChangePasswordFragment;
import app.auth.password.ChangePasswordViewModel;
import app.renmeren.DalneRexChartFragment;
import app.dalnerex.DalneRexSource;
import app.renmeren.DalneRexListFragment;
import app.contactus.ContactUsFragment;
import evaluation.EvaluationCategoryFragment;
import app.loadtest.LoadTestSportViewModel;
import app.ui.packages.EvaluationFragment;
import app.ui.packages.PackagesViewModel;
import app.evaluation.ui.TestDetailFragment;
import app.evaluation.EvaluationSingleTestFragment;
import app.evaluation.LoadSingleTestViewModel;
import app.submit.result.SubmitTestResultViewModel;
import ui.EvaluationTestPlansFragment;
import loadpackages.LoadPackagesViewModel;
import exercise.packages.ui.ExercisePackagesFragment;
import app.faq.FaqFragment;
import app.auth4.RememberPasswordViewModel;
import app.forgetpassword.ForgetPasswordFragment;
import app.brarevan.BrareVanFragment;
import app.brilefen.BrareVanViewModel;
import app.wall.load.WallListRepository;
import app.reaction.ReactionViewModel;
import app.reaction.request.ReactionSourceHolder;
import brarevan.BrareVanItemFragment;
import app.wall.BrareVanItemViewModel;
import app.home.HomeFragment;
import app.viewmodel.LoadChildesViewModel;
import app.viewmodel.ChildProfileViewModel;
import app.viewmodel.LoadSingleChildViewModel;
import app.viewmodel.UpdateChildViewModel;
import app.childes.ChildDataSource;
import profile.ProfileSession;
import app.kidgallery.KidGalleryFragment;
import app.dortebex.DorteBexSession;
import app.ui.kidgallery.KidGalleryItemFragment;
import app.child.edit.KidsProfileFragment;
import loadchild.SingleChildDataSource;
import latestversion.LatestVersionFragment;
import app.ui.plan.ChildPlansFragment;
import network.plans.LoadChildPlanViewModel;
import app.login.LoginFragment;
import app.auth5.LoginViewModel;
import app.logout.LogoutFragment;
import app.parent.profile.ParentsProfileFragment;
import app.profile.ProfileDataSource;
import userprofile.LoadUserDataViewModel;
import app.ui.finreport.FinReportViewModel;
import app.coupon2.PaymentReceiptFragment;
import app.coupon.AddCouponViewModel;
import telterex.TelteRexViewModel;
import app.bank.load.BankRepository;
import app.banktransfer.BankTransactionStep1ViewModel;
import bank.transaction.remote.BankTransactionHolder;
import app.ui.register.RegisterFragment;
import app.auth2.RegisterStateViewModel;
import app.auth2.RegisterViewModel;
import app.auth2.VerifySmsViewModel;
import app.domain.local.LocalRepositoryHolder;
import prelogin.PreLoginFragment;

/**
 * The kind value must match the class of the object later passed to injectMembers. Kinds 0 to 28
 * each name one fragment class, and any other value falls to the RegisterFragment branch. A
 * mismatch shows up as a ClassCastException from the cast that opens the chosen branch, before any
 * field is written.
 */
public final class Injector implements injection.Injector {
    /**
     * Application-level component whose provider fields are read on every injectMembers call:
     * viewModelFactoryProvider and the per-feature repository providers. Each get() result is cast
     * to the type that the receiving field or view model constructor needs, so a provider yielding
     * another type throws ClassCastException.
     */
    public final AppComponent holder;
    /**
     * Its createInjectorMap() is called once per injection. Each branch, including those that set
     * nothing else, therefore assigns whatever map it returns at that moment.
     */
    public final InjectorComponent provider;

    /**
     * Selects the branch in injectMembers. It is public and not final, so assigning it after
     * construction changes which fragment class the next call expects.
     */
    public int kind;


    /**
     * The int argument is ignored, and this constructor always yields kind 1, the AddKidFragment
     * branch. InjectorFactory reaches it with a literal 0, and any other number here would still
     * give kind 1.
     */
    public Injector(AppComponent appComponent, InjectorComponent injectorComponent, int i) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 1;
    }

    /**
     * This is the only constructor that takes the kind from a parameter, and the second int is
     * ignored. InjectorFactory uses it for kinds 3 through 29; for example, new Injector(h, p, 27,
     * 0) selects the PaymentReceiptFragment branch.
     */
    public Injector(AppComponent appComponent, InjectorComponent injectorComponent, int i, int i1) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = i;
    }

    /**
     * The two-argument form always gives kind 0, the AboutUsFragment branch.
     */
    public Injector(AppComponent appComponent, InjectorComponent injectorComponent) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 0;
    }


    /**
     * The Object argument is ignored and may be null, as InjectorFactory passes. The result is
     * always kind 2, the branch for app.auth.parents.ParentsProfileFragment.
     */
    public Injector(AppComponent appComponent, InjectorComponent injectorComponent, Object obj) {
        this.holder = appComponent;
        this.provider = injectorComponent;
        this.kind = 2;
    }



























    /**
     * Reads kind, casts module to the matching fragment class, writes that fragment's public
     * dependency fields and returns. Every branch ends in return, so none falls through into the
     * next. A non-null module is a precondition; InjectorFactory.create checks it before this
     * object exists.
     */
    @Override
    public final void injectMembers(Object module) {
        int i = this.kind;
        InjectorComponent injectorComponent = this.provider;
        AppComponent appComponent = this.holder;
        switch (i) {
            // Kinds 0, 7, 14, 20, 22, 25 and 28 set only injectorMap, because these fragments take
            // no factory or view model from this class.
            case 0: {
                AboutUsFragment aboutUsFragment = (AboutUsFragment) module;
                aboutUsFragment.injectorMap = injectorComponent.createInjectorMap();
                return;
            }
            // The add-child screen gets AddChildViewModel around addChildRepositoryProvider's
            // result and LoadChildTypeViewModel around loadChildTypeRepositoryProvider's.
            // KidsProfileFragment (kind 21) builds its child-type model from the same provider.
            case 1: {
                AddKidFragment addKidFragment = (AddKidFragment) module;
                addKidFragment.injectorMap = injectorComponent.createInjectorMap();
                addKidFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                addKidFragment.addChildViewModel = new AddChildViewModel((AddChildHolder) appComponent.addChildRepositoryProvider.get());
                KidDiseaseCatalog kidDiseaseCatalog = new KidDiseaseCatalog();
                addKidFragment.loadChildTypeViewModel = new LoadChildTypeViewModel((ChildTypeHolder) appComponent.loadChildTypeRepositoryProvider.get());
                return;
            }
            // This fragment class shares its simple name with the kind 26 class, hence the full
            // package name. It gets the same update-parent and city-picker view models from the
            // same two providers as kind 26, but not the user-data or finance-report ones.
            case 2: {
                app.auth.parents.ParentsProfileFragment parentAuthFragment = (app.auth.parents.ParentsProfileFragment) module;
                parentAuthFragment.injectorMap = injectorComponent.createInjectorMap();
                parentAuthFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                parentAuthFragment.parentViewModel = new UpdateParentDataViewModel((RemoteRepositoryClient) appComponent.updateParentDataRepositoryProvider.get());
                parentAuthFragment.cityPickerViewModel = new CityPickerViewModel((SuspendingHolder) appComponent.cityPickerRepositoryProvider.get());
                return;
            }
            // The cart view model takes no repository. A new PackageViewModel is made on each
            // injection, as in kinds 9, 13 and 18, so those fragments hold distinct cart instances
            // from this code.
            case 3: {
                CartFragment cartFragment = (CartFragment) module;
                cartFragment.injectorMap = injectorComponent.createInjectorMap();
                cartFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                PackageViewModel packageViewModel = new PackageViewModel();
                cartFragment.cartViewModel = packageViewModel;
                return;
            }
            // Several unrelated classes share the simple name RemoteRepositoryHolder or
            // RepositoryHolder. For that reason each branch names the package in full in its cast,
            // here app.repository.remote.
            case 4: {
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) module;
                changePasswordFragment.injectorMap = injectorComponent.createInjectorMap();
                changePasswordFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                ChangePasswordViewModel changePasswordViewModel = new ChangePasswordViewModel((app.repository.remote.RemoteRepositoryHolder) appComponent.changePasswordRepositoryProvider.get());
                changePasswordFragment.changePasswordViewModel = changePasswordViewModel;
                return;
            }
            // The chart screen's reportsViewModel is a ChildReportsViewModel wrapping
            // reportListRepositoryProvider's result, cast to DalneRexSource.
            case 5: {
                DalneRexChartFragment dalneRexChartFragment = (DalneRexChartFragment) module;
                dalneRexChartFragment.injectorMap = injectorComponent.createInjectorMap();
                dalneRexChartFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                // Cases 5 and 6 each get a separate DalneRexViewModel built from the same
                // dalneRexSourceProvider.
                reports.ChildReportsViewModel reportsViewModel= new reports.ChildReportsViewModel((DalneRexSource) appComponent.reportListRepositoryProvider.get());
                dalneRexChartFragment.reportsViewModel = reportsViewModel;
                return;
            }
            case 6: {
                DalneRexListFragment dalneRexListFragment = (DalneRexListFragment) module;
                dalneRexListFragment.injectorMap = injectorComponent.createInjectorMap();
                dalneRexListFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                // The list screen builds its own ChildReportsViewModel from that same
                // reportListRepositoryProvider. After both fragments are injected, each holds a
                // different view model object.
                reports.ChildReportsViewModel dalneRexViewModel = new reports.ChildReportsViewModel((DalneRexSource) appComponent.reportListRepositoryProvider.get());
                dalneRexListFragment.reportsViewModel = dalneRexViewModel;
                return;
            }
            case 7: {
                ContactUsFragment contactUsFragment = (ContactUsFragment) module;
                contactUsFragment.injectorMap = injectorComponent.createInjectorMap();
                return;
            }
            // Evaluation categories load through LoadTestSportViewModel on
            // testSportRepositoryProvider's result, stored in the field named
            // evaluationCategoryViewModel.
            case 8: {
                EvaluationCategoryFragment evaluationCategoryFragment = (EvaluationCategoryFragment) module;
                evaluationCategoryFragment.injectorMap = injectorComponent.createInjectorMap();
                evaluationCategoryFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                LoadTestSportViewModel loadTestSportViewModel = new LoadTestSportViewModel((app.data.repo.RepositoryHolder) appComponent.testSportRepositoryProvider.get());
                evaluationCategoryFragment.evaluationCategoryViewModel = loadTestSportViewModel;
                return;
            }
            // PackagesViewModel is built from packagesRepositoryProvider; kind 13 builds
            // LoadPackagesViewModel from that same provider. Both branches also attach a new
            // PackageViewModel as cartViewModel.
            case 9: {
                EvaluationFragment evaluationFragment = (EvaluationFragment) module;
                evaluationFragment.injectorMap = injectorComponent.createInjectorMap();
                evaluationFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                PackagesViewModel packagesViewModel = new PackagesViewModel((app.packages.RemoteRepositoryHolder) appComponent.packagesRepositoryProvider.get());
                evaluationFragment.evaluationViewModel = packagesViewModel;
                PackageViewModel packageViewModel = new PackageViewModel();
                evaluationFragment.cartViewModel = packageViewModel;
                return;
            }
            // TestDetailFragment, like kind 12's EvaluationTestPlansFragment, receives only
            // injectorMap from its branch.
            case 10: {
                TestDetailFragment testDetailFragment = (TestDetailFragment) module;
                testDetailFragment.injectorMap = injectorComponent.createInjectorMap();
                ViewModelFactory viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                return;
            }
            // The single-test screen needs two view models: one loading the test through
            // loadSingleTestRepositoryProvider and one sending results through
            // submitTestResultRepositoryProvider.
            case 11: {
                EvaluationSingleTestFragment evaluationSingleTestFragment = (EvaluationSingleTestFragment) module;
                evaluationSingleTestFragment.injectorMap = injectorComponent.createInjectorMap();
                evaluationSingleTestFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                LoadSingleTestViewModel loadSingleTestViewModel = new LoadSingleTestViewModel((app.data.RemoteRepositoryHolder) appComponent.loadSingleTestRepositoryProvider.get());
                evaluationSingleTestFragment.evaluationSingleTestViewModel = loadSingleTestViewModel;
                SubmitTestResultViewModel submitTestResultViewModel = new SubmitTestResultViewModel((app.profile.submit.RepositoryHolder) appComponent.submitTestResultRepositoryProvider.get());
                evaluationSingleTestFragment.submitTestResultViewModel = submitTestResultViewModel;
                return;
            }
            case 12: {
                EvaluationTestPlansFragment evaluationTestPlansFragment = (EvaluationTestPlansFragment) module;
                evaluationTestPlansFragment.injectorMap = injectorComponent.createInjectorMap();
                ViewModelFactory viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                return;
            }
            case 13: {
                ExercisePackagesFragment exercisePackagesFragment = (ExercisePackagesFragment) module;
                exercisePackagesFragment.injectorMap = injectorComponent.createInjectorMap();
                exercisePackagesFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                LoadPackagesViewModel loadPackagesViewModel = new LoadPackagesViewModel((app.packages.RemoteRepositoryHolder) appComponent.packagesRepositoryProvider.get());
                exercisePackagesFragment.exercisePackagesViewModel = loadPackagesViewModel;
                PackageViewModel packageViewModel = new PackageViewModel();
                exercisePackagesFragment.cartViewModel = packageViewModel;
                return;
            }
            case 14: {
                FaqFragment faqFragment = (FaqFragment) module;
                faqFragment.injectorMap = injectorComponent.createInjectorMap();
                return;
            }
            // The field named forgetPasswordViewModel holds a RememberPasswordViewModel built on
            // rememberPasswordRepositoryProvider.
            case 15: {
                ForgetPasswordFragment forgetPasswordFragment = (ForgetPasswordFragment) module;
                forgetPasswordFragment.injectorMap = injectorComponent.createInjectorMap();
                forgetPasswordFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                RememberPasswordViewModel rememberPasswordViewModel = new RememberPasswordViewModel((app.rememberpassword.RemoteRepositoryHolder) appComponent.rememberPasswordRepositoryProvider.get());
                forgetPasswordFragment.forgetPasswordViewModel = rememberPasswordViewModel;
                return;
            }
            // The wall list and its item screen (kind 17) both read brareVanRepositoryProvider as
            // WallListRepository, plus reactionRepositoryProvider. The list gets BrareVanViewModel
            // and the item gets BrareVanItemViewModel, and each gets its own ReactionViewModel.
            case 16: {
                BrareVanFragment brareVanFragment = (BrareVanFragment) module;
                brareVanFragment.injectorMap = injectorComponent.createInjectorMap();
                brareVanFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                BrareVanViewModel brareVanViewModel = new BrareVanViewModel((WallListRepository) appComponent.brareVanRepositoryProvider.get());
                brareVanFragment.brareVanViewModel = brareVanViewModel;
                ReactionViewModel reactionViewModel = new ReactionViewModel((ReactionSourceHolder) appComponent.reactionRepositoryProvider.get());
                brareVanFragment.reactionViewModel = reactionViewModel;
                return;
            }
            case 17: {
                BrareVanItemFragment brareVanItemFragment = (BrareVanItemFragment) module;
                brareVanItemFragment.injectorMap = injectorComponent.createInjectorMap();
                brareVanItemFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                BrareVanItemViewModel brareVanItemViewModel = new BrareVanItemViewModel((WallListRepository) appComponent.brareVanRepositoryProvider.get());
                brareVanItemFragment.brareVanItemViewModel = brareVanItemViewModel;
                ReactionViewModel reactionViewModel = new ReactionViewModel((ReactionSourceHolder) appComponent.reactionRepositoryProvider.get());
                brareVanItemFragment.reactionViewModel = reactionViewModel;
                return;
            }
            // The home screen gets the child-list view model from loadChildesRepositoryProvider,
            // the shared-type ViewModelFactory and a new cart PackageViewModel.
            case 18: {
                HomeFragment homeFragment = (HomeFragment) module;
                homeFragment.injectorMap = injectorComponent.createInjectorMap();
                homeFragment.loadChildesViewModel = new LoadChildesViewModel((ChildDataSource) appComponent.loadChildesRepositoryProvider.get());
                new ChildProfileViewModel();
                new ProfileSession();
                homeFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                homeFragment.cartViewModel = new PackageViewModel();
                return;
            }
            case 19: {
                KidGalleryFragment kidGalleryFragment = (KidGalleryFragment) module;
                kidGalleryFragment.injectorMap = injectorComponent.createInjectorMap();
                kidGalleryFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                // The gallery's view model field holds a DorteBexSession built from
                // dorteBexRepositoryProvider.
                DorteBexSession dorteBexSession = new DorteBexSession((app.repository.dortebex.RemoteRepositoryWrapper) appComponent.dorteBexRepositoryProvider.get());
                kidGalleryFragment.kidGalleryViewModel = dorteBexSession;
                PackageViewModel packageViewModel = new PackageViewModel();
                return;
            }
            case 20: {
                KidGalleryItemFragment kidGalleryItemFragment = (KidGalleryItemFragment) module;
                kidGalleryItemFragment.injectorMap = injectorComponent.createInjectorMap();
                return;
            }
            // The child edit screen combines three view models. It loads one child through
            // loadSingleChildRepositoryProvider and updates it through
            // updateChildRepositoryProvider. It also gets the child-type list that kind 1 uses,
            // built from the same provider.
            case 21: {
                KidsProfileFragment kidsProfileFragment = (KidsProfileFragment) module;
                kidsProfileFragment.injectorMap = injectorComponent.createInjectorMap();
                kidsProfileFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                LoadSingleChildViewModel loadSingleChildViewModel = new LoadSingleChildViewModel((SingleChildDataSource) appComponent.loadSingleChildRepositoryProvider.get());
                kidsProfileFragment.singleChildViewModel = loadSingleChildViewModel;
                kidsProfileFragment.updateChildViewModel = new UpdateChildViewModel((app.domain.remote.RemoteRepositoryHolder) appComponent.updateChildRepositoryProvider.get());
                KidDiseaseCatalog kidDiseaseCatalog = new KidDiseaseCatalog();
                ChildProfileViewModel childProfileViewModel = new ChildProfileViewModel();
                kidsProfileFragment.childTypeViewModel = new LoadChildTypeViewModel((ChildTypeHolder) appComponent.loadChildTypeRepositoryProvider.get());
                return;
            }
            case 22: {
                LatestVersionFragment latestVersionFragment = (LatestVersionFragment) module;
                latestVersionFragment.injectorMap = injectorComponent.createInjectorMap();
                return;
            }
            // The field reportsViewModel here holds a LoadChildPlanViewModel rather than a report
            // model.
            case 23: {
                ChildPlansFragment childPlansFragment = (ChildPlansFragment) module;
                childPlansFragment.injectorMap = injectorComponent.createInjectorMap();
                childPlansFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                LoadChildPlanViewModel loadChildPlanViewModel = new LoadChildPlanViewModel((app.plan.RepositoryHolder) appComponent.loadChildPlanRepositoryProvider.get());
                childPlansFragment.reportsViewModel = loadChildPlanViewModel;
                // This value comes from the static AppComponent.createFeature, which receives the
                // whole component instead of a single provider result.
                childPlansFragment.yogaDetailPreviewViewModel = AppComponent.createFeature(appComponent);
                return;
            }
            // Login assigns its view model before the factory; apart from injectorMap these are
            // the only two fields set.
            case 24: {
                LoginFragment loginFragment = (LoginFragment) module;
                loginFragment.injectorMap = injectorComponent.createInjectorMap();
                LoginViewModel loginViewModel = new LoginViewModel((app.repository2.RemoteRepositoryHolder) appComponent.loginRepositoryProvider.get());
                loginFragment.loginViewModel = loginViewModel;
                loginFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                return;
            }
            case 25: {
                LogoutFragment logoutFragment = (LogoutFragment) module;
                logoutFragment.injectorMap = injectorComponent.createInjectorMap();
                return;
            }
            // This profile screen sets four view models: parent update, user-data load, city
            // picker and FinReportViewModel. The last one is stored as paymentReportsViewModel.
            case 26: {
                ParentsProfileFragment parentsProfileFragment = (ParentsProfileFragment) module;
                parentsProfileFragment.injectorMap = injectorComponent.createInjectorMap();
                parentsProfileFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                UpdateParentDataViewModel updateParentDataViewModel = new UpdateParentDataViewModel((RemoteRepositoryClient) appComponent.updateParentDataRepositoryProvider.get());
                parentsProfileFragment.updateParentViewModel = updateParentDataViewModel;
                LoadUserDataViewModel loadUserDataViewModel = new LoadUserDataViewModel((ProfileDataSource) appComponent.loadUserDataRepositoryProvider.get());
                parentsProfileFragment.loadParentViewModel = loadUserDataViewModel;
                CityPickerViewModel cityPickerViewModel = new CityPickerViewModel((SuspendingHolder) appComponent.cityPickerRepositoryProvider.get());
                parentsProfileFragment.cityPickerViewModel = cityPickerViewModel;
                parentsProfileFragment.paymentReportsViewModel = new FinReportViewModel((app.data.remote.RemoteRepositoryHolder) appComponent.finReportRepositoryProvider.get());
                return;
            }
            // The payment receipt screen gets coupon, TelteRex and bank-transfer view models. The
            // TelteRex one wraps telteRexRepositoryProvider's result cast to BankRepository. The
            // step-1 transfer model uses bankTransactionRepositoryProvider.
            case 27: {
                PaymentReceiptFragment paymentReceiptFragment = (PaymentReceiptFragment) module;
                paymentReceiptFragment.injectorMap = injectorComponent.createInjectorMap();
                paymentReceiptFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                AddCouponViewModel addCouponViewModel = new AddCouponViewModel((app.repository.coupon.RemoteRepositoryHolder) appComponent.addCouponRepositoryProvider.get());
                paymentReceiptFragment.addCouponViewModel = addCouponViewModel;
                TelteRexViewModel telteRexViewModel = new TelteRexViewModel((BankRepository) appComponent.telteRexRepositoryProvider.get());
                paymentReceiptFragment.telteRexViewModel = telteRexViewModel;
                BankTransactionStep1ViewModel bankTransactionStep1ViewModel = new BankTransactionStep1ViewModel((BankTransactionHolder) appComponent.bankTransactionRepositoryProvider.get());
                paymentReceiptFragment.prepareForBankTransactionStep1ViewModel = bankTransactionStep1ViewModel;
                return;
            }
            case 28: {
                PreLoginFragment preLoginFragment = (PreLoginFragment) module;
                preLoginFragment.injectorMap = injectorComponent.createInjectorMap();
                return;
            }
            // This branch is reached for every kind outside 0..28, and InjectorFactory sends 29
            // here for RegisterFragment. The registration-state model needs no repository.
            // Registration uses registerRepositoryProvider as LocalRepositoryHolder, and SMS
            // verification uses verifySmsRepositoryProvider, stored as verifyRegisterSmsViewModel.
            default: {
                RegisterFragment registerFragment = (RegisterFragment) module;
                registerFragment.injectorMap = injectorComponent.createInjectorMap();
                registerFragment.viewModelFactory = (ViewModelFactory) appComponent.viewModelFactoryProvider.get();
                RegisterStateViewModel registerStateViewModel = new RegisterStateViewModel();
                registerFragment.registerStateViewModel = registerStateViewModel;
                RegisterViewModel registerViewModel = new RegisterViewModel((LocalRepositoryHolder) appComponent.registerRepositoryProvider.get());
                registerFragment.registerViewModel = registerViewModel;
                VerifySmsViewModel verifySmsViewModel = new VerifySmsViewModel((app.repository.wrapper.RemoteRepositoryWrapper) appComponent.verifySmsRepositoryProvider.get());
                registerFragment.verifyRegisterSmsViewModel = verifySmsViewModel;
                return;
            }
        }
    }
}
