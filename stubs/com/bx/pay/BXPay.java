// Stand-in for the BXPay billing SDK, which is outside code: it takes no payment and answers every
// pay request unpaid ("result" is "fail").
package com.bx.pay;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public class BXPay {
	public interface PayCallback {
		void pay(Map<String, String> map);
	}

	public BXPay(Context context) {
	}

	public void pay(String payCode, PayCallback callback) {
		callback.pay(Collections.singletonMap("result", "fail"));
	}
}
