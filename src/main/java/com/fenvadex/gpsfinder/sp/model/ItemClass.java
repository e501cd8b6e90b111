package com.fenvadex.gpsfinder.sp.model;

/**
 * One row of either table: a saved place (type holds "lat,long") or a recorded track (the TR, ST
 * and END fields). Fields are public, as dbHelper fills them directly.
 */
public class ItemClass {

	public int id;
	/**
	 * For saved places this holds the coordinates as "lat,long", e.g. "12.9716,77.5946", not a
	 * category.
	 */
	public String type;
	public String name;
	public String description;
	/**
	 * Text, not boolean: "1" marks a favourite and "0" not, matching the flag dbHelper.getFav
	 * filters by.
	 */
	public String fav;
	public String address;

	/**
	 * The track fields have getters only; callers set them directly.
	 */
	public String TRname;
	public String STlatitude;
	public String STlongitude;
	public String ENDlatitude;
	public String ENDlongitude;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getFav() {
		return fav;
	}

	public void setFav(String fav) {
		this.fav = fav;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTRname() {
		return TRname;
	}

	public String getSTlatitude() {
		return STlatitude;
	}

	public String getSTlongitude() {
		return STlongitude;
	}

	public String getENDlatitude() {
		return ENDlatitude;
	}

	public String getENDlongitude() {
		return ENDlongitude;
	}
}
