/*
 * Builds a fixed list of four kid disease entries once, when the class loads, with ids 0 to 3 and
 * names from localized string resources. The list lives in a static field, so every instance
 * shares it. The resource lookups go through App.Companion.getAppContext(), which must therefore
 * be ready before the class is first touched.
 */
package app.renrabex;

import androidx.lifecycle.MutableLiveData;

import com.SOLVODOR.tile.R;
import com.SOLVODOR.tile.domain.app.App;
import com.SOLVODOR.tile.domain.entity.general.kidDisease.KidDiseaseEntity;

import java.util.ArrayList;

import app.base.BaseViewModel;


import runtime.RuntimeHelpers;

public final class KidDiseaseCatalog extends BaseViewModel {

    /**
     * The order matches the ids, so the entry at index 2 has id 2.
     */
    public static final ArrayList kidDiseases;

    static {
        KidDiseaseEntity[] entities = new KidDiseaseEntity[4];
        App.Companion companion = App.Companion;
        // Each lookup is checked for null. A missing string throws during class initialization,
        // and the class then cannot be used.
        String noDisease = companion.getAppContext().getString(R.string.no_disease);
        RuntimeHelpers.checkNotNullExpressionValue(noDisease, "App.context.getString(R.string.no_disease)");
        entities[0] = new KidDiseaseEntity(0, noDisease);
        String ads = companion.getAppContext().getString(R.string.ads);
        RuntimeHelpers.checkNotNullExpressionValue(ads, "App.context.getString(R.string.ads)");
        entities[1] = new KidDiseaseEntity(1, ads);
        String dsDns = companion.getAppContext().getString(R.string.ds_dns);
        RuntimeHelpers.checkNotNullExpressionValue(dsDns, "App.context.getString(R.string.ds_dns)");
        entities[2] = new KidDiseaseEntity(2, dsDns);
        String adhd = companion.getAppContext().getString(R.string.adhd);
        RuntimeHelpers.checkNotNullExpressionValue(adhd, "App.context.getString(R.string.adhd)");
        entities[3] = new KidDiseaseEntity(3, adhd);
        // The list keeps array order: no disease first, then ads, ds_dns and adhd.
        kidDiseases = RuntimeHelpers.arrayListOf(entities);
    }

    public KidDiseaseCatalog() {
        new MutableLiveData().setValue(kidDiseases);
    }

}
