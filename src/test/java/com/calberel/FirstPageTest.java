/*
 * Tests the home screen reached from the launcher. It covers the edition names, the grid of dates
 * with their captions and downloaded thumbnails, and a date click that stores its position in
 * Global and starts SecondPage. It also covers the drawer menu, switching editions with the
 * matching highlight colours, and the toast and finish when Global holds no edition data.
 */
package com.calberel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstPageTest {

	static String caption(ViewGroup cell, int child) {
		// In a grid cell, child 0 is the date caption, child 1 the thumbnail and child 2 the
		// weekday.
		return ((TextView) cell.getChildAt(child)).getText().toString();
	}

	static int background(View v) {
		return ((ColorDrawable) v.getBackground()).getColor();
	}

	@Test
	public void homeShowsEditionsAndDatesAndOpensThePageViewer() throws Exception {
		FirstPage home = App.home();
		assertEquals("Main Edition", home.ednametv[0].getText().toString());
		assertEquals("City News", home.ednametv[1].getText().toString());
		// The first edition has more dates, but the grid shows only four cells.
		assertEquals(4, home._gridView.getChildCount());
		ViewGroup cell = (ViewGroup) home._gridView.getChildAt(3);
		assertEquals("09/12/2026", caption(cell, 0));
		assertEquals("Wednesday", caption(cell, 2));
		// The thumbnail arrives from a background download, so the looper is pumped until it
		// shows.
		App.waitFor(home, () -> App.showsThumbnail((ImageView) cell.getChildAt(1)));

		home._gridView.performItemClick(cell, 3, 0);
		// The clicked position is written to Global's pdfindex before SecondPage starts.
		assertEquals(3, Global.getInstance().pdfindex);
		assertEquals(SecondPage.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void drawerMenuOpensAndClosesAndAnEditionSwitchesTheGrid() throws Exception {
		FirstPage home = App.home();
		View menu = ((ViewGroup) home.getActionBar().getCustomView()).getChildAt(1);
		menu.performClick();
		// The drawer slides open only as frames are drawn, so waitFor keeps drawing until it is
		// fully open.
		App.waitFor(home, () -> home.dlayout.isDrawerOpen(Gravity.START));
		menu.performClick();
		App.waitFor(home, () -> !home.dlayout.isDrawerOpen(Gravity.START));

		Global g = Global.getInstance();
		assertEquals(Color.parseColor(g.ednamecolor1), background(home.ednametv[0]));
		home.ednametv[1].performClick();
		// Picking the second edition rebuilds the grid with that edition's two dates, and
		// gridindex records the choice.
		App.waitFor(home, () -> home._gridView.getChildCount() == 2);
		assertEquals(1, g.gridindex);
		assertEquals("11/12/2026", caption((ViewGroup) home._gridView.getChildAt(1), 0));
		// The selected edition label takes ednamecolor1, and the one no longer selected takes
		// ednamecolor2.
		assertEquals(Color.parseColor(g.ednamecolor1), background(home.ednametv[1]));
		assertEquals(Color.parseColor(g.ednamecolor2), background(home.ednametv[0]));
	}

	@Test
	public void noEditionDataToastsAndFinishes() throws Exception {
		// fresh() empties Global, so a FirstPage built directly, without MainActivity, finds no
		// edition data.
		App.fresh();
		FirstPage home = Robolectric.buildActivity(FirstPage.class).setup().get();
		assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
		assertTrue(home.isFinishing());
	}
}
