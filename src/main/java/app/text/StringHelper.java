/*
 * Static helpers for integer arithmetic, string building with a capacity hint, and a few
 * side-effecting shortcuts that touch lists, layouts, parcels and exceptions. Each method stands
 * alone, and none of them keeps state between calls.
 */
package app.text;

import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.bp.checkers.CheckButton;
import com.bp.checkers.GameActivity;
import com.bp.checkers.GameProfile;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {

    /**
     * Uses integer arithmetic, so the division truncates: (7, 3, 2, 1) gives 21 / 2 = 10, plus 1 =
     * 11. A c of zero throws ArithmeticException, and a * b can overflow before the division.
     */
    public static int mulDivOffset(int a, int b, int c, int d) {
        return (a * b / c) + d;
    }
    /**
     * Divides before it multiplies, so the remainder is lost first: (7, 2, 3, 1) gives 7 / 2 = 3,
     * times 3 = 9, plus 1 = 10.
     */
    public static int divMulOffset(int a, int b, int c, int d) {
        return (a / b * c) + d;
    }

    /**
     * The first argument only sizes the builder's initial buffer and never appears in the result.
     * A negative value throws NegativeArraySizeException.
     */
    public static String concatWithCapacity(int a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concatWithCapacity4(int a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String concatWithCapacity5(int a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * The fragment is added through its toString(), and a null fragment becomes "null".
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatPair(String a, String b) {
        return a + b;
    }

    public static String concatTriple(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Appends to the caller's builder, so the returned string also holds whatever the builder held
     * before, and the builder stays changed.
     */
    public static String appendPair(StringBuilder builder, String b, String c) {
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }
    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String c) {
        builder.append(parser.getPositionDescription());
        builder.append(c);
        return builder.toString();
    }

    public static StringBuilder builderWithCapacityAppend4(int a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilderFrom(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * String.valueOf turns a null argument into "null", so lengthPlus(null, 1) returns 5 rather
     * than throwing.
     */
    public static int lengthPlus(String a, int b) {
        return String.valueOf(a).length() + b;
    }

    public static StringBuilder newBuilderPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static void appendFour(StringBuilder builder, String b, String c, String d, String e) {
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
    }

    public static void addNewGameProfile(ArrayList list) {
        list.add(new GameProfile());
    }

    /**
     * The exception is returned, not thrown, and carries neither the message nor the cause, so the
     * caller must throw it.
     */
    public static RemoteException logAndCreateRemoteException(String message, Throwable e) {
        MediaSessionCompat.zzc(message, e);
        return new RemoteException();
    }

    /**
     * Adds the given button to the layout with the given params, then returns a fresh CheckButton
     * that is not attached to any view.
     */
    public static CheckButton addButtonAndCreate(RelativeLayout dialog, CheckButton btn, RelativeLayout.LayoutParams p, GameActivity activity) {
        dialog.addView(btn, p);
        return new CheckButton(activity);
    }

    /**
     * Parcel.recycle hands the parcel back to the pool, so the caller must not read from it after
     * this call.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * An offset of 1 gives the last element. An offset of 0 or one larger than the size throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(ArrayList list, int offset) {
        return list.get(list.size() - offset);
    }

    /**
     * The index comes from the size of source but is read from target, so the two lists must be
     * sized to match.
     */
    public static Object getFromEndOf(ArrayList source, int offset, ArrayList target) {
        return target.get(source.size() - offset);
    }

    /**
     * The int c is appended as its decimal digits, and a only sets the capacity.
     */
    public static String concatWithCapacityInt(int a, String b, int c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concatMixed5(int a, String b, int c, String d, int e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }
}
