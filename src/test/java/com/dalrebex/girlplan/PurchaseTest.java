/*
 * Checks how activity.purchaseGoods routes a purchase on each channel. The LePay stub's paid flag,
 * which GameTest resets to false before every test, decides whether a payment succeeds, and that
 * result is what the game is sent.
 */
package com.dalrebex.girlplan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalrebex.utils.PayTools;
import com.lepay.LePay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest extends GameTest {

	@Test
	public void idOneIsGivenWithoutPayment() {
		// Id 1 is granted without any SDK call, so no LePay line may appear.
		activity.purchaseGoods("1", 1, 0f);
		assertTrue(printed().contains("libgame: sendPurchaseResult(true)"));
		assertFalse(printed().contains("LePay:"));
	}

	@Test
	public void nanjingPaysWithTheIndexOfTheId() {
		activity.purchaseGoods("2", 1, 2f);
		// On nanjing, id 2 becomes billing index 002. While unpaid, the stub answers OnFailed,
		// which reaches the game as false.
		assertTrue(printed().contains("LePay: doBillingPay 002"));
		assertTrue(printed().contains("libgame: sendPurchaseResult(false)"));
		// Clearing the buffer keeps the first purchase's lines from satisfying the next
		// assertions.
		out.reset();
		LePay.getInstance().setPaid(true);
		activity.purchaseGoods("8", 1, 8f);
		assertTrue(printed().contains("LePay: doBillingPay 008"));
		assertTrue(printed().contains("libgame: sendPurchaseResult(true)"));
	}

	@Test
	public void unknownIdPaysWithTheEmptyIndex() {
		activity.purchaseGoods("9", 1, 1f);
		// Id 9 has no billing index, so an empty string is passed and the line ends right after
		// the space.
		assertTrue(printed().contains("LePay: doBillingPay " + System.lineSeparator()));
	}

	@Test
	public void egamePaymentIsReportedOnTheUiThread() {
		PayTools.CHANNEL = PayTools.CHANNEL_EGAME;
		LePay.getInstance().setPaid(true);
		activity.purchaseGoods("3", 1, 3f);
		assertTrue(printed().contains("LePay: egamePay"));
		assertTrue(printed().contains("libgame: sendPurchaseResult(true)"));
	}

	@Test
	public void otherChannelAnswersOnlyIdOne() {
		PayTools.CHANNEL = "other";
		activity.purchaseGoods("2", 1, 2f);
		// On any other channel, only id 1 is answered, so here neither the SDK nor the game hears
		// anything.
		assertFalse(printed().contains("sendPurchaseResult"));
		assertFalse(printed().contains("LePay:"));
	}

	@Test
	public void eachResultReachesItsListenerOnce() {
		final int[] heard = new int[3];
		PayTools pt = PayTools.getInstance();
		PayTools.PayListener listener = new PayTools.PayListener() {
			@Override
			public void OnSuccess() {
				heard[0]++;
			}

			@Override
			public void OnFailed() {
				heard[1]++;
			}

			@Override
			public void OnCancel() {
				heard[2]++;
			}
		};
		// Only the first result after each setPayListener reaches the listener. The first round
		// counts one success and drops the second, the second round counts the failure and drops
		// the cancel, and the third counts the cancel and drops the failure, giving {1, 1, 1}.
		pt.setPayListener(listener);
		pt.OnSuccess();
		pt.OnSuccess();
		pt.setPayListener(listener);
		pt.OnFailed();
		pt.OnCancel();
		pt.setPayListener(listener);
		pt.OnCancel();
		pt.OnFailed();
		assertArrayEquals(new int[] {1, 1, 1}, heard);
	}
}
