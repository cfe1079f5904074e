/*
 * Runnable whose behaviour depends on the kind given at construction. Kinds 0 and 1 build an empty
 * list and end there; QueryExecutorDatabase.execSql posts kind 1 with itself as target and the SQL
 * as payload. Any other kind treats target as an ObdeTiaImagesFragment and payload as a
 * JSONObject, dismisses the picker dialog and starts a LoadAiResultColorTask in the fragment's
 * view model scope with the session token and the payload's gallery id. Anything thrown in run,
 * checked or not, leaves unchanged through sneakyThrow.
 */
package app.query;

import android.app.Dialog;

import app.viewmodel3.AiResultColorViewModel;
import aicolor.LoadAiResultColorTask;
import androidx.lifecycle.ViewModelKt;

import com.SOLVODOR.tile.domain.entity.profile.loadAiResultColor.LoadAiResultColorReqBody;
import com.google.android.gms.internal.ads.VolleyFactory;

import app.dialog.PickerDialogs;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

import app.prefs.PreferencesStore;

import runtime.Intrinsics;

import app.graphics.ServiceHub;

import app.hideprogress.ObdeTiaImagesFragment;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Argument order is kind, then target, then payload.
     */
    public RunnableTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        try {
            int i = this.kind;
            Object obj = this.target;
            switch (i) {
                case 0:
                    // This case always ends in a NullPointerException
                    Collections.emptyList();
                    throw null;
                case 1:
                    // This case always ends in a NullPointerException
                    new ArrayList(0);
                    throw null;
                default:
                    // The default case needs a ObdeTiaImagesFragment target and a JSONObject
                    // payload that carries EncGalleryId.
                    ObdeTiaImagesFragment obdeTiaImagesFragment = (ObdeTiaImagesFragment) obj;
                    JSONObject data = (JSONObject) this.payload;
                    Intrinsics.checkNotNullParameter(obdeTiaImagesFragment, "this$0");
                    Intrinsics.checkNotNullParameter(data, "$data");
                    // The dialog is a static field of PickerDialogs; if it is null the run fails
                    // with the uninitialized-property error naming dialog before the view model is
                    // checked.
                    Dialog dialog = PickerDialogs.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        AiResultColorViewModel aiResultColorViewModel = obdeTiaImagesFragment.loadAiResultColorViewModel;
                        if (aiResultColorViewModel != null) {
                            PreferencesStore preferencesStore = PreferencesStore.instance;
                            // The session token from ServiceHub is sent as the user id.
                            String userId = ServiceHub.getInstance().getToken();
                            // JSONObject.get throws the checked JSONException when the key is
                            // absent, which is why run can throw checked exceptions at all.
                            String galleryId = String.valueOf(data.get("EncGalleryId"));
                            LoadAiResultColorReqBody loadAiResultColorReqBody = new LoadAiResultColorReqBody(userId, galleryId);
                            // Launching in the view model's scope ties the request to that view
                            // model's lifetime rather than to the fragment's.
                            VolleyFactory.launchCoroutine(ViewModelKt.getViewModelScope(aiResultColorViewModel), null, new LoadAiResultColorTask(aiResultColorViewModel, userId, loadAiResultColorReqBody, galleryId), 3);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("loadAiResultColorViewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw and satisfy flow analysis.
        throw (T) thrown;
    }
}
