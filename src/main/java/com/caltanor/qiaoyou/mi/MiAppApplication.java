/*
 * Sets up the Xiaomi SDK when the application process starts. It builds a MiAppInfo with the app
 * id and key, keeps it in a static field and passes it to MiCommplatform.Init before any activity
 * is created.
 */
package com.caltanor.qiaoyou.mi;

import android.app.Application;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class MiAppApplication extends Application  {
    public static MiAppInfo appInfo;
    
    @Override
    public void onCreate() {
        super.onCreate();
        appInfo = new MiAppInfo();
		appInfo.setAppId("YOUR_MI_APP_ID");
		appInfo.setAppKey("YOUR_MI_APP_KEY");
        MiCommplatform.Init(this, appInfo);
    }
    
}
