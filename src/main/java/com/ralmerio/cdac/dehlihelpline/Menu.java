/*
 * Plain holder of a category's id and name. LazyAdapter shows only the name.
 */
package com.ralmerio.cdac.dehlihelpline;

/**
 * One category of the main menu, read from the raw menudata XML.
 */
public class Menu {
	private int id;
	private String name;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
