/*
 * Concrete calculator screen: it gives the base activity the AnimalInfo that AnimalFactory returns
 * for "cattle".
 */
package com.pelrelor.breedingCalculator;

import com.pelrelor.breedingLibrary.CalcMain_Base;
import com.pelrelor.breedingLibrary.animalTypes.AnimalFactory;
import com.pelrelor.breedingLibrary.animalTypes.AnimalInfo;

public class CalcMain extends CalcMain_Base {

	@Override
	public AnimalInfo getDefaultAnimalInfo() {
		return AnimalFactory.getAnimalInfo("cattle");
	}
}
