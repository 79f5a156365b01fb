/*
 * Tests Parser against the feed's XML files on disk, without an activity. It checks the tag lists
 * each call returns and that every parsing method closes its file whether or not the file parses.
 * It also checks that the numbered xmlParsing calls keep appending to one result list shared
 * across calls on the same Parser.
 */
package com.calberel;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import org.junit.Test;

import publisher.FeedServer;

public class ParserTest {

	static final String HOST = "http://www.publisher.example/ipadepaperxml/";
	/**
	 * Twelve box list files, two pages for each date of both editions; the numbered calls cycle
	 * through them.
	 */
	static final String[] BOX_LISTS = { "12122026/md/1.xml", "12122026/md/2.xml", "11122026/md/1.xml",
			"11122026/md/2.xml", "10122026/md/1.xml", "10122026/md/2.xml", "09122026/md/1.xml", "09122026/md/2.xml",
			"12122026/City News/1.xml", "12122026/City News/2.xml", "11122026/City News/1.xml",
			"11122026/City News/2.xml" };

	static String feed(String path) {
		// Maps a feed path to its file under FeedServer.DATA.
		return new File(FeedServer.DATA, "ipadepaperxml/" + path).getPath();
	}

	@Test
	public void theScreensCallsReadTheirTagsFromTheFeedFiles() throws Exception {
		Parser p = new Parser();
		// editionParsing returns two lists: the edition names, then their codes.
		assertEquals(asList(asList("md", "City News"), asList("md", "cn")), p.editionParsing(feed("edition.xml")));
		// editionParsing2 returns an edition's weekdays, dates and first page image urls, one list
		// each.
		assertEquals(asList(asList("Saturday", "Friday"), asList("12/12/2026", "11/12/2026"),
				asList(HOST + "pages/12122026/cn/1l.jpg", HOST + "pages/11122026/cn/1l.jpg")),
				p.editionParsing2(feed("City News.xml")));
		// editionParsing3 returns one date's page numbers and page image urls.
		assertEquals(asList(asList("1", "2"), asList(HOST + "pages/12122026/md/1l.jpg", HOST + "pages/12122026/md/2l.jpg")),
				p.editionParsing3(feed("12122026/md/12122026_category.xml")));

		// pageParsing returns one list per tag, each holding one entry per article box.
		ArrayList<ArrayList<String>> boxes = p.pageParsing(feed("12122026/md/1.xml"));
		assertEquals(asList("Council opens the new river bridge, 12/12/2026", "Rain brings relief to farmers, 12/12/2026"),
				boxes.get(0));
		// Lists 2 to 5 are each box's top, bottom, left and right coordinates; the first box spans
		// 40 to 300 vertically and 20 to 280 horizontally.
		assertEquals(asList("40", "320"), boxes.get(2));
		assertEquals(asList("300", "700"), boxes.get(3));
		assertEquals(asList("20", "20"), boxes.get(4));
		assertEquals(asList("280", "560"), boxes.get(5));
		// The second box has an empty thumbnail entry rather than a missing one, so the lists stay
		// equal in length.
		assertEquals(asList(HOST + "thumb3/12122026/md/1ss.jpg", ""), boxes.get(6));
	}

	@Test
	public void everyCallClosesTheFileItReadsWhetherItParsesOrNot() throws Exception {
		File whole = File.createTempFile("page", ".xml");
		File cut = File.createTempFile("cut", ".xml");
		Files.copy(new File(feed(BOX_LISTS[0])).toPath(), whole.toPath(), StandardCopyOption.REPLACE_EXISTING);
		Files.write(cut.toPath(), "<page><headline>Cut off".getBytes("UTF-8"));
		Parser p = new Parser();
		// Picks every public method whose name fits the pattern and runs it on both a whole page
		// file and one cut off inside a tag.
		for (Method call : Parser.class.getMethods())
			if (call.getName().matches("(xml|edition|page)Parsing\\d*"))
				for (File file : asList(whole, cut))
					try {
						call.invoke(p, file.getPath());
					} catch (InvocationTargetException e) {
						// Reflection wraps anything a method throws in InvocationTargetException,
						// and only the cut file is allowed to throw.
						assertTrue(file == cut);
					}
		// The files this JVM holds open.
		for (File open : new File("/proc/self/fd").listFiles()) {
			assertNotEquals(whole.getCanonicalPath(), open.getCanonicalPath());
			assertNotEquals(cut.getCanonicalPath(), open.getCanonicalPath());
		}
	}

	@Test
	public void recordCallsAppendTheirListsToOneSharedResult() throws Exception {
		Parser p = new Parser();
		ArrayList<ArrayList<String>> result = p.xmlParsing(feed(BOX_LISTS[0]));
		// One page file yields 13 lists, a block whose layout the numbered calls repeat.
		assertEquals(13, result.size());
		assertEquals(asList("0", "1"), result.get(0));
		// xmlParsing's list 2 is the headline list that pageParsing returns first.
		assertEquals(new Parser().pageParsing(feed(BOX_LISTS[0])).get(0), result.get(2));
		assertEquals(asList(HOST + "thumb3/12122026/md/1ss.jpg", ""), result.get(7));
		for (int n = 1; n <= 15; n++) {
			// n % 12 cycles the files, so call 12 reads the first file again.
			String file = feed(BOX_LISTS[n % BOX_LISTS.length]);
			Object same = Parser.class.getMethod("xmlParsing" + n, String.class).invoke(p, file);
			// Each xmlParsing call returns the same list object, grown by one block of 13: after
			// call n it holds 13 × (n + 1) entries.
			assertSame(result, same);
			assertEquals(13 * (n + 1), result.size());
			ArrayList<ArrayList<String>> page = new Parser().pageParsing(file);
			// Block n starts at 13n; its headlines sit at offset 2 and pageParsing's list 1 sits
			// at offset 8.
			assertEquals("xmlParsing" + n, page.get(0), result.get(13 * n + 2));
			assertEquals("xmlParsing" + n, page.get(1), result.get(13 * n + 8));
		}

		File categories = File.createTempFile("categories", ".xml");
		Files.write(categories.toPath(), ("<categories><category><name>Sport</name><id>7</id><image>s.png</image>"
				+ "<largeimage>sl.png</largeimage></category></categories>").getBytes("UTF-8"));
		// xmlParsing16 reads a category file instead and adds four lists (name, id, image and
		// large image) starting at 13 × 16 = 208.
		assertSame(result, p.xmlParsing16(categories.getPath()));
		assertEquals(asList(asList("Sport"), asList("7"), asList("s.png"), asList("sl.png")),
				result.subList(13 * 16, 13 * 16 + 4));
	}
}
