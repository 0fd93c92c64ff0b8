/*
 * Checks HomeListParse's two entry points against one shared list of rows. Both must keep the rows
 * with keys 50001 to 50004 in order, with each row's data parsed into the model class for its key.
 * defaultParse gives null when status is not "1". AdvRotationParse gives a map keyed by block
 * name, or null when a block has no key.
 */
package net.dravator.temp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Map;

import net.dravator.temp.bean.HomeEntity;
import net.dravator.temp.bean.NewsModel;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.VideoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeListParseTest
{
	/**
	 * The rows mix a numeric key and a string key, and add a row with the unknown key 59999 and a
	 * row with no key at all. defaultParse keeps only the four known rows.
	 */
	private static final String ROWS = "[{'key':50001,'memo':'新闻','data':[{'id':'1','title':'n1'}]},"
			+ "{'key':'50002','memo':'视频','data':[{'id':'2','title':'v1','videoUrl':'http://v'}]},"
			+ "{'key':50003,'memo':'a','data':[{'title':'b1','imgUrl':'http://i','linkUrl':'http://l'}]},"
			+ "{'key':50004,'memo':'b','data':[{'title':'b2'}]},"
			+ "{'key':59999,'data':[]},{'memo':'nokey','data':[]}]";
	
	/**
	 * Only the first four rows are checked here, so each caller passes the total size it expects.
	 */
	private static void assertRows(ArrayList<Object> rows, int size)
	{
		assertEquals(size, rows.size());
		int[] keys = {50001, 50002, 50003, 50004};
		for (int i = 0; i < keys.length; i++)
		{
			assertEquals(keys[i], ((HomeEntity) rows.get(i)).getKey());
		}
		HomeEntity news = (HomeEntity) rows.get(0);
		assertEquals("新闻", news.getMemo());
		assertEquals("n1", ((NewsModel) news.getData().get(0)).getTitle());
		assertEquals("http://v", ((VideoModel) ((HomeEntity) rows.get(1)).getData().get(0)).getVideoUrl());
		assertEquals("http://l", ((ShowLinkedModel) ((HomeEntity) rows.get(2)).getData().get(0)).getLinkUrl());
		// Keys 50003 and 50004 both give ShowLinkedModel items; the 50004 item has only a title,
		// and the fields it lacks stay null.
		assertEquals("b2", ((ShowLinkedModel) ((HomeEntity) rows.get(3)).getData().get(0)).getTitle());
	}
	
	@Test
	public void defaultParseKeepsKnownKeysAndRejectsFailure()
	{
		assertRows(HomeListParse.defaultParse("{'status':'1','data':" + ROWS + "}"), 4);
		assertNull(HomeListParse.defaultParse("{'status':'0','data':" + ROWS + "}"));
	}
	
	@SuppressWarnings("unchecked")
	@Test
	public void advRotationParseGivesBannerAndRowsWithMarker()
	{
		Map<String, Object> map = (Map<String, Object>) HomeListParse.AdvRotationParse("{'status':'1','data':["
				+ "{'key':'IndexFlash','data':[{'title':'f','imgUrl':'http://f'}]},"
				+ "{'key':'IndexList','data':" + ROWS + "}]}");
		ArrayList<Object> flash = (ArrayList<Object>) map.get("IndexFlash");
		assertEquals("http://f", ((ShowLinkedModel) flash.get(0)).getImgUrl());
		ArrayList<Object> rows = (ArrayList<Object>) map.get("IndexList");
		// Five rows here, not four: the known four and then a fifth row keyed 50006.
		assertRows(rows, 5);
		assertEquals(50006, ((HomeEntity) rows.get(4)).getKey());
		// A block without a key makes the whole result null, even when status is "1".
		assertNull(HomeListParse.AdvRotationParse("{'status':'1','data':[{'data':[]}]}"));
	}
}
