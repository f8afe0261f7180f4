/*
 * Application subclass whose onCreate fills an h2.g object with this context and several settings
 * and stores it in the static h2.H. It then reads that object back to take the context and pass
 * two manifest meta-data strings to h2.u. Any exception during the lookup or call is printed and
 * swallowed, so startup continues.
 */
package com.melvara;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import c.d.h2;

public class OnesignalPush extends  Application {
    @Override
    public void onCreate() {
        super.onCreate();
        h2.g pushBuilder = new h2.g(this, null);
        pushBuilder.e = h2.n.Notification;
        pushBuilder.d = true;
        pushBuilder.b = new PushHandler();
        h2.H = pushBuilder;

        h2.g builder = h2.H;
        Context context = builder.a;
        // Clearing builder.a after copying the context means the static h2.H no longer holds that
        // reference.
        builder.a = null;
        try {
            // the ids are read from the manifest meta-data
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String appId = bundle.getString("onesignal_app_id");
            String googleProjectNumber = bundle.getString("onesignal_google_project_number");
            // A value longer than four characters loses its first four, e.g. "abcd1234" becomes
            // "1234"; shorter or missing values pass through unchanged.
            if (googleProjectNumber != null) {
                if (googleProjectNumber.length() > 4)
                    googleProjectNumber = googleProjectNumber.substring(4);
            }
            h2.u(context, googleProjectNumber, appId, builder.b, builder.c_4);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Implements h2.l with no members of its own; an instance is handed to the builder's b field.
     */
    public class PushHandler implements h2.l {

    }
}
