/*
 * Reads XML files from disk with an XmlPullParser and turns each into lists of strings, one list
 * per recognised tag name, holding the text of every matching element in document order. The
 * methods xmlParsing through xmlParsing15 look for the same thirteen tag names, and each fills its
 * own group of field lists. They and xmlParsing16 append those lists to one shared result field
 * and return that field, so on a single instance each call's lists follow the lists added by
 * earlier calls. The edition and page methods instead build fresh local lists on every call. Every
 * method walks the parser events until END_DOCUMENT, calls nextText on a start tag whose name
 * matches, and then steps one event forward.
 */
package com.calberel;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Parse the Informations from XML files
 * This Are Sorted in To THe Array List Format To Make the Data Easy To Pass
 * 
 */
public class Parser {
	// XML parsing Values
	public ArrayList<String> listBoxid = new ArrayList<String>();
	/**
	 * Together with the public boxid list above, these thirteen lists form the group that only
	 * xmlParsing fills. Their declaration order is the order in which that method appends them to
	 * the shared result. Apart from the boxid list they are private, so callers reach them only
	 * through the returned list, which holds these same list objects. Nothing in the class clears
	 * them, so each call on the same instance adds to the values already there.
	 */
	private ArrayList<String> listParentId = new ArrayList<String>();
	private ArrayList<String> listHeadline = new ArrayList<String>();
	/**
	 * Story dates are stored as the raw element text; nothing in this class parses the date or
	 * checks its format.
	 */
	private ArrayList<String> listStoryDate = new ArrayList<String>();
	private ArrayList<String> listImagePath = new ArrayList<String>();
	private ArrayList<String> listThumbImg = new ArrayList<String>();
	/**
	 * The names largeimagepath and largeimage are told apart by an exact equals, so a
	 * largeimagepath element never lands in the large image list even though its name begins the
	 * same way.
	 */
	private ArrayList<String> listLargeImgPath = new ArrayList<String>();
	private ArrayList<String> listLargeImg = new ArrayList<String>();
	private ArrayList<String> listDescription = new ArrayList<String>();
	private ArrayList<String> listSynopsis = new ArrayList<String>();
	private ArrayList<String> listAuthor = new ArrayList<String>();
	private ArrayList<String> listVideo = new ArrayList<String>();
	/**
	 * Last list of the group, at offset 12 of the block. Index numbers stay strings and are not
	 * parsed, sorted or checked for duplicates here.
	 */
	private ArrayList<String> listIndexNo = new ArrayList<String>();	
	// XML parsing1 Values
	public ArrayList<String> listBoxid1 = new ArrayList<String>();
	/**
	 * Group filled only by xmlParsing1. These are separate objects from the unsuffixed group, so
	 * values read by xmlParsing never appear here, even when both methods read the same file.
	 */
	private ArrayList<String> listParentId1 = new ArrayList<String>();
	private ArrayList<String> listHeadline1 = new ArrayList<String>();
	private ArrayList<String> listStoryDate1 = new ArrayList<String>();
	private ArrayList<String> listImagePath1 = new ArrayList<String>();
	private ArrayList<String> listThumbImg1 = new ArrayList<String>();
	private ArrayList<String> listLargeImgPath1 = new ArrayList<String>();
	private ArrayList<String> listLargeImg1 = new ArrayList<String>();
	private ArrayList<String> listDescription1 = new ArrayList<String>();
	private ArrayList<String> listSynopsis1 = new ArrayList<String>();
	private ArrayList<String> listAuthor1 = new ArrayList<String>();
	private ArrayList<String> listVideo1 = new ArrayList<String>();
	private ArrayList<String> listIndexNo1 = new ArrayList<String>();	
	// XML parsing 2
	public ArrayList<String> listBoxid2 = new ArrayList<String>();
	/**
	 * Group for xmlParsing2. Like every numbered group, its field order matches the order of the
	 * list.add calls at the end of that method, and that order gives each list its offset inside
	 * the block.
	 */
	private ArrayList<String> listParentId2 = new ArrayList<String>();
	private ArrayList<String> listHeadline2 = new ArrayList<String>();
	private ArrayList<String> listStoryDate2 = new ArrayList<String>();
	private ArrayList<String> listImagePath2 = new ArrayList<String>();
	private ArrayList<String> listThumbImg2 = new ArrayList<String>();
	private ArrayList<String> listLargeImgPath2 = new ArrayList<String>();
	private ArrayList<String> listLargeImg2 = new ArrayList<String>();
	private ArrayList<String> listDescription2 = new ArrayList<String>();
	private ArrayList<String> listSynopsis2 = new ArrayList<String>();
	private ArrayList<String> listAuthor2 = new ArrayList<String>();
	private ArrayList<String> listVideo2 = new ArrayList<String>();
	private ArrayList<String> listIndexNo2 = new ArrayList<String>();
	// XML Parsing 3
	public ArrayList<String> listBoxid3 = new ArrayList<String>();
	/**
	 * Group for xmlParsing3. Any block that method appends refers to these same objects, so the
	 * values seen through an earlier returned block change when xmlParsing3 runs again.
	 */
	private ArrayList<String> listParentId3 = new ArrayList<String>();
	private ArrayList<String> listHeadline3 = new ArrayList<String>();
	private ArrayList<String> listStoryDate3 = new ArrayList<String>();
	private ArrayList<String> listImagePath3 = new ArrayList<String>();
	private ArrayList<String> listThumbImg3 = new ArrayList<String>();
	private ArrayList<String> listLargeImgPath3 = new ArrayList<String>();
	private ArrayList<String> listLargeImg3 = new ArrayList<String>();
	private ArrayList<String> listDescription3 = new ArrayList<String>();
	private ArrayList<String> listSynopsis3 = new ArrayList<String>();
	private ArrayList<String> listAuthor3 = new ArrayList<String>();
	private ArrayList<String> listVideo3 = new ArrayList<String>();
	private ArrayList<String> listIndexNo3 = new ArrayList<String>();
	// XML Parsing  4
	public ArrayList<String> listBoxid4 = new ArrayList<String>();
	private ArrayList<String> listParentId4 = new ArrayList<String>();
	private ArrayList<String> listHeadline4 = new ArrayList<String>();
	private ArrayList<String> listStoryDate4 = new ArrayList<String>();
	private ArrayList<String> listImagePath4 = new ArrayList<String>();
	private ArrayList<String> listThumbImg4 = new ArrayList<String>();
	private ArrayList<String> listLargeImgPath4 = new ArrayList<String>();
	private ArrayList<String> listLargeImg4 = new ArrayList<String>();
	private ArrayList<String> listDescription4 = new ArrayList<String>();
	private ArrayList<String> listSynopsis4 = new ArrayList<String>();
	private ArrayList<String> listAuthor4 = new ArrayList<String>();
	private ArrayList<String> listVideo4 = new ArrayList<String>();
	private ArrayList<String> listIndexNo4 = new ArrayList<String>();	
	// XML paring 5
	public ArrayList<String> listBoxid5 = new ArrayList<String>();
	private ArrayList<String> listParentId5 = new ArrayList<String>();
	private ArrayList<String> listHeadline5 = new ArrayList<String>();
	private ArrayList<String> listStoryDate5 = new ArrayList<String>();
	private ArrayList<String> listImagePath5 = new ArrayList<String>();
	private ArrayList<String> listThumbImg5 = new ArrayList<String>();
	private ArrayList<String> listLargeImgPath5 = new ArrayList<String>();
	private ArrayList<String> listLargeImg5 = new ArrayList<String>();
	private ArrayList<String> listDescription5 = new ArrayList<String>();
	private ArrayList<String> listSynopsis5 = new ArrayList<String>();
	private ArrayList<String> listAuthor5 = new ArrayList<String>();
	private ArrayList<String> listVideo5 = new ArrayList<String>();
	private ArrayList<String> listIndexNo5 = new ArrayList<String>();	
	
	// XML Parisng 6
	public ArrayList<String> listBoxid6 = new ArrayList<String>();
	private ArrayList<String> listParentId6 = new ArrayList<String>();
	private ArrayList<String> listHeadline6 = new ArrayList<String>();
	private ArrayList<String> listStoryDate6 = new ArrayList<String>();
	private ArrayList<String> listImagePath6 = new ArrayList<String>();
	private ArrayList<String> listThumbImg6 = new ArrayList<String>();
	private ArrayList<String> listLargeImgPath6 = new ArrayList<String>();
	private ArrayList<String> listLargeImg6 = new ArrayList<String>();
	private ArrayList<String> listDescription6 = new ArrayList<String>();
	private ArrayList<String> listSynopsis6 = new ArrayList<String>();
	private ArrayList<String> listAuthor6 = new ArrayList<String>();
	private ArrayList<String> listVideo6 = new ArrayList<String>();
	private ArrayList<String> listIndexNo6 = new ArrayList<String>();	
	// XML parsing 7
	public ArrayList<String> listBoxid7 = new ArrayList<String>();
	private ArrayList<String> listParentId7 = new ArrayList<String>();
	private ArrayList<String> listHeadline7 = new ArrayList<String>();
	private ArrayList<String> listStoryDate7 = new ArrayList<String>();
	private ArrayList<String> listImagePath7 = new ArrayList<String>();
	private ArrayList<String> listThumbImg7 = new ArrayList<String>();
	private ArrayList<String> listLargeImgPath7 = new ArrayList<String>();
	private ArrayList<String> listLargeImg7 = new ArrayList<String>();
	private ArrayList<String> listDescription7 = new ArrayList<String>();
	private ArrayList<String> listSynopsis7 = new ArrayList<String>();
	private ArrayList<String> listAuthor7 = new ArrayList<String>();
	private ArrayList<String> listVideo7 = new ArrayList<String>();
	private ArrayList<String> listIndexNo7 = new ArrayList<String>();
	// XML Paring 8	
	public ArrayList<String> listBoxid8 = new ArrayList<String>();
	private ArrayList<String> listParentId8 = new ArrayList<String>();
	private ArrayList<String> listHeadline8 = new ArrayList<String>();
	private ArrayList<String> listStoryDate8 = new ArrayList<String>();
	private ArrayList<String> listImagePath8 = new ArrayList<String>();
	private ArrayList<String> listThumbImg8 = new ArrayList<String>();
	private ArrayList<String> listLargeImgPath8 = new ArrayList<String>();
	private ArrayList<String> listLargeImg8 = new ArrayList<String>();
	private ArrayList<String> listDescription8 = new ArrayList<String>();
	private ArrayList<String> listSynopsis8 = new ArrayList<String>();
	private ArrayList<String> listAuthor8 = new ArrayList<String>();
	private ArrayList<String> listVideo8 = new ArrayList<String>();
	private ArrayList<String> listIndexNo8 = new ArrayList<String>();
	// XML parsing 9	
	public ArrayList<String> listBoxid9 = new ArrayList<String>();
	private ArrayList<String> listParentId9 = new ArrayList<String>();
	private ArrayList<String> listHeadline9 = new ArrayList<String>();
	private ArrayList<String> listStoryDate9 = new ArrayList<String>();
	private ArrayList<String> listImagePath9 = new ArrayList<String>();
	private ArrayList<String> listThumbImg9 = new ArrayList<String>();
	private ArrayList<String> listLargeImgPath9 = new ArrayList<String>();
	private ArrayList<String> listLargeImg9 = new ArrayList<String>();
	private ArrayList<String> listDescription9= new ArrayList<String>();
	private ArrayList<String> listSynopsis9 = new ArrayList<String>();
	private ArrayList<String> listAuthor9 = new ArrayList<String>();
	private ArrayList<String> listVideo9 = new ArrayList<String>();
	private ArrayList<String> listIndexNo9 = new ArrayList<String>();	
	// XML parsing10
	public ArrayList<String> listBoxid10 = new ArrayList<String>();
	private ArrayList<String> listParentId10 = new ArrayList<String>();
	private ArrayList<String> listHeadline10 = new ArrayList<String>();
	private ArrayList<String> listStoryDate10 = new ArrayList<String>();
	private ArrayList<String> listImagePath10 = new ArrayList<String>();
	private ArrayList<String> listThumbImg10 = new ArrayList<String>();
	private ArrayList<String> listLargeImgPath10 = new ArrayList<String>();
	private ArrayList<String> listLargeImg10 = new ArrayList<String>();
	private ArrayList<String> listDescription10 = new ArrayList<String>();
	private ArrayList<String> listSynopsis10 = new ArrayList<String>();
	private ArrayList<String> listAuthor10 = new ArrayList<String>();
	private ArrayList<String> listVideo10 = new ArrayList<String>();
	private ArrayList<String> listIndexNo10 = new ArrayList<String>();
	// XML parsing 11	
	public ArrayList<String> listBoxid11 = new ArrayList<String>();
	private ArrayList<String> listParentId11 = new ArrayList<String>();
	private ArrayList<String> listHeadline11 = new ArrayList<String>();
	private ArrayList<String> listStoryDate11 = new ArrayList<String>();
	private ArrayList<String> listImagePath11 = new ArrayList<String>();
	private ArrayList<String> listThumbImg11 = new ArrayList<String>();
	private ArrayList<String> listLargeImgPath11 = new ArrayList<String>();
	private ArrayList<String> listLargeImg11 = new ArrayList<String>();
	private ArrayList<String> listDescription11 = new ArrayList<String>();
	private ArrayList<String> listSynopsis11 = new ArrayList<String>();
	private ArrayList<String> listAuthor11 = new ArrayList<String>();
	private ArrayList<String> listVideo11 = new ArrayList<String>();
	private ArrayList<String> listIndexNo11 = new ArrayList<String>();
	// XML paing 12	
	public ArrayList<String> listBoxid12 = new ArrayList<String>();
	private ArrayList<String> listParentId12 = new ArrayList<String>();
	private ArrayList<String> listHeadline12 = new ArrayList<String>();
	private ArrayList<String> listStoryDate12 = new ArrayList<String>();
	private ArrayList<String> listImagePath12 = new ArrayList<String>();
	private ArrayList<String> listThumbImg12 = new ArrayList<String>();
	private ArrayList<String> listLargeImgPath12 = new ArrayList<String>();
	private ArrayList<String> listLargeImg12 = new ArrayList<String>();
	private ArrayList<String> listDescription12 = new ArrayList<String>();
	private ArrayList<String> listSynopsis12 = new ArrayList<String>();
	private ArrayList<String> listAuthor12 = new ArrayList<String>();
	private ArrayList<String> listVideo12 = new ArrayList<String>();
	private ArrayList<String> listIndexNo12 = new ArrayList<String>();	
	//	XMl parsing 13
	public ArrayList<String> listBoxid13 = new ArrayList<String>();
	private ArrayList<String> listParentId13 = new ArrayList<String>();
	private ArrayList<String> listHeadline13 = new ArrayList<String>();
	private ArrayList<String> listStoryDate13 = new ArrayList<String>();
	private ArrayList<String> listImagePath13 = new ArrayList<String>();
	private ArrayList<String> listThumbImg13 = new ArrayList<String>();
	private ArrayList<String> listLargeImgPath13 = new ArrayList<String>();
	private ArrayList<String> listLargeImg13 = new ArrayList<String>();
	private ArrayList<String> listDescription13 = new ArrayList<String>();
	private ArrayList<String> listSynopsis13 = new ArrayList<String>();
	private ArrayList<String> listAuthor13 = new ArrayList<String>();
	private ArrayList<String> listVideo13 = new ArrayList<String>();
	private ArrayList<String> listIndexNo13 = new ArrayList<String>();	
	// xml Parsing 14	
	public ArrayList<String> listBoxid14 = new ArrayList<String>();
	private ArrayList<String> listParentId14 = new ArrayList<String>();
	private ArrayList<String> listHeadline14 = new ArrayList<String>();
	private ArrayList<String> listStoryDate14 = new ArrayList<String>();
	private ArrayList<String> listImagePath14 = new ArrayList<String>();
	private ArrayList<String> listThumbImg14 = new ArrayList<String>();
	private ArrayList<String> listLargeImgPath14 = new ArrayList<String>();
	private ArrayList<String> listLargeImg14 = new ArrayList<String>();
	private ArrayList<String> listDescription14 = new ArrayList<String>();
	private ArrayList<String> listSynopsis14 = new ArrayList<String>();
	private ArrayList<String> listAuthor14 = new ArrayList<String>();
	private ArrayList<String> listVideo14 = new ArrayList<String>();
	private ArrayList<String> listIndexNo14 = new ArrayList<String>();
	// XMl parsing 15	
	public ArrayList<String> listBoxid15 = new ArrayList<String>();
	/**
	 * Last article group, filled only by xmlParsing15.
	 */
	private ArrayList<String> listParentId15 = new ArrayList<String>();
	private ArrayList<String> listHeadline15 = new ArrayList<String>();
	private ArrayList<String> listStoryDate15 = new ArrayList<String>();
	private ArrayList<String> listImagePath15 = new ArrayList<String>();
	private ArrayList<String> listThumbImg15 = new ArrayList<String>();
	private ArrayList<String> listLargeImgPath15 = new ArrayList<String>();
	private ArrayList<String> listLargeImg15 = new ArrayList<String>();
	private ArrayList<String> listDescription15 = new ArrayList<String>();
	private ArrayList<String> listSynopsis15 = new ArrayList<String>();
	private ArrayList<String> listAuthor15 = new ArrayList<String>();
	private ArrayList<String> listVideo15 = new ArrayList<String>();
	private ArrayList<String> listIndexNo15 = new ArrayList<String>();
	//XML CATEGORIA
	private ArrayList<String> listCatname = new ArrayList<String>();
	/**
	 * These category fields are filled only by xmlParsing16.
	 */
	private ArrayList<String> listCatid = new ArrayList<String>();
	/**
	 * Index 2 of the four-list block that xmlParsing16 appends, taken from image elements. Like
	 * the other category lists it is a field, so a second call adds its names, ids and images
	 * after those from the first call.
	 */
	private ArrayList<String> listCatimage = new ArrayList<String>();
	/**
	 * Read from largeimage elements, the same tag name the article groups read. Each method writes
	 * only to its own lists, so reading a category file here does not touch the article lists.
	 */
	private ArrayList<String> listCatlargeimg = new ArrayList<String>();
	/**
	 * The one result list that xmlParsing through xmlParsing16 all append to and return. Each
	 * article method adds 13 entries and xmlParsing16 adds 4. On a new instance, calling
	 * xmlParsing and then xmlParsing3 returns 26 entries, with xmlParsing3's boxid list at index
	 * 13 and its indexno list at index 25. Callers get the same growing object every time, not a
	 * copy for each call. The edition and page methods declare a local list of the same name that
	 * hides this field.
	 */
	private ArrayList<ArrayList<String>> list = new ArrayList<ArrayList<String>>();
	
	/*
	 XML Parsing
	     * */
	public ArrayList<ArrayList<String>> xmlParsing(String fileName) throws XmlPullParserException, IOException
	{				
		// Reads the XML file at path fileName and collects, in document order, the text of each
		// known tag into its own list. The returned indices are 0 boxid, 1 parentid, 2 headline, 3
		// storydate, 4 imagepath, 5 thumbimage, 6 largeimagepath, 7 largeimage, 8 description, 9
		// synopsis, 10 author, 11 video and 12 indexno. These are counted from where this call's
		// block starts in the shared list.
		XmlPullParserFactory parserFactory;
		// A new factory and parser are created on every call. Nothing about the parser is kept
		// between calls; only the collected strings remain.
		parserFactory = XmlPullParserFactory.newInstance();
		parserFactory.setNamespaceAware(true);		
		XmlPullParser parser = parserFactory.newPullParser();
		// try-with-resources closes the stream on every way out, including a parse exception. A
		// missing or unreadable file throws from the FileInputStream constructor before any list
		// changes, and the caller receives that IOException.
		try (InputStream stream = new FileInputStream(fileName)) {
		// A null encoding lets the parser work out the character encoding from the input itself,
		// for example from the XML declaration.
		parser.setInput(stream, null);
		// With namespace processing off, getName returns the tag name as written. A prefixed
		// element such as x:boxid therefore matches none of the names below and is skipped.
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
					
				// The first event after setInput is START_DOCUMENT. A file containing none of the
				// tags still goes through the loop and steps to its end; every list then stays as
				// it was, and the 13 lists are still appended below.
				while (parser.getEventType() != parser.END_DOCUMENT)
				{									
					    //Looping up to the end of the document
						if(parser.getEventType() == XmlPullParser.START_TAG)
						{								
							// Tags are matched anywhere in the document, at any depth and under
							// any parent, by a case-sensitive equals, so BoxId or BOXID is
							// ignored. After nextText the parser rests on the element's END_TAG,
							// and the step at the bottom of the loop moves past it. An empty
							// element such as <boxid/> adds an empty string, which still takes a
							// place in the list.
							if(parser.getName().equals("boxid"))
							{
								// boxid
								listBoxid.add(parser.nextText());
							}
							else if(parser.getName().equals("parentid"))
							{
								//parentid
								listParentId.add(parser.nextText());
							}
							else if(parser.getName().equals("headline"))
							{
								//headline
								listHeadline.add(parser.nextText());
							}
							else if(parser.getName().equals("storydate"))
							{
								//Story Date
								listStoryDate.add(parser.nextText());
							}
							else if(parser.getName().equals("imagepath"))
							{
								//Image Path
								listImagePath.add(parser.nextText());
							}
							else if(parser.getName().equals("thumbimage"))
							{
								//thumbimage
								listThumbImg.add(parser.nextText());
							}
							else if(parser.getName().equals("largeimagepath"))
							{
								//Large Image Path
								listLargeImgPath.add(parser.nextText());
							}
							else if(parser.getName().equals("largeimage"))
							{
								// Large Image
								listLargeImg.add(parser.nextText());
							}
							else if(parser.getName().equals("description"))
							{
								//Description
								listDescription.add(parser.nextText());
							}
							else if(parser.getName().equals("synopsis"))
							{
								// synopsis
								listSynopsis.add(parser.nextText());
							}
							else if(parser.getName().equals("author"))
							{
								// Author
								listAuthor.add(parser.nextText());
							}
							else if(parser.getName().equals("video"))
							{
								// video Link
								listVideo.add(parser.nextText());
							}	
							else if(parser.getName().equals("indexno"))
							{
								// Index Number
								listIndexNo.add(parser.nextText());
							}																												
						}																		
						// This single step is needed on every pass; without it the event type
						// never changes and the loop never ends. It also passes over an unmatched
						// start tag, text or end tag one event at a time.
						parser.next();				
				}
				// The 13 lists go onto the end of the shared result only after the whole file has
				// been read. A parse that throws therefore adds nothing here, but the values
				// gathered before the error stay in the field lists and appear in the result of a
				// later successful call.
				list.add(listBoxid);
				list.add(listParentId);
				// Positions match across lists only when each record carries every tag. For
				// example, two items with boxid 5 and headline A, and boxid 6 and headline B, give
				// boxids 5, 6 and headlines A, B. If the first item has no headline, the headline
				// list is just B, and index 0 pairs boxid 5 with headline B.
				list.add(listHeadline);
				list.add(listStoryDate);
				list.add(listImagePath);
				list.add(listThumbImg);
				list.add(listLargeImgPath);
				list.add(listLargeImg);
				list.add(listDescription);
				list.add(listSynopsis);
				list.add(listAuthor);
				list.add(listVideo);
				list.add(listIndexNo);
		// Returns the shared field itself, not a copy. Changes a caller makes to it or to its
		// inner lists are seen by this instance and by every later call.
		return list;		
		}
	}
	/*
	 XML Parsing 1
	     * */
	public ArrayList<ArrayList<String>> xmlParsing1(String fileName) throws XmlPullParserException, IOException
	{				
		// Same steps as xmlParsing, but the values go into the lists suffixed 1. On a fresh
		// instance where only this method has run, its block sits at indices 0 to 12. After one
		// xmlParsing call it sits at 13 to 25, so a caller must know which calls came first.
		XmlPullParserFactory parserFactory;
		parserFactory = XmlPullParserFactory.newInstance();
		parserFactory.setNamespaceAware(true);		
		XmlPullParser parser = parserFactory.newPullParser();
		// If the file cannot be opened, nothing is appended to the shared list, and its size stays
		// at what the earlier calls left.
		try (InputStream stream = new FileInputStream(fileName)) {
		parser.setInput(stream, null);
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
					
				while (parser.getEventType() != parser.END_DOCUMENT)
				{									
					    //Looping up to the end of the document
						if(parser.getEventType() == XmlPullParser.START_TAG)
						{								
							// Each else-if chain reads at most one value per start tag, so one
							// element never lands in two lists.
							if(parser.getName().equals("boxid"))
							{
								// boxid
								listBoxid1.add(parser.nextText());
							}
							else if(parser.getName().equals("parentid"))
							{
								//parentid
								listParentId1.add(parser.nextText());
							}
							else if(parser.getName().equals("headline"))
							{
								//headline
								listHeadline1.add(parser.nextText());
							}
							else if(parser.getName().equals("storydate"))
							{
								//Story Date
								listStoryDate1.add(parser.nextText());
							}
							else if(parser.getName().equals("imagepath"))
							{
								//Image Path
								listImagePath1.add(parser.nextText());
							}
							else if(parser.getName().equals("thumbimage"))
							{
								//thumbimage
								listThumbImg1.add(parser.nextText());
							}
							else if(parser.getName().equals("largeimagepath"))
							{
								//Large Image Path
								listLargeImgPath1.add(parser.nextText());
							}
							else if(parser.getName().equals("largeimage"))
							{
								// Large Image
								listLargeImg1.add(parser.nextText());
							}
							else if(parser.getName().equals("description"))
							{
								//Description
								listDescription1.add(parser.nextText());
							}
							else if(parser.getName().equals("synopsis"))
							{
								// synopsis
								listSynopsis1.add(parser.nextText());
							}
							else if(parser.getName().equals("author"))
							{
								// Author
								listAuthor1.add(parser.nextText());
							}
							else if(parser.getName().equals("video"))
							{
								// video Link
								listVideo1.add(parser.nextText());
							}	
							else if(parser.getName().equals("indexno"))
							{
								// Index Number
								listIndexNo1.add(parser.nextText());
							}																												
						}																		
						parser.next();				
				}
				// On a fresh instance, calling xmlParsing1 twice with a file holding three boxids
				// appends the same 13 list objects again. The result then has 26 entries, and
				// index 0 and index 13 both refer to one boxid list holding six values.
				list.add(listBoxid1);
				list.add(listParentId1);
				list.add(listHeadline1);
				list.add(listStoryDate1);
				list.add(listImagePath1);
				list.add(listThumbImg1);
				list.add(listLargeImgPath1);
				list.add(listLargeImg1);
				list.add(listDescription1);
				list.add(listSynopsis1);				
				list.add(listAuthor1);
				list.add(listVideo1);
				list.add(listIndexNo1);
		return list;		
		}
	}
	/*
	XML Parsing 2
	    * */
	public ArrayList<ArrayList<String>> xmlParsing2(String fileName) throws XmlPullParserException, IOException
	{				
		XmlPullParserFactory parserFactory;
		parserFactory = XmlPullParserFactory.newInstance();
		parserFactory.setNamespaceAware(true);		
		XmlPullParser parser = parserFactory.newPullParser();		
		// The stream belongs to this method and is closed when the try block ends. The returned
		// lists hold only strings, so nothing refers to the file afterwards.
		try (InputStream stream = new FileInputStream(fileName)) {
		// Set the input stream
		parser.setInput(stream, null);
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
					
				while (parser.getEventType() != parser.END_DOCUMENT)
				{									
					    //Looping up to the end of the document
						if(parser.getEventType() == XmlPullParser.START_TAG)
						{								
							// Text inside a matched tag is kept exactly as the parser gives it,
							// with no trimming. A headline element containing " A " adds the
							// string with both spaces.
							if(parser.getName().equals("boxid"))
							{
								// boxid
								listBoxid2.add(parser.nextText());
							}
							else if(parser.getName().equals("parentid"))
							{
								//parentid
								listParentId2.add(parser.nextText());
							}
							else if(parser.getName().equals("headline"))
							{
								//headline
								listHeadline2.add(parser.nextText());
							}
							else if(parser.getName().equals("storydate"))
							{
								//Story Date
								listStoryDate2.add(parser.nextText());
							}
							else if(parser.getName().equals("imagepath"))
							{
								//Image Path
								listImagePath2.add(parser.nextText());
							}
							else if(parser.getName().equals("thumbimage"))
							{
								//thumbimage
								listThumbImg2.add(parser.nextText());
							}
							else if(parser.getName().equals("largeimagepath"))
							{
								//Large Image Path
								listLargeImgPath2.add(parser.nextText());
							}
							else if(parser.getName().equals("largeimage"))
							{
								// Large Image
								listLargeImg2.add(parser.nextText());
							}
							else if(parser.getName().equals("description"))
							{
								//Description
								listDescription2.add(parser.nextText());
							}
							else if(parser.getName().equals("synopsis"))
							{
								// synopsis
								listSynopsis2.add(parser.nextText());
							}
							else if(parser.getName().equals("author"))
							{
								// Author
								listAuthor2.add(parser.nextText());
							}
							else if(parser.getName().equals("video"))
							{
								// video Link
								listVideo2.add(parser.nextText());
							}	
							else if(parser.getName().equals("indexno"))
							{
								// index number
								listIndexNo2.add(parser.nextText());
							}												
							
						}																		
						parser.next();				
				}
				// This block starts wherever the shared list currently ends. After xmlParsing and
				// xmlParsing1 have each run once, this group's boxid list is at index 26 and its
				// indexno list at 38.
				list.add(listBoxid2);
				list.add(listParentId2);
				list.add(listHeadline2);
				list.add(listStoryDate2);
				list.add(listImagePath2);
				list.add(listThumbImg2);
				list.add(listLargeImgPath2);
				list.add(listLargeImg2);
				list.add(listDescription2);
				list.add(listSynopsis2);				
				list.add(listAuthor2);
				list.add(listVideo2);
				list.add(listIndexNo2);
		return list;		
		}
	}
	/*
	XML Parsing 3
	    * */
	public ArrayList<ArrayList<String>> xmlParsing3(String fileName) throws XmlPullParserException, IOException
	{				
		XmlPullParserFactory parserFactory;
		parserFactory = XmlPullParserFactory.newInstance();
		parserFactory.setNamespaceAware(true);		
		XmlPullParser parser = parserFactory.newPullParser();
		try (InputStream stream = new FileInputStream(fileName)) {
		parser.setInput(stream, null);
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				while (parser.getEventType() != parser.END_DOCUMENT)
				{									
					    //Looping up to the end of the document
						if(parser.getEventType() == XmlPullParser.START_TAG)
						{								
							// nextText accepts only plain text before the end tag. A synopsis that
							// mixes text with a child element such as <br/> makes nextText throw
							// an XmlPullParserException, and the call ends before the block below
							// is added.
							if(parser.getName().equals("boxid"))
							{
								// boxid
								listBoxid3.add(parser.nextText());
							}
							else if(parser.getName().equals("parentid"))
							{
								//parentid
								listParentId3.add(parser.nextText());
							}
							else if(parser.getName().equals("headline"))
							{
								//headline
								listHeadline3.add(parser.nextText());
							}
							else if(parser.getName().equals("storydate"))
							{
								//Story Date
								listStoryDate3.add(parser.nextText());
							}
							else if(parser.getName().equals("imagepath"))
							{
								//Image Path
								listImagePath3.add(parser.nextText());
							}
							else if(parser.getName().equals("thumbimage"))
							{
								//thumbimage
								listThumbImg3.add(parser.nextText());
							}
							else if(parser.getName().equals("largeimagepath"))
							{
								//Large Image Path
								listLargeImgPath3.add(parser.nextText());
							}
							else if(parser.getName().equals("largeimage"))
							{
								// Large Image
								listLargeImg3.add(parser.nextText());
							}
							else if(parser.getName().equals("description"))
							{
								//Description
								listDescription3.add(parser.nextText());
							}
							else if(parser.getName().equals("synopsis"))
							{
								// synopsis
								listSynopsis3.add(parser.nextText());
							}
							else if(parser.getName().equals("author"))
							{
								// Author
								listAuthor3.add(parser.nextText());
							}
							else if(parser.getName().equals("video"))
							{
								// video Link
								listVideo3.add(parser.nextText());
							}	
							else if(parser.getName().equals("indexno"))
							{
								// index number
								listIndexNo3.add(parser.nextText());
							}																											
							
						}																		
						parser.next();				
				}
				// With 13 lists per article call, this block starts at 13 times the number of
				// earlier article calls on the same instance, plus 4 for each earlier xmlParsing16
				// call.
				list.add(listBoxid3);
				list.add(listParentId3);
				list.add(listHeadline3);
				list.add(listStoryDate3);
				list.add(listImagePath3);
				list.add(listThumbImg3);
				list.add(listLargeImgPath3);
				list.add(listLargeImg3);
				list.add(listDescription3);
				list.add(listSynopsis3);				
				list.add(listAuthor3);
				list.add(listVideo3);
				list.add(listIndexNo3);
		return list;		
		}
	}
	
	/*
	XML Parsing 4
	    * */
	public ArrayList<ArrayList<String>> xmlParsing4(String fileName) throws XmlPullParserException, IOException
	{				
		XmlPullParserFactory parserFactory;
		parserFactory = XmlPullParserFactory.newInstance();
		parserFactory.setNamespaceAware(true);		
		XmlPullParser parser = parserFactory.newPullParser();
		try (InputStream stream = new FileInputStream(fileName)) {
		parser.setInput(stream, null);
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				while (parser.getEventType() != parser.END_DOCUMENT)
				{									
					    //Looping up to the end of the document
						if(parser.getEventType() == XmlPullParser.START_TAG)
						{								
							// Adding a tag needs both a branch here and a list appended below.
							// Putting the new list last keeps offsets 0 to 12 of the current
							// lists, but the block grows past 13, so every later block on the
							// instance starts further along.
							if(parser.getName().equals("boxid"))
							{
								// boxid
								listBoxid4.add(parser.nextText());
							}
							else if(parser.getName().equals("parentid"))
							{
								//parentid
								listParentId4.add(parser.nextText());
							}
							else if(parser.getName().equals("headline"))
							{
								//headline
								listHeadline4.add(parser.nextText());
							}
							else if(parser.getName().equals("storydate"))
							{
								//Story Date
								listStoryDate4.add(parser.nextText());
							}
							else if(parser.getName().equals("imagepath"))
							{
								//Image Path
								listImagePath4.add(parser.nextText());
							}
							else if(parser.getName().equals("thumbimage"))
							{
								//thumbimage
								listThumbImg4.add(parser.nextText());
							}
							else if(parser.getName().equals("largeimagepath"))
							{
								//Large Image Path
								listLargeImgPath4.add(parser.nextText());
							}
							else if(parser.getName().equals("largeimage"))
							{
								// Large Image
								listLargeImg4.add(parser.nextText());
							}
							else if(parser.getName().equals("description"))
							{
								//Description
								listDescription4.add(parser.nextText());
							}
							else if(parser.getName().equals("synopsis"))
							{
								// synopsis
								listSynopsis4.add(parser.nextText());
							}
							else if(parser.getName().equals("author"))
							{
								// Author
								listAuthor4.add(parser.nextText());
							}
							else if(parser.getName().equals("video"))
							{
								// video Link
								listVideo4.add(parser.nextText());
							}	
							else if(parser.getName().equals("indexno"))
							{
								// index number
								listIndexNo4.add(parser.nextText());
							}																										
														
						}																		
						parser.next();				
				}
				// A tag that the file lacks still gets its list in the block. A file with no video
				// elements yields an empty video list at offset 11, so the block is always 13
				// entries long.
				list.add(listBoxid4);
				list.add(listParentId4);
				list.add(listHeadline4);
				list.add(listStoryDate4);
				list.add(listImagePath4);
				list.add(listThumbImg4);
				list.add(listLargeImgPath4);
				list.add(listLargeImg4);
				list.add(listDescription4);
				list.add(listSynopsis4);				
				list.add(listAuthor4);
				list.add(listVideo4);
				list.add(listIndexNo4);
		return list;		
		}
	}
	
	/*
	XML Parsing 5	
	    * */
	public ArrayList<ArrayList<String>> xmlParsing5(String fileName) throws XmlPullParserException, IOException
	{				
		XmlPullParserFactory parserFactory;
		parserFactory = XmlPullParserFactory.newInstance();
		parserFactory.setNamespaceAware(true);		
		XmlPullParser parser = parserFactory.newPullParser();	
		try (InputStream stream = new FileInputStream(fileName)) {
		parser.setInput(stream, null);
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				while (parser.getEventType() != parser.END_DOCUMENT)
				{									
					    //Looping up to the end of the document
						if(parser.getEventType() == XmlPullParser.START_TAG)
						{								
							// Only START_TAG events reach this test. The document start, text and
							// end tags fall through to the single step at the bottom of the loop.
							if(parser.getName().equals("boxid"))
							{
								// boxid
								listBoxid5.add(parser.nextText());
							}
							else if(parser.getName().equals("parentid"))
							{
								//parentid
								listParentId5.add(parser.nextText());
							}
							else if(parser.getName().equals("headline"))
							{
								//headline
								listHeadline5.add(parser.nextText());
							}
							else if(parser.getName().equals("storydate"))
							{
								//Story Date
								listStoryDate5.add(parser.nextText());
							}
							else if(parser.getName().equals("imagepath"))
							{
								//Image Path
								listImagePath5.add(parser.nextText());
							}
							else if(parser.getName().equals("thumbimage"))
							{
								//thumbimage
								listThumbImg5.add(parser.nextText());
							}
							else if(parser.getName().equals("largeimagepath"))
							{
								//Large Image Path
								listLargeImgPath5.add(parser.nextText());
							}
							else if(parser.getName().equals("largeimage"))
							{
								// Large Image
								listLargeImg5.add(parser.nextText());
							}
							else if(parser.getName().equals("description"))
							{
								//Description
								listDescription5.add(parser.nextText());
							}
							else if(parser.getName().equals("synopsis"))
							{
								// synopsis
								listSynopsis5.add(parser.nextText());
							}
							else if(parser.getName().equals("author"))
							{
								// Author
								listAuthor5.add(parser.nextText());
							}
							else if(parser.getName().equals("video"))
							{
								// video Link
								listVideo5.add(parser.nextText());
							}	
							else if(parser.getName().equals("indexno"))
							{
								// index number
								listIndexNo5.add(parser.nextText());
							}																										
							
						}																		
						parser.next();				
				}
				// Of this group only listBoxid5 is public. The other twelve lists from a call are
				// read through this returned block.
				list.add(listBoxid5);
				list.add(listParentId5);
				list.add(listHeadline5);
				list.add(listStoryDate5);
				list.add(listImagePath5);
				list.add(listThumbImg5);
				list.add(listLargeImgPath5);
				list.add(listLargeImg5);
				list.add(listDescription5);
				list.add(listSynopsis5);				
				list.add(listAuthor5);
				list.add(listVideo5);
				list.add(listIndexNo5);
		return list;		
		}
	}
	
	/*
	XML Parsing 6
	    * */
	public ArrayList<ArrayList<String>> xmlParsing6(String fileName) throws XmlPullParserException, IOException
	{				
		XmlPullParserFactory parserFactory;
		parserFactory = XmlPullParserFactory.newInstance();
		parserFactory.setNamespaceAware(true);		
		XmlPullParser parser = parserFactory.newPullParser();		
		try (InputStream stream = new FileInputStream(fileName)) {
		parser.setInput(stream, null);
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				// END_DOCUMENT is read through the parser instance, but it is a constant of the
				// XmlPullParser interface, so this test is the same as in the other methods.
				while (parser.getEventType() != parser.END_DOCUMENT)
				{									
					    //Looping up to the end of the document
						if(parser.getEventType() == XmlPullParser.START_TAG)
						{								
							// A second boxid element within one record adds a second value. The
							// boxid list can then be longer than the headline list, because
							// nothing here groups values by record.
							if(parser.getName().equals("boxid"))
							{
								// boxid
								listBoxid6.add(parser.nextText());
							}
							else if(parser.getName().equals("parentid"))
							{
								//parentid
								listParentId6.add(parser.nextText());
							}
							else if(parser.getName().equals("headline"))
							{
								//headline
								listHeadline6.add(parser.nextText());
							}
							else if(parser.getName().equals("storydate"))
							{
								//Story Date
								listStoryDate6.add(parser.nextText());
							}
							else if(parser.getName().equals("imagepath"))
							{
								//Image Path
								listImagePath6.add(parser.nextText());
							}
							else if(parser.getName().equals("thumbimage"))
							{
								//thumbimage
								listThumbImg6.add(parser.nextText());
							}
							else if(parser.getName().equals("largeimagepath"))
							{
								//Large Image Path
								listLargeImgPath6.add(parser.nextText());
							}
							else if(parser.getName().equals("largeimage"))
							{
								// Large Image
								listLargeImg6.add(parser.nextText());
							}
							else if(parser.getName().equals("description"))
							{
								//Description
								listDescription6.add(parser.nextText());
							}
							else if(parser.getName().equals("synopsis"))
							{
								// synopsis
								listSynopsis6.add(parser.nextText());
							}
							else if(parser.getName().equals("author"))
							{
								// Author
								listAuthor6.add(parser.nextText());
							}
							else if(parser.getName().equals("video"))
							{
								// video Link
								listVideo6.add(parser.nextText());
							}	
							else if(parser.getName().equals("indexno"))
							{
								// index number
								listIndexNo6.add(parser.nextText());
							}																										
							
						}																		
						parser.next();				
				}
				list.add(listBoxid6);
				list.add(listParentId6);
				list.add(listHeadline6);
				list.add(listStoryDate6);
				list.add(listImagePath6);
				list.add(listThumbImg6);
				list.add(listLargeImgPath6);
				list.add(listLargeImg6);
				list.add(listDescription6);
				list.add(listSynopsis6);				
				list.add(listAuthor6);
				list.add(listVideo6);
				list.add(listIndexNo6);
		return list;		
		}
	}
	
	/*
	XML Parisng 7
	    * */
	public ArrayList<ArrayList<String>> xmlParsing7(String fileName) throws XmlPullParserException, IOException
	{				
		XmlPullParserFactory parserFactory;
		parserFactory = XmlPullParserFactory.newInstance();
		parserFactory.setNamespaceAware(true);		
		XmlPullParser parser = parserFactory.newPullParser();		
		// The whole file is read in this one call, and no limit applies to how many values each
		// list gains. Memory use grows with the file size and with each repeated call on the same
		// instance.
		try (InputStream stream = new FileInputStream(fileName)) {
		parser.setInput(stream, null);
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				while (parser.getEventType() != parser.END_DOCUMENT) {
					if (parser.getEventType() == XmlPullParser.START_TAG) {
						// Compact layout, but the dispatch is the same: exactly the thirteen
						// names, compared by equals, with nextText moving the parser to the
						// END_TAG of the matched element.
						if (parser.getName().equals("boxid")) {
							// boxid
							listBoxid7.add(parser.nextText());
						} else if (parser.getName().equals("parentid")) {
							// parentid
							listParentId7.add(parser.nextText());
						} else if (parser.getName().equals("headline")) {
							// headline
							listHeadline7.add(parser.nextText());
						} else if (parser.getName().equals("storydate")) {
							// Story Date
							listStoryDate7.add(parser.nextText());
						} else if (parser.getName().equals("imagepath")) {
							// Image Path
							listImagePath7.add(parser.nextText());
						} else if (parser.getName().equals("thumbimage")) {
							// thumbimage
							listThumbImg7.add(parser.nextText());
						} else if (parser.getName().equals("largeimagepath")) {
							// Large Image Path
							listLargeImgPath7.add(parser.nextText());
						} else if (parser.getName().equals("largeimage")) {
							// Large Image
							listLargeImg7.add(parser.nextText());
						} else if (parser.getName().equals("description")) {
							// Description
							listDescription7.add(parser.nextText());
						} else if (parser.getName().equals("synopsis")) {
							// synopsis
							listSynopsis7.add(parser.nextText());
						} else if (parser.getName().equals("author")) {
							// Author
							listAuthor7.add(parser.nextText());
						} else if (parser.getName().equals("video")) {
							// video Link
							listVideo7.add(parser.nextText());
						} else if (parser.getName().equals("indexno")) {
							// index number
							listIndexNo7.add(parser.nextText());
						}
						
					}
					// next() throws XmlPullParserException on malformed XML such as an unclosed
					// tag. The exception leaves the method after the stream is closed, and the
					// block below is not added.
					parser.next();
				}
				// After xmlParsing through xmlParsing6 have each run once on an instance, this
				// group's block spans indices 91 to 103.
				list.add(listBoxid7);
				list.add(listParentId7);
				list.add(listHeadline7);
				list.add(listStoryDate7);
				list.add(listImagePath7);
				list.add(listThumbImg7);
				list.add(listLargeImgPath7);
				list.add(listLargeImg7);
				list.add(listDescription7);
				list.add(listSynopsis7);				
				list.add(listAuthor7);
				list.add(listVideo7);
				list.add(listIndexNo7);
				return list;		
		}
	}
	// XML parsing 8
	public ArrayList<ArrayList<String>> xmlParsing8(String fileName) throws XmlPullParserException, IOException
	{				
		XmlPullParserFactory parserFactory;
		parserFactory = XmlPullParserFactory.newInstance();
		parserFactory.setNamespaceAware(true);		
		XmlPullParser parser = parserFactory.newPullParser();		
		try (InputStream stream = new FileInputStream(fileName)) {
		parser.setInput(stream, null);
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				while (parser.getEventType() != parser.END_DOCUMENT) {
					if (parser.getEventType() == XmlPullParser.START_TAG) {
						// Only element names are compared. Attributes on the element, such as an
						// id attribute on boxid, are not read; only the element's text is kept.
						if (parser.getName().equals("boxid")) {
							// boxid
							listBoxid8.add(parser.nextText());
						} else if (parser.getName().equals("parentid")) {
							// parentid
							listParentId8.add(parser.nextText());
						} else if (parser.getName().equals("headline")) {
							// headline
							listHeadline8.add(parser.nextText());
						} else if (parser.getName().equals("storydate")) {
							// Story Date
							listStoryDate8.add(parser.nextText());
						} else if (parser.getName().equals("imagepath")) {
							// Image Path
							listImagePath8.add(parser.nextText());
						} else if (parser.getName().equals("thumbimage")) {
							// thumbimage
							listThumbImg8.add(parser.nextText());
						} else if (parser.getName().equals("largeimagepath")) {
							// Large Image Path
							listLargeImgPath8.add(parser.nextText());
						} else if (parser.getName().equals("largeimage")) {
							// Large Image
							listLargeImg8.add(parser.nextText());
						} else if (parser.getName().equals("description")) {
							// Description
							listDescription8.add(parser.nextText());
						} else if (parser.getName().equals("synopsis")) {
							// synopsis
							listSynopsis8.add(parser.nextText());
						} else if (parser.getName().equals("author")) {
							// Author
							listAuthor8.add(parser.nextText());
						} else if (parser.getName().equals("video")) {
							// video Link
							listVideo8.add(parser.nextText());
						} else if (parser.getName().equals("indexno")) {
							// index number
							listIndexNo8.add(parser.nextText());
						}
						
					}
					parser.next();
				}
				// Offsets inside this block follow the same layout as every article block, for
				// example 0 boxid, 3 storydate, 7 largeimage, 11 video and 12 indexno.
				list.add(listBoxid8);
				list.add(listParentId8);
				list.add(listHeadline8);
				list.add(listStoryDate8);
				list.add(listImagePath8);
				list.add(listThumbImg8);
				list.add(listLargeImgPath8);
				list.add(listLargeImg8);
				list.add(listDescription8);
				list.add(listSynopsis8);				
				list.add(listAuthor8);
				list.add(listVideo8);
				list.add(listIndexNo8);
				// Returning from inside the try block still closes the stream first, because
				// try-with-resources runs on every exit.
				return list;		
		}
	}
	//XML parsing 9
	public ArrayList<ArrayList<String>> xmlParsing9(String fileName) throws XmlPullParserException, IOException
	{				
		XmlPullParserFactory parserFactory;
		parserFactory = XmlPullParserFactory.newInstance();
		parserFactory.setNamespaceAware(true);		
		XmlPullParser parser = parserFactory.newPullParser();		
		try (InputStream stream = new FileInputStream(fileName)) {
		parser.setInput(stream, null);
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				while (parser.getEventType() != parser.END_DOCUMENT) {
					if (parser.getEventType() == XmlPullParser.START_TAG) {
						// If one file is read by both xmlParsing8 and this method, each keeps its
						// own copy of the values in its own group. Neither method sees the other's
						// lists.
						if (parser.getName().equals("boxid")) {
							// boxid
							listBoxid9.add(parser.nextText());
						} else if (parser.getName().equals("parentid")) {
							// parentid
							listParentId9.add(parser.nextText());
						} else if (parser.getName().equals("headline")) {
							// headline
							listHeadline9.add(parser.nextText());
						} else if (parser.getName().equals("storydate")) {
							// Story Date
							listStoryDate9.add(parser.nextText());
						} else if (parser.getName().equals("imagepath")) {
							// Image Path
							listImagePath9.add(parser.nextText());
						} else if (parser.getName().equals("thumbimage")) {
							// thumbimage
							listThumbImg9.add(parser.nextText());
						} else if (parser.getName().equals("largeimagepath")) {
							// Large Image Path
							listLargeImgPath9.add(parser.nextText());
						} else if (parser.getName().equals("largeimage")) {
							// Large Image
							listLargeImg9.add(parser.nextText());
						} else if (parser.getName().equals("description")) {
							// Description
							listDescription9.add(parser.nextText());
						} else if (parser.getName().equals("synopsis")) {
							// synopsis
							listSynopsis9.add(parser.nextText());
						} else if (parser.getName().equals("author")) {
							// Author
							listAuthor9.add(parser.nextText());
						} else if (parser.getName().equals("video")) {
							// video Link
							listVideo9.add(parser.nextText());
						} else if (parser.getName().equals("indexno")) {
							// index number
							listIndexNo9.add(parser.nextText());
						}
						
					}
					parser.next();
				}
				// On a fresh instance where only this method has run, index 0 is listBoxid9, the
				// public field. A caller can read either the field or index 0 and sees the same
				// object.
				list.add(listBoxid9);
				list.add(listParentId9);
				list.add(listHeadline9);
				list.add(listStoryDate9);
				list.add(listImagePath9);
				list.add(listThumbImg9);
				list.add(listLargeImgPath9);
				list.add(listLargeImg9);
				list.add(listDescription9);
				list.add(listSynopsis9);				
				list.add(listAuthor9);
				list.add(listVideo9);
				list.add(listIndexNo9);
				return list;		
		}
	}
	//XML Parsing 10
	public ArrayList<ArrayList<String>> xmlParsing10(String fileName) throws XmlPullParserException, IOException
	{				
		XmlPullParserFactory parserFactory;
		parserFactory = XmlPullParserFactory.newInstance();
		parserFactory.setNamespaceAware(true);		
		XmlPullParser parser = parserFactory.newPullParser();		
		// The file name is passed to FileInputStream as given, so a relative path is resolved
		// against the process's working directory.
		try (InputStream stream = new FileInputStream(fileName)) {
		parser.setInput(stream, null);
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				while (parser.getEventType() != parser.END_DOCUMENT) {
					if (parser.getEventType() == XmlPullParser.START_TAG) {
						// imagepath and largeimagepath are separate names. equals does not match
						// by suffix, so each value goes only to its own list.
						if (parser.getName().equals("boxid")) {
							// boxid
							listBoxid10.add(parser.nextText());
						} else if (parser.getName().equals("parentid")) {
							// parentid
							listParentId10.add(parser.nextText());
						} else if (parser.getName().equals("headline")) {
							// headline
							listHeadline10.add(parser.nextText());
						} else if (parser.getName().equals("storydate")) {
							// Story Date
							listStoryDate10.add(parser.nextText());
						} else if (parser.getName().equals("imagepath")) {
							// Image Path
							listImagePath10.add(parser.nextText());
						} else if (parser.getName().equals("thumbimage")) {
							// thumbimage
							listThumbImg10.add(parser.nextText());
						} else if (parser.getName().equals("largeimagepath")) {
							// Large Image Path
							listLargeImgPath10.add(parser.nextText());
						} else if (parser.getName().equals("largeimage")) {
							// Large Image
							listLargeImg10.add(parser.nextText());
						} else if (parser.getName().equals("description")) {
							// Description
							listDescription10.add(parser.nextText());
						} else if (parser.getName().equals("synopsis")) {
							// synopsis
							listSynopsis10.add(parser.nextText());
						} else if (parser.getName().equals("author")) {
							// Author
							listAuthor10.add(parser.nextText());
						} else if (parser.getName().equals("video")) {
							// video Link
							listVideo10.add(parser.nextText());
						} else if (parser.getName().equals("indexno")) {
							// index number
							listIndexNo10.add(parser.nextText());
						}
						
					}
					// On the last event before the document ends, this step moves the parser onto
					// END_DOCUMENT, and the loop test then stops the walk.
					parser.next();
				}
				list.add(listBoxid10);
				list.add(listParentId10);
				list.add(listHeadline10);
				list.add(listStoryDate10);
				list.add(listImagePath10);
				list.add(listThumbImg10);
				list.add(listLargeImgPath10);
				list.add(listLargeImg10);
				list.add(listDescription10);
				list.add(listSynopsis10);				
				list.add(listAuthor10);
				list.add(listVideo10);
				list.add(listIndexNo10);
				return list;		
		}
	}
	//XML parsing 11
	public ArrayList<ArrayList<String>> xmlParsing11(String fileName) throws XmlPullParserException, IOException
	{				
		XmlPullParserFactory parserFactory;
		parserFactory = XmlPullParserFactory.newInstance();
		parserFactory.setNamespaceAware(true);		
		XmlPullParser parser = parserFactory.newPullParser();		
		try (InputStream stream = new FileInputStream(fileName)) {
		parser.setInput(stream, null);
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				while (parser.getEventType() != parser.END_DOCUMENT) {
					if (parser.getEventType() == XmlPullParser.START_TAG) {
						// A known tag never drops its value silently. nextText either returns the
						// element's text, or an empty string for an empty element, or it throws
						// and the whole call fails.
						if (parser.getName().equals("boxid")) {
							// boxid
							listBoxid11.add(parser.nextText());
						} else if (parser.getName().equals("parentid")) {
							// parentid
							listParentId11.add(parser.nextText());
						} else if (parser.getName().equals("headline")) {
							// headline
							listHeadline11.add(parser.nextText());
						} else if (parser.getName().equals("storydate")) {
							// Story Date
							listStoryDate11.add(parser.nextText());
						} else if (parser.getName().equals("imagepath")) {
							// Image Path
							listImagePath11.add(parser.nextText());
						} else if (parser.getName().equals("thumbimage")) {
							// thumbimage
							listThumbImg11.add(parser.nextText());
						} else if (parser.getName().equals("largeimagepath")) {
							// Large Image Path
							listLargeImgPath11.add(parser.nextText());
						} else if (parser.getName().equals("largeimage")) {
							// Large Image
							listLargeImg11.add(parser.nextText());
						} else if (parser.getName().equals("description")) {
							// Description
							listDescription11.add(parser.nextText());
						} else if (parser.getName().equals("synopsis")) {
							// synopsis
							listSynopsis11.add(parser.nextText());
						} else if (parser.getName().equals("author")) {
							// Author
							listAuthor11.add(parser.nextText());
						} else if (parser.getName().equals("video")) {
							// video Link
							listVideo11.add(parser.nextText());
						} else if (parser.getName().equals("indexno")) {
							// index number
							listIndexNo11.add(parser.nextText());
						}
						
					}
					parser.next();
				}
				// Calling xmlParsing11 and then xmlParsing16 on a new instance places this block
				// at 0 to 12 and the category block at 13 to 16, both within the same returned
				// object.
				list.add(listBoxid11);
				list.add(listParentId11);
				list.add(listHeadline11);
				list.add(listStoryDate11);
				list.add(listImagePath11);
				list.add(listThumbImg11);
				list.add(listLargeImgPath11);
				list.add(listLargeImg11);
				list.add(listDescription11);
				list.add(listSynopsis11);				
				list.add(listAuthor11);
				list.add(listVideo11);
				list.add(listIndexNo11);
				return list;		
		}
	}
	//XML Parsing 12
	public ArrayList<ArrayList<String>> xmlParsing12(String fileName) throws XmlPullParserException, IOException
	{				
		XmlPullParserFactory parserFactory;
		parserFactory = XmlPullParserFactory.newInstance();
		parserFactory.setNamespaceAware(true);		
		XmlPullParser parser = parserFactory.newPullParser();		
		try (InputStream stream = new FileInputStream(fileName)) {
		parser.setInput(stream, null);
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				while (parser.getEventType() != parser.END_DOCUMENT) {
					if (parser.getEventType() == XmlPullParser.START_TAG) {
						// headline, description and largeimage are also read by pageParsing, and
						// parentid and largeimage by editionParsing3. Those methods fill their own
						// local lists, so reading one file with both kinds of method gives
						// independent results.
						if (parser.getName().equals("boxid")) {
							// boxid
							listBoxid12.add(parser.nextText());
						} else if (parser.getName().equals("parentid")) {
							// parentid
							listParentId12.add(parser.nextText());
						} else if (parser.getName().equals("headline")) {
							// headline
							listHeadline12.add(parser.nextText());
						} else if (parser.getName().equals("storydate")) {
							// Story Date
							listStoryDate12.add(parser.nextText());
						} else if (parser.getName().equals("imagepath")) {
							// Image Path
							listImagePath12.add(parser.nextText());
						} else if (parser.getName().equals("thumbimage")) {
							// thumbimage
							listThumbImg12.add(parser.nextText());
						} else if (parser.getName().equals("largeimagepath")) {
							// Large Image Path
							listLargeImgPath12.add(parser.nextText());
						} else if (parser.getName().equals("largeimage")) {
							// Large Image
							listLargeImg12.add(parser.nextText());
						} else if (parser.getName().equals("description")) {
							// Description
							listDescription12.add(parser.nextText());
						} else if (parser.getName().equals("synopsis")) {
							// synopsis
							listSynopsis12.add(parser.nextText());
						} else if (parser.getName().equals("author")) {
							// Author
							listAuthor12.add(parser.nextText());
						} else if (parser.getName().equals("video")) {
							// video Link
							listVideo12.add(parser.nextText());
						} else if (parser.getName().equals("indexno")) {
							// index number
							listIndexNo12.add(parser.nextText());
						}
						
					}
					parser.next();
				}
				list.add(listBoxid12);
				list.add(listParentId12);
				list.add(listHeadline12);
				list.add(listStoryDate12);
				list.add(listImagePath12);
				list.add(listThumbImg12);
				list.add(listLargeImgPath12);
				list.add(listLargeImg12);
				list.add(listDescription12);
				list.add(listSynopsis12);				
				list.add(listAuthor12);
				list.add(listVideo12);
				list.add(listIndexNo12);
				return list;		
		}
	}
	//XML parsing 13
	public ArrayList<ArrayList<String>> xmlParsing13(String fileName) throws XmlPullParserException, IOException
	{				
		XmlPullParserFactory parserFactory;
		parserFactory = XmlPullParserFactory.newInstance();
		parserFactory.setNamespaceAware(true);		
		XmlPullParser parser = parserFactory.newPullParser();		
		try (InputStream stream = new FileInputStream(fileName)) {
		parser.setInput(stream, null);
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				while (parser.getEventType() != parser.END_DOCUMENT) {
					if (parser.getEventType() == XmlPullParser.START_TAG) {
						// An element with empty text and a missing element differ. The first adds
						// an empty string and keeps the list in step with the others; the second
						// adds nothing.
						if (parser.getName().equals("boxid")) {
							// boxid
							listBoxid13.add(parser.nextText());
						} else if (parser.getName().equals("parentid")) {
							// parentid
							listParentId13.add(parser.nextText());
						} else if (parser.getName().equals("headline")) {
							// headline
							listHeadline13.add(parser.nextText());
						} else if (parser.getName().equals("storydate")) {
							// Story Date
							listStoryDate13.add(parser.nextText());
						} else if (parser.getName().equals("imagepath")) {
							// Image Path
							listImagePath13.add(parser.nextText());
						} else if (parser.getName().equals("thumbimage")) {
							// thumbimage
							listThumbImg13.add(parser.nextText());
						} else if (parser.getName().equals("largeimagepath")) {
							// Large Image Path
							listLargeImgPath13.add(parser.nextText());
						} else if (parser.getName().equals("largeimage")) {
							// Large Image
							listLargeImg13.add(parser.nextText());
						} else if (parser.getName().equals("description")) {
							// Description
							listDescription13.add(parser.nextText());
						} else if (parser.getName().equals("synopsis")) {
							// synopsis
							listSynopsis13.add(parser.nextText());
						} else if (parser.getName().equals("author")) {
							// Author
							listAuthor13.add(parser.nextText());
						} else if (parser.getName().equals("video")) {
							// video Link
							listVideo13.add(parser.nextText());
						} else if (parser.getName().equals("indexno")) {
							// index number
							listIndexNo13.add(parser.nextText());
						}
						
					}
					parser.next();
				}
				// If xmlParsing13 runs twice on a new instance, with files holding 2 and then 3
				// indexno values, the result has 26 entries. Indices 12 and 25 both point to one
				// indexno list of 5 values.
				list.add(listBoxid13);
				list.add(listParentId13);
				list.add(listHeadline13);
				list.add(listStoryDate13);
				list.add(listImagePath13);
				list.add(listThumbImg13);
				list.add(listLargeImgPath13);
				list.add(listLargeImg13);
				list.add(listDescription13);
				list.add(listSynopsis13);				
				list.add(listAuthor13);
				list.add(listVideo13);
				list.add(listIndexNo13);
				return list;		
		}
	}
	//XML Parsing 14
	public ArrayList<ArrayList<String>> xmlParsing14(String fileName) throws XmlPullParserException, IOException
	{				
		XmlPullParserFactory parserFactory;
		parserFactory = XmlPullParserFactory.newInstance();
		parserFactory.setNamespaceAware(true);		
		XmlPullParser parser = parserFactory.newPullParser();		
		try (InputStream stream = new FileInputStream(fileName)) {
		parser.setInput(stream, null);
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				while (parser.getEventType() != parser.END_DOCUMENT) {
					if (parser.getEventType() == XmlPullParser.START_TAG) {
						if (parser.getName().equals("boxid")) {
							// boxid
							listBoxid14.add(parser.nextText());
						} else if (parser.getName().equals("parentid")) {
							// parentid
							listParentId14.add(parser.nextText());
						} else if (parser.getName().equals("headline")) {
							// headline
							listHeadline14.add(parser.nextText());
						} else if (parser.getName().equals("storydate")) {
							// Story Date
							listStoryDate14.add(parser.nextText());
						} else if (parser.getName().equals("imagepath")) {
							// Image Path
							listImagePath14.add(parser.nextText());
						} else if (parser.getName().equals("thumbimage")) {
							// thumbimage
							listThumbImg14.add(parser.nextText());
						} else if (parser.getName().equals("largeimagepath")) {
							// Large Image Path
							listLargeImgPath14.add(parser.nextText());
						} else if (parser.getName().equals("largeimage")) {
							// Large Image
							listLargeImg14.add(parser.nextText());
						} else if (parser.getName().equals("description")) {
							// Description
							listDescription14.add(parser.nextText());
						} else if (parser.getName().equals("synopsis")) {
							// synopsis
							listSynopsis14.add(parser.nextText());
						} else if (parser.getName().equals("author")) {
							// Author
							listAuthor14.add(parser.nextText());
						} else if (parser.getName().equals("video")) {
							// video Link
							listVideo14.add(parser.nextText());
						} else if (parser.getName().equals("indexno")) {
							// index number
							listIndexNo14.add(parser.nextText());
						}
						
					}
					parser.next();
				}
				// After xmlParsing16 has run once on a new instance, this block starts at index 4,
				// so its boxid list is at 4 and its indexno list at 16.
				list.add(listBoxid14);
				list.add(listParentId14);
				list.add(listHeadline14);
				list.add(listStoryDate14);
				list.add(listImagePath14);
				list.add(listThumbImg14);
				list.add(listLargeImgPath14);
				list.add(listLargeImg14);
				list.add(listDescription14);
				list.add(listSynopsis14);				
				list.add(listAuthor14);
				list.add(listVideo14);
				list.add(listIndexNo14);
				return list;		
		}
	}
	//XML parsing 15
	public ArrayList<ArrayList<String>> xmlParsing15(String fileName) throws XmlPullParserException, IOException
	{				
		XmlPullParserFactory parserFactory;
		parserFactory = XmlPullParserFactory.newInstance();
		parserFactory.setNamespaceAware(true);		
		XmlPullParser parser = parserFactory.newPullParser();		
		try (InputStream stream = new FileInputStream(fileName)) {
		parser.setInput(stream, null);
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				while (parser.getEventType() != parser.END_DOCUMENT) {
					if (parser.getEventType() == XmlPullParser.START_TAG) {
						// Last of the article groups. Any other tag names in the file, such as the
						// category name or id tags, are passed over by the single step below.
						if (parser.getName().equals("boxid")) {
							// boxid
							listBoxid15.add(parser.nextText());
						} else if (parser.getName().equals("parentid")) {
							// parentid
							listParentId15.add(parser.nextText());
						} else if (parser.getName().equals("headline")) {
							// headline
							listHeadline15.add(parser.nextText());
						} else if (parser.getName().equals("storydate")) {
							// Story Date
							listStoryDate15.add(parser.nextText());
						} else if (parser.getName().equals("imagepath")) {
							// Image Path
							listImagePath15.add(parser.nextText());
						} else if (parser.getName().equals("thumbimage")) {
							// thumbimage
							listThumbImg15.add(parser.nextText());
						} else if (parser.getName().equals("largeimagepath")) {
							// Large Image Path
							listLargeImgPath15.add(parser.nextText());
						} else if (parser.getName().equals("largeimage")) {
							// Large Image
							listLargeImg15.add(parser.nextText());
						} else if (parser.getName().equals("description")) {
							// Description
							listDescription15.add(parser.nextText());
						} else if (parser.getName().equals("synopsis")) {
							// synopsis
							listSynopsis15.add(parser.nextText());
						} else if (parser.getName().equals("author")) {
							// Author
							listAuthor15.add(parser.nextText());
						} else if (parser.getName().equals("video")) {
							// video Link
							listVideo15.add(parser.nextText());
						} else if (parser.getName().equals("indexno")) {
							// index number
							listIndexNo15.add(parser.nextText());
						}
						
					}
					parser.next();
				}
				// If every article method from xmlParsing to xmlParsing15 runs once in that order,
				// this block is the sixteenth and spans indices 195 to 207.
				list.add(listBoxid15);
				list.add(listParentId15);
				list.add(listHeadline15);
				list.add(listStoryDate15);
				list.add(listImagePath15);
				list.add(listThumbImg15);
				list.add(listLargeImgPath15);
				list.add(listLargeImg15);
				list.add(listDescription15);
				list.add(listSynopsis15);				
				list.add(listAuthor15);
				list.add(listVideo15);
				list.add(listIndexNo15);
				return list;		
		}
	}
	//XML Parsing(EDITION)
	public ArrayList<ArrayList<String>> editionParsing3(String fileName)throws XmlPullParserException, IOException
	{
		// This result is new on each call, unlike the shared one, so repeated calls do not pile
		// up.
		ArrayList<ArrayList<String>>list = new ArrayList<ArrayList<String>>();
		// Page ids come from parentid elements and page images from largeimage elements. The two
		// lists fill independently, so page id k pairs with image k only when each record has both
		// tags.
		ArrayList<String>listPageId = new ArrayList<String>();
		ArrayList<String>listPageImage = new ArrayList<String>();
		XmlPullParserFactory parserFactory;
		parserFactory = XmlPullParserFactory.newInstance();
		parserFactory.setNamespaceAware(true);		
		XmlPullParser parser = parserFactory.newPullParser();		
		// The stream is closed when the method returns or throws. A missing file or a parse error
		// discards the local lists, so the caller never gets a partial result.
		try (InputStream stream = new FileInputStream(fileName)) {
		parser.setInput(stream, null);
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				while (parser.getEventType() != parser.END_DOCUMENT) {
					if (parser.getEventType() == XmlPullParser.START_TAG) {

						// Every other tag, including boxid or headline, is passed over by the step
						// below.
						if (parser.getName().equals("parentid")) {
							
							listPageId.add(parser.nextText());
						} 						
						else if (parser.getName().equals("largeimage")) {
							
							listPageImage.add(parser.nextText());
						} 
						
					}
					parser.next();
				}
				// Index 0 holds the page ids and index 1 the images. The result always has exactly
				// these two entries, and each list is empty when the file has no such tag.
				list.add(listPageId);
				list.add(listPageImage);
		
		return list;
		}
	}
	//XML Parsing(EDITION days)
		public ArrayList<ArrayList<String>> editionParsing2(String fileName)throws XmlPullParserException, IOException
		{
			// This result is new on each call.
			ArrayList<ArrayList<String>>list = new ArrayList<ArrayList<String>>();
			// Three lists filled from day, date and imagepath elements. They line up by index only
			// when each entry carries all three tags.
			ArrayList<String>listDay = new ArrayList<String>();
			ArrayList<String>listDate = new ArrayList<String>();
			ArrayList<String>listDateImage = new ArrayList<String>();
			XmlPullParserFactory parserFactory;
			parserFactory = XmlPullParserFactory.newInstance();
			parserFactory.setNamespaceAware(true);		
			XmlPullParser parser = parserFactory.newPullParser();
			try (InputStream stream = new FileInputStream(fileName)) {
			parser.setInput(stream, null);
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
					while (parser.getEventType() != parser.END_DOCUMENT) {
						if (parser.getEventType() == XmlPullParser.START_TAG) {

							// The date text is kept as written; nothing checks or parses it. A
							// storydate element does not match date, because equals compares the
							// whole name.
							if (parser.getName().equals("day")) {
								
								listDay.add(parser.nextText());
							} 
							else if (parser.getName().equals("date")) {
								
								listDate.add(parser.nextText());
							} 
							else if (parser.getName().equals("imagepath")) {
								
								listDateImage.add(parser.nextText());
							} 
							
						}
						parser.next();
					}
					// The result order is 0 day, 1 date, 2 image path. The lists are local, so a
					// second call on another file returns a separate result with no values from
					// the first.
					list.add(listDay);
					list.add(listDate);
					list.add(listDateImage);
			
			return list;
			}
		}
		//XML Parsing(Page)
				public ArrayList<ArrayList<String>> pageParsing(String fileName)throws XmlPullParserException, IOException
				{
					// The result is built fresh on each call and hides the shared field of the
					// same name, so page data never enters the article blocks.
					ArrayList<ArrayList<String>>list = new ArrayList<ArrayList<String>>();
					ArrayList<String>listBoxHeadline = new ArrayList<String>();
					ArrayList<String>listBoxStory = new ArrayList<String>();
					ArrayList<String>listTop = new ArrayList<String>();
					ArrayList<String>listBottom = new ArrayList<String>();
					ArrayList<String>listLeft = new ArrayList<String>();
					ArrayList<String>listRight = new ArrayList<String>();
					// Image values come from largeimage elements. The seven lists fill
					// independently and pair up by index only when each box in the file carries
					// all seven tags.
					ArrayList<String>listimage = new ArrayList<String>();
					XmlPullParserFactory parserFactory;
					parserFactory = XmlPullParserFactory.newInstance();
					parserFactory.setNamespaceAware(true);		
					XmlPullParser parser = parserFactory.newPullParser();
					try (InputStream stream = new FileInputStream(fileName)) {
					parser.setInput(stream, null);
					parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
							while (parser.getEventType() != parser.END_DOCUMENT) {
								if (parser.getEventType() == XmlPullParser.START_TAG) {

									// headline and description are read into the box lists here,
									// under the same tag names the article methods use.
									if (parser.getName().equals("headline")) {
										
										listBoxHeadline.add(parser.nextText());
									} 
									else if (parser.getName().equals("description")) {
										
										listBoxStory.add(parser.nextText());
									} 
									else if (parser.getName().equals("Top")) {
										
										// Top, Bottom, Left and Right are matched with a capital
										// first letter, so top or TOP is skipped. Their values
										// stay strings and are not converted to numbers.
										listTop.add(parser.nextText());
									} 
									else if (parser.getName().equals("Bottom")) {
										
										listBottom.add(parser.nextText());
									} 
									else if (parser.getName().equals("Left")) {
										
										listLeft.add(parser.nextText());
									} 
									else if (parser.getName().equals("Right")) {
										
										listRight.add(parser.nextText());
									} 
									else if (parser.getName().equals("largeimage")) {
										
										listimage.add(parser.nextText());
									} 
									
								}
								parser.next();
							}
							// The result order is 0 headline, 1 description, 2 top, 3 bottom, 4
							// left, 5 right, 6 image. For a page with two boxes that each carry
							// all seven tags, every list has two entries, and index 1 of each
							// describes the second box.
							list.add(listBoxHeadline);
							list.add(listBoxStory);
							list.add(listTop);
							list.add(listBottom);
							list.add(listLeft);
							list.add(listRight);
							list.add(listimage);
					
					return list;
					}
				}
		//XML Parsing(Edition Code)
				public ArrayList<ArrayList<String>> editionParsing(String fileName)throws XmlPullParserException, IOException
				{
					// This result is new on each call.
					ArrayList<ArrayList<String>>list = new ArrayList<ArrayList<String>>();
					// Edition names come from edition elements and codes from edcode elements.
					ArrayList<String>listEdition = new ArrayList<String>();
					ArrayList<String>listEdcode = new ArrayList<String>();
					XmlPullParserFactory parserFactory;
					parserFactory = XmlPullParserFactory.newInstance();
					parserFactory.setNamespaceAware(true);		
					XmlPullParser parser = parserFactory.newPullParser();
					try (InputStream stream = new FileInputStream(fileName)) {
					parser.setInput(stream, null);
					parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
							while (parser.getEventType() != parser.END_DOCUMENT) {
								if (parser.getEventType() == XmlPullParser.START_TAG) {

									// equals compares whole names, so edition does not match
									// edcode or the reverse, and each value lands in exactly one
									// list.
									if (parser.getName().equals("edition")) {
										
										listEdition.add(parser.nextText());
									} 
									else if (parser.getName().equals("edcode")) {
										
										listEdcode.add(parser.nextText());
									} 
									
								}
								parser.next();
							}
							// Index 0 holds the edition names and index 1 the codes. Name k pairs
							// with code k only when the file gives both tags for every edition in
							// the same order.
							list.add(listEdition);
							list.add(listEdcode);
					
					return list;
					}
				}
	//XML Parsing(CATEGORIA)
	public ArrayList<ArrayList<String>> xmlParsing16(String fileName)throws XmlPullParserException, IOException
	{	
		// Unlike the edition methods, this one writes to fields and appends to the shared result,
		// so it behaves like the article methods across repeated calls.
		XmlPullParserFactory parserFactory;
		parserFactory = XmlPullParserFactory.newInstance();
		parserFactory.setNamespaceAware(true);		
		XmlPullParser parser = parserFactory.newPullParser();
		try (InputStream stream = new FileInputStream(fileName)) {
		parser.setInput(stream, null);
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				while (parser.getEventType() != parser.END_DOCUMENT) {
					if (parser.getEventType() == XmlPullParser.START_TAG) {
						// The tag names here are the generic name, id, image and largeimage,
						// matched anywhere in the file. Any element with one of these names adds a
						// value, whatever its parent.
						if (parser.getName().equals("name")) {
							
							listCatname.add(parser.nextText());
						} 
						else if (parser.getName().equals("id")) {
							
							listCatid.add(parser.nextText());
						} 
						else if (parser.getName().equals("image")) {
							
							listCatimage.add(parser.nextText());
						} 
						else if (parser.getName().equals("largeimage")) {
							
							listCatlargeimg.add(parser.nextText());
						}
						
					}
					parser.next();
				}
				// Four lists go onto the end of the shared result: 0 name, 1 id, 2 image, 3 large
				// image, counted from where this block starts. On a fresh instance, calling only
				// this method twice with files of 3 and then 2 categories gives 8 entries. Indices
				// 0 and 4 both point to one name list of 5 values.
				list.add(listCatname);
				list.add(listCatid);
				list.add(listCatimage);
				list.add(listCatlargeimg);
			
			
		
		// As with the article methods, the returned object is the shared field, so the block this
		// call adds follows every block added before it on this instance.
		return list;
		}
	}

}
