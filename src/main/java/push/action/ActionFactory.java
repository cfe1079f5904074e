package push.action;

import com.pushpole.sdk.Constants;

import app.net3.VolleyHolder;

import base.PathFunction;

import data.MessageArray;
import data.MessageBundle;

import java.util.ArrayList;

public final class ActionFactory extends VolleyHolder {
    // Selects which action this factory builds
    public final int type;

    @Override
    public final PathFunction create(MessageBundle messageBundle) {
        switch (type) {
            case 0:
                return new AppAction(0);

            case 1:
                UrlAction urlAction = new UrlAction(0);
                urlAction.action = "";
                urlAction.targetPackage = "";
                return urlAction;

            case 2:
                DialogDownloadAction dialogDownloadAction = new DialogDownloadAction(0);
                dialogDownloadAction.payload = new MessageBundle(messageBundle);
                return dialogDownloadAction;

            case 3:
                return new AppAction(1);

            case 4:
                WebActivityAction WebActivityAction = new WebActivityAction(0);
                WebActivityAction.data = messageBundle.getString(Constants.decode(""), "");
                WebActivityAction.target = messageBundle.getString(Constants.decode(""), "");
                return WebActivityAction;

            case 5:
                DialogDownloadAction dialogDownloadAction2 = new DialogDownloadAction(1);
                dialogDownloadAction2.payload = messageBundle.getString(Constants.decode(""), "");
                return dialogDownloadAction2;

            case 6:
                IntentAction intentAction = new IntentAction();
                intentAction.action = messageBundle.getString(Constants.decode(""), null);
                intentAction.dataUri = messageBundle.getString(Constants.decode(""), null);
                MessageArray categories = messageBundle.getArray(Constants.decode(""));
                if (categories != null) {
                    intentAction.categories = new ArrayList<>();

                    for (int i = 0; i < categories.size(); i++) {
                        intentAction.categories.add(categories.getString(i));
                    }
                }
                try {
                    MessageArray packageNames = messageBundle.getArray(Constants.decode(""));
                    if (packageNames != null) {
                        intentAction.packageNames = new ArrayList<>();

                        for (int j = 0; j < packageNames.size(); j++) {
                            intentAction.packageNames.add(packageNames.getString(j));
                        }
                    }
                } catch (ClassCastException e) {
                    // A single package name may be sent instead of a list
                    String packageName = messageBundle.getString(Constants.decode(""), null);
                    if (packageName != null) {
                        intentAction.packageNames = new ArrayList<>();
                        intentAction.packageNames.add(packageName);
                    }
                }
                return intentAction;

            case 7:
                UrlAction urlAction2 = new UrlAction(1);
                urlAction2.dataUri = messageBundle.getString(Constants.decode(""), "");
                urlAction2.action = "";
                String targetPackageName = messageBundle.getString(Constants.decode(""), null);
                if (targetPackageName != null && !targetPackageName.isEmpty()) {
                    urlAction2.targetPackage = targetPackageName;
                }
                return urlAction2;

            case 8:
                WebActivityAction webActivityAction = new WebActivityAction(1);
                webActivityAction.target = messageBundle.getString(Constants.decode(""), "");
                webActivityAction.data = messageBundle.getString(Constants.decode(""), "");
                return webActivityAction;

            default:
                WebActivityAction webActivityAction2 = new WebActivityAction(2);
                webActivityAction2.target = messageBundle.getString(Constants.decode(""), "");
                webActivityAction2.data = messageBundle.getString(Constants.decode(""), "");
                return webActivityAction2;
        }
    }

    public ActionFactory(int type) {
        super();
        this.type = type;
    }
}
