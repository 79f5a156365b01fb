/*
 * Fills a grid with up to four tiles built from the shared Global edition data, where g.gridindex
 * picks the edition. In that edition, list 2 holds image URLs, list 1 the caption above each image
 * and list 0 the caption below it. Each call to getView builds a new vertical tile 30% of g.h
 * tall.
 */
package com.calberel;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

public class galleryadapter extends BaseAdapter {

	Context mContext;
	/**
	 * Shared singleton state; g.gridindex and g.listEditionContents must be filled before the grid
	 * asks for rows.
	 */
	Global g = Global.getInstance();

	public galleryadapter(Context c) {
		mContext = c;
	}

	

	// Shows at most four items.
	public int getCount() {		
		// The count comes from list 2 of the chosen edition and is capped at 4; an empty list gives 0 rows.
		return g.listEditionContents.get(g.gridindex).get(2).size() > 4 ? 4 : g.listEditionContents.get(g.gridindex).get(2).size();
	}

	/**
	 * The row's position serves as its item, and getItemId gives 0 for every row.
	 */
	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {	

		LinearLayout ll = new LinearLayout(mContext);		
		ll.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int)(g.h*.3)));
		ll.setOrientation(LinearLayout.VERTICAL);
		ImageView imageView = new ImageView(mContext);		
		imageView.setImageResource(R.drawable.ic_launcher);
		ImageLoader imgLoader = new ImageLoader(mContext);
		// Load the small variant of the image instead of the large one.
		imgLoader.DisplayImage(g.listEditionContents.get(g.gridindex).get(2).get(position).replace("1l.jpg", "1s.jpg"), imageView);
		// The tile height is split 80/10/10, so with g.h = 1000 the tile is 300, the image 240 and
		// each caption 30.
		int h = (int)(g.h*.3);
		imageView.setScaleType(ScaleType.FIT_XY);
		imageView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int)(h*.8)));
		TextView tv1=new TextView(mContext);
		tv1.setText(g.listEditionContents.get(g.gridindex).get(0).get(position));
		tv1.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int)(h*.1)));
		tv1.setGravity(Gravity.CENTER);
		// Captions use two less than the size g.setTextSizeDisply() returns.
		tv1.setTextSize(g.setTextSizeDisply()-2);
		tv1.setTextColor(Color.parseColor(g.gvieimgtxtcolor));
		tv1.setBackgroundColor(Color.parseColor(g.gvimgtxtbg));
		TextView tv2=new TextView(mContext);
		tv2.setText(g.listEditionContents.get(g.gridindex).get(1).get(position));
		tv2.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int)(h*.1)));
		tv2.setGravity(Gravity.CENTER);
		tv2.setTextSize(g.setTextSizeDisply()-2);
		tv2.setTextColor(Color.parseColor(g.gvieimgtxtcolor));
		tv2.setBackgroundColor(Color.parseColor(g.gvimgtxtbg));		
		// The order in which views are added sets the layout from top to bottom: list 1 caption,
		// image, then list 0 caption.
		ll.addView(tv2);
		ll.addView(imageView);
		ll.addView(tv1);
		return ll;
	}
}
