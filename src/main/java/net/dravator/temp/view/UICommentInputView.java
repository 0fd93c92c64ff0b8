/*
 * A bottom comment box laid over the screen, which starts hidden. show() slides the inner panel in
 * and hiden() slides it out. The isShow field tells the shared animation callbacks which direction
 * is running, and those callbacks set visibility, the keyboard and the listener's showState. A
 * TextWatcher enables sending only for non-blank text. A send click checks login, network and
 * length before handing the text, prefixed with toUser, to submit.
 */
package net.dravator.temp.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.dravator.dangzeng.R;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.common.KeyboardManager;
import net.dravator.temp.dialog.ToastView;
import net.dravator.temp.help.LoginHelper;

public class UICommentInputView extends FrameLayout implements View.OnClickListener
{
	private ImageButton ibtnClose;
	private ImageButton ibtnRight;
	private TextView tvTitle;
	private EditText etComment;
	private Animation animBottomIn;
	private Animation animbottomOut;
	private View parentView;
	private RelativeLayout rlCommentLayout;
	
	private IcommentViewVisiableListener commentViewVisiableListener;
	private boolean isShow = false; // 记录是否显示页面
	
	/**
	 * Prefix for submitted text; close resets it, a send does not.
	 */
	private String toUser = "";
	
	public UICommentInputView(Context context)
	{
		super(context);
		init();
	}
	
	public UICommentInputView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}
	
	public String getToUser()
	{
		return toUser;
	}
	
	public void setToUser(String toUser)
	{
		this.toUser = toUser;
	}
	
	// 初始化
	public void init()
	{
		LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		parentView = layoutInflater.inflate(R.layout.comment_input_layout, null);
		addView(parentView);
		parentView.setVisibility(View.GONE);
		ibtnClose = (ImageButton) findViewById(R.id.ibtnClose);
		ibtnClose.setOnClickListener(this);
		ibtnRight = (ImageButton) findViewById(R.id.ibtnRight);
		ibtnRight.setOnClickListener(this);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		etComment = (EditText) findViewById(R.id.etComment);
		etComment.addTextChangedListener(new TextListener());
		
		rlCommentLayout = (RelativeLayout) findViewById(R.id.rlCommentInputLayout);
		// setFillAfter keeps the panel at each animation's end position until the next animation
		// starts.
		animbottomOut = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
		animbottomOut.setFillAfter(true);
		animbottomOut.setAnimationListener(new AnimListener());
		animBottomIn = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
		animBottomIn.setFillAfter(true);
		animBottomIn.setAnimationListener(new AnimListener());
		
		// 拦截触摸事件，避免穿透到下层视图
		parentView.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				return true;
			}
		});
	}
	
	@Override
	public void onClick(View view)
	{
		if (view.getId() == R.id.ibtnClose)
		{
			hiden();
			toUser = "";
		}
		else if (view.getId() == R.id.ibtnRight)
		{
			if (LoginHelper.login(getContext(), true, true))
			{
				if (UIApplication.application.isHasNetWork())
				{
					String content = etComment.getText().toString().trim();
					// The trimmed text must be 5 to 200 characters; 4 or 201 characters shows the
					// toast and keeps the box open.
					if (content == null || content.length() < 5 || content.length() > 200)
					{
						ToastView.showToast(R.string.commentError);
						return;
					}
					hidenKeyBoard();
					hiden();
					// The listener must be set before this point; toUser "@a " with text " hi
					// there " submits "@a hi there".
					commentViewVisiableListener.submit(toUser + etComment.getText().toString().trim());
				}
				else
				{
					ToastView.showToast(R.string.network_error);
				}
			}
		}
	}
	
	private void hidenKeyBoard()
	{
		KeyboardManager.getStance().hidenSoftKeyboard(getContext(), etComment.getWindowToken());
	}
	
	private void showKeyBoard()
	{
		KeyboardManager.getStance().showSoftKeyboard(getContext(), etComment.getWindowToken());
	}
	
	public void show()
	{
		// During the slide-out parentView is still VISIBLE, so show() then does nothing.
		if (parentView.getVisibility() == View.GONE && !isShow)
		{
			isShow = true;
			rlCommentLayout.startAnimation(animBottomIn);
			parentView.setVisibility(VISIBLE);
		}
	}
	
	public void hiden()
	{
		// Both callbacks take the hiding branch; parentView stays VISIBLE until onAnimationEnd.
		isShow = false;
		rlCommentLayout.startAnimation(animbottomOut);
	}
	
	public void submitFinish()
	{
		// Clearing the text runs TextListener, which disables sending again.
		etComment.setText("");
	}
	
	/**
	 * True means the press was consumed; it stays true throughout the slide-out, restarting it.
	 */
	public boolean back()
	{
		if (parentView.getVisibility() == View.VISIBLE)
		{
			hiden();
			return true;
		}
		return false;
	}
	
	private class AnimListener implements Animation.AnimationListener
	{
		@Override
		public void onAnimationStart(Animation animation)
		{
			if (isShow)
			{
				rlCommentLayout.setVisibility(VISIBLE);
			}
			else
			{
				hidenKeyBoard();
			}
		}
		
		@Override
		public void onAnimationRepeat(Animation animation)
		{
		}
		
		@Override
		public void onAnimationEnd(Animation animation)
		{
			if (isShow)
			{
				showKeyBoard();
				// The flag is cleared once the box is up; show() also waits for the content to be
				// GONE, so it does not start again while the box shows.
				isShow = false;
				if (null != commentViewVisiableListener)
				{
					commentViewVisiableListener.showState(true);
				}
				etComment.requestFocus();
			}
			else
			{
				// Both views going GONE lets show() run again.
				parentView.setVisibility(GONE);
				rlCommentLayout.setVisibility(GONE);
				if (null != commentViewVisiableListener)
				{
					commentViewVisiableListener.showState(false);
				}
			}
		}
	}
	
	public class TextListener implements TextWatcher
	{
		
		private String inputText = "";
		
		@Override
		public void onTextChanged(CharSequence text, int start, int before, int count)
		{
			// Whitespace-only text counts as empty in afterTextChanged.
			inputText = text.toString();
		}
		
		@Override
		public void beforeTextChanged(CharSequence text, int start, int count, int after)
		{
		}
		
		@Override
		public void afterTextChanged(Editable s)
		{
			if (TextUtils.isEmpty(inputText.trim()))
			{
				ibtnRight.setClickable(false);
				ibtnRight.setBackgroundResource(R.drawable.send_comment_disable);
			}
			else
			{
				ibtnRight.setClickable(true);
				ibtnRight.setBackgroundResource(R.xml.send_comment_click);
			}
			
		}
		
	}
	
	public void setCommentViewVisiableListener(IcommentViewVisiableListener commentViewVisiableListener)
	{
		this.commentViewVisiableListener = commentViewVisiableListener;
	}
	
	/**
	 * Unlike the isShow field, which is true only while sliding in, this stays true through the
	 * slide-out.
	 */
	public boolean isShow()
	{
		return parentView.getVisibility() == VISIBLE;
	}
	
	public interface IcommentViewVisiableListener
	{
		public void showState(boolean isShow);
		
		public void submit(String submitStr);
	}
}
