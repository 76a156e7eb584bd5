/*
 * Drives br's static payment path. start gives the shadow telephony service a device id and then
 * builds the activity. pay can swap in a BXPay subclass that records each pay code and returns a
 * fixed result. It then calls doWpay, drains the main looper and checks the flag and message that
 * br exposes.
 */
package com.meldedor.br;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.bx.pay.BXPay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class brTest {
	/**
	 * Holds the pay codes in call order across every pay call in one test.
	 */
	private final List<String> codes = new ArrayList<String>();

	private void start() {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("861234");
		Robolectric.buildActivity(br.class).setup();
	}

	// Pays type nType through doWpay, with a test BXPay giving answer (null keeps the stand-in).
	private void pay(int nType, final String answer, int flag, String msg) {
		if (answer != null)
			br.m_bxPay = new BXPay(null) {
				@Override
				public void pay(String payCode, PayCallback callback) {
					codes.add(payCode);
					callback.pay(Collections.singletonMap("result", answer));
				}
			};
		br.doWpay(nType);
		// Runs the work queued on the main thread so the result is set before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(flag, br.getWpayFlag());
		assertEquals(msg, br.m_wpay_msg);
	}

	@Test
	public void startReadsDeviceId() {
		start();
		assertEquals("861234", br.getIMME());
	}

	@Test
	public void purchaseSetsFlagAndMessageFromBillingAnswer() {
		start();
		pay(0, null, -1, "支付失败");
		pay(0, "success", 1, "支付成功");
		pay(1, "error", -1, "本地联网失败");
		pay(2, "pass", -1, "已付费");
		pay(0, "cancel", -1, "");
		// Type 5 records no pay code, so billing is never asked; the list below has only four
		// codes, for types 0, 1, 2 and 0.
		pay(5, "success", -1, "非法请求");
		assertEquals(Arrays.asList("0003", "0004", "0005", "0003"), codes);
	}
}
