/*
 * Banner item with no setters: Gson reflection fills title, image and link, and getters read them.
 */
package net.dravator.temp.bean;

/**
 * 带链接的轮播图
 */
public class ShowLinkedModel
{
	private String title;
	private String imgUrl;
	private String linkUrl;
	
	public String getTitle()
	{
		return title;
	}
	
	public String getImgUrl()
	{
		return imgUrl;
	}
	
	public String getLinkUrl()
	{
		return linkUrl;
	}
}
