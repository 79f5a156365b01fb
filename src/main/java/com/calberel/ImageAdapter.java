/*
 * Supplies the grid cells for the edition chosen in Global.gridindex, showing at most four pages.
 * Each cell is a vertical stack of a header label, a thumbnail and a caption label. The header and
 * caption text come from inner lists 1 and 0 of that edition's entry in listEditionContents, and
 * the thumbnail is loaded by ImageLoader from a path in list 2.
 */
package com.calberel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

	public class ImageAdapter extends BaseAdapter {
		Context mContext;
		Global g = Global.getInstance();

		public ImageAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			int count;
			// List 2 holds the image paths, and the count is capped at four: six paths give 4
			// cells, three give 3.
			if(g.listEditionContents.get(g.gridindex).get(2).size()>4){
				count=4;
			}
			else{
				count=g.listEditionContents.get(g.gridindex).get(2).size();
			}
			return count;
		}

		public Object getItem(int position) {
			// Returns the position itself and getItemId returns 0, so neither gives the grid any
			// identity for its items.
			return position;
		}

		public long getItemId(int position) {
			return 0;
		}

		@SuppressLint("NewApi")
		public View getView(int position, View convertView, ViewGroup parent) {

			// A new cell is built on every call and convertView is ignored; the cell height is
			// half of Global.h.
			LinearLayout r = new LinearLayout(mContext);
			r.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, (int) (g.h * 0.5)));
			r.setOrientation(LinearLayout.VERTICAL);

			ImageView imageView = new ImageView(mContext);
			imageView.setImageResource(R.drawable.ic_launcher);

			ImageLoader imgLoader = new ImageLoader(mContext);
			// The path is rewritten before loading, so ".../pages/a1l.jpg" becomes
			// ".../thumb3/a1ss.jpg". The ic_launcher image set above stays visible until
			// ImageLoader replaces it.
			imgLoader.DisplayImage(g.listEditionContents.get(g.gridindex).get(2).get(position).replace("pages", "thumb3").replace("1l.jpg", "1ss.jpg"), imageView);
				
			// With Global.h = 1000, x is 500, giving a 400 px image and two 50 px labels, which
			// together fill the 500 px cell.
			int x = (int) (g.h * 0.5);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, (int) (x * 0.8)));

			TextView tv1 = new TextView(mContext);
			tv1.setText(g.listEditionContents.get(g.gridindex).get(0).get(position));
			tv1.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, (int) (x * 0.1)));
			tv1.setGravity(Gravity.CENTER);
			tv1.setTextSize(g.fontsize);
			tv1.setTextColor(Color.parseColor(g.gvieimgtxtcolor));
			tv1.setBackgroundColor(Color.parseColor(g.gvimgtxtbg));

			TextView tv2 = new TextView(mContext);
			tv2.setText(g.listEditionContents.get(g.gridindex).get(1).get(position));
			tv2.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, (int) (x * 0.1)));
			tv2.setGravity(Gravity.CENTER);
			tv2.setTextSize(g.fontsize);
			tv2.setTextColor(Color.parseColor(g.gvieimgtxtcolor));
			tv2.setBackgroundColor(Color.parseColor(g.gvimgtxtbg));

			// The views are stacked top to bottom as header, image and caption.
			r.addView(tv2);
			r.addView(imageView);
			r.addView(tv1);
			
			return r;

		}
	}
