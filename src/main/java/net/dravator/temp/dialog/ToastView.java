/*
 * Uses UIApplication.application as its context, which stays null until the Application's onCreate
 * has run.
 */
package net.dravator.temp.dialog;

import android.widget.Toast;

import net.dravator.temp.application.UIApplication;

/**
 * Short toasts on the application's context.
 */
public class ToastView
{
	public static void showToast(int resId)
	{
		Toast.makeText(UIApplication.application, resId, Toast.LENGTH_SHORT).show();
	}
}
