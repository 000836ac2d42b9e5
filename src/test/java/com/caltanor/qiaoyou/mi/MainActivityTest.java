/*
 * Tests MainActivity and the WeChat and Yixin entry activities under Robolectric. Each test starts
 * from a fully set-up MainActivity and calls its static Login, Pay or Exit as Unity would. It then
 * reads Unity's reply from the newest log line under tag Unity, which is where the stub
 * UnityPlayer writes each message. One test swaps the SDK for Mockito mocks so it can feed chosen
 * result codes into the captured listeners.
 */
package com.caltanor.qiaoyou.mi;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import android.content.Intent;
import android.os.Process;
import android.os.RemoteException;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import com.tencent.tmgp.zthxhailejiangxiqipai.wxapi.WXEntryActivity;
import com.tencent.tmgp.zthxhailejiangxiqipai.yxapi.YXEntryActivity;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.gamecenter.sdk.*;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.mockito.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Before
	public void start() {
		Robolectric.buildActivity(MainActivity.class).setup();
	}

	/**
	 * Returns the newest message sent to Unity; with no Unity log line yet, get(-1) throws
	 * IndexOutOfBoundsException.
	 */
	private static String unityGot() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Unity");
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void startInitsSdkAndBecomesUnityActivity() {
		assertNotNull(MiCommplatform.getInstance());
		assertTrue(UnityPlayer.currentActivity instanceof MainActivity);
	}

	@Test
	public void loginSendsUidAndSession() {
		MainActivity.Login("Obj", "OnLogin");
		// The stub SDK signs in with two UUIDs, so the reply must be uid#session with no other
		// '#'.
		assertTrue(unityGot().matches("Obj\\.OnLogin\\([^#]+#[^#]+\\)"));
	}

	@Test
	public void payUnpaidSends2() {
		MainActivity.Pay("order1", "gold", 600, "OnPay");
		// The stub always answers -18003, so this checks that code becomes reply 2.
		assertTrue(unityGot().endsWith(".OnPay(2)"));
	}

	@Test
	public void exitConfirmedEndsProcess() {
		MainActivity.Exit();
		// The stub exit answers 10001.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void weChatGetBringsLaunchActivityToFront() {
		WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class, new Intent("get")).setup().get();
		assertEquals(MainActivity.class.getName(), Shadows.shadowOf(wx).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void weChatShowToastsExtInfo() {
		Robolectric.buildActivity(WXEntryActivity.class, new Intent("show").putExtra("extInfo", "room 7")).setup();
		assertEquals("room 7", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void yixinMessageIsDropped() {
		assertTrue(Robolectric.buildActivity(YXEntryActivity.class).setup().get().isFinishing());
	}

	@Test
	public void sdkCodesMapToUnityRepliesAndOnlyExit10001EndsProcess() throws RemoteException {
		// While this block is open, each new MiCommplatform or MiBuyInfo is a mock that never
		// calls its listener back. Init must run again so getInstance returns a mock rather than
		// the @Before instance.
		try (MockedConstruction<MiCommplatform> platform = mockConstruction(MiCommplatform.class);
				MockedConstruction<MiBuyInfo> buyInfos = mockConstruction(MiBuyInfo.class)) {
			MiCommplatform.Init(null, null);
			MiCommplatform sdk = MiCommplatform.getInstance();
			MainActivity.Login("Obj", "OnLogin");
			// Later replies are still expected on Obj after this call with an empty object name.
			MainActivity.Login("", "OnLogin");
			MainActivity.Pay("", "gold", 600, "OnPay");
			MainActivity.Exit();
			// The indices assume that each of the four calls above made exactly one SDK call, in
			// order: two miLogin, then miUniPay, then miAppExit.
			Object[][] calls = mockingDetails(sdk).getInvocations().stream().map(call -> call.getArguments()).toArray(Object[][]::new);
			OnLoginProcessListener login = (OnLoginProcessListener) calls[1][1];
			OnPayProcessListener pay = (OnPayProcessListener) calls[2][2];
			// Pairs of {SDK code, expected reply}: for example, -18006 must give OnLogin(2).
			for (int[] c : new int[][] {{-12, 1}, {-18006, 2}, {-1, 0}}) {
				login.finishLoginProcess(c[0], null);
				assertEquals("Obj.OnLogin(" + c[1] + ")", unityGot());
			}
			// The empty order id passed to Pay, together with the captured order ids checked
			// below, shows each payment gets its own fresh UUID.
			for (int[] c : new int[][] {{0, 0}, {-18004, 1}, {-18006, 3}, {-1, 2}}) {
				pay.finishPayProcess(c[0]);
				assertEquals("Obj.OnPay(" + c[1] + ")", unityGot());
			}
			doThrow(new RemoteException()).when(sdk).miUniPay(any(), any(), any());
			MainActivity.Pay("", "gold", 600, "OnPay");
			assertEquals("Obj.OnPay(4)", unityGot());
			ArgumentCaptor<String> orderIds = ArgumentCaptor.forClass(String.class);
			for (MiBuyInfo buyInfo : buyInfos.constructed())
				verify(buyInfo).setCpOrderId(orderIds.capture());
			assertNotEquals(UUID.fromString(orderIds.getAllValues().get(0)), UUID.fromString(orderIds.getValue()));
			((OnExitListner) calls[3][1]).onExit(0);
			assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		}
	}

	@Test
	public void weChatShowIgnoresNullMessageAndOtherMedia() {
		// A message whose media is not a WXAppExtendObject, and a null message, must both yield no
		// toast.
		WXMediaMessage other = new WXMediaMessage();
		other.mediaObject = "text";
		new WXEntryActivity().onShowMessageFromWXReq(null);
		new WXEntryActivity().onShowMessageFromWXReq(other);
		assertNull(ShadowToast.getLatestToast());
	}
}
