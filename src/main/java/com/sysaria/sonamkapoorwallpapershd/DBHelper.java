/*
 * Creates the local SQLite database that stores favourite flags for wallpapers, which FavPage
 * reads.
 */
package com.sysaria.sonamkapoorwallpapershd;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper{

	public DBHelper(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		// The database name and version are fixed here, so the name, factory and version passed in
		// have no effect.
		super(context, "sonamkapoorwallpaper_app", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// count_id holds the wallpaper number; FavPage lists rows whose isfav is 1.
		db.execSQL("Create table if not exists fav (id  integer primary key autoincrement,count_id integer,isfav integer)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion,
			int newVersion) {
	}

}
