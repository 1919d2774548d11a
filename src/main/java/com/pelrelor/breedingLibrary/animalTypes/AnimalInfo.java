package com.pelrelor.breedingLibrary.animalTypes;

public interface AnimalInfo {
	/** 
	*   These methods return values that differ depending on
	*   the type of animal but not by user configuration
	**/
	public String getAnimalStoreFileName();
	public String getButton1Label();
	public String getButton2Label();
	public String getButton3Label();
	/**
	 * Implementations return a drawable resource id here and a packed colour int from
	 * getBackground.
	 */
	public int getdesktopImageResource();
	public int getBackground();
	public int getDateDifference1();
	public int getDateDifference2();
}
