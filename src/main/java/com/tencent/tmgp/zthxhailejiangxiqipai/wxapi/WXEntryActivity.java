/*
 * Handles WeChat callbacks delivered through ShareSDK's handler activity. A get-message request
 * brings the app to the front with its own launch intent. A show-message request displays the
 * extInfo of an app-extend object as a short toast, and shows nothing for a null message or any
 * other media type.
 */
package com.tencent.tmgp.zthxhailejiangxiqipai.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
       Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
       startActivity(intent);
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    	if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
        	 WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
        	 Toast.makeText(this,obj.extInfo,Toast.LENGTH_SHORT).show();
         }
    }
}
