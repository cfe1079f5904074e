package app.hideprogress;

import app.obdetia.UploadIntentAction;

/**
 * Pairs a fragment with an upload action. Both are stored as passed, null included.
 */
public final class HideProgressParams {
    public final ObdeTiaImagesFragment first;
    public final UploadIntentAction second;

    public HideProgressParams(ObdeTiaImagesFragment first, UploadIntentAction second) {
        this.first = first;
        this.second = second;
    }
}
