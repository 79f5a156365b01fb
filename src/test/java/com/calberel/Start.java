package com.calberel;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: `mvn -q test -Dtest=Start` launches MainActivity against the feed stand-in,
 * follows it to the home screen and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		FirstPage home = App.home();
		System.out.println("Editions:");
		for (TextView name : home.ednametv)
			System.out.println("  " + name.getText());
		// Indexes edition 0, so this throws if the home screen lists no editions.
		System.out.println("Dates of " + home.ednametv[0].getText() + ":");
		for (int i = 0; i < home._gridView.getChildCount(); i++) {
			// Each grid child must be a ViewGroup with at least three children; only children 0
			// and 2 are printed.
			ViewGroup cell = (ViewGroup) home._gridView.getChildAt(i);
			System.out.println("  " + ((TextView) cell.getChildAt(0)).getText() + "  "
					+ ((TextView) cell.getChildAt(2)).getText());
		}
	}
}
