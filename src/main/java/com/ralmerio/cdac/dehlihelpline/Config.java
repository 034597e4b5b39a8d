/*
 * Maps category ids to resource names: entry id-1 of each array names that category's raw XML data
 * file and its drawable image.
 */
package com.ralmerio.cdac.dehlihelpline;

public class Config {

	/**
	 * Both arrays must keep the same order and length, because one category id indexes both.
	 */
	public static String[] xmlfilename = new String[] { "airline",
			"bloodbanks", "bombdisposalsquads", "bus", "colleges", "deputy",
			"education", "eye", "fire", "hospitals", "medical", "other",
			"police", "press", "railways", "tourist", "cremation" };

	public static String[] imagesName = new String[] { "airline", "blood",
			"bomb", "bus", "colleges", "deputy", "education", "eye", "fire",
			"hospital", "medical", "other", "police", "press", "railways",
			"tourist", "creamation" };
}
