/*
 * A single shared instance, reached through getStance, drives the InputMethodManager of whichever
 * Context is passed in. hidenSoftKeyboard passes flags of 0, so it also closes a keyboard that
 * showSoftKeyboard opened with SHOW_FORCED.
 */
package net.dravator.temp.common;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard for a window.
 */
public class KeyboardManager
{
	private static final KeyboardManager keyboardManager = new KeyboardManager();
	
	public static KeyboardManager getStance()
	{
		return keyboardManager;
	}
	
	public void hidenSoftKeyboard(Context context, IBinder windowToken)
	{
		getManager(context).hideSoftInputFromWindow(windowToken, 0);
	}
	
	/**
	 * Shows the keyboard for the focused window; one that the user opened is left open.
	 */
	public void showSoftKeyboard(Context context, IBinder windowToken)
	{
		// windowToken is not used: toggleSoftInput acts on the view that currently holds input
		// focus, so focus has to be set before this call.
		getManager(context).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	
	private InputMethodManager getManager(Context context)
	{
		return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}
}
