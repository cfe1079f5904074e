package push.action;

import report.BreadcrumbBuffer;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pushpole.sdk.Constants;
import com.pushpole.sdk.activities.WebviewActivity;

import base.PathFunction;

import data.MessageBundle;

import app.core.Logger;

import model.ActionType;

public final class WebActivityAction extends PathFunction {
    public String target;
    public String data;
    // 0 downloads and shows a web view, 1 starts an app activity, anything else shows a web view
    public final int mode;

    @Override
    public final void execute(Context context) {
        switch (mode) {
            case 0:
                Logger.info("Executing Download and webView...");
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.addFlags(268435456);
                intent.addFlags(1073741824);
                intent.putExtra(Constants.decode(""), data);
                intent.setAction(Constants.decode(""));
                context.startActivity(intent);
                new ApkDownloader().download(context, this.target);
                break;
            case 1:
                try {
                    String packageName = context.getPackageName();
                    if (this.target == null || this.target.isEmpty()) {
                        throw new Exception("No activity name or package is received");
                    } else {
                        Class cls;
                        if (this.target.startsWith("")) {
                            cls = Class.forName(packageName + this.target);
                        } else if (!this.target.contains("")) {
                            cls = Class.forName(packageName + "" + this.target);
                        } else {
                            try {
                                cls = Class.forName(this.target);
                            } catch (ClassNotFoundException e) {
                                cls = Class.forName(packageName + "" + this.target);
                            }
                        }
                        Intent intent2 = new Intent(context, cls);
                        intent2.putExtra(Constants.decode(""), data);
                        intent2.setFlags(268435456);
                        context.startActivity(intent2);
                        break;
                    }
                } catch (Exception e2) {
                    Logger.warn("Failed to start user activity", new BreadcrumbBuffer(new String[]{"error", e2.getMessage(), "activity name", this.target}));
                    Log.e("PushPole", "Failed to start activity", e2);
                    break;
                }
            default:
                Intent intent3 = new Intent(context, WebviewActivity.class);
                intent3.addFlags(268435456);
                intent3.addFlags(1073741824);
                intent3.putExtra(Constants.decode(""), this.target);
                intent3.putExtra(Constants.decode(""), data);
                intent3.setAction(Constants.decode(""));
                context.startActivity(intent3);
                break;
        }
    }

    @Override
    public final ActionType getType() {
        switch (mode) {
            case 0:
                return ActionType.DOWNLOAD_AND_WEBVIEW;
            case 1:
                return ActionType.USER_ACTIVITY;
            default:
                return ActionType.SHOW_IN_WEBVIEW;
        }
    }

    @Override
    public final MessageBundle toMap() {
        switch (mode) {
            case 0:
                MessageBundle messageBundle = super.toMap();
                messageBundle.put(Constants.decode(""), data);
                messageBundle.put(Constants.decode(""), target);
                return messageBundle;
            case 1:
                MessageBundle messageBundle2 = super.toMap();
                messageBundle2.put(Constants.decode(""), target);
                messageBundle2.put(Constants.decode(""), data);
                return messageBundle2;
            default:
                MessageBundle messageBundle3 = super.toMap();
                messageBundle3.put(Constants.decode(""), target);
                messageBundle3.put(Constants.decode(""), data);
                return messageBundle3;
        }
    }

    public WebActivityAction(int mode) {
        super(0);
        this.mode = mode;
    }
}
