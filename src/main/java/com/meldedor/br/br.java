/*
 * Bridges the native game library to BXPay payments through static methods. doWpay posts a message
 * to a Handler built in onCreate, which turns it back into a type and calls onWpay to start the
 * payment. The payment callback later writes the shared flag and message, and callers read the
 * flag with getWpayFlag.
 */
package com.meldedor.br;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.bx.pay.BXPay;

import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class br extends Cocos2dxActivity{
	static{
		System.loadLibrary("game");
	}
	
	private static br mainactivity_this = null; //mainactivity指针
	public static BXPay m_bxPay = null;
	/**
	 * Payment status shared by all methods: 0 while a request is pending, 1 after success, and -1
	 * for a rejected request or any result other than success.
	 */
	public static int m_wpay_result = -1;
	public static String m_wpay_msg = "";
	private static Handler mHandler = null;
	public static String m_szDeviceId = "";
	
	@Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        br.mainactivity_this = this;
        m_bxPay = new BXPay(this);
        mHandler = new Handler() {  
        	@Override
        	public void handleMessage(Message msg) {  
                super.handleMessage(msg);  
                // Undoes the offset that doWpay adds, so message 9988202 becomes type 2.
                onWpay(msg.what - 9988200);
            }  
        };
        m_szDeviceId = ((TelephonyManager)getSystemService(TELEPHONY_SERVICE)).getDeviceId();    
    }
	
	public static String getIMME() {
		return m_szDeviceId;
	}
	
	public static int doWpay(int nType) {
		m_wpay_result = 0;
		Message msg = new Message();
		//设定消息码
		switch(nType) {
		case 0:
			msg.what = 9988201;
			break;
		case 1:
			msg.what = 9988202;
			break;
		case 2:
			msg.what = 9988203;
			break;
		default:
			break;
		}
		mHandler.sendMessage(msg);
		return 0;
	}
	
	public static int onWpay(int nType) {
		m_wpay_result = 0;
		String szPayCode = "";
		switch(nType) {
		case 1:
			szPayCode = "0003";
			break;
		case 2:
			szPayCode = "0004";
			break;
		case 3:
			szPayCode = "0005";
			break;
		default:
			szPayCode = "";
			m_wpay_result = -1;
			m_wpay_msg = "非法请求";
			break;
		}
		System.out.println("Pay Codeeeeeeeee: " + szPayCode);
		if (szPayCode.length() > 0)
			m_bxPay.pay(szPayCode, new BXPay.PayCallback() {
				@Override
				public void pay(Map<String, String> resultInfo) {
				// 获取支付状态
					String result = resultInfo.get("result");
					System.out.println("返回代码是:"+result);
					m_wpay_msg = "";
					if ("success".equals(result)) {
						m_wpay_result = 1;
						m_wpay_msg = "支付成功";
					} else if ("fail".equals(result)) {
						//支付失败
						m_wpay_result = -1;
						m_wpay_msg = "支付失败";
					} else if ("error".equals(result)) {
						m_wpay_result = -1;
						m_wpay_msg = "本地联网失败";
					} else if ("pass".equals(result)) {
						//重复购买
						m_wpay_result = -1;
						m_wpay_msg = "已付费";
					} else {
						m_wpay_result = -1;
						m_wpay_msg = "";
					}
				}
			});
		// For an accepted type this is the 0 set above unless the callback has already run, so
		// callers poll getWpayFlag for the outcome.
		return m_wpay_result;
	}
	
	public static int getWpayFlag() {
		return m_wpay_result;
	}
	
	public static void setWpayFlag(int nflag) {
		m_wpay_result = nflag;
	}
	
}
