/*
 * Holds app-wide state in one instance, created lazily by the synchronized getInstance and shared
 * by FirstPage and ImageAdapter. That state includes the selected edition and page indexes, nested
 * string lists of edition data, display sizes and the hex color strings that callers pass to
 * Color.parseColor.
 */
package com.calberel;

import android.app.Activity;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class Global extends Activity {

	/**
	 * Index of the edition shown in the grid; FirstPage writes it and ImageAdapter reads it.
	 */
	int gridindex;
	/**
	 * Position of the last tapped thumbnail, set before SecondPage starts.
	 */
	int pdfindex;

	int _textSize;

	int w, h;
	String testpdf;

	/**
	 * FirstPage builds its drawer labels only from the first inner list.
	 */
	public ArrayList<ArrayList<String>> listEdition = new ArrayList<ArrayList<String>>();
	/**
	 * One entry per edition; ImageAdapter reads inner list 0 for captions, 1 for headers and 2 for
	 * image paths.
	 */
	public ArrayList<ArrayList<ArrayList<String>>> listEditionContents = new ArrayList<ArrayList<ArrayList<String>>>();
    public ArrayList<ArrayList<ArrayList<ArrayList<String>>>> listPdfContents = new ArrayList<ArrayList<ArrayList<ArrayList<String>>>>();
	public ArrayList<ArrayList<ArrayList<String>>> listCatContent =new ArrayList<ArrayList<ArrayList<String>>>();
		
	public ArrayList<ArrayList<String>> listboxidn = new ArrayList<ArrayList<String>>();
	public ArrayList<ArrayList<String>> listparentidn = new ArrayList<ArrayList<String>>();
	public ArrayList<ArrayList<String>> listheadlinen = new ArrayList<ArrayList<String>>();
	public ArrayList<ArrayList<String>> listStoryDaten = new ArrayList<ArrayList<String>>();
	public ArrayList<ArrayList<String>> listimgpathn = new ArrayList<ArrayList<String>>();
	public ArrayList<ArrayList<String>> listthumimgn = new ArrayList<ArrayList<String>>();
	public ArrayList<ArrayList<String>> listlargeimgpathn = new ArrayList<ArrayList<String>>();
	public ArrayList<ArrayList<String>> listlargeimgn = new ArrayList<ArrayList<String>>();
	public ArrayList<ArrayList<String>> listdescripn = new ArrayList<ArrayList<String>>();
	public ArrayList<ArrayList<String>> listsynon = new ArrayList<ArrayList<String>>();
	public ArrayList<ArrayList<String>> listautorn = new ArrayList<ArrayList<String>>();
	public ArrayList<ArrayList<String>> listvideon = new ArrayList<ArrayList<String>>();
	public ArrayList<ArrayList<String>> listindexnon = new ArrayList<ArrayList<String>>();
	public ArrayList<ArrayList<String>> listcategoryn = new ArrayList<ArrayList<String>>();

	public ArrayList<ArrayList<ArrayList<String>>> pagedata;

	String _str_url = "http://www.publisher.example/ipadepaperxml/";
	String _pdf_url = "http://www.publisher.example/ipadepaperxml/date/edition/date_category.xml";
	Boolean textf = false;

	float density;

	RelativeLayout[] webcontainer;

	Boolean imagef = false;

	int maxdate;
	private static Global instance = null;
	
	boolean apphint=true;
	
	
	/**
	 * Each value must be a form Color.parseColor accepts; the eight-digit values carry an alpha
	 * byte before the RGB bytes.
	 */
	String gridviewbgcolor="#e1dede";
	String ednamecolor1="#646464";
	String ednamecolor2="#66000000";
	String ednametxcolor="#ffffff";
	String edbarcolor="#ffffff";
	String logobarcolor="#02ACF1";
	String gvimgtxtbg="#a6646464";
	String gvieimgtxtcolor="#ffffff";
	
	int fontsize=24;
	
	boolean iszoom =false;
	
	String pagercolor="#ff1919";
	String pagertxtbgcolor="#66000000";
	String pagertxtcolor="#ffffff";
	String topbarcolor="#ffffff";
	
	String proghintcolor="#ff1919";
	
	

	private Global() {
		// The constructor is private, so getInstance is the only way to obtain an instance, and
		// maxdate starts at 4 in it.
		maxdate=4;
		

	}

	public int setTextSizeDisply() {
		// Always resets the shared text size to 12 and returns it.
		_textSize = 12;
		return _textSize;
	}

	/**
	 * Synchronized so that two threads calling this for the first time cannot each create their
	 * own instance.
	 */
	public static synchronized Global getInstance() {
		if (null == instance) {
			instance = new Global();
		}
		return instance;
	}

}
