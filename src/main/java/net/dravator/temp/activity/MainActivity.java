/*
 * Makes the comment box the whole screen and shows it as soon as the activity is created. Back
 * goes to the box first, and the activity only finishes when the box does not take it. A submit is
 * not sent anywhere.
 */
package net.dravator.temp.activity;

import android.app.Activity;
import android.os.Bundle;

import net.dravator.temp.view.UICommentInputView;

/**
 * The launcher screen: it hosts the comment box and shows it.
 */
public class MainActivity extends Activity implements UICommentInputView.IcommentViewVisiableListener
{
	private UICommentInputView commentInputView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		commentInputView = new UICommentInputView(this);
		commentInputView.setCommentViewVisiableListener(this);
		setContentView(commentInputView);
		commentInputView.show();
	}
	
	@Override
	public void onBackPressed()
	{
		// back() returns true when it handled the key by hiding an open box, and false when the
		// box was already hidden.
		if (!commentInputView.back())
		{
			super.onBackPressed();
		}
	}
	
	@Override
	public void showState(boolean isShow)
	{
	}
	
	@Override
	public void submit(String submitStr)
	{
		// 这里不发送评论，只像发送成功后那样清空输入框
		commentInputView.submitFinish();
	}
}
