/*
 * Runs a rhombus calculator screen: one spinner picks which two quantities are known and another
 * picks a length unit. The user types two values, and the other seven values are recomputed on
 * each keystroke. The spinner listeners copy the selected positions into calcIndex and unitIndex
 * and rewrite the nine captions; the calculation spinner also swaps the formula text and empties
 * every field. calculate() reads calcIndex and both inputs and fills the results. shareResults()
 * recomputes and sends the captions, inputs and results as plain text. Units change caption
 * suffixes only, and no value is converted. Banner and interstitial ads load in onCreate.
 */
package com.dormetro.rhombuscalc;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.NumberFormat;
import java.util.Calendar;

public class MainActivity extends AppCompatActivity {
    /**
     * Banner ad view found in onCreate. Its listener shows it once an ad loads and removes it from
     * the layout when loading fails. onPause, onResume and onDestroy forward to it, each after a
     * null check.
     */
    private AdView adView;
    /**
     * Request built once in onCreate and used only for the banner's first load; the interstitial
     * builds fresh requests of its own.
     */
    private AdRequest adRequest;
    /**
     * Full-screen ad created and first loaded in onCreate and reloaded after each close.
     * showInterstitialAd() shows it only once a load has finished, so showing it at other times
     * has no effect.
     */
    private InterstitialAd interstitialAd;
    /**
     * Formatter used for the angle results only; lengths and areas go through String.valueOf. It
     * is created from the default locale with exactly two fraction digits, so the decimal and
     * grouping symbols follow the device settings.
     */
    NumberFormat numberFormat;
    /**
     * Its selected position becomes calcIndex, which picks both the caption layout and the branch
     * in calculate(). Positions 0 to 9 have branches; any other position leaves the captions
     * unchanged and calculate() fills nothing.
     */
    private Spinner calcSpinner;
    /**
     * Its selected position becomes unitIndex, read only when the captions are built; positions 0
     * to 5 follow the order of unitNames.
     */
    private Spinner unitSpinner;
    private Button shareButton;
    private Button clearButton;
    /**
     * Captions 1 and 2 name the two input fields and captions 3 to 9 name resultField1 to
     * resultField7 in order, as the pairing in shareResults() shows. Both spinner listeners
     * rewrite all nine together.
     */
    private TextView resultLabel1;
    private TextView resultLabel2;
    private TextView resultLabel3;
    private TextView resultLabel4;
    private TextView resultLabel5;
    private TextView resultLabel6;
    private TextView resultLabel7;
    private TextView resultLabel8;
    private TextView resultLabel9;
    /**
     * Shows the formula list for the current calculation; only the calculation spinner's listener
     * sets it, so a unit change leaves it as is.
     */
    private TextView formulaView;
    /**
     * The two inputs parsed by calculate(). The first is a length in every mode, and the second
     * holds whatever the current caption 2 names: an angle in degrees, a length or an area. Each
     * field has a watcher that recomputes on every change.
     */
    private EditText inputField1;
    private EditText inputField2;
    /**
     * Read-out fields written by calculate() and emptied by the watchers, the clear button and the
     * calculation spinner. Their meaning moves with the mode; for example, resultField1 holds the
     * second angle in modes 0 to 5 but the side length in modes 6 to 9.
     */
    private EditText resultField1;
    private EditText resultField2;
    private EditText resultField3;
    private EditText resultField4;
    private EditText resultField5;
    private EditText resultField6;
    private EditText resultField7;
    /**
     * Prompt strings for the two spinners, loaded from resources in onCreate and passed to
     * setPrompt.
     */
    public String calcPrompt;
    public String unitsPrompt;
    /**
     * Caption stems loaded from resources in onCreate; each length caption gets a unit suffix
     * appended, the area caption gets a squared suffix, and the two angle captions get none.
     */
    public String sideLengthLabel;
    public String angleACLabel;
    public String angleBDLabel;
    public String diagonalACLabel;
    public String diagonalBDLabel;
    public String heightLabel;
    public String inradiusLabel;
    public String perimeterLabel;
    public String areaLabel;
    public String shareText;
    /**
     * Entries shown by the calculation spinner, loaded from resources. Their order must match the
     * calcIndex branches in calculate() and in both listeners, since the code compares positions
     * only.
     */
    public String[] calcChoices;
    /**
     * Unit suffixes appended to length captions. Their order of use follows unitIndex 0 to 5, the
     * same order as unitNames.
     */
    public String meterSuffix;
    public String centimeterSuffix;
    public String millimeterSuffix;
    public String inchSuffix;
    public String feetSuffix;
    public String yardSuffix;
    /**
     * Squared suffixes used only on the area caption, chosen by the same unitIndex as the length
     * suffixes.
     */
    public String squareMeterSuffix;
    public String squareCentimeterSuffix;
    public String squareMillimeterSuffix;
    public String squareInchSuffix;
    public String squareFeetSuffix;
    public String squareYardSuffix;
    /**
     * Month names loaded during each share and indexed by Calendar.MONTH, which counts from 0, so
     * the array needs at least twelve entries in calendar order.
     */
    String[] monthNames;
    /**
     * Items of the unit spinner. Positions 0 to 5 pair with the six suffix pairs in the listeners,
     * so adding an entry also needs a branch there or its captions stay as they were.
     */
    public String[] unitNames = {"meter (m)", "centimeter (cm)", "millimeter (mm)", "inch (in)", "feet (ft)", "yard (yd)"};
    /**
     * Formula text shown for mode 0, where α is typed: lists how β, both diagonals x and y, the
     * height h, the inradius r, the perimeter P and the area S follow from a and α.
     */
    public String formulaForAlpha = "\u03B2 = 180\u00B0 - \u03B1" + "\nx = 2 * a * cos(\u03B1 / 2)" + "\ny = 2 * a * sin(\u03B1 / 2)" + "\nh = a * sin(\u03B1)" + "\nr = (a * sin(\u03B1)) / 2" + "\nP = 4 * a" + "\nS = a * a * sin(\u03B1)";
    /**
     * Mode 1 text: β is typed, α is taken as 180° minus β, and the remaining lines repeat the mode
     * 0 formulas in terms of α.
     */
    public String formulaForBeta = "\u03B1 = 180\u00B0 - \u03B2" + "\nx = 2 * a * cos(\u03B1 / 2)" + "\ny = 2 * a * sin(\u03B1 / 2)" + "\nh = a * sin(\u03B1)" + "\nr = (a * sin(\u03B1)) / 2" + "\nP = 4 * a" + "\nS = a * a * sin(\u03B1)";
    /**
     * Mode 2 text: the diagonal x is typed, α comes from the arc cosine of x over twice the side,
     * and the other values follow from α.
     */
    public String formulaForDiagonalAC = "\u03B1 = 2 * arccos(x / (2 * a))" + "\n\u03B2 = 180\u00B0 - \u03B1" + "\ny = 2 * a * sin(\u03B1 / 2)" + "\nh = a * sin(\u03B1)" + "\nr = (a * sin(\u03B1)) / 2" + "\nP = 4 * a" + "\nS = a * a * sin(\u03B1)";
    /**
     * Mode 3 text: the diagonal y is typed and α comes from the arc sine of y over twice the side.
     */
    public String formulaForDiagonalBD = "\u03B1 = 2 * arcsin(y / (2 * a))" + "\n\u03B2 = 180\u00B0 - \u03B1" + "\nx = 2 * a * cos(\u03B1 / 2)" + "\nh = a * sin(\u03B1)" + "\nr = (a * sin(\u03B1)) / 2" + "\nP = 4 * a" + "\nS = a * a * sin(\u03B1)";
    /**
     * Mode 4 text: the height is typed and α is the arc sine of h over a, so the reported α lies
     * between 0° and 90°.
     */
    public String formulaForHeight = "\u03B1 = arcsin(h / a)" + "\n\u03B2 = 180\u00B0 - \u03B1" + "\nx = 2 * a * cos(\u03B1 / 2)" + "\ny = 2 * a * sin(\u03B1 / 2)" + "\nr = (a * sin(\u03B1)) / 2" + "\nP = 4 * a" + "\nS = a * a * sin(\u03B1)";
    /**
     * Mode 5 text: the area is typed, α is the arc sine of S over a squared, and S itself is
     * absent from the derived list.
     */
    public String formulaForArea = "\u03B1 = arcsin(S / (a * a))" + "\n\u03B2 = 180\u00B0 - \u03B1" + "\nx = 2 * a * cos(\u03B1 / 2)" + "\ny = 2 * a * sin(\u03B1 / 2)" + "\nh = a * sin(\u03B1)" + "\nr = (a * sin(\u03B1)) / 2" + "\nP = 4 * a";
    /**
     * Mode 6 text: the height and α are typed and the side is recovered as h divided by sin α
     * before the other values.
     */
    public String formulaForSideFromHeight = "a = h / sin(\u03B1)" + "\n\u03B2 = 180\u00B0 - \u03B1" + "\nx = 2 * a * cos(\u03B1 / 2)" + "\ny = 2 * a * sin(\u03B1 / 2)" + "\nr = (a * sin(\u03B1)) / 2" + "\nP = 4 * a" + "\nS = a * a * sin(\u03B1)";
    /**
     * Mode 7 text: height and area are typed, the side is S over h, then α follows from the area
     * formula.
     */
    public String formulaForHeightAndArea = "a = S / h" + "\n\u03B1 = arcsin(S / (a * a))" + "\n\u03B2 = 180\u00B0 - \u03B1" + "\nx = 2 * a * cos(\u03B1 / 2)" + "\ny = 2 * a * sin(\u03B1 / 2)" + "\nr = (a * sin(\u03B1)) / 2" + "\nP = 4 * a";
    /**
     * Mode 8 text: x and S are typed; y comes from S equals half the product of the diagonals, and
     * the side is half the hypotenuse of the half-diagonals.
     */
    public String formulaForDiagonalACAndArea = "y = (2 * S) / x" + "\na = (\u221A((x * x) + (y * y))) / 2" + "\n\u03B1 = 2 * arccos(x / (2 * a))" + "\n\u03B2 = 180\u00B0 - \u03B1" + "\nh = a * sin(\u03B1)" + "\nr = (a * sin(\u03B1)) / 2" + "\nP = 4 * a";
    /**
     * Mode 9 text: the mirror of mode 8 with y typed and x derived from the area.
     */
    public String formulaForDiagonalBDAndArea = "x = (2 * S) / y" + "\na = (\u221A((x * x) + (y * y))) / 2" + "\n\u03B1 = 2 * arccos(x / (2 * a))" + "\n\u03B2 = 180\u00B0 - \u03B1" + "\nh = a * sin(\u03B1)" + "\nr = (a * sin(\u03B1)) / 2" + "\nP = 4 * a";
    /**
     * Copied from the calculation spinner by both listeners before any use, and read by
     * calculate() to choose its branch; it starts at 0, the first mode.
     */
    int calcIndex = 0;
    /**
     * Copied from the unit spinner by both listeners; only the caption code reads it, so
     * calculate() gives the same numbers in every unit.
     */
    int unitIndex = 0;
    /**
     * Numbers parsed from the two input fields at the start of calculate(). They are kept as
     * fields but are only meaningful straight after a successful parse.
     */
    double firstInput = 0;
    double secondInput = 0;
    /**
     * Working slots written by calculate() and zeroed by reset paths. They are reused by position,
     * not by name: each branch stores its derived values in order and writes them to resultField1
     * to resultField7, so diagonalX holds β in modes 2 to 5 and the side length in modes 8 and 9.
     */
    double computedValue = 0;
    /**
     * Second and third slots of the same scheme; in mode 8, for example, diagonalX holds the side
     * and diagonalY holds α.
     */
    double diagonalX = 0;
    double diagonalY = 0;
    /**
     * Remaining slots, filled in display order; in modes 5, 7, 8 and 9 areaValue holds the
     * perimeter because the area is one of the inputs there.
     */
    double heightValue = 0;
    double inradiusValue = 0;
    double perimeterValue = 0;
    double areaValue = 0;
    /**
     * Clock fields set by shareResults() just before the subject line is built and read nowhere
     * else.
     */
    private int savedYear;
    private int savedMonth;
    private int savedDay;
    private int savedHour;
    private int savedMinute;

    // Prepends the pad once per missing character, measured against the original length of two.
    private static String padLeft(String str, String pad) {
        // The loop counter starts at the original length and never re-reads str, so a
        // one-character pad yields two characters: "5" becomes "05", "12" stays "12" and ""
        // becomes "00".
        for (int length = str.length(); length < 2; length++)
            str = pad + str;

        // A pad longer than one character is still added once per missing position, so "5" with
        // pad "ab" gives "ab5".
        return str;
    }

    // Derives the remaining rhombus values from the two inputs according to the selected calculation.
    private void calculate() {
        // Throws NumberFormatException for text that is not a number, such as "-" or "1e"; callers
        // catch it and show or share no results.
        firstInput = Double.parseDouble(inputField1.getText().toString());
        // Both parses finish before any branch runs, so a bad second field throws before a single
        // result is written and the fields keep their earlier text.
        secondInput = Double.parseDouble(inputField2.getText().toString());
        // Mode 0 takes side a and angle α in degrees. For example, a = 10 and α = 60 give β = 120,
        // shown as 120.00, x ≈ 17.32, y ≈ 10, h ≈ 8.66, r ≈ 4.33, P = 40.0 and S ≈ 86.60. Angles
        // go through Math.toRadians because the Math trigonometric methods take radians.
        if (calcIndex == 0) {
            // No range check is made, so an α above 180 gives a negative β that is still
            // displayed.
            computedValue = 180.0d - secondInput;
            // Half of α is used because each diagonal splits the rhombus into right triangles with
            // hypotenuse a and an angle of α/2.
            diagonalX = 2.0d * firstInput * Math.cos(Math.toRadians(secondInput) / 2.0d);
            diagonalY = 2.0d * firstInput * Math.sin(Math.toRadians(secondInput) / 2.0d);
            heightValue = firstInput * Math.sin(Math.toRadians(secondInput));
            // The inradius is half the height, as the two formulas differ only by the final
            // division.
            inradiusValue = firstInput * Math.sin(Math.toRadians(secondInput)) / 2.0d;
            perimeterValue = 4.0d * firstInput;
            areaValue = firstInput * firstInput * Math.sin(Math.toRadians(secondInput));
            // Only the angle is passed through numberFormat and shows two decimals; the lengths
            // use String.valueOf and show full double precision, for example 17.32050807568877.
            resultField1.setText(numberFormat.format(computedValue));
            resultField2.setText(String.valueOf(diagonalX));
            resultField3.setText(String.valueOf(diagonalY));
            resultField4.setText(String.valueOf(heightValue));
            resultField5.setText(String.valueOf(inradiusValue));
            resultField6.setText(String.valueOf(perimeterValue));
            resultField7.setText(String.valueOf(areaValue));
        } else if (calcIndex == 1) {
            // Mode 1 takes a and β: α is found first as 180 minus β and all later lines use α.
            // With a = 10 and β = 120 the results match mode 0 with α = 60, and resultField1 shows
            // 60.00.
            computedValue = 180.0d - secondInput;
            // Using computedValue here rather than the input makes every later value depend on α,
            // which is what puts the x diagonal opposite the α corners.
            diagonalX = 2.0d * firstInput * Math.cos(Math.toRadians(computedValue) / 2.0d);
            diagonalY = 2.0d * firstInput * Math.sin(Math.toRadians(computedValue) / 2.0d);
            heightValue = firstInput * Math.sin(Math.toRadians(computedValue));
            inradiusValue = firstInput * Math.sin(Math.toRadians(computedValue)) / 2.0d;
            perimeterValue = 4.0d * firstInput;
            areaValue = firstInput * firstInput * Math.sin(Math.toRadians(computedValue));
            resultField1.setText(numberFormat.format(computedValue));
            resultField2.setText(String.valueOf(diagonalX));
            resultField3.setText(String.valueOf(diagonalY));
            resultField4.setText(String.valueOf(heightValue));
            resultField5.setText(String.valueOf(inradiusValue));
            resultField6.setText(String.valueOf(perimeterValue));
            resultField7.setText(String.valueOf(areaValue));
        } else if (calcIndex == 2) {
            // Mode 2 takes a and diagonal x. With a = 5 and x = 8 the arc-cosine argument is 0.8,
            // giving α ≈ 73.74, β ≈ 106.26, y ≈ 6, h ≈ 4.8, r ≈ 2.4, P = 20.0 and S ≈ 24. An x
            // above 2a, such as 12, gives an argument of 1.2; Math.acos then returns NaN and every
            // value but P becomes NaN, with no exception.
            computedValue = 2.0d * Math.toDegrees(Math.acos(secondInput / (2.0d * firstInput)));
            // diagonalX holds β here, not a diagonal; the slot is chosen so it lands in
            // resultField2 under the second-angle caption.
            diagonalX = 180.0d - computedValue;
            // The sine of half α turns a and α into the other diagonal; for a = 5 and α ≈ 73.74 it
            // gives 10 × 0.6 = 6.
            diagonalY = (2.0d * firstInput) * Math.sin(Math.toRadians(computedValue) / 2.0d);
            heightValue = firstInput * Math.sin(Math.toRadians(computedValue));
            inradiusValue = firstInput * Math.sin(Math.toRadians(computedValue)) / 2.0d;
            perimeterValue = 4.0d * firstInput;
            areaValue = firstInput * firstInput * Math.sin(Math.toRadians(computedValue));
            // Two angle results are formatted here because in this mode resultField2 holds β.
            resultField1.setText(numberFormat.format(computedValue));
            resultField2.setText(numberFormat.format(diagonalX));
            resultField3.setText(String.valueOf(diagonalY));
            resultField4.setText(String.valueOf(heightValue));
            resultField5.setText(String.valueOf(inradiusValue));
            resultField6.setText(String.valueOf(perimeterValue));
            resultField7.setText(String.valueOf(areaValue));
        } else if (calcIndex == 3) {
            // Mode 3 takes a and diagonal y. With a = 5 and y = 6 the arc-sine argument is 0.6,
            // giving α ≈ 73.74 and the same other values as mode 2 with x ≈ 8. A y above 2a makes
            // Math.asin return NaN, which spreads to every later value except P.
            computedValue = 2.0d * Math.toDegrees(Math.asin(secondInput / (2.0d * firstInput)));
            diagonalX = 180.0d - computedValue;
            // Cosine instead of sine here because the typed diagonal was y, so the derived one is
            // x.
            diagonalY = (2.0d * firstInput) * Math.cos(Math.toRadians(computedValue) / 2.0d);
            heightValue = firstInput * Math.sin(Math.toRadians(computedValue));
            inradiusValue = firstInput * Math.sin(Math.toRadians(computedValue)) / 2.0d;
            perimeterValue = 4.0d * firstInput;
            areaValue = firstInput * firstInput * Math.sin(Math.toRadians(computedValue));
            resultField1.setText(numberFormat.format(computedValue));
            resultField2.setText(numberFormat.format(diagonalX));
            resultField3.setText(String.valueOf(diagonalY));
            resultField4.setText(String.valueOf(heightValue));
            resultField5.setText(String.valueOf(inradiusValue));
            resultField6.setText(String.valueOf(perimeterValue));
            resultField7.setText(String.valueOf(areaValue));
        } else if (calcIndex == 4) {
            // Mode 4 takes a and height h; α = asin(h / a), so with a = 5 and h = 4.8 the argument
            // is 0.96 and α ≈ 73.74. Math.asin returns at most 90°, so the reported α is the angle
            // no larger than 90°; an h above a gives NaN.
            computedValue = Math.toDegrees(Math.asin(secondInput / firstInput));
            diagonalX = 180.0d - computedValue;
            // From here the slots shift by one: diagonalY holds x and heightValue holds y, so they
            // reach resultField3 and resultField4 under the diagonal captions.
            diagonalY = (2.0d * firstInput) * Math.cos(Math.toRadians(computedValue) / 2.0d);
            heightValue = (2.0d * firstInput) * Math.sin(Math.toRadians(computedValue) / 2.0d);
            inradiusValue = firstInput * Math.sin(Math.toRadians(computedValue)) / 2.0d;
            perimeterValue = 4.0d * firstInput;
            areaValue = firstInput * firstInput * Math.sin(Math.toRadians(computedValue));
            resultField1.setText(numberFormat.format(computedValue));
            resultField2.setText(numberFormat.format(diagonalX));
            resultField3.setText(String.valueOf(diagonalY));
            resultField4.setText(String.valueOf(heightValue));
            resultField5.setText(String.valueOf(inradiusValue));
            resultField6.setText(String.valueOf(perimeterValue));
            resultField7.setText(String.valueOf(areaValue));
        } else if (calcIndex == 5) {
            // Mode 5 takes a and area S; α = asin(S / a²), so a = 5 and S = 24 give an argument of
            // 0.96 and α ≈ 73.74. An area above a² gives NaN, and a = 0 divides by zero so the
            // angle is not a finite number.
            computedValue = Math.toDegrees(Math.asin(secondInput / (firstInput * firstInput)));
            diagonalX = 180.0d - computedValue;
            diagonalY = (2.0d * firstInput) * Math.cos(Math.toRadians(computedValue) / 2.0d);
            heightValue = (2.0d * firstInput) * Math.sin(Math.toRadians(computedValue) / 2.0d);
            // Because the area is an input, the last three slots hold the height, the inradius and
            // the perimeter in that order, matching captions 7 to 9 set for this mode.
            inradiusValue = firstInput * Math.sin(Math.toRadians(computedValue));
            perimeterValue = firstInput * Math.sin(Math.toRadians(computedValue)) / 2.0d;
            areaValue = 4.0d * firstInput;
            resultField1.setText(numberFormat.format(computedValue));
            resultField2.setText(numberFormat.format(diagonalX));
            resultField3.setText(String.valueOf(diagonalY));
            resultField4.setText(String.valueOf(heightValue));
            resultField5.setText(String.valueOf(inradiusValue));
            resultField6.setText(String.valueOf(perimeterValue));
            resultField7.setText(String.valueOf(areaValue));
        } else if (calcIndex == 6) {
            // Mode 6 takes height h and α and recovers a = h / sin α. With h = 5 and α = 90, a =
            // 5, β = 90, x ≈ 7.07, y ≈ 7.07, r = 2.5, P = 20.0 and S = 25.0. An α of 0 makes the
            // divisor zero, so a becomes infinite for a positive h.
            computedValue = firstInput / Math.sin(Math.toRadians(secondInput));
            // β comes straight from the typed α, so diagonalX is filled independently of
            // computedValue.
            diagonalX = 180.0d - secondInput;
            diagonalY = (2.0d * computedValue) * Math.cos(Math.toRadians(secondInput) / 2.0d);
            heightValue = (2.0d * computedValue) * Math.sin(Math.toRadians(secondInput) / 2.0d);
            inradiusValue = computedValue * Math.sin(Math.toRadians(secondInput)) / 2.0d;
            perimeterValue = 4.0d * computedValue;
            areaValue = computedValue * computedValue * Math.sin(Math.toRadians(secondInput));
            // The recovered side goes to resultField1 through String.valueOf, since it is a
            // length; resultField2 carries β and is the only formatted field in this mode.
            resultField1.setText(String.valueOf(computedValue));
            resultField2.setText(numberFormat.format(diagonalX));
            resultField3.setText(String.valueOf(diagonalY));
            resultField4.setText(String.valueOf(heightValue));
            resultField5.setText(String.valueOf(inradiusValue));
            resultField6.setText(String.valueOf(perimeterValue));
            resultField7.setText(String.valueOf(areaValue));
        } else if (calcIndex == 7) {
            // Mode 7 takes height h and area S, in that order; a = S / h, and α = asin(S / a²),
            // which equals asin(h² / S). With h = 4.8 and S = 24, a = 5 and α ≈ 73.74. An h of 0
            // makes a infinite, and the values derived from it are not finite.
            computedValue = secondInput / firstInput;
            // α depends on computedValue, so this line must stay after the side is found; moving
            // it earlier would read a zero or stale side.
            diagonalX = Math.toDegrees(Math.asin(secondInput / (computedValue * computedValue)));
            diagonalY = 180.0d - diagonalX;
            heightValue = (2.0d * computedValue) * Math.cos(Math.toRadians(diagonalX) / 2.0d);
            inradiusValue = (2.0d * computedValue) * Math.sin(Math.toRadians(diagonalX) / 2.0d);
            perimeterValue = computedValue * Math.sin(Math.toRadians(diagonalX)) / 2.0d;
            areaValue = 4.0d * computedValue;
            resultField1.setText(String.valueOf(computedValue));
            resultField2.setText(numberFormat.format(diagonalX));
            resultField3.setText(numberFormat.format(diagonalY));
            resultField4.setText(String.valueOf(heightValue));
            resultField5.setText(String.valueOf(inradiusValue));
            resultField6.setText(String.valueOf(perimeterValue));
            resultField7.setText(String.valueOf(areaValue));
        } else if (calcIndex == 8) {
            // Mode 8 takes diagonal x and area S; y = 2S / x because the area equals half the
            // product of the diagonals. With x = 8 and S = 24, y = 6, a = 5, α ≈ 73.74, β ≈
            // 106.26, h ≈ 4.8, r ≈ 2.4 and P = 20.0. An x of 0 makes y infinite.
            computedValue = (2.0d * secondInput) / firstInput;
            // Half-diagonals x/2 and y/2 are the legs of a right triangle whose hypotenuse is the
            // side, giving a = √(x² + y²) / 2. Since 2a is at least x, the arc-cosine argument on
            // the next line never exceeds 1 for positive inputs.
            diagonalX = Math.sqrt((firstInput * firstInput) + (computedValue * computedValue)) / 2.0d;
            diagonalY = 2.0d * Math.toDegrees(Math.acos(firstInput / (2.0d * diagonalX)));
            heightValue = 180.0d - diagonalY;
            // inradiusValue holds the height and perimeterValue the inradius here, one slot
            // earlier than their names suggest, to match captions 7 and 8 for this mode.
            inradiusValue = diagonalX * Math.sin(Math.toRadians(diagonalY));
            perimeterValue = diagonalX * Math.sin(Math.toRadians(diagonalY)) / 2.0d;
            areaValue = 4.0d * diagonalX;
            // resultField1 gets the side and resultField4 gets the derived y, so the output order
            // differs from the order the slots were computed in.
            resultField1.setText(String.valueOf(diagonalX));
            resultField2.setText(numberFormat.format(diagonalY));
            resultField3.setText(numberFormat.format(heightValue));
            resultField4.setText(String.valueOf(computedValue));
            resultField5.setText(String.valueOf(inradiusValue));
            resultField6.setText(String.valueOf(perimeterValue));
            resultField7.setText(String.valueOf(areaValue));
        } else if (calcIndex == 9) {
            // Mode 9 mirrors mode 8 with diagonal y typed: x = 2S / y, so y = 6 and S = 24 give x
            // = 8, a = 5 and α ≈ 73.74.
            computedValue = (2.0d * secondInput) / firstInput;
            diagonalX = Math.sqrt((computedValue * computedValue) + (firstInput * firstInput)) / 2.0d;
            // α still comes from the x diagonal, now held in computedValue, so the same arc-cosine
            // formula as mode 8 applies.
            diagonalY = 2.0d * Math.toDegrees(Math.acos(computedValue / (2.0d * diagonalX)));
            heightValue = 180.0d - diagonalY;
            inradiusValue = diagonalX * Math.sin(Math.toRadians(diagonalY));
            perimeterValue = diagonalX * Math.sin(Math.toRadians(diagonalY)) / 2.0d;
            areaValue = 4.0d * diagonalX;
            // Output mirrors mode 8: the side in resultField1 and the derived x in resultField4,
            // under the caption set for this mode.
            resultField1.setText(String.valueOf(diagonalX));
            resultField2.setText(numberFormat.format(diagonalY));
            resultField3.setText(numberFormat.format(heightValue));
            resultField4.setText(String.valueOf(computedValue));
            resultField5.setText(String.valueOf(inradiusValue));
            resultField6.setText(String.valueOf(perimeterValue));
            resultField7.setText(String.valueOf(areaValue));
        }
    }

    /**
     * Called from the clear button and the specification menu item; when no ad has finished
     * loading it does nothing, and the calling action goes ahead either way.
     */
    private void showInterstitialAd() {
        // The ads library gives the loaded state only after loadAd completes, and the close
        // listener set in onCreate starts the next load.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Builds the share text from the captions and field contents rather than from the numeric
     * slots, so it carries the same units and formatting the screen shows.
     */
    private void shareResults() {
        // Trimmed lengths are tested here, so fields holding only spaces share nothing; the
        // keystroke watchers test untrimmed lengths instead.
        if (inputField1.getText().toString().trim().length() != 0
                && inputField2.getText().toString().trim().length() != 0) {
            // Recalculates so the shared text matches the current inputs, not stale field
            // contents. Text that is not a number shares nothing, as an empty field does.
            try {
                calculate();
            } catch (NumberFormatException e) {
                return;
            }
            // Lines run: the chosen mode, a blank line, the two input captions with their raw
            // typed text, a blank line, then seven result lines, each a caption, " : " and the
            // field text, followed by the store link. The result captions come from resultLabel3
            // to resultLabel9.
            shareText = calcSpinner.getSelectedItem().toString() + "\n\n" + resultLabel1.getText().toString() + " : "
                    + inputField1.getText().toString() + "\n" + resultLabel2.getText().toString() + " : "
                    + inputField2.getText().toString() + "\n\n" + resultLabel3.getText().toString() + " : "
                    + resultField1.getText().toString() + "\n" + resultLabel4.getText().toString() + " : "
                    + resultField2.getText().toString() + "\n" + resultLabel5.getText().toString() + " : "
                    + resultField3.getText().toString() + "\n" + resultLabel6.getText().toString() + " : "
                    + resultField4.getText().toString() + "\n" + resultLabel7.getText().toString() + " : "
                    + resultField5.getText().toString() + "\n" + resultLabel8.getText().toString() + " : "
                    + resultField6.getText().toString() + "\n" + resultLabel9.getText().toString() + " : "
                    + resultField7.getText().toString()
                    + "\n\nhttps://play.google.com/store/apps/details?id=com.dormetro.rhombuscalc";
            // The month names are read on each share rather than once in onCreate, so they follow
            // the current resources.
            monthNames = getResources().getStringArray(R.array.month_array);
            // Calendar.getInstance() uses the default time zone and locale, so the subject shows
            // local time.
            Calendar calendar = Calendar.getInstance();
            savedYear = calendar.get(Calendar.YEAR);
            savedMonth = calendar.get(Calendar.MONTH);
            savedDay = calendar.get(Calendar.DAY_OF_MONTH);
            savedHour = calendar.get(Calendar.HOUR_OF_DAY);
            savedMinute = calendar.get(Calendar.MINUTE);
            // The day and minute are zero-padded ("5" → "05"); the hour is used as given.
            String date = monthNames[savedMonth] + " " + padLeft(String.valueOf(savedDay), "0") + ", " + savedYear + " " + savedHour + ":" + padLeft(String.valueOf(savedMinute), "0");
            // A send intent with plain-text type lets any app that accepts shared text receive the
            // subject and body extras.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT,
                    getResources().getString(R.string.app_name) + " - " + date);
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            // setDataAndType sets data and type together; calling setType alone after setData
            // would clear the data, and the reverse also holds.
            intent.setDataAndType(Uri.parse(""), "text/plain");
            // The chooser is started unguarded here, unlike the market links in the menu handler,
            // which catch ActivityNotFoundException.
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.rvia_name)));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied after the base onCreate but before setContentView, so the inflated
        // views take their styling from it.
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_main);

        // The banner's visibility is driven by its listener from here on: it appears only after a
        // successful load.
        adView = (AdView)findViewById(R.id.adView);
        adView.setAdListener(new AdListener() {
            @Override
            public final void onAdLoaded() {
                // Both callbacks change only visibility; neither retries the load, so a failed
                // banner stays hidden until the activity is recreated.
                adView.setVisibility(View.VISIBLE);
            }
            @Override
            public final void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }
        });

        // The banner load starts at once, before the rest of the screen is wired.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The interstitial is created with this activity as its context and given its ad unit
        // before its first load.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // This first load is started before the close listener is attached; the listener only
        // affects what happens after a close.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Whenever this listener's onAdClosed() callback runs, a fresh request is issued so another
        // interstitial can be loaded.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public final void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // The default-locale instance gives locale-specific separators, so 106.2602 may appear as
        // 106.26 or 106,26.
        numberFormat = NumberFormat.getInstance();

        // With minimum and maximum both 2, 120 shows as 120.00 and 73.7398 as 73.74; the order of
        // the two setters makes no difference when the values are equal.
        numberFormat.setMaximumFractionDigits(2);

        numberFormat.setMinimumFractionDigits(2);

        // Every view lookup is cast without a null check, so each id must exist in activity_main
        // or the later calls throw.
        calcSpinner = (Spinner)findViewById(R.id.choosecalcspinner);
        unitSpinner = (Spinner)findViewById(R.id.rhombusunitspinner);
        shareButton = (Button)findViewById(R.id.rhombusshare);
        clearButton = (Button)findViewById(R.id.rhombusclear);
        resultLabel1 = (TextView)findViewById(R.id.rht1);
        resultLabel2 = (TextView)findViewById(R.id.rht2);
        resultLabel3 = (TextView)findViewById(R.id.rht3);
        resultLabel4 = (TextView)findViewById(R.id.rht4);
        resultLabel5 = (TextView)findViewById(R.id.rht5);
        resultLabel6 = (TextView)findViewById(R.id.rht6);
        resultLabel7 = (TextView)findViewById(R.id.rht7);
        resultLabel8 = (TextView)findViewById(R.id.rht8);
        resultLabel9 = (TextView)findViewById(R.id.rht9);
        formulaView = (TextView)findViewById(R.id.rhombusformula);
        // Input fields come first and result fields follow, in the order the share text and
        // calculate() use them.
        inputField1 = (EditText)findViewById(R.id.rhe1);
        inputField2 = (EditText)findViewById(R.id.rhe2);
        resultField1 = (EditText)findViewById(R.id.rhe3);
        resultField2 = (EditText)findViewById(R.id.rhe4);
        resultField3 = (EditText)findViewById(R.id.rhe5);
        resultField4 = (EditText)findViewById(R.id.rhe6);
        resultField5 = (EditText)findViewById(R.id.rhe7);
        resultField6 = (EditText)findViewById(R.id.rhe8);
        resultField7 = (EditText)findViewById(R.id.rhe9);
        // All caption stems are read from resources before either spinner listener can run, so the
        // listeners can join them with suffixes.
        calcPrompt = getResources().getString(R.string.ccstring_name);
        unitsPrompt = getResources().getString(R.string.units_name);
        sideLengthLabel = getResources().getString(R.string.slength_name);
        angleACLabel = getResources().getString(R.string.angleac_name);
        angleBDLabel = getResources().getString(R.string.anglebd_name);
        diagonalACLabel = getResources().getString(R.string.dlengthac_name);
        diagonalBDLabel = getResources().getString(R.string.dlengthbd_name);
        heightLabel = getResources().getString(R.string.height_name);
        inradiusLabel = getResources().getString(R.string.iradius_name);
        perimeterLabel = getResources().getString(R.string.perimeter_name);
        areaLabel = getResources().getString(R.string.area_name);
        // Suffixes are literals with a leading space, so a caption reads like the stem, a space,
        // and the unit in parentheses.
        meterSuffix = " (m)";
        centimeterSuffix = " (cm)";
        millimeterSuffix = " (mm)";
        inchSuffix = " (in)";
        feetSuffix = " (ft)";
        yardSuffix = " (yd)";
        squareMeterSuffix = " (sq.m)";
        squareCentimeterSuffix = " (sq.cm)";
        squareMillimeterSuffix = " (sq.mm)";
        squareInchSuffix = " (sq.in)";
        squareFeetSuffix = " (sq.ft)";
        squareYardSuffix = " (sq.yd)";
        // The list layout comes from the resource array, and the branch logic relies only on its
        // positions.
        calcChoices = getResources().getStringArray(R.array.ccspinner_array);
        // The platform's simple spinner item layouts are used for both the closed view and the
        // drop-down.
        ArrayAdapter<String> calcAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, calcChoices);
        calcAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        calcSpinner.setAdapter(calcAdapter);
        // The prompt is shown as the title when the spinner opens in dialog mode.
        calcSpinner.setPrompt(calcPrompt);
        // The unit adapter uses the in-code unitNames, so the unit labels are not taken from
        // resources.
        ArrayAdapter<String> unitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unitNames);
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(unitAdapter);
        unitSpinner.setPrompt(unitsPrompt);
        // Changing the mode relabels all nine captions for the current unit, swaps the formula
        // text, zeroes the numeric slots and empties every field, because a typed value means
        // something else in the new mode.
        calcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both positions are read from the spinners instead of using the position
                // argument, so the captions stay correct for whichever spinner triggered the call.
                calcIndex = calcSpinner.getSelectedItemPosition();
                unitIndex = unitSpinner.getSelectedItemPosition();
                // In each mode branch, captions 1 and 2 name what the user types and captions 3 to
                // 9 name what calculate() writes, in the same slot order as that mode's branch
                // there.
                if (calcIndex == 0) {
                    if (unitIndex == 0) {
                        // The six unit branches differ only in suffix: the length captions get the
                        // length suffix, the area caption gets the squared suffix, and the angle
                        // captions stay bare.
                        resultLabel1.setText(sideLengthLabel + meterSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(angleBDLabel);
                        resultLabel4.setText(diagonalACLabel + meterSuffix);
                        resultLabel5.setText(diagonalBDLabel + meterSuffix);
                        resultLabel6.setText(heightLabel + meterSuffix);
                        resultLabel7.setText(inradiusLabel + meterSuffix);
                        resultLabel8.setText(perimeterLabel + meterSuffix);
                        resultLabel9.setText(areaLabel + squareMeterSuffix);
                    } else if (unitIndex == 1) {
                        resultLabel1.setText(sideLengthLabel + centimeterSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(angleBDLabel);
                        resultLabel4.setText(diagonalACLabel + centimeterSuffix);
                        resultLabel5.setText(diagonalBDLabel + centimeterSuffix);
                        resultLabel6.setText(heightLabel + centimeterSuffix);
                        resultLabel7.setText(inradiusLabel + centimeterSuffix);
                        resultLabel8.setText(perimeterLabel + centimeterSuffix);
                        resultLabel9.setText(areaLabel + squareCentimeterSuffix);
                    } else if (unitIndex == 2) {
                        resultLabel1.setText(sideLengthLabel + millimeterSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(angleBDLabel);
                        resultLabel4.setText(diagonalACLabel + millimeterSuffix);
                        resultLabel5.setText(diagonalBDLabel + millimeterSuffix);
                        resultLabel6.setText(heightLabel + millimeterSuffix);
                        resultLabel7.setText(inradiusLabel + millimeterSuffix);
                        resultLabel8.setText(perimeterLabel + millimeterSuffix);
                        resultLabel9.setText(areaLabel + squareMillimeterSuffix);
                    } else if (unitIndex == 3) {
                        resultLabel1.setText(sideLengthLabel + inchSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(angleBDLabel);
                        resultLabel4.setText(diagonalACLabel + inchSuffix);
                        resultLabel5.setText(diagonalBDLabel + inchSuffix);
                        resultLabel6.setText(heightLabel + inchSuffix);
                        resultLabel7.setText(inradiusLabel + inchSuffix);
                        resultLabel8.setText(perimeterLabel + inchSuffix);
                        resultLabel9.setText(areaLabel + squareInchSuffix);
                    } else if (unitIndex == 4) {
                        resultLabel1.setText(sideLengthLabel + feetSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(angleBDLabel);
                        resultLabel4.setText(diagonalACLabel + feetSuffix);
                        resultLabel5.setText(diagonalBDLabel + feetSuffix);
                        resultLabel6.setText(heightLabel + feetSuffix);
                        resultLabel7.setText(inradiusLabel + feetSuffix);
                        resultLabel8.setText(perimeterLabel + feetSuffix);
                        resultLabel9.setText(areaLabel + squareFeetSuffix);
                    } else if (unitIndex == 5) {
                        resultLabel1.setText(sideLengthLabel + yardSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(angleBDLabel);
                        resultLabel4.setText(diagonalACLabel + yardSuffix);
                        resultLabel5.setText(diagonalBDLabel + yardSuffix);
                        resultLabel6.setText(heightLabel + yardSuffix);
                        resultLabel7.setText(inradiusLabel + yardSuffix);
                        resultLabel8.setText(perimeterLabel + yardSuffix);
                        resultLabel9.setText(areaLabel + squareYardSuffix);
                    }
                    // The formula text is set once per mode, outside the unit branches, since it
                    // does not depend on the unit.
                    formulaView.setText(formulaForAlpha);
                } else if (calcIndex == 1) {
                    // Mode 1 swaps the two angle captions so caption 2 names β, which is what the
                    // user types in this mode.
                    if (unitIndex == 0) {
                        resultLabel1.setText(sideLengthLabel + meterSuffix);
                        resultLabel2.setText(angleBDLabel);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(diagonalACLabel + meterSuffix);
                        resultLabel5.setText(diagonalBDLabel + meterSuffix);
                        resultLabel6.setText(heightLabel + meterSuffix);
                        resultLabel7.setText(inradiusLabel + meterSuffix);
                        resultLabel8.setText(perimeterLabel + meterSuffix);
                        resultLabel9.setText(areaLabel + squareMeterSuffix);
                    } else if (unitIndex == 1) {
                        resultLabel1.setText(sideLengthLabel + centimeterSuffix);
                        resultLabel2.setText(angleBDLabel);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(diagonalACLabel + centimeterSuffix);
                        resultLabel5.setText(diagonalBDLabel + centimeterSuffix);
                        resultLabel6.setText(heightLabel + centimeterSuffix);
                        resultLabel7.setText(inradiusLabel + centimeterSuffix);
                        resultLabel8.setText(perimeterLabel + centimeterSuffix);
                        resultLabel9.setText(areaLabel + squareCentimeterSuffix);
                    } else if (unitIndex == 2) {
                        resultLabel1.setText(sideLengthLabel + millimeterSuffix);
                        resultLabel2.setText(angleBDLabel);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(diagonalACLabel + millimeterSuffix);
                        resultLabel5.setText(diagonalBDLabel + millimeterSuffix);
                        resultLabel6.setText(heightLabel + millimeterSuffix);
                        resultLabel7.setText(inradiusLabel + millimeterSuffix);
                        resultLabel8.setText(perimeterLabel + millimeterSuffix);
                        resultLabel9.setText(areaLabel + squareMillimeterSuffix);
                    } else if (unitIndex == 3) {
                        resultLabel1.setText(sideLengthLabel + inchSuffix);
                        resultLabel2.setText(angleBDLabel);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(diagonalACLabel + inchSuffix);
                        resultLabel5.setText(diagonalBDLabel + inchSuffix);
                        resultLabel6.setText(heightLabel + inchSuffix);
                        resultLabel7.setText(inradiusLabel + inchSuffix);
                        resultLabel8.setText(perimeterLabel + inchSuffix);
                        resultLabel9.setText(areaLabel + squareInchSuffix);
                    } else if (unitIndex == 4) {
                        resultLabel1.setText(sideLengthLabel + feetSuffix);
                        resultLabel2.setText(angleBDLabel);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(diagonalACLabel + feetSuffix);
                        resultLabel5.setText(diagonalBDLabel + feetSuffix);
                        resultLabel6.setText(heightLabel + feetSuffix);
                        resultLabel7.setText(inradiusLabel + feetSuffix);
                        resultLabel8.setText(perimeterLabel + feetSuffix);
                        resultLabel9.setText(areaLabel + squareFeetSuffix);
                    } else if (unitIndex == 5) {
                        resultLabel1.setText(sideLengthLabel + yardSuffix);
                        resultLabel2.setText(angleBDLabel);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(diagonalACLabel + yardSuffix);
                        resultLabel5.setText(diagonalBDLabel + yardSuffix);
                        resultLabel6.setText(heightLabel + yardSuffix);
                        resultLabel7.setText(inradiusLabel + yardSuffix);
                        resultLabel8.setText(perimeterLabel + yardSuffix);
                        resultLabel9.setText(areaLabel + squareYardSuffix);
                    }
                    formulaView.setText(formulaForBeta);
                } else if (calcIndex == 2) {
                    // From mode 2 on, caption 2 names the typed quantity, and the captions after
                    // it shift so the results keep their slot order.
                    if (unitIndex == 0) {
                        resultLabel1.setText(sideLengthLabel + meterSuffix);
                        resultLabel2.setText(diagonalACLabel + meterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalBDLabel + meterSuffix);
                        resultLabel6.setText(heightLabel + meterSuffix);
                        resultLabel7.setText(inradiusLabel + meterSuffix);
                        resultLabel8.setText(perimeterLabel + meterSuffix);
                        resultLabel9.setText(areaLabel + squareMeterSuffix);
                    } else if (unitIndex == 1) {
                        resultLabel1.setText(sideLengthLabel + centimeterSuffix);
                        resultLabel2.setText(diagonalACLabel + centimeterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalBDLabel + centimeterSuffix);
                        resultLabel6.setText(heightLabel + centimeterSuffix);
                        resultLabel7.setText(inradiusLabel + centimeterSuffix);
                        resultLabel8.setText(perimeterLabel + centimeterSuffix);
                        resultLabel9.setText(areaLabel + squareCentimeterSuffix);
                    } else if (unitIndex == 2) {
                        resultLabel1.setText(sideLengthLabel + millimeterSuffix);
                        resultLabel2.setText(diagonalACLabel + millimeterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalBDLabel + millimeterSuffix);
                        resultLabel6.setText(heightLabel + millimeterSuffix);
                        resultLabel7.setText(inradiusLabel + millimeterSuffix);
                        resultLabel8.setText(perimeterLabel + millimeterSuffix);
                        resultLabel9.setText(areaLabel + squareMillimeterSuffix);
                    } else if (unitIndex == 3) {
                        resultLabel1.setText(sideLengthLabel + inchSuffix);
                        resultLabel2.setText(diagonalACLabel + inchSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalBDLabel + inchSuffix);
                        resultLabel6.setText(heightLabel + inchSuffix);
                        resultLabel7.setText(inradiusLabel + inchSuffix);
                        resultLabel8.setText(perimeterLabel + inchSuffix);
                        resultLabel9.setText(areaLabel + squareInchSuffix);
                    } else if (unitIndex == 4) {
                        resultLabel1.setText(sideLengthLabel + feetSuffix);
                        resultLabel2.setText(diagonalACLabel + feetSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalBDLabel + feetSuffix);
                        resultLabel6.setText(heightLabel + feetSuffix);
                        resultLabel7.setText(inradiusLabel + feetSuffix);
                        resultLabel8.setText(perimeterLabel + feetSuffix);
                        resultLabel9.setText(areaLabel + squareFeetSuffix);
                    } else if (unitIndex == 5) {
                        resultLabel1.setText(sideLengthLabel + yardSuffix);
                        resultLabel2.setText(diagonalACLabel + yardSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalBDLabel + yardSuffix);
                        resultLabel6.setText(heightLabel + yardSuffix);
                        resultLabel7.setText(inradiusLabel + yardSuffix);
                        resultLabel8.setText(perimeterLabel + yardSuffix);
                        resultLabel9.setText(areaLabel + squareYardSuffix);
                    }
                    formulaView.setText(formulaForDiagonalAC);
                } else if (calcIndex == 3) {
                    // Mode 3 mirrors mode 2 with the y diagonal typed and the x diagonal listed
                    // among the results.
                    if (unitIndex == 0) {
                        resultLabel1.setText(sideLengthLabel + meterSuffix);
                        resultLabel2.setText(diagonalBDLabel + meterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + meterSuffix);
                        resultLabel6.setText(heightLabel + meterSuffix);
                        resultLabel7.setText(inradiusLabel + meterSuffix);
                        resultLabel8.setText(perimeterLabel + meterSuffix);
                        resultLabel9.setText(areaLabel + squareMeterSuffix);
                    } else if (unitIndex == 1) {
                        resultLabel1.setText(sideLengthLabel + centimeterSuffix);
                        resultLabel2.setText(diagonalBDLabel + centimeterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + centimeterSuffix);
                        resultLabel6.setText(heightLabel + centimeterSuffix);
                        resultLabel7.setText(inradiusLabel + centimeterSuffix);
                        resultLabel8.setText(perimeterLabel + centimeterSuffix);
                        resultLabel9.setText(areaLabel + squareCentimeterSuffix);
                    } else if (unitIndex == 2) {
                        resultLabel1.setText(sideLengthLabel + millimeterSuffix);
                        resultLabel2.setText(diagonalBDLabel + millimeterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + millimeterSuffix);
                        resultLabel6.setText(heightLabel + millimeterSuffix);
                        resultLabel7.setText(inradiusLabel + millimeterSuffix);
                        resultLabel8.setText(perimeterLabel + millimeterSuffix);
                        resultLabel9.setText(areaLabel + squareMillimeterSuffix);
                    } else if (unitIndex == 3) {
                        resultLabel1.setText(sideLengthLabel + inchSuffix);
                        resultLabel2.setText(diagonalBDLabel + inchSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + inchSuffix);
                        resultLabel6.setText(heightLabel + inchSuffix);
                        resultLabel7.setText(inradiusLabel + inchSuffix);
                        resultLabel8.setText(perimeterLabel + inchSuffix);
                        resultLabel9.setText(areaLabel + squareInchSuffix);
                    } else if (unitIndex == 4) {
                        resultLabel1.setText(sideLengthLabel + feetSuffix);
                        resultLabel2.setText(diagonalBDLabel + feetSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + feetSuffix);
                        resultLabel6.setText(heightLabel + feetSuffix);
                        resultLabel7.setText(inradiusLabel + feetSuffix);
                        resultLabel8.setText(perimeterLabel + feetSuffix);
                        resultLabel9.setText(areaLabel + squareFeetSuffix);
                    } else if (unitIndex == 5) {
                        resultLabel1.setText(sideLengthLabel + yardSuffix);
                        resultLabel2.setText(diagonalBDLabel + yardSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + yardSuffix);
                        resultLabel6.setText(heightLabel + yardSuffix);
                        resultLabel7.setText(inradiusLabel + yardSuffix);
                        resultLabel8.setText(perimeterLabel + yardSuffix);
                        resultLabel9.setText(areaLabel + squareYardSuffix);
                    }
                    formulaView.setText(formulaForDiagonalBD);
                } else if (calcIndex == 4) {
                    // Mode 4 lists both diagonals before the inradius because calculate() stores
                    // them in the third and fourth result slots.
                    if (unitIndex == 0) {
                        resultLabel1.setText(sideLengthLabel + meterSuffix);
                        resultLabel2.setText(heightLabel + meterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + meterSuffix);
                        resultLabel6.setText(diagonalBDLabel + meterSuffix);
                        resultLabel7.setText(inradiusLabel + meterSuffix);
                        resultLabel8.setText(perimeterLabel + meterSuffix);
                        resultLabel9.setText(areaLabel + squareMeterSuffix);
                    } else if (unitIndex == 1) {
                        resultLabel1.setText(sideLengthLabel + centimeterSuffix);
                        resultLabel2.setText(heightLabel + centimeterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + centimeterSuffix);
                        resultLabel6.setText(diagonalBDLabel + centimeterSuffix);
                        resultLabel7.setText(inradiusLabel + centimeterSuffix);
                        resultLabel8.setText(perimeterLabel + centimeterSuffix);
                        resultLabel9.setText(areaLabel + squareCentimeterSuffix);
                    } else if (unitIndex == 2) {
                        resultLabel1.setText(sideLengthLabel + millimeterSuffix);
                        resultLabel2.setText(heightLabel + millimeterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + millimeterSuffix);
                        resultLabel6.setText(diagonalBDLabel + millimeterSuffix);
                        resultLabel7.setText(inradiusLabel + millimeterSuffix);
                        resultLabel8.setText(perimeterLabel + millimeterSuffix);
                        resultLabel9.setText(areaLabel + squareMillimeterSuffix);
                    } else if (unitIndex == 3) {
                        resultLabel1.setText(sideLengthLabel + inchSuffix);
                        resultLabel2.setText(heightLabel + inchSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + inchSuffix);
                        resultLabel6.setText(diagonalBDLabel + inchSuffix);
                        resultLabel7.setText(inradiusLabel + inchSuffix);
                        resultLabel8.setText(perimeterLabel + inchSuffix);
                        resultLabel9.setText(areaLabel + squareInchSuffix);
                    } else if (unitIndex == 4) {
                        resultLabel1.setText(sideLengthLabel + feetSuffix);
                        resultLabel2.setText(heightLabel + feetSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + feetSuffix);
                        resultLabel6.setText(diagonalBDLabel + feetSuffix);
                        resultLabel7.setText(inradiusLabel + feetSuffix);
                        resultLabel8.setText(perimeterLabel + feetSuffix);
                        resultLabel9.setText(areaLabel + squareFeetSuffix);
                    } else if (unitIndex == 5) {
                        resultLabel1.setText(sideLengthLabel + yardSuffix);
                        resultLabel2.setText(heightLabel + yardSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + yardSuffix);
                        resultLabel6.setText(diagonalBDLabel + yardSuffix);
                        resultLabel7.setText(inradiusLabel + yardSuffix);
                        resultLabel8.setText(perimeterLabel + yardSuffix);
                        resultLabel9.setText(areaLabel + squareYardSuffix);
                    }
                    formulaView.setText(formulaForHeight);
                } else if (calcIndex == 5) {
                    // Mode 5 types the area, so it gets the squared suffix on caption 2 and the
                    // perimeter takes the last caption.
                    if (unitIndex == 0) {
                        resultLabel1.setText(sideLengthLabel + meterSuffix);
                        resultLabel2.setText(areaLabel + squareMeterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + meterSuffix);
                        resultLabel6.setText(diagonalBDLabel + meterSuffix);
                        resultLabel7.setText(heightLabel + meterSuffix);
                        resultLabel8.setText(inradiusLabel + meterSuffix);
                        resultLabel9.setText(perimeterLabel + meterSuffix);
                    } else if (unitIndex == 1) {
                        resultLabel1.setText(sideLengthLabel + centimeterSuffix);
                        resultLabel2.setText(areaLabel + squareCentimeterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + centimeterSuffix);
                        resultLabel6.setText(diagonalBDLabel + centimeterSuffix);
                        resultLabel7.setText(heightLabel + centimeterSuffix);
                        resultLabel8.setText(inradiusLabel + centimeterSuffix);
                        resultLabel9.setText(perimeterLabel + centimeterSuffix);
                    } else if (unitIndex == 2) {
                        resultLabel1.setText(sideLengthLabel + millimeterSuffix);
                        resultLabel2.setText(areaLabel + squareMillimeterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + millimeterSuffix);
                        resultLabel6.setText(diagonalBDLabel + millimeterSuffix);
                        resultLabel7.setText(heightLabel + millimeterSuffix);
                        resultLabel8.setText(inradiusLabel + millimeterSuffix);
                        resultLabel9.setText(perimeterLabel + millimeterSuffix);
                    } else if (unitIndex == 3) {
                        resultLabel1.setText(sideLengthLabel + inchSuffix);
                        resultLabel2.setText(areaLabel + squareInchSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + inchSuffix);
                        resultLabel6.setText(diagonalBDLabel + inchSuffix);
                        resultLabel7.setText(heightLabel + inchSuffix);
                        resultLabel8.setText(inradiusLabel + inchSuffix);
                        resultLabel9.setText(perimeterLabel + inchSuffix);
                    } else if (unitIndex == 4) {
                        resultLabel1.setText(sideLengthLabel + feetSuffix);
                        resultLabel2.setText(areaLabel + squareFeetSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + feetSuffix);
                        resultLabel6.setText(diagonalBDLabel + feetSuffix);
                        resultLabel7.setText(heightLabel + feetSuffix);
                        resultLabel8.setText(inradiusLabel + feetSuffix);
                        resultLabel9.setText(perimeterLabel + feetSuffix);
                    } else if (unitIndex == 5) {
                        resultLabel1.setText(sideLengthLabel + yardSuffix);
                        resultLabel2.setText(areaLabel + squareYardSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + yardSuffix);
                        resultLabel6.setText(diagonalBDLabel + yardSuffix);
                        resultLabel7.setText(heightLabel + yardSuffix);
                        resultLabel8.setText(inradiusLabel + yardSuffix);
                        resultLabel9.setText(perimeterLabel + yardSuffix);
                    }
                    formulaView.setText(formulaForArea);
                } else if (calcIndex == 6) {
                    // Mode 6 is the first where caption 1 names the height rather than the side;
                    // the side moves to caption 3 to label resultField1.
                    if (unitIndex == 0) {
                        resultLabel1.setText(heightLabel + meterSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(sideLengthLabel + meterSuffix);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + meterSuffix);
                        resultLabel6.setText(diagonalBDLabel + meterSuffix);
                        resultLabel7.setText(inradiusLabel + meterSuffix);
                        resultLabel8.setText(perimeterLabel + meterSuffix);
                        resultLabel9.setText(areaLabel + squareMeterSuffix);
                    } else if (unitIndex == 1) {
                        resultLabel1.setText(heightLabel + centimeterSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(sideLengthLabel + centimeterSuffix);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + centimeterSuffix);
                        resultLabel6.setText(diagonalBDLabel + centimeterSuffix);
                        resultLabel7.setText(inradiusLabel + centimeterSuffix);
                        resultLabel8.setText(perimeterLabel + centimeterSuffix);
                        resultLabel9.setText(areaLabel + squareCentimeterSuffix);
                    } else if (unitIndex == 2) {
                        resultLabel1.setText(heightLabel + millimeterSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(sideLengthLabel + millimeterSuffix);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + millimeterSuffix);
                        resultLabel6.setText(diagonalBDLabel + millimeterSuffix);
                        resultLabel7.setText(inradiusLabel + millimeterSuffix);
                        resultLabel8.setText(perimeterLabel + millimeterSuffix);
                        resultLabel9.setText(areaLabel + squareMillimeterSuffix);
                    } else if (unitIndex == 3) {
                        resultLabel1.setText(heightLabel + inchSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(sideLengthLabel + inchSuffix);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + inchSuffix);
                        resultLabel6.setText(diagonalBDLabel + inchSuffix);
                        resultLabel7.setText(inradiusLabel + inchSuffix);
                        resultLabel8.setText(perimeterLabel + inchSuffix);
                        resultLabel9.setText(areaLabel + squareInchSuffix);
                    } else if (unitIndex == 4) {
                        resultLabel1.setText(heightLabel + feetSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(sideLengthLabel + feetSuffix);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + feetSuffix);
                        resultLabel6.setText(diagonalBDLabel + feetSuffix);
                        resultLabel7.setText(inradiusLabel + feetSuffix);
                        resultLabel8.setText(perimeterLabel + feetSuffix);
                        resultLabel9.setText(areaLabel + squareFeetSuffix);
                    } else if (unitIndex == 5) {
                        resultLabel1.setText(heightLabel + yardSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(sideLengthLabel + yardSuffix);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + yardSuffix);
                        resultLabel6.setText(diagonalBDLabel + yardSuffix);
                        resultLabel7.setText(inradiusLabel + yardSuffix);
                        resultLabel8.setText(perimeterLabel + yardSuffix);
                        resultLabel9.setText(areaLabel + squareYardSuffix);
                    }
                    formulaView.setText(formulaForSideFromHeight);
                } else if (calcIndex == 7) {
                    // Mode 7 types the height and the area; the side, both angles, both diagonals,
                    // the inradius and the perimeter fill captions 3 to 9.
                    if (unitIndex == 0) {
                        resultLabel1.setText(heightLabel + meterSuffix);
                        resultLabel2.setText(areaLabel + squareMeterSuffix);
                        resultLabel3.setText(sideLengthLabel + meterSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + meterSuffix);
                        resultLabel7.setText(diagonalBDLabel + meterSuffix);
                        resultLabel8.setText(inradiusLabel + meterSuffix);
                        resultLabel9.setText(perimeterLabel + meterSuffix);
                    } else if (unitIndex == 1) {
                        resultLabel1.setText(heightLabel + centimeterSuffix);
                        resultLabel2.setText(areaLabel + squareCentimeterSuffix);
                        resultLabel3.setText(sideLengthLabel + centimeterSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + centimeterSuffix);
                        resultLabel7.setText(diagonalBDLabel + centimeterSuffix);
                        resultLabel8.setText(inradiusLabel + centimeterSuffix);
                        resultLabel9.setText(perimeterLabel + centimeterSuffix);
                    } else if (unitIndex == 2) {
                        resultLabel1.setText(heightLabel + millimeterSuffix);
                        resultLabel2.setText(areaLabel + squareMillimeterSuffix);
                        resultLabel3.setText(sideLengthLabel + millimeterSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + millimeterSuffix);
                        resultLabel7.setText(diagonalBDLabel + millimeterSuffix);
                        resultLabel8.setText(inradiusLabel + millimeterSuffix);
                        resultLabel9.setText(perimeterLabel + millimeterSuffix);
                    } else if (unitIndex == 3) {
                        resultLabel1.setText(heightLabel + inchSuffix);
                        resultLabel2.setText(areaLabel + squareInchSuffix);
                        resultLabel3.setText(sideLengthLabel + inchSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + inchSuffix);
                        resultLabel7.setText(diagonalBDLabel + inchSuffix);
                        resultLabel8.setText(inradiusLabel + inchSuffix);
                        resultLabel9.setText(perimeterLabel + inchSuffix);
                    } else if (unitIndex == 4) {
                        resultLabel1.setText(heightLabel + feetSuffix);
                        resultLabel2.setText(areaLabel + squareFeetSuffix);
                        resultLabel3.setText(sideLengthLabel + feetSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + feetSuffix);
                        resultLabel7.setText(diagonalBDLabel + feetSuffix);
                        resultLabel8.setText(inradiusLabel + feetSuffix);
                        resultLabel9.setText(perimeterLabel + feetSuffix);
                    } else if (unitIndex == 5) {
                        resultLabel1.setText(heightLabel + yardSuffix);
                        resultLabel2.setText(areaLabel + squareYardSuffix);
                        resultLabel3.setText(sideLengthLabel + yardSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + yardSuffix);
                        resultLabel7.setText(diagonalBDLabel + yardSuffix);
                        resultLabel8.setText(inradiusLabel + yardSuffix);
                        resultLabel9.setText(perimeterLabel + yardSuffix);
                    }
                    formulaView.setText(formulaForHeightAndArea);
                } else if (calcIndex == 8) {
                    // Mode 8 types the x diagonal and the area; caption 6 names the y diagonal for
                    // the derived value in resultField4.
                    if (unitIndex == 0) {
                        resultLabel1.setText(diagonalACLabel + meterSuffix);
                        resultLabel2.setText(areaLabel + squareMeterSuffix);
                        resultLabel3.setText(sideLengthLabel + meterSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalBDLabel + meterSuffix);
                        resultLabel7.setText(heightLabel + meterSuffix);
                        resultLabel8.setText(inradiusLabel + meterSuffix);
                        resultLabel9.setText(perimeterLabel + meterSuffix);
                    } else if (unitIndex == 1) {
                        resultLabel1.setText(diagonalACLabel + centimeterSuffix);
                        resultLabel2.setText(areaLabel + squareCentimeterSuffix);
                        resultLabel3.setText(sideLengthLabel + centimeterSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalBDLabel + centimeterSuffix);
                        resultLabel7.setText(heightLabel + centimeterSuffix);
                        resultLabel8.setText(inradiusLabel + centimeterSuffix);
                        resultLabel9.setText(perimeterLabel + centimeterSuffix);
                    } else if (unitIndex == 2) {
                        resultLabel1.setText(diagonalACLabel + millimeterSuffix);
                        resultLabel2.setText(areaLabel + squareMillimeterSuffix);
                        resultLabel3.setText(sideLengthLabel + millimeterSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalBDLabel + millimeterSuffix);
                        resultLabel7.setText(heightLabel + millimeterSuffix);
                        resultLabel8.setText(inradiusLabel + millimeterSuffix);
                        resultLabel9.setText(perimeterLabel + millimeterSuffix);
                    } else if (unitIndex == 3) {
                        resultLabel1.setText(diagonalACLabel + inchSuffix);
                        resultLabel2.setText(areaLabel + squareInchSuffix);
                        resultLabel3.setText(sideLengthLabel + inchSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalBDLabel + inchSuffix);
                        resultLabel7.setText(heightLabel + inchSuffix);
                        resultLabel8.setText(inradiusLabel + inchSuffix);
                        resultLabel9.setText(perimeterLabel + inchSuffix);
                    } else if (unitIndex == 4) {
                        resultLabel1.setText(diagonalACLabel + feetSuffix);
                        resultLabel2.setText(areaLabel + squareFeetSuffix);
                        resultLabel3.setText(sideLengthLabel + feetSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalBDLabel + feetSuffix);
                        resultLabel7.setText(heightLabel + feetSuffix);
                        resultLabel8.setText(inradiusLabel + feetSuffix);
                        resultLabel9.setText(perimeterLabel + feetSuffix);
                    } else if (unitIndex == 5) {
                        resultLabel1.setText(diagonalACLabel + yardSuffix);
                        resultLabel2.setText(areaLabel + squareYardSuffix);
                        resultLabel3.setText(sideLengthLabel + yardSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalBDLabel + yardSuffix);
                        resultLabel7.setText(heightLabel + yardSuffix);
                        resultLabel8.setText(inradiusLabel + yardSuffix);
                        resultLabel9.setText(perimeterLabel + yardSuffix);
                    }
                    formulaView.setText(formulaForDiagonalACAndArea);
                } else if (calcIndex == 9) {
                    // Mode 9 mirrors mode 8 with the y diagonal typed and the x diagonal named in
                    // caption 6.
                    if (unitIndex == 0) {
                        resultLabel1.setText(diagonalBDLabel + meterSuffix);
                        resultLabel2.setText(areaLabel + squareMeterSuffix);
                        resultLabel3.setText(sideLengthLabel + meterSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + meterSuffix);
                        resultLabel7.setText(heightLabel + meterSuffix);
                        resultLabel8.setText(inradiusLabel + meterSuffix);
                        resultLabel9.setText(perimeterLabel + meterSuffix);
                    } else if (unitIndex == 1) {
                        resultLabel1.setText(diagonalBDLabel + centimeterSuffix);
                        resultLabel2.setText(areaLabel + squareCentimeterSuffix);
                        resultLabel3.setText(sideLengthLabel + centimeterSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + centimeterSuffix);
                        resultLabel7.setText(heightLabel + centimeterSuffix);
                        resultLabel8.setText(inradiusLabel + centimeterSuffix);
                        resultLabel9.setText(perimeterLabel + centimeterSuffix);
                    } else if (unitIndex == 2) {
                        resultLabel1.setText(diagonalBDLabel + millimeterSuffix);
                        resultLabel2.setText(areaLabel + squareMillimeterSuffix);
                        resultLabel3.setText(sideLengthLabel + millimeterSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + millimeterSuffix);
                        resultLabel7.setText(heightLabel + millimeterSuffix);
                        resultLabel8.setText(inradiusLabel + millimeterSuffix);
                        resultLabel9.setText(perimeterLabel + millimeterSuffix);
                    } else if (unitIndex == 3) {
                        resultLabel1.setText(diagonalBDLabel + inchSuffix);
                        resultLabel2.setText(areaLabel + squareInchSuffix);
                        resultLabel3.setText(sideLengthLabel + inchSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + inchSuffix);
                        resultLabel7.setText(heightLabel + inchSuffix);
                        resultLabel8.setText(inradiusLabel + inchSuffix);
                        resultLabel9.setText(perimeterLabel + inchSuffix);
                    } else if (unitIndex == 4) {
                        resultLabel1.setText(diagonalBDLabel + feetSuffix);
                        resultLabel2.setText(areaLabel + squareFeetSuffix);
                        resultLabel3.setText(sideLengthLabel + feetSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + feetSuffix);
                        resultLabel7.setText(heightLabel + feetSuffix);
                        resultLabel8.setText(inradiusLabel + feetSuffix);
                        resultLabel9.setText(perimeterLabel + feetSuffix);
                    } else if (unitIndex == 5) {
                        resultLabel1.setText(diagonalBDLabel + yardSuffix);
                        resultLabel2.setText(areaLabel + squareYardSuffix);
                        resultLabel3.setText(sideLengthLabel + yardSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + yardSuffix);
                        resultLabel7.setText(heightLabel + yardSuffix);
                        resultLabel8.setText(inradiusLabel + yardSuffix);
                        resultLabel9.setText(perimeterLabel + yardSuffix);
                    }
                    formulaView.setText(formulaForDiagonalBDAndArea);
                }
                // The numeric slots are reset along with the text so that no result from the
                // previous mode is kept in them.
                firstInput = 0;
                secondInput = 0;
                computedValue = 0;
                diagonalX = 0;
                diagonalY = 0;
                heightValue = 0;
                inradiusValue = 0;
                perimeterValue = 0;
                areaValue = 0;
                // Emptying an input fires its watcher, which finds an empty field and blanks the
                // results; the explicit clears below do the same again.
                inputField1.setText("");
                inputField2.setText("");
                resultField1.setText("");
                resultField2.setText("");
                resultField3.setText("");
                resultField4.setText("");
                resultField5.setText("");
                resultField6.setText("");
                resultField7.setText("");
                // Focus returns to the first input so typing can restart at once in the new mode.
                inputField1.requestFocus();
            }
            @Override
            public final void onNothingSelected(AdapterView<?> parent) { }
        });
        // Changing the unit only relabels the fields; inputs and results are kept.
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only captions are rewritten here; the fields, slots and formula text are left
                // alone, so a unit switch keeps the numbers shown.
                calcIndex = calcSpinner.getSelectedItemPosition();
                unitIndex = unitSpinner.getSelectedItemPosition();
                // This branch table repeats the caption layout used by the calculation spinner
                // listener; a change to one mode's captions needs the same change in both.
                if (calcIndex == 0) {
                    if (unitIndex == 0) {
                        resultLabel1.setText(sideLengthLabel + meterSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(angleBDLabel);
                        resultLabel4.setText(diagonalACLabel + meterSuffix);
                        resultLabel5.setText(diagonalBDLabel + meterSuffix);
                        resultLabel6.setText(heightLabel + meterSuffix);
                        resultLabel7.setText(inradiusLabel + meterSuffix);
                        resultLabel8.setText(perimeterLabel + meterSuffix);
                        resultLabel9.setText(areaLabel + squareMeterSuffix);
                    } else if (unitIndex == 1) {
                        resultLabel1.setText(sideLengthLabel + centimeterSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(angleBDLabel);
                        resultLabel4.setText(diagonalACLabel + centimeterSuffix);
                        resultLabel5.setText(diagonalBDLabel + centimeterSuffix);
                        resultLabel6.setText(heightLabel + centimeterSuffix);
                        resultLabel7.setText(inradiusLabel + centimeterSuffix);
                        resultLabel8.setText(perimeterLabel + centimeterSuffix);
                        resultLabel9.setText(areaLabel + squareCentimeterSuffix);
                    } else if (unitIndex == 2) {
                        resultLabel1.setText(sideLengthLabel + millimeterSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(angleBDLabel);
                        resultLabel4.setText(diagonalACLabel + millimeterSuffix);
                        resultLabel5.setText(diagonalBDLabel + millimeterSuffix);
                        resultLabel6.setText(heightLabel + millimeterSuffix);
                        resultLabel7.setText(inradiusLabel + millimeterSuffix);
                        resultLabel8.setText(perimeterLabel + millimeterSuffix);
                        resultLabel9.setText(areaLabel + squareMillimeterSuffix);
                    } else if (unitIndex == 3) {
                        resultLabel1.setText(sideLengthLabel + inchSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(angleBDLabel);
                        resultLabel4.setText(diagonalACLabel + inchSuffix);
                        resultLabel5.setText(diagonalBDLabel + inchSuffix);
                        resultLabel6.setText(heightLabel + inchSuffix);
                        resultLabel7.setText(inradiusLabel + inchSuffix);
                        resultLabel8.setText(perimeterLabel + inchSuffix);
                        resultLabel9.setText(areaLabel + squareInchSuffix);
                    } else if (unitIndex == 4) {
                        resultLabel1.setText(sideLengthLabel + feetSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(angleBDLabel);
                        resultLabel4.setText(diagonalACLabel + feetSuffix);
                        resultLabel5.setText(diagonalBDLabel + feetSuffix);
                        resultLabel6.setText(heightLabel + feetSuffix);
                        resultLabel7.setText(inradiusLabel + feetSuffix);
                        resultLabel8.setText(perimeterLabel + feetSuffix);
                        resultLabel9.setText(areaLabel + squareFeetSuffix);
                    } else if (unitIndex == 5) {
                        resultLabel1.setText(sideLengthLabel + yardSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(angleBDLabel);
                        resultLabel4.setText(diagonalACLabel + yardSuffix);
                        resultLabel5.setText(diagonalBDLabel + yardSuffix);
                        resultLabel6.setText(heightLabel + yardSuffix);
                        resultLabel7.setText(inradiusLabel + yardSuffix);
                        resultLabel8.setText(perimeterLabel + yardSuffix);
                        resultLabel9.setText(areaLabel + squareYardSuffix);
                    }
                } else if (calcIndex == 1) {
                    if (unitIndex == 0) {
                        resultLabel1.setText(sideLengthLabel + meterSuffix);
                        resultLabel2.setText(angleBDLabel);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(diagonalACLabel + meterSuffix);
                        resultLabel5.setText(diagonalBDLabel + meterSuffix);
                        resultLabel6.setText(heightLabel + meterSuffix);
                        resultLabel7.setText(inradiusLabel + meterSuffix);
                        resultLabel8.setText(perimeterLabel + meterSuffix);
                        resultLabel9.setText(areaLabel + squareMeterSuffix);
                    } else if (unitIndex == 1) {
                        resultLabel1.setText(sideLengthLabel + centimeterSuffix);
                        resultLabel2.setText(angleBDLabel);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(diagonalACLabel + centimeterSuffix);
                        resultLabel5.setText(diagonalBDLabel + centimeterSuffix);
                        resultLabel6.setText(heightLabel + centimeterSuffix);
                        resultLabel7.setText(inradiusLabel + centimeterSuffix);
                        resultLabel8.setText(perimeterLabel + centimeterSuffix);
                        resultLabel9.setText(areaLabel + squareCentimeterSuffix);
                    } else if (unitIndex == 2) {
                        resultLabel1.setText(sideLengthLabel + millimeterSuffix);
                        resultLabel2.setText(angleBDLabel);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(diagonalACLabel + millimeterSuffix);
                        resultLabel5.setText(diagonalBDLabel + millimeterSuffix);
                        resultLabel6.setText(heightLabel + millimeterSuffix);
                        resultLabel7.setText(inradiusLabel + millimeterSuffix);
                        resultLabel8.setText(perimeterLabel + millimeterSuffix);
                        resultLabel9.setText(areaLabel + squareMillimeterSuffix);
                    } else if (unitIndex == 3) {
                        resultLabel1.setText(sideLengthLabel + inchSuffix);
                        resultLabel2.setText(angleBDLabel);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(diagonalACLabel + inchSuffix);
                        resultLabel5.setText(diagonalBDLabel + inchSuffix);
                        resultLabel6.setText(heightLabel + inchSuffix);
                        resultLabel7.setText(inradiusLabel + inchSuffix);
                        resultLabel8.setText(perimeterLabel + inchSuffix);
                        resultLabel9.setText(areaLabel + squareInchSuffix);
                    } else if (unitIndex == 4) {
                        resultLabel1.setText(sideLengthLabel + feetSuffix);
                        resultLabel2.setText(angleBDLabel);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(diagonalACLabel + feetSuffix);
                        resultLabel5.setText(diagonalBDLabel + feetSuffix);
                        resultLabel6.setText(heightLabel + feetSuffix);
                        resultLabel7.setText(inradiusLabel + feetSuffix);
                        resultLabel8.setText(perimeterLabel + feetSuffix);
                        resultLabel9.setText(areaLabel + squareFeetSuffix);
                    } else if (unitIndex == 5) {
                        resultLabel1.setText(sideLengthLabel + yardSuffix);
                        resultLabel2.setText(angleBDLabel);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(diagonalACLabel + yardSuffix);
                        resultLabel5.setText(diagonalBDLabel + yardSuffix);
                        resultLabel6.setText(heightLabel + yardSuffix);
                        resultLabel7.setText(inradiusLabel + yardSuffix);
                        resultLabel8.setText(perimeterLabel + yardSuffix);
                        resultLabel9.setText(areaLabel + squareYardSuffix);
                    }
                } else if (calcIndex == 2) {
                    if (unitIndex == 0) {
                        resultLabel1.setText(sideLengthLabel + meterSuffix);
                        resultLabel2.setText(diagonalACLabel + meterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalBDLabel + meterSuffix);
                        resultLabel6.setText(heightLabel + meterSuffix);
                        resultLabel7.setText(inradiusLabel + meterSuffix);
                        resultLabel8.setText(perimeterLabel + meterSuffix);
                        resultLabel9.setText(areaLabel + squareMeterSuffix);
                    } else if (unitIndex == 1) {
                        resultLabel1.setText(sideLengthLabel + centimeterSuffix);
                        resultLabel2.setText(diagonalACLabel + centimeterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalBDLabel + centimeterSuffix);
                        resultLabel6.setText(heightLabel + centimeterSuffix);
                        resultLabel7.setText(inradiusLabel + centimeterSuffix);
                        resultLabel8.setText(perimeterLabel + centimeterSuffix);
                        resultLabel9.setText(areaLabel + squareCentimeterSuffix);
                    } else if (unitIndex == 2) {
                        resultLabel1.setText(sideLengthLabel + millimeterSuffix);
                        resultLabel2.setText(diagonalACLabel + millimeterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalBDLabel + millimeterSuffix);
                        resultLabel6.setText(heightLabel + millimeterSuffix);
                        resultLabel7.setText(inradiusLabel + millimeterSuffix);
                        resultLabel8.setText(perimeterLabel + millimeterSuffix);
                        resultLabel9.setText(areaLabel + squareMillimeterSuffix);
                    } else if (unitIndex == 3) {
                        resultLabel1.setText(sideLengthLabel + inchSuffix);
                        resultLabel2.setText(diagonalACLabel + inchSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalBDLabel + inchSuffix);
                        resultLabel6.setText(heightLabel + inchSuffix);
                        resultLabel7.setText(inradiusLabel + inchSuffix);
                        resultLabel8.setText(perimeterLabel + inchSuffix);
                        resultLabel9.setText(areaLabel + squareInchSuffix);
                    } else if (unitIndex == 4) {
                        resultLabel1.setText(sideLengthLabel + feetSuffix);
                        resultLabel2.setText(diagonalACLabel + feetSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalBDLabel + feetSuffix);
                        resultLabel6.setText(heightLabel + feetSuffix);
                        resultLabel7.setText(inradiusLabel + feetSuffix);
                        resultLabel8.setText(perimeterLabel + feetSuffix);
                        resultLabel9.setText(areaLabel + squareFeetSuffix);
                    } else if (unitIndex == 5) {
                        resultLabel1.setText(sideLengthLabel + yardSuffix);
                        resultLabel2.setText(diagonalACLabel + yardSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalBDLabel + yardSuffix);
                        resultLabel6.setText(heightLabel + yardSuffix);
                        resultLabel7.setText(inradiusLabel + yardSuffix);
                        resultLabel8.setText(perimeterLabel + yardSuffix);
                        resultLabel9.setText(areaLabel + squareYardSuffix);
                    }
                } else if (calcIndex == 3) {
                    if (unitIndex == 0) {
                        resultLabel1.setText(sideLengthLabel + meterSuffix);
                        resultLabel2.setText(diagonalBDLabel + meterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + meterSuffix);
                        resultLabel6.setText(heightLabel + meterSuffix);
                        resultLabel7.setText(inradiusLabel + meterSuffix);
                        resultLabel8.setText(perimeterLabel + meterSuffix);
                        resultLabel9.setText(areaLabel + squareMeterSuffix);
                    } else if (unitIndex == 1) {
                        resultLabel1.setText(sideLengthLabel + centimeterSuffix);
                        resultLabel2.setText(diagonalBDLabel + centimeterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + centimeterSuffix);
                        resultLabel6.setText(heightLabel + centimeterSuffix);
                        resultLabel7.setText(inradiusLabel + centimeterSuffix);
                        resultLabel8.setText(perimeterLabel + centimeterSuffix);
                        resultLabel9.setText(areaLabel + squareCentimeterSuffix);
                    } else if (unitIndex == 2) {
                        resultLabel1.setText(sideLengthLabel + millimeterSuffix);
                        resultLabel2.setText(diagonalBDLabel + millimeterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + millimeterSuffix);
                        resultLabel6.setText(heightLabel + millimeterSuffix);
                        resultLabel7.setText(inradiusLabel + millimeterSuffix);
                        resultLabel8.setText(perimeterLabel + millimeterSuffix);
                        resultLabel9.setText(areaLabel + squareMillimeterSuffix);
                    } else if (unitIndex == 3) {
                        resultLabel1.setText(sideLengthLabel + inchSuffix);
                        resultLabel2.setText(diagonalBDLabel + inchSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + inchSuffix);
                        resultLabel6.setText(heightLabel + inchSuffix);
                        resultLabel7.setText(inradiusLabel + inchSuffix);
                        resultLabel8.setText(perimeterLabel + inchSuffix);
                        resultLabel9.setText(areaLabel + squareInchSuffix);
                    } else if (unitIndex == 4) {
                        resultLabel1.setText(sideLengthLabel + feetSuffix);
                        resultLabel2.setText(diagonalBDLabel + feetSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + feetSuffix);
                        resultLabel6.setText(heightLabel + feetSuffix);
                        resultLabel7.setText(inradiusLabel + feetSuffix);
                        resultLabel8.setText(perimeterLabel + feetSuffix);
                        resultLabel9.setText(areaLabel + squareFeetSuffix);
                    } else if (unitIndex == 5) {
                        resultLabel1.setText(sideLengthLabel + yardSuffix);
                        resultLabel2.setText(diagonalBDLabel + yardSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + yardSuffix);
                        resultLabel6.setText(heightLabel + yardSuffix);
                        resultLabel7.setText(inradiusLabel + yardSuffix);
                        resultLabel8.setText(perimeterLabel + yardSuffix);
                        resultLabel9.setText(areaLabel + squareYardSuffix);
                    }
                } else if (calcIndex == 4) {
                    if (unitIndex == 0) {
                        resultLabel1.setText(sideLengthLabel + meterSuffix);
                        resultLabel2.setText(heightLabel + meterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + meterSuffix);
                        resultLabel6.setText(diagonalBDLabel + meterSuffix);
                        resultLabel7.setText(inradiusLabel + meterSuffix);
                        resultLabel8.setText(perimeterLabel + meterSuffix);
                        resultLabel9.setText(areaLabel + squareMeterSuffix);
                    } else if (unitIndex == 1) {
                        resultLabel1.setText(sideLengthLabel + centimeterSuffix);
                        resultLabel2.setText(heightLabel + centimeterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + centimeterSuffix);
                        resultLabel6.setText(diagonalBDLabel + centimeterSuffix);
                        resultLabel7.setText(inradiusLabel + centimeterSuffix);
                        resultLabel8.setText(perimeterLabel + centimeterSuffix);
                        resultLabel9.setText(areaLabel + squareCentimeterSuffix);
                    } else if (unitIndex == 2) {
                        resultLabel1.setText(sideLengthLabel + millimeterSuffix);
                        resultLabel2.setText(heightLabel + millimeterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + millimeterSuffix);
                        resultLabel6.setText(diagonalBDLabel + millimeterSuffix);
                        resultLabel7.setText(inradiusLabel + millimeterSuffix);
                        resultLabel8.setText(perimeterLabel + millimeterSuffix);
                        resultLabel9.setText(areaLabel + squareMillimeterSuffix);
                    } else if (unitIndex == 3) {
                        resultLabel1.setText(sideLengthLabel + inchSuffix);
                        resultLabel2.setText(heightLabel + inchSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + inchSuffix);
                        resultLabel6.setText(diagonalBDLabel + inchSuffix);
                        resultLabel7.setText(inradiusLabel + inchSuffix);
                        resultLabel8.setText(perimeterLabel + inchSuffix);
                        resultLabel9.setText(areaLabel + squareInchSuffix);
                    } else if (unitIndex == 4) {
                        resultLabel1.setText(sideLengthLabel + feetSuffix);
                        resultLabel2.setText(heightLabel + feetSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + feetSuffix);
                        resultLabel6.setText(diagonalBDLabel + feetSuffix);
                        resultLabel7.setText(inradiusLabel + feetSuffix);
                        resultLabel8.setText(perimeterLabel + feetSuffix);
                        resultLabel9.setText(areaLabel + squareFeetSuffix);
                    } else if (unitIndex == 5) {
                        resultLabel1.setText(sideLengthLabel + yardSuffix);
                        resultLabel2.setText(heightLabel + yardSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + yardSuffix);
                        resultLabel6.setText(diagonalBDLabel + yardSuffix);
                        resultLabel7.setText(inradiusLabel + yardSuffix);
                        resultLabel8.setText(perimeterLabel + yardSuffix);
                        resultLabel9.setText(areaLabel + squareYardSuffix);
                    }
                } else if (calcIndex == 5) {
                    if (unitIndex == 0) {
                        resultLabel1.setText(sideLengthLabel + meterSuffix);
                        resultLabel2.setText(areaLabel + squareMeterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + meterSuffix);
                        resultLabel6.setText(diagonalBDLabel + meterSuffix);
                        resultLabel7.setText(heightLabel + meterSuffix);
                        resultLabel8.setText(inradiusLabel + meterSuffix);
                        resultLabel9.setText(perimeterLabel + meterSuffix);
                    } else if (unitIndex == 1) {
                        resultLabel1.setText(sideLengthLabel + centimeterSuffix);
                        resultLabel2.setText(areaLabel + squareCentimeterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + centimeterSuffix);
                        resultLabel6.setText(diagonalBDLabel + centimeterSuffix);
                        resultLabel7.setText(heightLabel + centimeterSuffix);
                        resultLabel8.setText(inradiusLabel + centimeterSuffix);
                        resultLabel9.setText(perimeterLabel + centimeterSuffix);
                    } else if (unitIndex == 2) {
                        resultLabel1.setText(sideLengthLabel + millimeterSuffix);
                        resultLabel2.setText(areaLabel + squareMillimeterSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + millimeterSuffix);
                        resultLabel6.setText(diagonalBDLabel + millimeterSuffix);
                        resultLabel7.setText(heightLabel + millimeterSuffix);
                        resultLabel8.setText(inradiusLabel + millimeterSuffix);
                        resultLabel9.setText(perimeterLabel + millimeterSuffix);
                    } else if (unitIndex == 3) {
                        resultLabel1.setText(sideLengthLabel + inchSuffix);
                        resultLabel2.setText(areaLabel + squareInchSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + inchSuffix);
                        resultLabel6.setText(diagonalBDLabel + inchSuffix);
                        resultLabel7.setText(heightLabel + inchSuffix);
                        resultLabel8.setText(inradiusLabel + inchSuffix);
                        resultLabel9.setText(perimeterLabel + inchSuffix);
                    } else if (unitIndex == 4) {
                        resultLabel1.setText(sideLengthLabel + feetSuffix);
                        resultLabel2.setText(areaLabel + squareFeetSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + feetSuffix);
                        resultLabel6.setText(diagonalBDLabel + feetSuffix);
                        resultLabel7.setText(heightLabel + feetSuffix);
                        resultLabel8.setText(inradiusLabel + feetSuffix);
                        resultLabel9.setText(perimeterLabel + feetSuffix);
                    } else if (unitIndex == 5) {
                        resultLabel1.setText(sideLengthLabel + yardSuffix);
                        resultLabel2.setText(areaLabel + squareYardSuffix);
                        resultLabel3.setText(angleACLabel);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + yardSuffix);
                        resultLabel6.setText(diagonalBDLabel + yardSuffix);
                        resultLabel7.setText(heightLabel + yardSuffix);
                        resultLabel8.setText(inradiusLabel + yardSuffix);
                        resultLabel9.setText(perimeterLabel + yardSuffix);
                    }
                } else if (calcIndex == 6) {
                    if (unitIndex == 0) {
                        resultLabel1.setText(heightLabel + meterSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(sideLengthLabel + meterSuffix);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + meterSuffix);
                        resultLabel6.setText(diagonalBDLabel + meterSuffix);
                        resultLabel7.setText(inradiusLabel + meterSuffix);
                        resultLabel8.setText(perimeterLabel + meterSuffix);
                        resultLabel9.setText(areaLabel + squareMeterSuffix);
                    } else if (unitIndex == 1) {
                        resultLabel1.setText(heightLabel + centimeterSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(sideLengthLabel + centimeterSuffix);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + centimeterSuffix);
                        resultLabel6.setText(diagonalBDLabel + centimeterSuffix);
                        resultLabel7.setText(inradiusLabel + centimeterSuffix);
                        resultLabel8.setText(perimeterLabel + centimeterSuffix);
                        resultLabel9.setText(areaLabel + squareCentimeterSuffix);
                    } else if (unitIndex == 2) {
                        resultLabel1.setText(heightLabel + millimeterSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(sideLengthLabel + millimeterSuffix);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + millimeterSuffix);
                        resultLabel6.setText(diagonalBDLabel + millimeterSuffix);
                        resultLabel7.setText(inradiusLabel + millimeterSuffix);
                        resultLabel8.setText(perimeterLabel + millimeterSuffix);
                        resultLabel9.setText(areaLabel + squareMillimeterSuffix);
                    } else if (unitIndex == 3) {
                        resultLabel1.setText(heightLabel + inchSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(sideLengthLabel + inchSuffix);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + inchSuffix);
                        resultLabel6.setText(diagonalBDLabel + inchSuffix);
                        resultLabel7.setText(inradiusLabel + inchSuffix);
                        resultLabel8.setText(perimeterLabel + inchSuffix);
                        resultLabel9.setText(areaLabel + squareInchSuffix);
                    } else if (unitIndex == 4) {
                        resultLabel1.setText(heightLabel + feetSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(sideLengthLabel + feetSuffix);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + feetSuffix);
                        resultLabel6.setText(diagonalBDLabel + feetSuffix);
                        resultLabel7.setText(inradiusLabel + feetSuffix);
                        resultLabel8.setText(perimeterLabel + feetSuffix);
                        resultLabel9.setText(areaLabel + squareFeetSuffix);
                    } else if (unitIndex == 5) {
                        resultLabel1.setText(heightLabel + yardSuffix);
                        resultLabel2.setText(angleACLabel);
                        resultLabel3.setText(sideLengthLabel + yardSuffix);
                        resultLabel4.setText(angleBDLabel);
                        resultLabel5.setText(diagonalACLabel + yardSuffix);
                        resultLabel6.setText(diagonalBDLabel + yardSuffix);
                        resultLabel7.setText(inradiusLabel + yardSuffix);
                        resultLabel8.setText(perimeterLabel + yardSuffix);
                        resultLabel9.setText(areaLabel + squareYardSuffix);
                    }
                } else if (calcIndex == 7) {
                    if (unitIndex == 0) {
                        resultLabel1.setText(heightLabel + meterSuffix);
                        resultLabel2.setText(areaLabel + squareMeterSuffix);
                        resultLabel3.setText(sideLengthLabel + meterSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + meterSuffix);
                        resultLabel7.setText(diagonalBDLabel + meterSuffix);
                        resultLabel8.setText(inradiusLabel + meterSuffix);
                        resultLabel9.setText(perimeterLabel + meterSuffix);
                    } else if (unitIndex == 1) {
                        resultLabel1.setText(heightLabel + centimeterSuffix);
                        resultLabel2.setText(areaLabel + squareCentimeterSuffix);
                        resultLabel3.setText(sideLengthLabel + centimeterSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + centimeterSuffix);
                        resultLabel7.setText(diagonalBDLabel + centimeterSuffix);
                        resultLabel8.setText(inradiusLabel + centimeterSuffix);
                        resultLabel9.setText(perimeterLabel + centimeterSuffix);
                    } else if (unitIndex == 2) {
                        resultLabel1.setText(heightLabel + millimeterSuffix);
                        resultLabel2.setText(areaLabel + squareMillimeterSuffix);
                        resultLabel3.setText(sideLengthLabel + millimeterSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + millimeterSuffix);
                        resultLabel7.setText(diagonalBDLabel + millimeterSuffix);
                        resultLabel8.setText(inradiusLabel + millimeterSuffix);
                        resultLabel9.setText(perimeterLabel + millimeterSuffix);
                    } else if (unitIndex == 3) {
                        resultLabel1.setText(heightLabel + inchSuffix);
                        resultLabel2.setText(areaLabel + squareInchSuffix);
                        resultLabel3.setText(sideLengthLabel + inchSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + inchSuffix);
                        resultLabel7.setText(diagonalBDLabel + inchSuffix);
                        resultLabel8.setText(inradiusLabel + inchSuffix);
                        resultLabel9.setText(perimeterLabel + inchSuffix);
                    } else if (unitIndex == 4) {
                        resultLabel1.setText(heightLabel + feetSuffix);
                        resultLabel2.setText(areaLabel + squareFeetSuffix);
                        resultLabel3.setText(sideLengthLabel + feetSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + feetSuffix);
                        resultLabel7.setText(diagonalBDLabel + feetSuffix);
                        resultLabel8.setText(inradiusLabel + feetSuffix);
                        resultLabel9.setText(perimeterLabel + feetSuffix);
                    } else if (unitIndex == 5) {
                        resultLabel1.setText(heightLabel + yardSuffix);
                        resultLabel2.setText(areaLabel + squareYardSuffix);
                        resultLabel3.setText(sideLengthLabel + yardSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + yardSuffix);
                        resultLabel7.setText(diagonalBDLabel + yardSuffix);
                        resultLabel8.setText(inradiusLabel + yardSuffix);
                        resultLabel9.setText(perimeterLabel + yardSuffix);
                    }
                } else if (calcIndex == 8) {
                    if (unitIndex == 0) {
                        resultLabel1.setText(diagonalACLabel + meterSuffix);
                        resultLabel2.setText(areaLabel + squareMeterSuffix);
                        resultLabel3.setText(sideLengthLabel + meterSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalBDLabel + meterSuffix);
                        resultLabel7.setText(heightLabel + meterSuffix);
                        resultLabel8.setText(inradiusLabel + meterSuffix);
                        resultLabel9.setText(perimeterLabel + meterSuffix);
                    } else if (unitIndex == 1) {
                        resultLabel1.setText(diagonalACLabel + centimeterSuffix);
                        resultLabel2.setText(areaLabel + squareCentimeterSuffix);
                        resultLabel3.setText(sideLengthLabel + centimeterSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalBDLabel + centimeterSuffix);
                        resultLabel7.setText(heightLabel + centimeterSuffix);
                        resultLabel8.setText(inradiusLabel + centimeterSuffix);
                        resultLabel9.setText(perimeterLabel + centimeterSuffix);
                    } else if (unitIndex == 2) {
                        resultLabel1.setText(diagonalACLabel + millimeterSuffix);
                        resultLabel2.setText(areaLabel + squareMillimeterSuffix);
                        resultLabel3.setText(sideLengthLabel + millimeterSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalBDLabel + millimeterSuffix);
                        resultLabel7.setText(heightLabel + millimeterSuffix);
                        resultLabel8.setText(inradiusLabel + millimeterSuffix);
                        resultLabel9.setText(perimeterLabel + millimeterSuffix);
                    } else if (unitIndex == 3) {
                        resultLabel1.setText(diagonalACLabel + inchSuffix);
                        resultLabel2.setText(areaLabel + squareInchSuffix);
                        resultLabel3.setText(sideLengthLabel + inchSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalBDLabel + inchSuffix);
                        resultLabel7.setText(heightLabel + inchSuffix);
                        resultLabel8.setText(inradiusLabel + inchSuffix);
                        resultLabel9.setText(perimeterLabel + inchSuffix);
                    } else if (unitIndex == 4) {
                        resultLabel1.setText(diagonalACLabel + feetSuffix);
                        resultLabel2.setText(areaLabel + squareFeetSuffix);
                        resultLabel3.setText(sideLengthLabel + feetSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalBDLabel + feetSuffix);
                        resultLabel7.setText(heightLabel + feetSuffix);
                        resultLabel8.setText(inradiusLabel + feetSuffix);
                        resultLabel9.setText(perimeterLabel + feetSuffix);
                    } else if (unitIndex == 5) {
                        resultLabel1.setText(diagonalACLabel + yardSuffix);
                        resultLabel2.setText(areaLabel + squareYardSuffix);
                        resultLabel3.setText(sideLengthLabel + yardSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalBDLabel + yardSuffix);
                        resultLabel7.setText(heightLabel + yardSuffix);
                        resultLabel8.setText(inradiusLabel + yardSuffix);
                        resultLabel9.setText(perimeterLabel + yardSuffix);
                    }
                } else if (calcIndex == 9) {
                    if (unitIndex == 0) {
                        resultLabel1.setText(diagonalBDLabel + meterSuffix);
                        resultLabel2.setText(areaLabel + squareMeterSuffix);
                        resultLabel3.setText(sideLengthLabel + meterSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + meterSuffix);
                        resultLabel7.setText(heightLabel + meterSuffix);
                        resultLabel8.setText(inradiusLabel + meterSuffix);
                        resultLabel9.setText(perimeterLabel + meterSuffix);
                    } else if (unitIndex == 1) {
                        resultLabel1.setText(diagonalBDLabel + centimeterSuffix);
                        resultLabel2.setText(areaLabel + squareCentimeterSuffix);
                        resultLabel3.setText(sideLengthLabel + centimeterSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + centimeterSuffix);
                        resultLabel7.setText(heightLabel + centimeterSuffix);
                        resultLabel8.setText(inradiusLabel + centimeterSuffix);
                        resultLabel9.setText(perimeterLabel + centimeterSuffix);
                    } else if (unitIndex == 2) {
                        resultLabel1.setText(diagonalBDLabel + millimeterSuffix);
                        resultLabel2.setText(areaLabel + squareMillimeterSuffix);
                        resultLabel3.setText(sideLengthLabel + millimeterSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + millimeterSuffix);
                        resultLabel7.setText(heightLabel + millimeterSuffix);
                        resultLabel8.setText(inradiusLabel + millimeterSuffix);
                        resultLabel9.setText(perimeterLabel + millimeterSuffix);
                    } else if (unitIndex == 3) {
                        resultLabel1.setText(diagonalBDLabel + inchSuffix);
                        resultLabel2.setText(areaLabel + squareInchSuffix);
                        resultLabel3.setText(sideLengthLabel + inchSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + inchSuffix);
                        resultLabel7.setText(heightLabel + inchSuffix);
                        resultLabel8.setText(inradiusLabel + inchSuffix);
                        resultLabel9.setText(perimeterLabel + inchSuffix);
                    } else if (unitIndex == 4) {
                        resultLabel1.setText(diagonalBDLabel + feetSuffix);
                        resultLabel2.setText(areaLabel + squareFeetSuffix);
                        resultLabel3.setText(sideLengthLabel + feetSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + feetSuffix);
                        resultLabel7.setText(heightLabel + feetSuffix);
                        resultLabel8.setText(inradiusLabel + feetSuffix);
                        resultLabel9.setText(perimeterLabel + feetSuffix);
                    } else if (unitIndex == 5) {
                        resultLabel1.setText(diagonalBDLabel + yardSuffix);
                        resultLabel2.setText(areaLabel + squareYardSuffix);
                        resultLabel3.setText(sideLengthLabel + yardSuffix);
                        resultLabel4.setText(angleACLabel);
                        resultLabel5.setText(angleBDLabel);
                        resultLabel6.setText(diagonalACLabel + yardSuffix);
                        resultLabel7.setText(heightLabel + yardSuffix);
                        resultLabel8.setText(inradiusLabel + yardSuffix);
                        resultLabel9.setText(perimeterLabel + yardSuffix);
                    }
                }
            }
            @Override
            public final void onNothingSelected(AdapterView<?> parent) { }
        });
        // The watchers act in onTextChanged; the before and after callbacks are left empty.
        inputField1.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) { }
            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) { }
            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // A lone "." is replaced by "0." so a value can be started with the decimal point.
                // That setText fires this watcher again with "0.", which recalculates or blanks,
                // so the outer call returns to avoid doing it twice.
                if (inputField1.length() > 0 && inputField1.getText().toString().contentEquals(".")) {
                    inputField1.setText("0.");
                    // setText moves the cursor to the start, so it is put back at the end to let
                    // typing continue after the point.
                    inputField1.setSelection(inputField1.getText().length());
                    return;
                }
                // Recalculates on every keystroke once both fields have text. Any other state,
                // or text that is not a number yet, blanks all results.
                if (inputField1.length() > 0 && inputField2.length() > 0) {
                    try {
                        calculate();
                        return;
                    } catch (NumberFormatException e) {
                    }
                }
                // Reached when either field is empty or parsing failed, so no result from earlier
                // input stays next to the new text.
                resultField1.setText("");
                resultField2.setText("");
                resultField3.setText("");
                resultField4.setText("");
                resultField5.setText("");
                resultField6.setText("");
                resultField7.setText("");
            }
        });
        // Same handling as the first input: the result depends on both fields, so either one
        // changing triggers a recalculation.
        inputField2.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) { }
            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) { }
            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // A lone point becomes "0." here too, and the nested call from setText does the
                // recalculation.
                if (inputField2.length() > 0 && inputField2.getText().toString().contentEquals(".")) {
                    inputField2.setText("0.");
                    inputField2.setSelection(inputField2.getText().length());
                    return;
                }
                // Untrimmed lengths are tested, so a field of spaces reaches calculate(), fails to
                // parse and ends with blank results.
                if (inputField1.length() > 0 && inputField2.length() > 0) {
                    try {
                        calculate();
                        return;
                    } catch (NumberFormatException e) {
                    }
                }
                resultField1.setText("");
                resultField2.setText("");
                resultField3.setText("");
                resultField4.setText("");
                resultField5.setText("");
                resultField6.setText("");
                resultField7.setText("");
            }
        });
        // Clearing resets the current mode without changing either spinner, so the captions and
        // formula stay as they are.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The interstitial is offered only when both inputs have non-blank text, so
                // clearing an empty form never shows an ad.
                if (inputField1.getText().toString().trim().length() > 0
                        && inputField2.getText().toString().trim().length() > 0) {
                    showInterstitialAd();
                }
                // The same reset as a mode change: numeric slots zeroed, every field emptied, and
                // focus on the first input.
                firstInput = 0;
                secondInput = 0;
                computedValue = 0;
                diagonalX = 0;
                diagonalY = 0;
                heightValue = 0;
                inradiusValue = 0;
                perimeterValue = 0;
                areaValue = 0;
                // Each input clear fires its watcher, which blanks the results before the explicit
                // clears that follow.
                inputField1.setText("");
                inputField2.setText("");
                resultField1.setText("");
                resultField2.setText("");
                resultField3.setText("");
                resultField4.setText("");
                resultField5.setText("");
                resultField6.setText("");
                resultField7.setText("");
                // The cursor goes back to the first input, ready for new values.
                inputField1.requestFocus();
            }
        });
        // The share button delegates entirely to shareResults(), which does nothing unless both
        // inputs hold non-blank, parseable text.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                shareResults();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the menu inflated from the mainmenu resource be shown.
        getMenuInflater().inflate(R.menu.mainmenu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before the activity is torn down; the null check covers a banner
        // lookup that found nothing.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Each case starts an activity or intent for its item; the method then falls through to
        // the base handler for every item.
        switch (item.getItemId()) {
            case R.id.aboutmenu:
                intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.ratemenu:
                // The market: scheme is handled only by an installed store app, which is why this
                // start is guarded.
                intent = new Intent(Intent.ACTION_VIEW);
                // Where no app handles market: links, nothing opens.
                intent.setData(Uri.parse("market://details?id=com.dormetro.rhombuscalc"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                break;
            case R.id.sharemenu:
                // Shares a fixed description from resources rather than the calculation results;
                // this chooser start is not guarded.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        getResources().getString(R.string.sharedetails_name));
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                        getResources().getString(R.string.app_name));
                shareIntent.setDataAndType(Uri.parse(""), "text/plain");
                intent = Intent.createChooser(shareIntent, getResources().getString(R.string.via_name));
                startActivity(intent);
                break;
            case R.id.sparklemenu:
                // Opens a store search by publisher through the same guarded market: scheme as the
                // rate item.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://search?q=pub:\"Example Studio\""));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                break;
            case R.id.specificationmenu:
                // The interstitial is shown, if loaded, just before the specifications screen is
                // started, so both are requested in the same tap.
                showInterstitialAd();
                intent = new Intent(this, SpecificationsActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
        // The base result is returned even for handled items, so the menu click is always passed
        // on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The banner is paused before the base onPause so its work stops while the activity is
        // hidden.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The banner resumes only after the base onResume has run, the reverse of the pause order.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
