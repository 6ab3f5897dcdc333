/*
 * Robolectric tests that fill the fav table through their own DBHelper, start FavPage over it, and
 * check its grid, its clicks and the round trip through FirstPageFav. They rely on rows written
 * here being the rows both activities read, and on flags FirstPageFav writes being readable here
 * through isfav. start drives FavPage to resumed, and open clicks a grid cell and launches the
 * intent that click started.
 */
package com.sysaria.sonamkapoorwallpapershd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavPageTest {
	/**
	 * JUnit makes a new instance, and so a new helper, for each test, and closeDatabase closes it
	 * after each one.
	 */
	DBHelper helper = new DBHelper(RuntimeEnvironment.getApplication(), null, null, 0);

	@After
	public void closeDatabase() {
		helper.close();
	}

	void addFav(int countId, int isfav) {
		helper.getWritableDatabase().execSQL("insert into fav (count_id, isfav) values (?, ?)",
				new Object[] { countId, isfav });
	}

	int isfav(int countId) {
		Cursor c = helper.getWritableDatabase().rawQuery("select isfav from fav where count_id=?",
				new String[] { countId + "" });
		// If no row has countId, moveToFirst returns false and getInt throws, failing the test.
		c.moveToFirst();
		return c.getInt(0);
	}

	FavPage start() {
		return Robolectric.buildActivity(FavPage.class).setup().get();
	}

	FirstPageFav open(FavPage page, int position) {
		page.gridView.performItemClick(null, position, 0);
		// This is the intent FavPage started, or null if none; building FirstPageFav from it hands
		// over the "id" extra.
		Intent next = shadowOf(page).getNextStartedActivity();
		return Robolectric.buildActivity(FirstPageFav.class, next).setup().get();
	}

	@Test
	public void gridHoldsOnlyFavouritesInOrder() {
		// Row 4 is stored but is not a favourite, so only 2 and 5 become cells, in that order.
		addFav(2, 1);
		addFav(4, 0);
		addFav(5, 1);
		FavPage page = start();
		ListAdapter grid = page.gridView.getAdapter();
		assertEquals(2, grid.getCount());
		assertEquals(R.drawable.sonamkapooricons2, grid.getItem(0));
		assertEquals(R.drawable.sonamkapooricons5, grid.getItem(1));
		assertEquals(View.GONE, page.favtextview.getVisibility());
	}

	@Test
	public void tappingCellOpensFirstPageFavWithItsId() {
		addFav(2, 1);
		addFav(5, 1);
		FavPage page = start();
		// Position 1 is the second favourite cell, so its id is count_id 5, not 1.
		page.gridView.performItemClick(null, 1, 0);
		Intent next = shadowOf(page).getNextStartedActivity();
		assertEquals(FirstPageFav.class.getName(), next.getComponent().getClassName());
		assertEquals(5, next.getIntExtra("id", 0));
	}

	@Test
	public void backFinishes() {
		FavPage page = start();
		page.back1.performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void cellIsPhoneOrTabletSized() {
		addFav(1, 1);
		FavPage page = start();
		View cell = page.gridView.getAdapter().getView(0, null, page.gridView);
		assertEquals(645, cell.getLayoutParams().height);
		assertEquals(425, ((BitmapDrawable) cell.getBackground()).getBitmap().getWidth());
		// The large qualifier makes FavPage choose tablet sizes for the same row: 685 tall and 585
		// wide instead of 645 and 425.
		RuntimeEnvironment.setQualifiers("+large");
		page = start();
		cell = page.gridView.getAdapter().getView(0, null, page.gridView);
		assertEquals(685, cell.getLayoutParams().height);
		assertEquals(585, ((BitmapDrawable) cell.getBackground()).getBitmap().getWidth());
	}

	@Test
	public void firstPageFavFlipsFavouriteAndGridFollows() {
		addFav(2, 1);
		addFav(5, 1);
		ActivityController<FavPage> grid = Robolectric.buildActivity(FavPage.class).setup();
		FirstPageFav fav = open(grid.get(), 1);
		assertEquals(R.drawable.sonamkapooricons5, shadowOf(fav.favimage.getDrawable()).getCreatedFromResId());
		assertEquals("Remove favourite", fav.favbutton.getText().toString());
		fav.favbutton.performClick();
		assertEquals(0, isfav(5));
		assertEquals("Add favourite", fav.favbutton.getText().toString());
		fav.favbutton.performClick();
		assertEquals(1, isfav(5));
		// The third tap turns 5 off again (1 to 0), so only 2 is left for the grid.
		fav.favbutton.performClick();
		// Pausing and resuming makes FavPage read the table again and drop cell 5.
		grid.pause().resume();
		assertEquals(1, grid.get().gridView.getAdapter().getCount());
		assertEquals(R.drawable.sonamkapooricons2, grid.get().gridView.getAdapter().getItem(0));
		// With the last favourite removed, the empty-list message shows.
		open(grid.get(), 0).favbutton.performClick();
		grid.pause().resume();
		assertEquals(View.VISIBLE, grid.get().favtextview.getVisibility());
	}
}
