package com.caltanor.qiaoyou.mi;

import android.os.Process;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

// Plays Unity: starts MainActivity, the launcher, calls Login, Pay and Exit and prints what Unity gets.
@RunWith(RobolectricTestRunner.class)
public class AppExample {
	@Test
	public void run() {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity.Login("GameManager", "OnLogin");
		MainActivity.Pay("", "gold", 600, "OnPay");
		MainActivity.Exit();
		System.out.println("process ended: " + ShadowProcess.wasKilled(Process.myPid()));
	}
}
