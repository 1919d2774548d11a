/*
 * Maps a type string to a new AnimalInfo object holding that animal's fixed labels, date
 * differences, preference store name, color and image.
 */
package com.pelrelor.breedingLibrary.animalTypes;

public class AnimalFactory {

	public static final String CATTLE = "cattle";
	public static final String CANINE = "canine";
	public static final String FELINE = "feline";
	public static final String RABBIT = "rabbit";
	public static final String HORSE = "horse";
	public static final String GOAT = "goat";
	public static final String SHEEP = "sheep";
	public static final String PIG = "pig";

	/**
	 * Matching is exact and case-sensitive, and the constant sits on the left, so a null type
	 * gives false rather than throwing; null, "Canine" or any unlisted string falls through to a
	 * new CattleInfo.
	 */
	public static AnimalInfo getAnimalInfo (String type) {
		return ( CATTLE.equals(type) ? new CattleInfo()
		       : CANINE.equals(type) ? new CanineInfo()
		       : FELINE.equals(type) ? new FelineInfo()
		       : RABBIT.equals(type) ? new RabbitInfo()
		       : HORSE.equals(type)  ? new HorseInfo()
		       : GOAT.equals(type)   ? new GoatInfo()
		       : SHEEP.equals(type)  ? new SheepInfo()
		       : PIG.equals(type)    ? new PigInfo()
		       : new CattleInfo()
		       );
	}

}
