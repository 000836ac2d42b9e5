// Stand-in for the Xiaomi SDK's exit listener (the SDK's spelling).
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
	void onExit(int code);
}
