package net.dravator.temp.help;

import android.content.Context;

/**
 * Stand-in for the app's sign-in, whose screens and server are not in this code: it always
 * answers that the user is signed in.
 */
public class LoginHelper
{
	public static boolean login(Context context, boolean arg1, boolean arg2)
	{
		return true;
	}
}
