// Stand-in for ShareSDK's WeChat handler: a request is an intent with action "show" or "get" and, if any, extra "extInfo".
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WXMediaMessage msg = new WXMediaMessage();
		String extInfo = getIntent().getStringExtra("extInfo");
		if (extInfo != null) {
			WXAppExtendObject obj = new WXAppExtendObject();
			obj.extInfo = extInfo;
			msg.mediaObject = obj;
		}
		if ("show".equals(getIntent().getAction()))
			onShowMessageFromWXReq(msg);
		else if ("get".equals(getIntent().getAction()))
			onGetMessageFromWXReq(msg);
		finish();
	}

	public void onGetMessageFromWXReq(WXMediaMessage msg) {}
	public void onShowMessageFromWXReq(WXMediaMessage msg) {}
}
