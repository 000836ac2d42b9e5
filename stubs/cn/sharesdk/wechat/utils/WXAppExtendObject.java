// Stand-in for ShareSDK's WeChat app-extend media.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {
	public String extInfo;
}
