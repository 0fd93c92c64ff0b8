/*
 * Drives MainActivity under Robolectric. Setup builds the activity, takes the comment box out of
 * the content root, and installs a listener that records what it receives and still passes submits
 * on to the activity. After each step that may post or delay work, the main looper is advanced one
 * second of fake time, so the box's shown or hidden state has settled before the asserts.
 */
package net.dravator.temp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.time.Duration;

import net.dravator.dangzeng.R;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.view.UICommentInputView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	private MainActivity activity;
	private UICommentInputView view;
	private String submitted;
	private Boolean shown;
	
	@Before
	public void start()
	{
		activity = Robolectric.setupActivity(MainActivity.class);
		// setContentView made the box the only child of android.R.id.content, so it is child 0.
		view = (UICommentInputView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		view.setCommentViewVisiableListener(new UICommentInputView.IcommentViewVisiableListener()
		{
			@Override
			public void showState(boolean isShow)
			{
				shown = isShow;
			}
			
			@Override
			public void submit(String submitStr)
			{
				submitted = submitStr;
				// Passing the submit on keeps the activity's submitFinish in the path, which is
				// what clears the field later.
				activity.submit(submitStr);
			}
		});
		idle();
	}
	
	private static void idle()
	{
		// Runs every main-looper task due within one second of fake time, with no real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}
	
	private EditText field()
	{
		return (EditText) view.findViewById(R.id.etComment);
	}
	
	@Test
	public void startShowsTheBox()
	{
		assertNotNull(UIApplication.application);
		assertTrue(view.isShow());
		assertTrue(field().hasFocus());
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		assertTrue(shadowOf(imm).isSoftInputVisible());
	}
	
	@Test
	public void sendHandsReplyOnAndChecksLengthAndNetwork()
	{
		view.setToUser("@u:");
		// A blank field, even one of spaces, must leave the send button unclickable.
		field().setText("  ");
		assertFalse(view.findViewById(R.id.ibtnRight).isClickable());
		// Two characters pass the blank check, so the button gets its active background. Sending
		// is still refused with commentError, and the listener never fires.
		field().setText("太短");
		assertTrue(view.findViewById(R.id.ibtnRight).getBackground() instanceof StateListDrawable);
		view.findViewById(R.id.ibtnRight).performClick();
		assertEquals(activity.getString(R.string.commentError), ShadowToast.getTextOfLatestToast());
		assertNull(submitted);
		
		// The spaces around the text are trimmed and the reply prefix from setToUser is put in
		// front: " 这是一条好评论 " arrives as "@u:这是一条好评论".
		field().setText(" 这是一条好评论 ");
		view.findViewById(R.id.ibtnRight).performClick();
		idle();
		assertEquals("@u:这是一条好评论", submitted);
		assertFalse(view.isShow());
		assertEquals("", field().getText().toString());
		
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, isHasNetWork is false, so even a valid text is refused with
		// network_error.
		shadowOf(cm).setActiveNetworkInfo(null);
		field().setText("又一条好评论");
		view.findViewById(R.id.ibtnRight).performClick();
		assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
	}
	
	@Test
	public void closeAndBackHideTheBox()
	{
		view.setToUser("@u:");
		// Closing reports false to the listener and also clears the reply target.
		view.findViewById(R.id.ibtnClose).performClick();
		idle();
		assertFalse(view.isShow());
		assertEquals(Boolean.FALSE, shown);
		assertEquals("", view.getToUser());
		
		view.setToUser("@u:");
		view.show();
		idle();
		assertEquals(Boolean.TRUE, shown);
		// back() hides an open box and returns true, but unlike close it keeps the reply target.
		assertTrue(view.back());
		idle();
		assertFalse(view.isShow());
		assertEquals("@u:", view.getToUser());
		// On a hidden box back() gives false, so onBackPressed goes on to finish the activity.
		assertFalse(view.back());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
