/*
 * News item with no setters, so only Gson reflection fills it.
 */
package net.dravator.temp.bean;

/**
 * 新闻
 */
public class NewsModel
{
	private String id;
	private String title;
	
	public String getId()
	{
		return id;
	}
	
	public String getTitle()
	{
		return title;
	}
}
