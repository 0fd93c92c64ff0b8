/*
 * One shared instance keeps a single Gson and turns a JSON array string into a list of objects of
 * a class the caller picks. The list is typed Object, so callers cast each element to that class.
 */
package net.dravator.temp.data;

import java.util.ArrayList;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Maps JSON array text onto model objects through Gson.
 */
public class JsonParse
{
	private static final JsonParse jsonParse = new JsonParse();
	
	private final Gson gson = new Gson();
	
	public static JsonParse getJsonParse()
	{
		return jsonParse;
	}
	
	/**
	 * One cls object per array element, its fields filled from the same-named keys. Bad text
	 * throws Gson's unchecked JsonParseException.
	 */
	public ArrayList<Object> parseWebDataToList(String data, Class<?> cls)
	{
		ArrayList<Object> alObjects = new ArrayList<Object>();
		// Valid JSON whose top level is not an array, such as "{}", makes getAsJsonArray throw
		// IllegalStateException.
		JsonArray array = JsonParser.parseString(data).getAsJsonArray();
		for (JsonElement element : array)
		{
			// Keys with no matching field are dropped, and fields with no key stay null or zero.
			alObjects.add(gson.fromJson(element, cls));
		}
		return alObjects;
	}
}
