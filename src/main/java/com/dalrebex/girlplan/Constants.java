/*
 * String constants: a WeChat app id used for sharing and jumps, an empty content URL, and eight
 * Chinese purchase descriptions, payId1Desc to payId8Desc, whose price reads N.NN.
 */
package com.dalrebex.girlplan;

public class Constants {

	public static final String APP_ID = "YOUR_WECHAT_APP_ID"; // 微信分享跟跳转有关的id

	public static final String contentUrl = "";

	public static final String payId1Desc = "激活立即送10000金币，还能拯救妹子！只需花费N.NN元";
	public static final String payId2Desc = "是否立即开启最强角色孙悟空？只需花费N.NN元";
	public static final String payId3Desc = "佛祖给的盘缠太少了，只能自己想办法了，只需花费N.NN元，即刻获得100000个金币";
	public static final String payId4Desc = "妖怪也是有钱人，不准备点双倍金币，怎么能招来二师兄和沙师弟呢？只需花费N.NN元";
	public static final String payId5Desc = "总有那么一些时候，马失前蹄，复活在你挑战路上如影随形，只需花费N.NN元";
	public static final String payId6Desc = "复活的数量总是不够，总不能经常求助观音姐姐吧？只需花费N.NN元";
	public static final String payId7Desc = "补血口服液，补血效果好！只需花费N.NN元";
	public static final String payId8Desc = "堆积如山的补血，您还不心动？玩的就是暴爽的感觉！只需花费N.NN元";

	/**
	 * Key strings for a message screen's title, message and thumbnail data; any code that writes
	 * and reads these must use the same values, e.g. showmsg_title.
	 */
	public static class ShowMsgActivity {
		public static final String STitle = "showmsg_title";
		public static final String SMessage = "showmsg_message";
		public static final String BAThumbData = "showmsg_thumb_data";
	}
}
