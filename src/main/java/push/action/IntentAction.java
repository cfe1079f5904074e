package push.action;

import report.BreadcrumbBuffer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.pushpole.sdk.Constants;

import base.PathFunction;

import data.MessageArray;
import data.MessageBundle;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.Logger;

import model.ActionType;

public class IntentAction extends PathFunction {
    public String action;
    public ArrayList categories;
    public ArrayList packageNames;
    public String dataUri;
    public String targetPackage;

    @Override
    public void execute(Context context) {
        Intent intent = new Intent();
        if (this.action != null && !this.action.isEmpty()) {
            intent.setAction(this.action);
            Logger.info("Executing intent action. Extra: " + this.action);
        }
        if (this.categories != null && this.categories.size() > 0) {
            for (int i = 0; i < this.categories.size(); i++) {
                intent.addCategory((String)this.categories.get(i));
                Logger.info("Executing intent action. Category: " + this.categories.toString());
            }
        }
        if (this.dataUri != null) {
            intent.setData(Uri.parse(this.dataUri));
        }
        if (this.targetPackage != null) {
            boolean packageExists = false;
            try {
                context.getPackageManager().getPackageInfo(this.targetPackage, 1);
                packageExists = true;
            } catch (PackageManager.NameNotFoundException e) {
                // package is not installed
            }
            if (packageExists) {
                intent.setPackage(this.targetPackage);
            }
        }
        if (this.packageNames != null && !this.packageNames.isEmpty()) {
            // Pin the intent to the first listed package that can handle it
            Iterator it = this.packageNames.iterator();
            Iterator it2;
            ResolveInfo resolveInfo;
            search:
            while (it.hasNext()) {
                String str = (String) it.next();
                it2 = context.getPackageManager().queryIntentActivities(intent, 0).iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    resolveInfo = (ResolveInfo) it2.next();
                    if (resolveInfo.activityInfo.applicationInfo.packageName.equals(str)) {
                        ComponentName name = new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name);
                        intent.setComponent(name);
                        break search;
                    }
                }
            }
        }
        intent.setFlags(268435456);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Logger.warn("Intent action could not be resolved", new BreadcrumbBuffer(new String[]{"Action", this.action, "Data", this.dataUri, "Categories", String.valueOf(this.categories)}));
        }
    }

    public IntentAction() {
        super(0);
    }

    @Override
    public ActionType getType() {
        return ActionType.INTENT;
    }

    @Override
    public MessageBundle toMap() {
        MessageBundle messageBundle = super.toMap();
        if (this.action != null) {
            messageBundle.put(Constants.decode(""), this.action);
        }
        if (this.dataUri != null) {
            messageBundle.put(Constants.decode(""), this.dataUri);
        }
        if (this.categories != null) {
            messageBundle.put(Constants.decode(""), new MessageArray(this.categories));
        }
        if (this.packageNames != null) {
            messageBundle.put(Constants.decode(""), new MessageArray(this.packageNames));
        }
        if (this.targetPackage != null && !this.targetPackage.isEmpty()) {
            messageBundle.put(Constants.decode(""), this.targetPackage);
        }
        return messageBundle;
    }
}
