// Stand-in for the Xiaomi SDK's purchase info.
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfo {
	public void setCpOrderId(String cpOrderId) {}
	public void setCpUserInfo(String cpUserInfo) {}
	public void setAmount(int amount) {}
}
