// Stand-in for ShareSDK's Yixin handler: each intent that opens it is one message from Yixin.
package cn.sharesdk.yixin.utils;

import android.app.Activity;
import android.os.Bundle;

public class YixinHandlerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		onReceiveMessageFromYX(new YXMessage());
		finish();
	}

	public void onReceiveMessageFromYX(YXMessage msg) {}
}
