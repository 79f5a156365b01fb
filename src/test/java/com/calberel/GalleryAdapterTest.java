/*
 * Checks the grid adapter on its own. Its count is capped at four although the first edition lists
 * five dates, and each row is built as date, image and weekday. After a switch to the second
 * edition, a new adapter counts that edition's two dates.
 */
package com.calberel;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryAdapterTest {

	@Test
	public void galleryShowsAtMostFourDatesEachWithItsImageAndCaptions() throws Exception {
		FirstPage home = App.home();
		galleryadapter gallery = new galleryadapter(home);
		// md has five dates.
		assertEquals(4, gallery.getCount());
		ViewGroup row = (ViewGroup) gallery.getView(3, null, home._gridView);
		assertEquals("09/12/2026", ((TextView) row.getChildAt(0)).getText().toString());
		assertEquals("Wednesday", ((TextView) row.getChildAt(2)).getText().toString());
		App.waitFor(home, () -> App.showsThumbnail((ImageView) row.getChildAt(1)));

		// City News has two dates.
		home.ednametv[1].performClick();
		// A new adapter is built after the switch because it works from the edition chosen at the
		// time it is made.
		gallery = new galleryadapter(home);
		assertEquals(2, gallery.getCount());
		assertEquals("11/12/2026", ((TextView) ((ViewGroup) gallery.getView(1, null, home._gridView)).getChildAt(0)).getText().toString());
	}
}
