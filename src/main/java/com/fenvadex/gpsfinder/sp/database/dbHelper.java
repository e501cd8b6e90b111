/*
 * Stores saved places and recorded tracks in two tables of one SQLite database file, managed
 * through the platform's SQLiteOpenHelper. Each insert, update, query and delete method gets the
 * writable database itself. The insert methods close it afterwards, while queries, updates and
 * deletes leave it open. Rows map to and from ItemClass: place columns go to its type, name,
 * description, fav and address members, and track columns go to its name and start and end
 * coordinate strings. The db field is set only by open() and read only by close().
 */
package com.fenvadex.gpsfinder.sp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.fenvadex.gpsfinder.sp.model.ItemClass;

import java.util.ArrayList;
import java.util.List;

public class dbHelper extends SQLiteOpenHelper {

	/**
	 * Both tables declare id as INTEGER PRIMARY KEY, so SQLite assigns it whenever an insert
	 * leaves it out, as both add methods do.
	 */
	public static final String TABLE_NAME = "savelocation";
	public static final String TABLE_NAME_TRACK = "TrackMap";
	public static final String NAME = "name";
	public static final String FAV = "fav";
	public static final String TYPE = "type";
	public static final String DESCRIPTION = "description";
	public static final String ADDRESS = "address";
	public static final String ID = "id";
	public static final String TRNAME = "TRname";
	/**
	 * The four coordinate columns are TEXT, so queries hand them back as strings and any numeric
	 * use needs parsing by the caller.
	 */
	public static final String STLATITUDE = "STlatitude";
	public static final String STLONGITUDE = "STlongitude";
	public static final String ENDLATITUDE = "ENDlatitude";
	public static final String ENDLONGITUDE = "ENDlongitude";

	SQLiteDatabase db;
	/**
	 * Raising this number makes the platform call onUpgrade when it opens an existing database
	 * file of an older version.
	 */
	private static final int DB_VERSION = 1;
	public static final String DB_PATH = "MapLocation.db";

	public dbHelper(Context context) {
		super(context, DB_PATH, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			// An exception from either statement is caught and dropped, so if the second one fails
			// the place table still exists without the track table.
			db.execSQL("CREATE TABLE " + TABLE_NAME + "(" + ID
					+ " INTEGER PRIMARY KEY," + TYPE + " TEXT," + NAME
					+ " TEXT," + DESCRIPTION + " TEXT," + FAV + " TEXT,"
					+ ADDRESS + " TEXT )");
			db.execSQL("CREATE TABLE " + TABLE_NAME_TRACK + "(" + ID
					+ " INTEGER PRIMARY KEY," + TRNAME + " TEXT,"
					+ STLATITUDE + " TEXT," + STLONGITUDE + " TEXT,"
					+ ENDLATITUDE + " TEXT," + ENDLONGITUDE + " TEXT )");

		} catch (Exception ex) {
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only the place table is dropped here. When onCreate then runs, its second CREATE meets
		// the existing track table and throws, onCreate catches that, and the track rows remain.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		onCreate(db);
	}

	/**
	 * Inserts a new place row with no id, so SQLite picks the next rowid. The value insert returns
	 * (the new rowid, or -1 on failure) is ignored.
	 */
	public void addMapSaveData(ItemClass itemClass) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(TYPE, itemClass.type);
		values.put(NAME, itemClass.name);
		values.put(DESCRIPTION, itemClass.description);
		values.put(ADDRESS, itemClass.address);
		values.put(FAV, itemClass.fav);
		db.insert(TABLE_NAME, null, values);
		// After this close, the next method call reopens the database through getWritableDatabase.
		db.close();
	}

	public void addTrackMapData(ItemClass itemClass) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(TRNAME, itemClass.TRname);
		values.put(STLATITUDE, itemClass.STlatitude);
		values.put(STLONGITUDE, itemClass.STlongitude);
		values.put(ENDLATITUDE, itemClass.ENDlatitude);
		values.put(ENDLONGITUDE, itemClass.ENDlongitude);
		db.insert(TABLE_NAME_TRACK, null, values);
		db.close();
	}

	/**
	 * Only close() reads the handle stored here; the other methods use their own local handle.
	 */
	public void open() {
		db = getWritableDatabase();
	}

	@Override
	public void close() {
		if (db != null) {
			db.close();
		}
	}

	/**
	 * Rewrites type, name, description and address of the row whose id equals locationid, leaving
	 * fav unchanged. It returns the number of rows changed: 0 for an unknown id and at most 1,
	 * since id is the primary key.
	 */
	public int updateLocation(int locationid, String locationtype,
			String locationname, String locationdescription, String locationaddress) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put(TYPE, locationtype);
		values.put(NAME, locationname);
		values.put(DESCRIPTION, locationdescription);
		values.put(ADDRESS, locationaddress);
		return db.update(TABLE_NAME, values, ID + " = " + locationid, null);

	}

	/**
	 * Returns the place rows whose fav column exactly equals the argument, which is bound as a
	 * query parameter, or an empty list when none match.
	 */
	public List<ItemClass> getFav(String fav) {

		ItemClass itemClass;

		String selectQuery = "SELECT * FROM " + TABLE_NAME + " where " + FAV
				+ "=?";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery,
				new String[] { fav });

		List<ItemClass> infoList = new ArrayList<ItemClass>();
		// moveToFirst returns false on an empty result, so the do-while body runs only when at
		// least one row exists.
		if (cursor.moveToFirst()) {
			do {
				itemClass = new ItemClass();
				itemClass.setId(cursor.getInt(cursor.getColumnIndex(ID)));
				itemClass.setAddress(cursor.getString(cursor
						.getColumnIndex(ADDRESS)));
				itemClass.setFav(cursor.getString(cursor.getColumnIndex(FAV)));
				itemClass.setDescription(cursor.getString(cursor
						.getColumnIndex(DESCRIPTION)));
				itemClass.setType(cursor.getString(cursor
						.getColumnIndex(TYPE)));
				itemClass.setName(cursor.getString(cursor
						.getColumnIndex(NAME)));
				infoList.add(itemClass);
			} while (cursor.moveToNext());
		}
		cursor.close();

		return infoList;

	}

	/**
	 * Copies every place row into a new list by assigning ItemClass fields directly, where getFav
	 * uses setters. The track fields stay unset.
	 */
	public ArrayList<ItemClass> getAllSaveMapData() {
		ArrayList<ItemClass> itemList = new ArrayList<ItemClass>();
		String selectQuery = "SELECT  * FROM " + TABLE_NAME;
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				ItemClass itemClass = new ItemClass();
				itemClass.id = (cursor.getInt(cursor.getColumnIndex(ID)));
				itemClass.type = (cursor.getString(cursor.getColumnIndex(TYPE)));
				itemClass.name = (cursor.getString(cursor.getColumnIndex(NAME)));
				itemClass.description = (cursor.getString(cursor
						.getColumnIndex(DESCRIPTION)));
				itemClass.fav = (cursor.getString(cursor.getColumnIndex(FAV)));
				itemClass.address = (cursor.getString(cursor
						.getColumnIndex(ADDRESS)));
				itemList.add(itemClass);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return itemList;
	}

	/**
	 * Same loop as getAllSaveMapData over the track table, filling only id, the track name and the
	 * coordinate fields.
	 */
	public ArrayList<ItemClass> getAllTrackMapData() {
		ArrayList<ItemClass> itemList = new ArrayList<ItemClass>();
		String selectQuery = "SELECT  * FROM " + TABLE_NAME_TRACK;
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				ItemClass itemClass = new ItemClass();
				itemClass.id = (cursor.getInt(cursor.getColumnIndex(ID)));
				itemClass.TRname = (cursor.getString(cursor
						.getColumnIndex(TRNAME)));
				itemClass.STlatitude = (cursor.getString(cursor
						.getColumnIndex(STLATITUDE)));
				itemClass.STlongitude = (cursor.getString(cursor
						.getColumnIndex(STLONGITUDE)));
				itemClass.ENDlatitude = (cursor.getString(cursor
						.getColumnIndex(ENDLATITUDE)));
				itemClass.ENDlongitude = (cursor.getString(cursor
						.getColumnIndex(ENDLONGITUDE)));

				itemList.add(itemClass);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return itemList;
	}

	/**
	 * Deletes the place row with this id. A non-matching id deletes nothing, and the deleted-row
	 * count is dropped.
	 */
	public void deleteSaveLocation(long id) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_NAME, ID + "=" + id, null);
	}

	public void deleteLocationTrack(long id) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_NAME_TRACK, ID + "=" + id, null);
	}

	/**
	 * Changes only the fav column, matching id against locationid passed as a bound string
	 * argument. It returns the number of rows changed, 0 if none match.
	 */
	public int updateFav(String locationid, String locationfav) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(FAV, locationfav);
		return db
				.update(TABLE_NAME, values, ID + " = ?",
						new String[] { locationid });

	}
}
