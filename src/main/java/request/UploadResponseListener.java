package request;

import org.json.JSONObject;

/** Gets an upload's JSON reply, or the failure, on the main thread. */
public interface UploadResponseListener {
    void onResponse(JSONObject response);

    void onError(Exception error);
}
