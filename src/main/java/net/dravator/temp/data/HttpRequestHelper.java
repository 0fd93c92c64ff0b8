/*
 * The check calls equals on the literal, so a null status gives false instead of throwing.
 */
package net.dravator.temp.data;

/**
 * Reads the status codes of the server's responses.
 */
public class HttpRequestHelper
{
	/**
	 * 服务器返回 "1" 表示成功
	 */
	public static boolean success(String status)
	{
		return "1".equals(status);
	}
}
