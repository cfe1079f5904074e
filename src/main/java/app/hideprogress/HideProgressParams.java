package app.hideprogress;

import android.view.View;

import app.network.ErrorResult;
import app.network.SuccessResult;
import app.obdetia.UploadIntentAction;
import app.query.RunnableTask;

import com.SOLVODOR.tile.domain.entity.profile.uploadPracticeImageAndProcess.UploadPracticeImageAndProcessResponse;
import com.google.gson.Gson;

import org.json.JSONObject;

import request.UploadResponseListener;

/**
 * Pairs a fragment with an upload action. Both are stored as passed, null included.
 * As the practice-photo upload's listener it hands the reply to the screen (ResponseHandler 12
 * through UploadPracticeImageViewModel), keeps its Data (EncGalleryId) in extras and asks for the
 * photo's AI result (RunnableTask); a failure hides the row's progress.
 */
public final class HideProgressParams implements UploadResponseListener {
    public final ObdeTiaImagesFragment first;
    public final UploadIntentAction second;

    public HideProgressParams(ObdeTiaImagesFragment first, UploadIntentAction second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onResponse(JSONObject response) {
        second.owner.binding.progressBar.setVisibility(View.INVISIBLE);
        first.obdeTiaImageViewModel.liveData.h(new SuccessResult(
                new Gson().fromJson(response.toString(), UploadPracticeImageAndProcessResponse.class)));
        JSONObject data = response.optJSONObject("Data");
        if (data != null) {
            first.extras = data;
            new RunnableTask(2, first, data).run();
        }
    }

    @Override
    public void onError(Exception error) {
        second.owner.binding.progressBar.setVisibility(View.INVISIBLE);
        first.obdeTiaImageViewModel.liveData.h(new ErrorResult(-2));
    }
}
