/*
 * Shows one wallpaper drawable chosen by the intent's "id" extra and toggles that entry's isfav
 * flag in the fav table. onCreate reads the flag once into the field, and each tap inverts it,
 * writes it back and relabels the button through showFav. The database is opened and closed around
 * every access rather than held.
 */
package com.sysaria.sonamkapoorwallpapershd;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

 /**
  * One wallpaper opened from FavPage, with the extra "id" (its count_id). The button flips its
  * favourite flag, and FavPage shows the change when it resumes.
  */
 public class FirstPageFav extends Activity {
 Button favbutton;
 ImageView favimage;
 SQLiteDatabase mydb;
 DBHelper helper;
 int id;
 int isfav;

 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.first_page_fav);
  favimage = findViewById(R.id.favimage);
  favbutton = findViewById(R.id.favbutton);
  // A missing extra gives 0, so drawable sonamkapooricons0 and count_id 0 are used.
  id = getIntent().getIntExtra("id", 0);
  favimage.setImageResource(getResources().getIdentifier("sonamkapooricons" + id,
    "drawable", getPackageName()));
  helper = new DBHelper(this, "sonamkapoorwallpaper_app", null, 1);
  mydb = helper.getWritableDatabase();
  Cursor c1 = mydb.rawQuery("Select isfav from fav where count_id=? ", new String[] { id + "" });
  // With no matching row isfav stays 0, so the button offers to add, and a tap's update then
  // changes no row.
  if (c1.moveToFirst()) {
   isfav = c1.getInt(0);
  }
  c1.close();
  mydb.close();
  showFav();
  favbutton.setOnClickListener(new View.OnClickListener() {
   @Override
   public void onClick(View v) {
    // Toggles between 0 and 1: a stored 1 becomes 0, and the next tap makes it 1 again.
    isfav = 1 - isfav;
    mydb = helper.getWritableDatabase();
    mydb.execSQL("update fav set isfav=? where count_id=?", new Object[] { isfav, id });
    mydb.close();
    showFav();
   }
  });
 }

 // The button's word says what a tap will do.
 void showFav() {
  favbutton.setText(isfav == 1 ? R.string.remove_fav : R.string.add_fav);
 }
 }
