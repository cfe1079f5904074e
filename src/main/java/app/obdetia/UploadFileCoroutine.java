/*
 * Suspend block that starts the upload of a chosen file for the row last selected on the adapter.
 * It reads the path from the holder and the log id, relation id and picker stored by
 * UploadButtonClickListener, then sets the picker as the fragment's callback. Next it builds
 * headers carrying the app token and launches UploadYogaImageCoroutine in a new scope. It returns
 * without waiting for that upload.
 */
package app.obdetia;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.flows.Dispatchers;
import app.hideprogress.ObdeTiaImagesFragment;
import app.hideprogress.UploadYogaImageCoroutine;
import app.prefs.PreferencesStore;
import app.graphics.ServiceHub;
import app.channels.Channels2;

import refs.ChildSearchAdapterHolder;

import com.google.android.gms.internal.ads.m1_2;

import java.io.File;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import functions.SuspendFunction2;

import runtime.Intrinsics;

import lambdas.SuspendLambda;

public final class UploadFileCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final PracticeUploadAdapter adapter;
    public final ChildSearchAdapterHolder fileName;

    public UploadFileCoroutine(PracticeUploadAdapter itemsClick, ChildSearchAdapterHolder fileName, Continuation continuation) {
        super(continuation);
        this.adapter = itemsClick;
        this.fileName = fileName;
    }

    @Override
    public final Continuation b(Object obj, Continuation continuation) {
        return new UploadFileCoroutine(this.adapter, this.fileName, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Discards l's result and always returns Unit.
        UploadFileCoroutine coroutine = (UploadFileCoroutine) b((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        Intrinsics.D(obj);

        PracticeUploadAdapter practiceUploadAdapter = this.adapter;

        // The adapter's fragment must be a ObdeTiaImagesFragment, and the file holder must
        // contain a String path.
        ObdeTiaImagesFragment obdeTiaImagesFragment = (ObdeTiaImagesFragment) practiceUploadAdapter.fragment;
        String path = (String) this.fileName.value;
        // selectedPath holds the log id and selectedName the relation id, as
        // UploadButtonClickListener stores them.
        String logId = practiceUploadAdapter.selectedPath;
        String encSportPlanPracticeRelId = practiceUploadAdapter.selectedName;
        UploadIntentAction uploadIntentAction = practiceUploadAdapter.picker;

        // getClass throws NullPointerException here if the adapter has no fragment, before any
        // state is changed.
        obdeTiaImagesFragment.getClass();
        Intrinsics.f(path, "filePath");
        Intrinsics.f(logId, "logId");
        Intrinsics.f(encSportPlanPracticeRelId, "encRelId");
        obdeTiaImagesFragment.callbackListener = uploadIntentAction;
        HashMap<String, String> hashMap = new HashMap<String, String>();
        PreferencesStore preferencesStore = PreferencesStore.instance;
        // The token is read once, when the block runs; the map keeps that value for this upload.
        hashMap.put("app-token", ServiceHub.getInstance().getToken());
        // Wrapped in Ref.ObjectRef so the upload coroutine receives one shared, mutable file
        // reference.
        Ref.ObjectRef<File> fileRef = new Ref.ObjectRef<>();
        fileRef.element = new File(path);
        // Starts the upload on a background scope
        m1_2.p0(Channels2.createScope(Dispatchers.b),
                null, new UploadYogaImageCoroutine(fileRef, obdeTiaImagesFragment, logId, encSportPlanPracticeRelId, hashMap, uploadIntentAction), 3);
        return Unit.INSTANCE;
    }
}
