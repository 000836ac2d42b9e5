// Stand-in for the Xiaomi game-center SDK: guest sign-in, never paid, exit confirmed.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import com.xiaomi.gamecenter.sdk.entry.*;
import java.util.UUID;

public class MiCommplatform {
	private static final String GUEST_UID = UUID.randomUUID().toString();
	private static MiCommplatform instance;

	public static void Init(Context context, MiAppInfo appInfo) { instance = new MiCommplatform(); }
	public static MiCommplatform getInstance() { return instance; }

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		// Answers at once with code 0 and one fixed guest uid; the Xiaomi SDK first shows its
		// sign-in.
		listener.finishLoginProcess(0, new MiAccountInfo(GUEST_UID, UUID.randomUUID().toString()));
	}

	public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) throws RemoteException {
		listener.finishPayProcess(-18003);
	}

	public void miAppExit(Activity activity, OnExitListner listener) { listener.onExit(10001); }
}
