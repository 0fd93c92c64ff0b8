/*
 * Plain holder for one home-list row, filled and read through setters and getters with no checks.
 * The tests show data holding NewsModel, VideoModel or ShowLinkedModel objects, picked by key.
 */
package net.dravator.temp.bean;

import java.util.ArrayList;

/**
 * One row of the home list: its key, the models parsed for it and its memo.
 */
public class HomeEntity
{
	private int key;
	private ArrayList<Object> data;
	private String memo;
	
	public int getKey()
	{
		return key;
	}
	
	public void setKey(int key)
	{
		this.key = key;
	}
	
	public ArrayList<Object> getData()
	{
		return data;
	}
	
	public void setData(ArrayList<Object> data)
	{
		this.data = data;
	}
	
	public String getMemo()
	{
		return memo;
	}
	
	public void setMemo(String memo)
	{
		this.memo = memo;
	}
}
