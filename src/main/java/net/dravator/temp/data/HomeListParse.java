/*
 * Turns home-page JSON responses into HomeEntity sections, each holding a numeric key, a parsed
 * item list and a memo string. Both parsers check the status through HttpRequestHelper.success,
 * walk a "data" array and pass each section to homeDataPacket. homeDataPacket picks the model
 * class by key, parses through JsonParse's parseWebDataToList, and appends to a list the caller
 * owns. AdvRotationParse also separates banner data from the section list in a map.
 */
package net.dravator.temp.data;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.dravator.temp.bean.HomeEntity;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.VideoModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeListParse
{
	/**
	 * 首页数据处理方法
	 */
	public static ArrayList<Object> defaultParse(String strJson)
	{
		// Stays null when the status is not a success or the data array is empty.
		ArrayList<Object> alObjects = null;
		try
		{
			JSONObject jsonObjectParent = new JSONObject(strJson);
			String status = jsonObjectParent.getString("status");
			
			if (HttpRequestHelper.success(status))
			{
				// Concatenating with "" turns "data" into text whether it arrives as a JSON array
				// or as a string holding one, so both forms parse.
				JSONArray array = new JSONArray("" + jsonObjectParent.get("data"));
				int len = array.length();
				if (len > 0)
				{
					alObjects = new ArrayList<Object>();
					for (int i = 0; i < len; i++)
					{
						String key = "";
						String data = "";
						String memo = "";
						HomeEntity homeEntity = new HomeEntity();
						JSONObject jsonObject = array.getJSONObject(i);
						if (jsonObject.has("key"))
						{
							key = "" + jsonObject.get("key");
						}
						// A missing or empty key becomes 0, which homeDataPacket ignores, so that
						// section is dropped; a non-numeric key makes parseInt throw and ends the
						// loop.
						if (TextUtils.isEmpty(key))
						{
							key = "0";
						}
						int keyInt = Integer.parseInt(key);
						
						if (jsonObject.has("data"))
						{
							data = "" + jsonObject.get("data");
						}
						if (jsonObject.has("memo"))
						{
							memo = "" + jsonObject.get("memo");
						}
						homeDataPacket(alObjects, homeEntity, keyInt, data, memo);
					}
				}
			}
		}
		catch (Exception e)
		{
			// Because the list exists before the loop, a failure partway still returns the
			// sections added so far.
			Log.v("DEG", "首页解析数据出错");
			e.printStackTrace();
		}
		return alObjects;
	}
	
	/**
	 * Only keys 50001 (NewsModel), 50002 (VideoModel), 50003 and 50004 (both ShowLinkedModel) add
	 * the entity; any other key leaves alObjects unchanged.
	 */
	public static void homeDataPacket(ArrayList<Object> alObjects, HomeEntity homeEntity, int keyInt,
			String data, String memo)
	{
		if (50003 == keyInt)
		{
			homeEntity.setKey(keyInt);
			ArrayList<Object> alAdvRotation = JsonParse.getJsonParse().parseWebDataToList(data,
					ShowLinkedModel.class);
			homeEntity.setData(alAdvRotation);
			homeEntity.setMemo(memo);
			alObjects.add(homeEntity);
		}
		else if (50001 == keyInt)
		{
			homeEntity.setKey(keyInt);
			ArrayList<Object> alNews = JsonParse.getJsonParse().parseWebDataToList(data, NewsModel.class);
			homeEntity.setData(alNews);
			homeEntity.setMemo(memo);
			alObjects.add(homeEntity);
		}
		else if (50002 == keyInt)
		{
			homeEntity.setKey(keyInt);
			ArrayList<Object> videoModel = JsonParse.getJsonParse().parseWebDataToList(data, VideoModel.class);
			homeEntity.setData(videoModel);
			homeEntity.setMemo(memo);
			alObjects.add(homeEntity);
		}
		else if (50004 == keyInt)
		{
			homeEntity.setKey(keyInt);
			ArrayList<Object> alAdvRotation = JsonParse.getJsonParse().parseWebDataToList(data,
					ShowLinkedModel.class);
			homeEntity.setData(alAdvRotation);
			homeEntity.setMemo(memo);
			alObjects.add(homeEntity);
		}
	}
	
	/**
	 * The map is empty when the status fails and null after any exception.
	 */
	public static Object AdvRotationParse(String strJson)
	{
		Map<String, Object> alMaps = new HashMap<String, Object>();
		try
		{
			JSONObject jsonObjectParent = new JSONObject(strJson);
			String status = jsonObjectParent.getString("status");
			
			if (HttpRequestHelper.success(status))
			{
				JSONArray array = new JSONArray("" + jsonObjectParent.get("data"));
				int len = array.length();
				if (len > 0)
				{
					// Created once per response, so two "IndexList" entries would share this list,
					// each adding its own end marker.
					ArrayList<Object> alObjects = new ArrayList<Object>();
					for (int i = 0; i < len; i++)
					{
						JSONObject jsonObject = array.getJSONObject(i);
						String key = "";
						String data = "";
						String memo = "";
						
						// Unlike defaultParse, there is no has check here, so an entry without
						// "key" throws and the whole call returns null.
						key = "" + jsonObject.get("key");
						if (key.equals("IndexFlash"))
						{
							data = "" + jsonObject.get("data");
							ArrayList<Object> alIndexFlash = JsonParse.getJsonParse().parseWebDataToList(data,
									ShowLinkedModel.class);
							
							if (alMaps.containsKey("IndexFlash"))
							{
								alMaps.remove("IndexFlash");
							}
							alMaps.put("IndexFlash", alIndexFlash);
						}
						else if (key.equals("IndexList"))
						{
							JSONArray arrayData = new JSONArray("" + jsonObject.get("data"));
							for (int j = 0; j < arrayData.length(); j++)
							{
								JSONObject jsonObjectData = arrayData.getJSONObject(j);
								String keyData = "";
								data = "";
								memo = "";
								if (jsonObjectData.has("key"))
								{
									keyData = jsonObjectData.getString("key");
								}
								if (TextUtils.isEmpty(keyData))
								{
									keyData = "0";
								}
								int keyInt = Integer.parseInt(keyData);
								if (jsonObjectData.has("data"))
								{
									data = "" + jsonObjectData.get("data");
								}
								if (jsonObjectData.has("memo"))
								{
									memo = "" + jsonObjectData.get("memo");
								}
								HomeEntity homeEntity = new HomeEntity();
								
								HomeListParse.homeDataPacket(alObjects, homeEntity, keyInt, data, memo);
							}
							
							// 列表结尾标记
							HomeEntity homeEntity = new HomeEntity();
							// homeDataPacket never handles 50006; this data-less entity is added
							// directly after the sections.
							homeEntity.setKey(50006);
							alObjects.add(homeEntity);
							
							if (alMaps.containsKey("IndexList"))
							{
								alMaps.remove("IndexList");
							}
							alMaps.put("IndexList", alObjects);
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			Log.v("DEG", "首页解析数据出错");
			e.printStackTrace();
			alMaps = null;
		}
		return alMaps;
	}
}
