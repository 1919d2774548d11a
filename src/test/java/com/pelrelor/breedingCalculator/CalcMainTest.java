/*
 * Drives the calculator screen through its real views, date pickers, options menu and dialogs
 * under Robolectric, then checks the shown dates, toasts, sent intents and saved preferences. Each
 * helper taps a view or menu item, answers the dialog it opens and runs the main looper until
 * idle, so every assertion sees the finished result. The expected dates come from the cattle
 * offsets of 20 and 281 days counted from the first date. They are shown as month-day-year with a
 * trailing space. Stored animals are read back from the cattle store, since the screen starts on
 * cattle.
 */
package com.pelrelor.breedingCalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrelor.breedingLibrary.dialogs.AnimalNameDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CalcMainTest {

	/**
	 * Toast texts that the send, save, load and delete tests expect when there is nothing to act
	 * on.
	 */
	private static final String NO_DATES = "No dates have been calculated!";
	private static final String NO_ANIMALS = "No stored animals found!";

	/**
	 * JUnit builds a new test instance for every test method, so each test gets its own activity,
	 * which setup() takes through creation to a resumed, visible state.
	 */
	private ActivityController<CalcMain> controller = Robolectric.buildActivity(CalcMain.class).setup();
	private CalcMain calcMain = controller.get();

	private String text(int id) {
		return ((TextView) calcMain.findViewById(id)).getText().toString();
	}

	/** Taps a date field or button and sets the picker to the given date (month one-based). */
	private void pick(int viewId, int year, int month, int day) {
		// Both the date display fields and the buttons open a picker, and the picker shown last is
		// the one answered.
		calcMain.findViewById(viewId).performClick();
		set((DatePickerDialog) ShadowDialog.getLatestDialog(), year, month, day);
	}

	private void set(DatePickerDialog picker, int year, int month, int day) {
		// DatePicker months are zero-based, so a month of 3 becomes 2, which is March.
		picker.updateDate(year, month - 1, day);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work the OK click posted, so the date fields are refilled before the caller
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void assertDates(String date1, String date2, String date3) {
		assertEquals(Arrays.asList(date1, date2, date3),
				Arrays.asList(text(R.id.dateDisplay1), text(R.id.dateDisplay2), text(R.id.dateDisplay3)));
	}

	/** Chooses the item from the options menu that the activity builds. */
	private void menu(int id) {
		// Filling the menu through the activity's own onCreateOptionsMenu gives findItem the real
		// item ids, and selecting the item directly skips the overflow UI.
		Menu menu = new RoboMenu(calcMain);
		calcMain.onCreateOptionsMenu(menu);
		calcMain.onOptionsItemSelected(menu.findItem(id));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens the name dialog from the menu and presses OK with the name typed in. */
	private AnimalNameDialog save(String name) {
		menu(R.id.save);
		AnimalNameDialog dialog = (AnimalNameDialog) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.animal_name)).setText(name);
		dialog.findViewById(R.id.ok).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The dialog is returned so callers can check whether it stayed open, as it does for an
		// empty name.
		return dialog;
	}

	private String stored(String name) {
		// Keys are animal names, and values are the three dates joined by ':', as the save tests
		// expect.
		return calcMain.getSharedPreferences("CattleCalcPrefs", Context.MODE_PRIVATE).getString(name, null);
	}

	private AlertDialog listFromMenu(int id) {
		menu(id);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void startShowsCattleScreenAndHintUntilFirstTap() {
		assertEquals("Service", text(R.id.dateLabel1));
		assertEquals("Return", text(R.id.dateLabel2));
		assertEquals("Calving", text(R.id.dateLabel3));
		// 0xff2e3191 is the cattle colour "#2e3191" with full alpha.
		assertEquals(0xff2e3191, ((ColorDrawable) calcMain.findViewById(R.id.desktop).getBackground()).getColor());
		ImageView picture = calcMain.findViewById(R.id.desktopImage);
		assertEquals(R.drawable.cattle, shadowOf(picture.getDrawable()).getCreatedFromResId());

		View hand = calcMain.findViewById(R.id.helpingHand);
		assertTrue(hand.isShown());
		assertNotNull(hand.getAnimation());
		// Any tap on a date field ends the hint, hiding it and clearing its animation.
		calcMain.findViewById(R.id.dateDisplay2).performClick();
		assertEquals(View.GONE, hand.getVisibility());
		assertNull(hand.getAnimation());
	}

	@Test
	public void hintShowsOnFirstStartOnly() {
		// The field initializer already started one activity, so this is a second start, and the
		// hint stays hidden.
		CalcMain second = Robolectric.buildActivity(CalcMain.class).setup().get();
		assertEquals(View.GONE, second.findViewById(R.id.helpingHand).getVisibility());
	}

	@Test
	public void pickedFieldDecidesWhichTwoAreDerived() {
		// Picking Service 03-01 derives Return at 20 days later (03-21) and Calving at 281 days
		// later (12-07). Each later pick first scrambles the fields with 2000 dates, so matching
		// results show the other two are recomputed from the picked one.
		pick(R.id.button1, 2027, 3, 1);
		assertDates("03-01-2027 ", "03-21-2027 ", "12-07-2027 ");
		pick(R.id.dateDisplay1, 2000, 1, 1);
		pick(R.id.button2, 2027, 3, 21);
		assertDates("03-01-2027 ", "03-21-2027 ", "12-07-2027 ");
		pick(R.id.button1, 2000, 1, 1);
		pick(R.id.dateDisplay3, 2027, 12, 7);
		assertDates("03-01-2027 ", "03-21-2027 ", "12-07-2027 ");
	}

	@Test
	public void offsetsCrossTheYearEndBothWays() {
		// 12-25 plus 20 days is 6 days to the year end plus 14, giving 01-14-2027, and picking
		// that Return date backs off into 2026.
		pick(R.id.button1, 2026, 12, 25);
		assertEquals("01-14-2027 ", text(R.id.dateDisplay2));
		pick(R.id.dateDisplay2, 2027, 1, 14);
		assertEquals("12-25-2026 ", text(R.id.dateDisplay1));
	}

	@Test
	public void sendNeedsDatesThenSendsThemLabelled() {
		menu(R.id.send);
		assertEquals(NO_DATES, ShadowToast.getTextOfLatestToast());
		// With no dates, send only shows a toast and starts no activity.
		assertNull(shadowOf(calcMain).getNextStartedActivity());

		pick(R.id.button1, 2027, 3, 1);
		menu(R.id.send);
		Intent sent = shadowOf(calcMain).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("Breeding Calculator Dates", sent.getStringExtra(Intent.EXTRA_SUBJECT));
		String body = sent.getStringExtra(Intent.EXTRA_TEXT);
		// The body is the assertion message, so a failure prints the whole text.
		assertTrue(body, body.contains("Service: 03-01-2027 ")
				&& body.contains("Return: 03-21-2027 ") && body.contains("Calving: 12-07-2027 "));
	}

	@Test
	public void saveNeedsDatesThenStoresThemUnderTheName() {
		menu(R.id.save);
		assertEquals(NO_DATES, ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog() instanceof AnimalNameDialog);

		pick(R.id.button1, 2027, 3, 1);
		Dialog dialog = save("Daisy");
		// A non-empty name closes the dialog on OK.
		assertFalse(dialog.isShowing());
		assertEquals("Save complete.", ShadowToast.getTextOfLatestToast());
		assertEquals("03-01-2027 :03-21-2027 :12-07-2027 ", stored("Daisy"));
	}

	@Test
	public void savingUnderAStoredNameReplacesItsDates() {
		pick(R.id.button1, 2027, 3, 1);
		save("Daisy");
		pick(R.id.button1, 2027, 4, 1);
		save("Daisy");
		assertEquals("04-01-2027 :04-21-2027 :01-07-2028 ", stored("Daisy"));
		// The second save replaces the value under the same key instead of adding a second name.
		assertEquals(1, calcMain.getAllStoredAnimalNames().length);
	}

	@Test
	public void nameDialogRefusesEmptyNameAndCancelStoresNothing() {
		pick(R.id.button1, 2027, 3, 1);
		Dialog dialog = save("");
		// An empty name keeps the dialog open, and cancel then discards the typed name.
		assertTrue(dialog.isShowing());
		assertEquals("Please enter an animal name and click OK again.", ShadowToast.getTextOfLatestToast());

		((EditText) dialog.findViewById(R.id.animal_name)).setText("Daisy");
		dialog.findViewById(R.id.cancel).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(0, calcMain.getAllStoredAnimalNames().length);
	}

	@Test
	public void loadNeedsStoredAnimalsThenFillsTheFields() {
		menu(R.id.load);
		assertEquals(NO_ANIMALS, ShadowToast.getTextOfLatestToast());

		pick(R.id.button1, 2027, 3, 1);
		save("Daisy");
		// The fields are overwritten first, so the assertion proves the load filled them.
		pick(R.id.button1, 2000, 1, 1);
		shadowOf(listFromMenu(R.id.load)).clickOnItem(0);
		assertDates("03-01-2027 ", "03-21-2027 ", "12-07-2027 ");
		assertEquals("These are the stored dates for Daisy", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void deleteNeedsStoredAnimalsThenRemovesThePickedOne() {
		menu(R.id.delete);
		assertEquals(NO_ANIMALS, ShadowToast.getTextOfLatestToast());

		pick(R.id.button1, 2027, 3, 1);
		save("Daisy");
		shadowOf(listFromMenu(R.id.delete)).clickOnItem(0);
		assertEquals("Daisy has been deleted.", ShadowToast.getTextOfLatestToast());
		assertNull(stored("Daisy"));
	}

	@Test
	public void listsAreSortedAndPicksActOnTheSortedPosition() {
		pick(R.id.button1, 2027, 3, 1);
		save("Zelda");
		pick(R.id.button1, 2027, 5, 1);
		// Zelda is saved first, but the lists show Abby first, so item 1 must load Zelda's 03-01
		// dates, not Abby's 05-01.
		save("Abby");

		AlertDialog load = listFromMenu(R.id.load);
		assertEquals(Arrays.asList("Abby", "Zelda"), Arrays.asList(shadowOf(load).getItems()));
		shadowOf(load).clickOnItem(1);
		assertEquals("03-01-2027 ", text(R.id.dateDisplay1));

		// Deleting item 0 removes Abby, the first sorted name.
		shadowOf(listFromMenu(R.id.delete)).clickOnItem(0);
		assertNull(stored("Abby"));
		assertNotNull(stored("Zelda"));
	}

	@Test
	public void helpShowsTheHelpDialog() {
		menu(R.id.help);
		Dialog help = ShadowDialog.getLatestDialog();
		assertEquals("Breeding Calculator Help", shadowOf(help).getTitle());
		assertEquals(calcMain.getString(R.string.help_text),
				((TextView) help.findViewById(R.id.editText1)).getText().toString());
	}

	@Test
	public void datesAndPickedFieldSurviveRecreation() {
		pick(R.id.button1, 2027, 3, 1);
		// Return is tapped but not answered, so the picker is still open and aimed at Return when
		// the activity is rebuilt.
		calcMain.findViewById(R.id.button2).performClick();
		calcMain = controller.recreate().get();
		assertDates("03-01-2027 ", "03-21-2027 ", "12-07-2027 ");

		// Android rebuilds the open picker through onCreateDialog; Robolectric does not.
		DatePickerDialog picker = (DatePickerDialog) calcMain.onCreateDialog(0);
		picker.show();
		set(picker, 2027, 4, 21);
		// Return 04-21 gives Service 20 days earlier (04-01) and Calving 281 days after Service
		// (01-07-2028), proving the rebuilt picker still targets Return.
		assertDates("04-01-2027 ", "04-21-2027 ", "01-07-2028 ");
	}
}
