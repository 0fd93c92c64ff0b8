/*
 * Video item with no setters: Gson reflection fills its fields, and getters read them.
 */
package net.dravator.temp.bean;

/**
 * 视频
 */
public class VideoModel
{
	private String id;
	private String title;
	private String videoUrl;
	
	public String getId()
	{
		return id;
	}
	
	public String getTitle()
	{
		return title;
	}
	
	public String getVideoUrl()
	{
		return videoUrl;
	}
}
