/*
 * Receives Yixin messages through ShareSDK's handler activity and ignores them, because the
 * receive callback has an empty body.
 */
package com.tencent.tmgp.zthxhailejiangxiqipai.yxapi;

import cn.sharesdk.yixin.utils.YXMessage;
import cn.sharesdk.yixin.utils.YixinHandlerActivity;

public class YXEntryActivity extends YixinHandlerActivity{

	@Override
	public void onReceiveMessageFromYX(YXMessage msg) {
	}

}
