/*
 * ViewPager adapter over views prebuilt in g.webcontainer, with one page per entry in the second
 * list of the PDF entry picked by g.gridindex and g.pdfindex.
 */
package com.calberel;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

class PageAdapter extends PagerAdapter {
	Context context;
	private Global g = Global.getInstance();

	PageAdapter(Context con) {
		context = con;
	}

	@Override
	public int getCount() {

		return (g.listPdfContents.get(g.gridindex).get(g.pdfindex).get(1).size());
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		// Expects webcontainer to hold at least getCount entries; the view itself serves as the
		// page key.
		container.addView(g.webcontainer[position]);

		return g.webcontainer[position];
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((RelativeLayout) object);
	}
}
