/*
 * Connects Unity scripts to the Xiaomi game SDK. Unity calls the static Login, Pay and Exit
 * methods, and each one posts its SDK call to the UI thread of UnityPlayer.currentActivity. The
 * SDK callbacks are turned into short strings and sent back with UnitySendMessage. The target
 * object name is held in the shared static u3dGameObject, which only Login sets, so Pay needs an
 * earlier Login to have run. The callback method name is passed in with each call.
 */
package com.caltanor.qiaoyou.mi;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

public class MainActivity extends UnityPlayerActivity {

	/**
	 * This is the target of every UnitySendMessage. It stays null until Login gets a non-empty
	 * name, and it keeps its last value when a later Login passes an empty name.
	 */
	static String u3dGameObject;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public static void Login(String gobjName,final String callBackFunName) {

		if(!TextUtils.isEmpty(gobjName))
			u3dGameObject = gobjName;
		// The method returns as soon as the call is posted. The login result reaches Unity only
		// through the listener below.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				MiCommplatform.getInstance().miLogin(UnityPlayer.currentActivity,
						new OnLoginProcessListener() {
							@Override
							public void finishLoginProcess(int code,
									MiAccountInfo account) {
								// SDK result code mapped to a status string for Unity
								switch (code) {
								// On success Unity gets "uid#sessionId", so uid 123 and session
								// abc give "123#abc". Other codes send one character: -12 sends
								// "1", -18006 sends "2", and any other code sends "0".
								case 0: {
									String uid = account.getUid(); // 用户id
									String sessionId = account.getSessionId(); // session
									String paramStr = uid + "#" + sessionId;
									UnityPlayer.UnitySendMessage(u3dGameObject,
											callBackFunName, paramStr);
									break;
								}
									
								case -12: {
									UnityPlayer.UnitySendMessage(u3dGameObject,
											callBackFunName, "1");
									break;
								}
								case -18006:
									UnityPlayer.UnitySendMessage(u3dGameObject,
											callBackFunName, "2");
									break;
								default:
									UnityPlayer.UnitySendMessage(u3dGameObject,
											callBackFunName, "0");
									break;
								}
								
							}
						});
			}
		});
	}

	public static void Pay(final String payid, final String attach,
			final int money,final String callBackFunName) {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				MiBuyInfo miBuyInfo = new MiBuyInfo(); // 设置购买信息
				
				// A null or empty payid is replaced by a random UUID, so every order carries a CP
				// order id.
				if(TextUtils.isEmpty(payid))
					miBuyInfo.setCpOrderId(UUID.randomUUID().toString());
				else
					miBuyInfo.setCpOrderId(payid); // 设置CP订单号
				
				miBuyInfo.setCpUserInfo(attach); // 设置CP自定义字段
				miBuyInfo.setAmount(money); // 设置购买金额
				
				try {
					MiCommplatform.getInstance().miUniPay(UnityPlayer.currentActivity,miBuyInfo, new OnPayProcessListener() {
								@Override
								public void finishPayProcess(int code) {
									// SDK result code mapped to a status string for Unity
									switch (code) {
									// Pay codes map as follows: 0 sends "0", -18004 sends "1",
									// -18006 sends "3", and -18003 or any unlisted code sends "2".
									// "4" is reserved for the RemoteException path below.
									case 0:{
										UnityPlayer.UnitySendMessage(u3dGameObject,callBackFunName, "0");
										break;
									}
									
									case -18004:{
										UnityPlayer.UnitySendMessage(u3dGameObject,callBackFunName, "1");
										break;
									}
									case -18003:
										UnityPlayer.UnitySendMessage(u3dGameObject,callBackFunName, "2");
										break;
									
									case -18006:
										UnityPlayer.UnitySendMessage(u3dGameObject,callBackFunName, "3");
										break;
									default:
										UnityPlayer.UnitySendMessage(u3dGameObject,callBackFunName, "2");
										break;
									}
								}
							});
				} catch (RemoteException e) {
					e.printStackTrace();
					// 返回错误
					UnityPlayer.UnitySendMessage(u3dGameObject,callBackFunName, "4");
				}
			
			}
		});
	}

	public static void Exit() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				MiCommplatform.getInstance().miAppExit(UnityPlayer.currentActivity,
						new OnExitListner() {
							@Override
							public void onExit(int code) {
								Log.e("errorCode===", "" + code);
								// Only exit code 10001 kills the process. Any other code is just
								// logged, and the app keeps running.
								if (code == 10001) {
									android.os.Process.killProcess(android.os.Process.myPid());
									
								}
									
							}
						});
			}
		});
	}
}
