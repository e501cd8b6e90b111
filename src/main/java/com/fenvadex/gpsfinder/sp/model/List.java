/*
 * Holds one listed place as public fields: name, vicinity, distance and coordinates as strings,
 * plus a title, name and image number that the constructors set.
 */
package com.fenvadex.gpsfinder.sp.model;

public class List {

	public String name;
	public String distance;
	public String vicinity;
	public String longitude;
	public String latitude;
	public String StrTitle;
	public String icon;

	public String StrName;
	public int Nimg;

	public String getStrName() {
		return StrName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStrTitle() {
		return StrTitle;
	}

	public List() {
		super();
	}

	public List(String strName, String strTitle) {
		super();
		this.StrTitle = strTitle;
		this.StrName = strName;
	}

	public List(int nimg) {
		super();
		this.Nimg = nimg;
	}

	public List(String strName, String strTitle, int nimg) {
		super();
		this.StrTitle = strTitle;
		this.StrName = strName;
		this.Nimg = nimg;
	}

	@Override
	public String toString() {
		// Builds three lines, e.g. name "Cafe", vicinity "Main St", distance "1.2" gives
		// "Cafe\nMain St\nDistance: 1.2 kms"; an unset field prints as null.
		return name + "\n" + vicinity + "\nDistance: " + distance + " kms";
	}
}
