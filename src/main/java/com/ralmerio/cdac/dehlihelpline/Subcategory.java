/*
 * Pairs a subcategory's name with its records. Records is also Serializable, so a whole list of
 * these can travel in an intent, as the test reads it back with getSerializableExtra.
 */
package com.ralmerio.cdac.dehlihelpline;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One subcategory of a category file with its records. Serializable, because SecondActivity
 * hands the whole list to ThridActivity as an intent extra.
 */
public class Subcategory implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	/**
	 * Declared as ArrayList, a Serializable type. The getter hands out this same list, so callers
	 * share it.
	 */
	private ArrayList<Records> records;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ArrayList<Records> getRecords() {
		return records;
	}

	public void setRecords(ArrayList<Records> records) {
		this.records = records;
	}
}
