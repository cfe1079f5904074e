package app.viewmodel3;

import app.viewmodel.LoadChildesViewModel;
import app.viewmodel.LoadSingleChildViewModel;
import app.viewmodel.UpdateChildViewModel;
import app.repository3.RemoteRepositoryHolder;
import app.repository.check.RemoteRepositoryCheck;
import app.childes.ChildDataSource;
import loadchild.SingleChildDataSource;
import app.profile.ProfileDataSource;
import app.updateparent.RemoteRepositoryClient;
import app.wall.load.WallListRepository;
import app.brilefen.BrareVanViewModel;
import app.wall.BrareVanItemViewModel;
import app.repository.dortebex.RemoteRepositoryWrapper;
import app.dortebex.DorteBexSession;
import app.wall2.WallListViewModel;
import app.reaction.request.ReactionSourceHolder;
import app.reaction.ReactionViewModel;
import app.ui.finreport.FinReportViewModel;
import app.ui.JobInfoBuilder;
import addchild.AddChildDataSource;
import newchild.AddChildViewModel;
import userprofile.LoadUserDataViewModel;
import userprofile.UpdateParentDataViewModel;
import inject.Provider;
import dependencies.DependencyProvider;
import config.ViewCallback;
import time.Clock;
import jobs.Priority;
import scheduling.JobInfo;
import scheduling.Constraint;
import scheduling.SchedulerConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Builds one object per index. Indices 0–14 build a view model from the provider's value, and 15
 * builds a SchedulerConfig. Any other index returns the wrapped map.
 */
public final class ServiceFactory implements Provider {

    /**
     * Holds either a DependencyProvider, for indices 0–15, or the read-only map, for index 16.
     */
    public final Object source;
    // Selects what get() builds; 16 returns the wrapped map
    public int index;

    /**
     * The index always ends up 16, because the two-argument map constructor ignores its int.
     */
    public ServiceFactory(LinkedHashMap linkedHashMap) {
        this(linkedHashMap, 0);
    }

    @Override
    public final Object get() {
        int i = this.index;
        Object obj = this.source;

        // Every call builds a new instance for indices 0–15; nothing is cached between calls.
        switch (i) {
            case 0:
                // The provider's value must have the type cast to here, or a ClassCastException is
                // thrown. The same rule holds for every case below.
                RemoteRepositoryHolder repository = (RemoteRepositoryHolder) ((DependencyProvider) obj).get();
                return new AiResultColorViewModel(repository);

            case 1:
                RemoteRepositoryCheck repositorySource = (RemoteRepositoryCheck) ((DependencyProvider) obj).get();
                return new UploadPracticeImageAndProcessViewModel(repositorySource);

            case 2:
                repositorySource = (RemoteRepositoryCheck) ((DependencyProvider) obj).get();
                return new UploadPracticeImageViewModel(repositorySource);

            case 3:
                AddChildDataSource addChildDataSource = (AddChildDataSource) ((DependencyProvider) obj).get();
                return new AddChildViewModel(addChildDataSource);

            case 4:
                ChildDataSource childDataSource = (ChildDataSource) ((DependencyProvider) obj).get();
                return new LoadChildesViewModel(childDataSource);

            case 5:
                SingleChildDataSource singleChildDataSource = (SingleChildDataSource) ((DependencyProvider) obj).get();
                return new LoadSingleChildViewModel(singleChildDataSource);

            case 6:
                // Cases 0, 6 and 9 use three different RemoteRepositoryHolder types, so these
                // names must stay fully qualified.
                app.domain.remote.RemoteRepositoryHolder repository1 = (app.domain.remote.RemoteRepositoryHolder) ((DependencyProvider) obj).get();
                return new UpdateChildViewModel(repository1);

            case 7:
                ProfileDataSource profileDataSource = (ProfileDataSource) ((DependencyProvider) obj).get();
                return new LoadUserDataViewModel(profileDataSource);

            case 8:
                RemoteRepositoryClient remoteRepositoryClient = (RemoteRepositoryClient) ((DependencyProvider) obj).get();
                return new UpdateParentDataViewModel(remoteRepositoryClient);

            case 9:
                app.data.remote.RemoteRepositoryHolder repository2 = (app.data.remote.RemoteRepositoryHolder) ((DependencyProvider) obj).get();
                return new FinReportViewModel(repository2);

            case 10:
                WallListRepository wallListRepository = (WallListRepository) ((DependencyProvider) obj).get();
                return new BrareVanViewModel(wallListRepository);

            case 11:
                WallListRepository wallListRepository1 = (WallListRepository) ((DependencyProvider) obj).get();
                return new BrareVanItemViewModel(wallListRepository1);

            case 12:
                RemoteRepositoryWrapper repositoryWrapper = (RemoteRepositoryWrapper) ((DependencyProvider) obj).get();
                return new DorteBexSession(repositoryWrapper);

            case 13:
                wallListRepository = (WallListRepository) ((DependencyProvider) obj).get();
                return new WallListViewModel(wallListRepository);

            case 14:
                ReactionSourceHolder reactionSourceHolder = (ReactionSourceHolder) ((DependencyProvider) obj).get();
                return new ReactionViewModel(reactionSourceHolder);

            case 15:
                // One job configuration per priority, then the scheduler config
                Clock clock = (Clock) ((DependencyProvider) obj).get();

                // The builder collects one JobInfo per Priority in its map. The clock and
                // completeness are checked only after all three are added.
                ViewCallback viewCallback = new ViewCallback(5, null);
                Priority priority = Priority.DEFAULT;
                JobInfoBuilder jobInfoBuilder = new JobInfoBuilder(22);
                Set emptySet = Collections.emptySet();

                if (emptySet != null) {
                    jobInfoBuilder.flags = emptySet;
                    // The intervals are 30 s for DEFAULT, 1 s for HIGHEST and 24 h (86400000 ms)
                    // for VERY_LOW. Every priority gets a 24 h flex.
                    jobInfoBuilder.intervalMillis = 30000L;
                    jobInfoBuilder.flexMillis = 86400000L;

                    JobInfo jobInfo = jobInfoBuilder.build();
                    ((Map) viewCallback.map).put(priority, jobInfo);

                    priority = Priority.HIGHEST;
                    jobInfoBuilder = new JobInfoBuilder(22);
                    emptySet = Collections.emptySet();

                    if (emptySet != null) {
                        jobInfoBuilder.flags = emptySet;
                        jobInfoBuilder.intervalMillis = 1000L;
                        jobInfoBuilder.flexMillis = 86400000L;

                        jobInfo = jobInfoBuilder.build();
                        ((Map) viewCallback.map).put(priority, jobInfo);

                        priority = Priority.VERY_LOW;
                        jobInfoBuilder = new JobInfoBuilder(22);
                        emptySet = Collections.emptySet();

                        if (emptySet != null) {
                            jobInfoBuilder.flags = emptySet;

                            jobInfoBuilder.intervalMillis = 86400000L;
                            jobInfoBuilder.flexMillis = 86400000L;

                            // Only VERY_LOW jobs carry constraints: an unmetered network and an
                            // idle device. This read-only set replaces the empty flags set just
                            // assigned.
                            Constraint[] constraintArr = {Constraint.NETWORK_UNMETERED, Constraint.DEVICE_IDLE};

                            Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(constraintArr)));

                            if (unmodifiableSet != null) {
                                jobInfoBuilder.flags = unmodifiableSet;

                                jobInfo = jobInfoBuilder.build();
                                ((Map) viewCallback.map).put(priority, jobInfo);

                                viewCallback.clock = clock;

                                // The clock is stored before the check, but a null clock still
                                // throws before any config is returned.
                                if (clock == null) {
                                    throw new NullPointerException("missing required property: clock");
                                }

                                // Only three priorities are put into the map. This therefore
                                // succeeds only while Priority has at most three values; otherwise
                                // it throws IllegalStateException.
                                if (((Map) viewCallback.map).keySet().size() >= Priority.values().length) {
                                    Map map = (Map) viewCallback.map;
                                    // The builder gets a new empty map, so the returned config
                                    // alone holds the filled one.
                                    viewCallback.map = new HashMap();
                                    return new SchedulerConfig((Clock) viewCallback.clock, map);
                                }

                                throw new IllegalStateException("Not all priorities have been configured");
                            }

                            throw new NullPointerException("Null flags");
                        }
                        throw new NullPointerException("Null flags");
                    }
                    throw new NullPointerException("Null flags");
                }
                throw new NullPointerException("Null flags");

            // A DependencyProvider source reaching this cast, with an index outside 0–15, throws
            // ClassCastException.
            default:
                return (Map) obj;
        }
    }

    /**
     * The int is ignored. The map is wrapped read-only, so changes to the caller's LinkedHashMap
     * show through, but writes through the wrapper throw.
     */
    public ServiceFactory(LinkedHashMap linkedHashMap, int i) {
        this.index = 16;
        this.source = Collections.unmodifiableMap(linkedHashMap);
    }

    /**
     * The index selects the case in get() and must match the type the provider supplies.
     */
    public ServiceFactory(DependencyProvider providers, int i) {
        this.index = i;
        this.source = providers;
    }
}
