/*
 * Shows the user's favourite wallpapers in a grid, with banner and interstitial ads. Each time the
 * activity resumes, it rereads the fav table, turns each favourited count_id into a drawable
 * resource id, and fills two parallel lists. It then binds a fresh adapter to the grid. The
 * adapter decodes and scales each drawable to a tablet or phone size. Tapping a cell opens
 * FirstPageFav with that cell's count_id.
 */
package com.sysaria.sonamkapoorwallpapershd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

 public class FavPage extends Activity {
 Button back1;
 SQLiteDatabase mydb;
 DBHelper helper;
 BitmapDrawable bmd1c;
 GridView gridView;
 Bitmap bitmapOrg1c;
 TextView favtextview;
 /**
  * mThumbIds holds drawable resource ids and listID holds the matching count_id values; the same
  * index refers to the same favourite, so both lists are filled and cleared together.
  */
 ArrayList<Integer> mThumbIds = new ArrayList<Integer>();
 ArrayList<Integer> listID = new ArrayList<Integer>(); 
 	private InterstitialAd interstitialAd;

 	AdRequest adRequestInter;

 	/**
 	 * The listener shows the interstitial as soon as it loads; a failed load is ignored and
 	 * nothing is shown.
 	 */
 	void adMobInterstitialAd() {

 		interstitialAd = new InterstitialAd(this);
 		// Defined Ad Unit ID
 		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
 		interstitialAd.setAdListener(new AdListener() {
 			@Override
 			public void onAdLoaded() {
 				interstitialAd.show();
 			}

 			@Override
 			public void onAdFailedToLoad(int error) {

 			}
 		});
 		adRequestInter = new AdRequest.Builder().build();
 		interstitialAd.loadAd(adRequestInter);
 	}
 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.grid_layout);
  back1 = findViewById(R.id.back1);
  gridView = findViewById(R.id.grid_view);
  favtextview = findViewById(R.id.favtextview);
  // The lists are still empty here; onResume runs after onCreate, fills them and sets a new
  // adapter.
  gridView.setAdapter(new ImageAdapterFav(this));
  gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
   @Override
   public void onItemClick(AdapterView<?> parent, View v,int position, long id) {
    Intent i = new Intent(getApplicationContext(), FirstPageFav.class);
    Log.e("listID.get(position)", listID.get(position) + "");
    // The position indexes listID, so the extra is the stored count_id rather than the resource
    // id; for example, a favourite with count_id 7 sends "id" = 7.
    i.putExtra("id", listID.get(position));
    startActivity(i);
   }
  });
  back1.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    finish();
   }
  });
  // BannerAd Admob
  AdView mAdView = findViewById(R.id.adView2);
  AdRequest adRequest = new AdRequest.Builder().build();
  mAdView.loadAd(adRequest);
  // FullScreen AdMob
  adMobInterstitialAd();
 }
 @Override
 protected void onPause() {
  
  super.onPause();
  Log.e("onPause", "onPause");
 }
 
 @Override
 protected void onResume() {
  
  super.onResume();
  Log.e("OnResume", "OnResume");
  
  // Clearing before the reload stops entries from being duplicated each time the activity returns
  // to the foreground.
  if (mThumbIds!=null) {
	  mThumbIds.clear();
  }
  
  if (listID!=null) {
	  listID.clear();
  }
 
  
  // The database is reopened on every resume so rows changed while the activity was hidden are
  // picked up.
  helper = new DBHelper(this, "sonamkapoorwallpaper_app", null, 1);
    mydb = helper.getWritableDatabase();
  // Rows with isfav 0 stay in the table but are left out here.
  Cursor c1 = mydb.rawQuery("Select count_id from fav where isfav=? ",new String[] { "1" });
  if (c1 != null) {
   if (c1.getCount() > 0) {
    if (c1.moveToFirst()) {
     do {

		 String str1 = "R.drawable.sonamkapooricons"
				 + c1.getInt(0);
				 Log.e("str1", str1 + "");
				 // Look up the drawable resource for the stored favourite number
				 int id = getResources().getIdentifier( "sonamkapooricons" + c1.getInt(0),
						 "drawable", getPackageName());
				 Log.e("id", id + "");
				 mThumbIds.add(id);
				 listID.add(c1.getInt(0));
     } while (c1.moveToNext());
    }
     Log.e("Record", "Record");
     // The "no favourites" text is hidden when at least one row exists and shown otherwise.
     favtextview.setVisibility(View.GONE);
     
    } 
    else {
     favtextview.setVisibility(View.VISIBLE);
     Log.e("NO Record", "NoRecord");
    }
    c1.close();
     } else {
    Log.e("&^&*^(*&(", "&^*%%*^*&");
   }
   mydb.close();
   // A new adapter makes the grid reread the refreshed lists.
   gridView.setAdapter(new ImageAdapterFav(this));
  
  }
 public class ImageAdapterFav extends BaseAdapter {
  private Context mContext;

  public ImageAdapterFav(Context c) {
   mContext = c;
  }

  @Override
  public int getCount() {
   return mThumbIds.size();
  }

  @Override
  public Object getItem(int position) {
   return mThumbIds.get(position);

  }

  @Override
  public long getItemId(int position) {
   // Every item id is 0; the click handler relies on the position instead.
   return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
   // A new ImageView is built on each call and convertView is not reused, so the bitmap is decoded
   // and scaled again whenever a cell scrolls into view.
   ImageView imageView = new ImageView(mContext);
   bitmapOrg1c=null;
   if (bitmapOrg1c != null) {
    bitmapOrg1c.recycle();
    bitmapOrg1c = null;
   }
   System.gc();
   bitmapOrg1c = BitmapFactory.decodeResource(mContext.getResources(),
     mThumbIds.get(position));
   // Tablets get a 585x585 image in a row 685 high; phones get 425x515 in a row 645 high, both
   // filling the grid column's width.
   if (isTablet(mContext)) {
    Log.e("TABLET","TAB");
    Bitmap bmp = Bitmap.createScaledBitmap(bitmapOrg1c, 585, 585,
      true);
    bmd1c = new BitmapDrawable(bmp);
    imageView.setBackgroundDrawable(bmd1c);
    imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 685));
    bitmapOrg1c = null;
   } else {
    Log.e("PHONE","Phone");
    Bitmap bmp = Bitmap.createScaledBitmap(bitmapOrg1c, 425, 515, true);
    bmd1c = new BitmapDrawable(bmp);
    imageView.setBackgroundDrawable(bmd1c);
    imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 645));
    bitmapOrg1c = null;
   }
  
   return imageView;
  }
 }
 public static boolean isTablet(Context context) {
     // Only the screen-size bits are kept; large and xlarge both count as a tablet.
     return (context.getResources().getConfiguration().screenLayout
             & Configuration.SCREENLAYOUT_SIZE_MASK)
             >= Configuration.SCREENLAYOUT_SIZE_LARGE;
 }
 }
