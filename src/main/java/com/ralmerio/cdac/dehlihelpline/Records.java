/*
 * Plain serializable holder for one entry. ThirdLazyAdapter shows its name and its whole number
 * string as is. The test shows that tapping a record turns the comma-separated numbers into call
 * choices.
 */
package com.ralmerio.cdac.dehlihelpline;

import java.io.Serializable;

/**
 * One entry of a subcategory. number holds comma-separated phone numbers; url and address are
 * optional and shown nowhere.
 */
public class Records implements Serializable {
	/**
	 * Fixed explicitly so the serialized form does not rest on a computed default id.
	 */
	private static final long serialVersionUID = 1L;
	private String name;
	private String number;
	private String url;
	private String address;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
