/*
 * Supplies the fixed canine values: three button labels, two date differences, a preference store
 * name, a background color and the dog drawable.
 */
package com.pelrelor.breedingLibrary.animalTypes;

import android.graphics.Color;

import com.pelrelor.breedingLibrary.R;

public class CanineInfo implements AnimalInfo {
	public String getButton1Label()
	{
		return "Bred";
	}

	public String getButton2Label()
	{
		return "Show";
	}

	public String getButton3Label()
	{
		return "Whelping";
	}

	public int getDateDifference1()
	{
		return 30;
	}

	public int getDateDifference2()
	{
		return 63;
	}

	public String getAnimalStoreFileName()
	{
		return "CanineCalcPrefs";
	}

	public int getBackground()
	{
		// parseColor turns the #RRGGBB text into an opaque packed ARGB int.
		return Color.parseColor("#26a9e0");
	}

	public int getdesktopImageResource()
	{
		return R.drawable.dog;
	}
}
