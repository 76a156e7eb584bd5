/*
 * Checks under Robolectric that clicking the pay button in PayActivity prints a result code to
 * standard output, and that the activity's init data directory ends in "/daoyou".
 */
package com.bx.pay;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.meldedor.br.R;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
	@Test
	public void tapPaysThroughBXPayAndDataDirIsDaoyou() throws Exception {
		PayActivity activity = Robolectric.buildActivity(PayActivity.class).setup().get();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Standard output goes to a UTF-8 buffer so the printed code can be searched, and the
		// finally step restores it even if the click throws.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			activity.findViewById(R.id.paybgvBnt).performClick();
		} finally {
			System.setOut(stdout);
		}
		// "fail" is the only answer the BXPay stub gives.
		assertTrue(out.toString("UTF-8").contains("返回代码是:fail"));
		assertTrue(activity.getInitDataDir().endsWith("/daoyou"));
	}
}
