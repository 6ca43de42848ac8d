/*
 * Cocos2d-x game activity that loads the game library, sets up the billing channel chosen by
 * PayTools, and registers the level-data and tools helpers. It has public methods for purchases,
 * analytics, sharing and the device id. Purchases go to SKIAPListener, which reports results to
 * native code, while analytics and sharing only print their arguments. Resume and pause are passed
 * to LePay only under the EGAME channel.
 */
package com.dalrebex.girlplan;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lepay.LePay;
import com.leveldata.main.leveldata;
import com.zenvenor.ttdxy.jd.R;
import com.dalrebex.utils.MyUtil;
import com.dalrebex.utils.PayTools;
import com.tools.Tools;

import org.cocos2dx.lib.Cocos2dxActivity;

public class planehero2_2 extends Cocos2dxActivity {

    SKIAPListener skiap;

    AnalyticsListener m_analyListener;
    ShareListener m_shareListener;

    /**
     * Set in onCreate, so getActivity returns null before the first onCreate.
     */
    public static Activity mContext;
    
    static {
    	// Runs once when the class is initialised, before any instance's onCreate.
    	System.loadLibrary("game");
	}

    Handler m_handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        new Tools(this);
        
        skiap = new SKIAPListener(mContext);
        
        // 南京或者电信初始化
        PayTools.getInstance();
        // PayTools.getInstance is called first, before the channel checks. Under NANJING_JY,
        // native audio is opened with 1 or 0, following LePay's music setting.
        if (PayTools.isNANJING_JY()) {
			LePay.getInstance().initApp(this,getResources().getString(R.string.app_name),getResources().getString(R.string.app_provider),null);
			if (LePay.getInstance().isMusicEnabledNanj()) {
				Tools.nativeAudioOpen(1);
			} else {
				Tools.nativeAudioOpen(0);
			}
		} else if( PayTools.isEGAME()){
			LePay.getInstance().egameInit(this);
		} 
		
    	leveldata.getInstance().registerApp(this);
        m_analyListener = new AnalyticsListener(mContext);
    		
			
		System.out.println("UDID:"+getUDID());
    }
	
	@Override
	public void onResume() {
		super.onResume();
		if (PayTools.isEGAME()) {
			LePay.getInstance().egameResume(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (PayTools.isEGAME()) {
			LePay.getInstance().egamePause(this);
		}
	}

	public static Object getActivity() {
		System.out.println("getActivity");
		return mContext;
	}
	
	public String getUDID(){
		return MyUtil.getUDID();
	}
	
	/**
	 * payNum and payPrice are only logged here and passed on.
	 */
	public void purchaseGoods(String payId, int payNum, float payPrice) {
		System.out.println("JAVA-payId:" + payId);
		System.out.println("JAVA-payNum:" + payNum);
		System.out.println("JAVA-payPrice:" + payPrice);
		
		skiap.purchase(payId,payNum,payPrice);
	}

	public void analytics(String EventId, String EventLabel) {
		System.out.println("JAVA-EventId:" + EventId);
		System.out.println("JAVA-EventLabel:" + EventLabel);
	}

	public void socialShare(String text, String path) {
		if (path != null) {
			System.out.println(path);
			System.out.println(text);
		}

	}
	
	/**
	 * param1 must parse as an int; every value falls to default and returns, so the other
	 * parameters are ignored.
	 */
	public void callExternal(String param1, String param2, String param3, String param4) {
		int type = Integer.parseInt(param1);
		switch (type) {
		default:
			return;
		}
	}
}
