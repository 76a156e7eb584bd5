/*
 * Shows a screen with one button; each click starts a BXPay payment for code "0002", and the
 * callback reads the "result" entry from the returned map, prints it and branches on "success" or
 * "pass".
 */
package com.bx.pay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;

import com.meldedor.br.R;

import java.util.Map;

public class PayActivity extends Activity{

	//获取外部存储中的数据目录路径
	public String getInitDataDir() {
		return Environment.getExternalStorageDirectory().getAbsolutePath() + "/daoyou";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alert_dialog_menu_layout);
		// Created once in onCreate and captured by the listener, so every click reuses this
		// instance bound to the activity.
		final BXPay bxPay = new BXPay(this);
        Button paybgvBnt = findViewById(R.id.paybgvBnt);
        paybgvBnt.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				bxPay.pay("0002",new BXPay.PayCallback() {
					
					@Override
					public void pay(Map<String, String> map) {
						String result = map.get("result");
						System.out.println("返回代码是:"+result);
						if(result.equals("success"))
						{
							
						}
						else if(result.equals("pass"))
						{
							
						}
					}
				});
			}
		});
	}
}
