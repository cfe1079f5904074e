package push.action;

import android.content.Context;
import android.content.Intent;

import com.pushpole.sdk.Constants;
import com.pushpole.sdk.activities.PopupDialogActivity;

import base.PathFunction;

import data.MessageBundle;

import java.io.Serializable;

import app.core.Logger;

import model.ActionType;

import util.PickerDialogs;

public final class DialogDownloadAction extends PathFunction {
    // A MessageBundle for the dialog, a download URL otherwise
    public Serializable payload;
    // 0 shows a dialog, anything else downloads an APK
    public final int mode;

    @Override
    public final void execute(Context context) {
        switch (mode) {
            case 0:
                if (!PopupDialogActivity.isShowing) {
                    PopupDialogActivity.isShowing = true;
                    Intent intent = new Intent(context, PopupDialogActivity.class);
                    intent.addFlags(268435456);
                    intent.addFlags(1073741824);
                    intent.putExtras(PickerDialogs.toBundle((MessageBundle) payload));
                    intent.setAction(Constants.decode(""));
                    context.startActivity(intent);
                    break;
                }
                break;
            default:
                Logger.info("" + (String) payload);
                new ApkDownloader().download(context, (String) payload);
                break;
        }
    }

    @Override
    public final ActionType getType() {
        switch (mode) {
            case 0:
                return ActionType.DIALOG;

            default:
                return ActionType.DOWNLOAD;
        }
    }

    @Override
    public final MessageBundle toMap() {
        switch (mode) {
            case 0:
                MessageBundle messageBundle = super.toMap();
                messageBundle.putAll((MessageBundle) payload);
                return messageBundle;

            default:
                MessageBundle messageBundle2 = super.toMap();
                messageBundle2.put(Constants.decode(""), (String)payload);
                return messageBundle2;
        }
    }

    public DialogDownloadAction(int mode) {
        super(0);
        this.mode = mode;
    }
}
