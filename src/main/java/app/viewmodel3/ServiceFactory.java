/*
 * Acts as a provider whose get() result depends on an index fixed at construction. When built from
 * an inner provider, each call pulls a fresh dependency from it and wraps that dependency in a new
 * object of the type tied to the index. When built from a LinkedHashMap, it hands back a read-only
 * view of that map. The inner source has the same provider type as this class, so factories can be
 * nested.
 */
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
import addchild.AddChildHolder;
import addchild.AddChildViewModel;
import userprofile.LoadUserDataViewModel;
import userprofile.UpdateParentDataViewModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds one object per index. Indices 0–14 build a view model from the provider's value. Any
 * other index returns the wrapped map.
 */
public final class ServiceFactory implements of.a_2 {

    /**
     * Holds either a provider, for indices 0–14, or the read-only map, for index 16.
     */
    public final Object source;
    // Selects what get() builds; 16 returns the wrapped map
    public int index;

    /**
     * The 0 is passed on, but the map constructor sets the index to 16 whatever it receives.
     */
    public ServiceFactory(LinkedHashMap linkedHashMap) {
        this(linkedHashMap, 0);
    }

    @Override
    public final Object get() {
        // The index is public and not final, so changing it after construction alters what later
        // calls return.
        int i = this.index;
        Object obj = this.source;

        // Every call builds a new instance for indices 0–14; nothing is cached between calls.
        switch (i) {
            case 0:
                // A provider that yields another type throws ClassCastException here, before any
                // object is built.
                RemoteRepositoryHolder repository = (RemoteRepositoryHolder) ((of.a_2) obj).get();
                return new AiResultColorViewModel(repository);

            case 1:
                RemoteRepositoryCheck repositorySource = (RemoteRepositoryCheck) ((of.a_2) obj).get();
                return new UploadPracticeImageAndProcessViewModel(repositorySource);

            case 2:
                repositorySource = (RemoteRepositoryCheck) ((of.a_2) obj).get();
                return new UploadPracticeImageViewModel(repositorySource);

            case 3:
                AddChildHolder addChildDataSource = (AddChildHolder) ((of.a_2) obj).get();
                return new AddChildViewModel(addChildDataSource);

            case 4:
                ChildDataSource childDataSource = (ChildDataSource) ((of.a_2) obj).get();
                return new LoadChildesViewModel(childDataSource);

            case 5:
                SingleChildDataSource singleChildDataSource = (SingleChildDataSource) ((of.a_2) obj).get();
                return new LoadSingleChildViewModel(singleChildDataSource);

            case 6:
                // This type is fully qualified because a different RemoteRepositoryHolder, from
                // app.repository3, is imported; case 9 takes yet another type with the same name.
                app.domain.remote.RemoteRepositoryHolder repository1 = (app.domain.remote.RemoteRepositoryHolder) ((of.a_2) obj).get();
                return new UpdateChildViewModel(repository1);

            case 7:
                ProfileDataSource profileDataSource = (ProfileDataSource) ((of.a_2) obj).get();
                return new LoadUserDataViewModel(profileDataSource);

            case 8:
                RemoteRepositoryClient remoteRepositoryClient = (RemoteRepositoryClient) ((of.a_2) obj).get();
                return new UpdateParentDataViewModel(remoteRepositoryClient);

            case 9:
                app.data.remote.RemoteRepositoryHolder repository2 = (app.data.remote.RemoteRepositoryHolder) ((of.a_2) obj).get();
                return new FinReportViewModel(repository2);

            case 10:
                WallListRepository wallListRepository = (WallListRepository) ((of.a_2) obj).get();
                return new BrareVanViewModel(wallListRepository);

            case 11:
                WallListRepository wallListRepository1 = (WallListRepository) ((of.a_2) obj).get();
                return new BrareVanItemViewModel(wallListRepository1);

            case 12:
                RemoteRepositoryWrapper repositoryWrapper = (RemoteRepositoryWrapper) ((of.a_2) obj).get();
                return new DorteBexSession(repositoryWrapper);

            case 13:
                wallListRepository = (WallListRepository) ((of.a_2) obj).get();
                return new WallListViewModel(wallListRepository);

            case 14:
                ReactionSourceHolder reactionSourceHolder = (ReactionSourceHolder) ((of.a_2) obj).get();
                return new ReactionViewModel(reactionSourceHolder);

            // A provider source reaching this cast, with an index outside 0–14, throws
            // ClassCastException.
            default:
                // For a map source this is the unmodifiable view, so any put or remove by a caller
                // throws UnsupportedOperationException.
                return (Map) obj;
        }
    }

    public ServiceFactory(LinkedHashMap linkedHashMap, int i) {
        // The index is fixed at 16 whatever i is, so get() on a map-backed factory always takes
        // the default branch.
        this.index = 16;
        // This is a view, not a copy: later changes to the passed map show through and iteration
        // keeps its insertion order, but callers of get() cannot change it.
        this.source = Collections.unmodifiableMap(linkedHashMap);
    }

    /**
     * The index is stored unchecked, so a bad value only shows up when get() runs.
     */
    public ServiceFactory(of.a_2 providers, int i) {
        this.index = i;
        this.source = providers;
    }
}
