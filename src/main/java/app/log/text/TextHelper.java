package app.log.text;

import lang.runtime.checks.Preconditions;

import app.core.base.error.ExceptionWrapper;
import app.core.base.ui.dialog.BrowserDialogBuilder;
import app.core.data.JsonMapper;
import app.core.data.model.XmPayload;

import support.core.core.StringDecoder;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.applovin.impl.sdk.c.b;
import com.applovin.impl.sdk.v;
import com.google.android.exoplayer2.Format;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzcho;
import com.google.android.gms.internal.ads.zzdw;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.browser.base.dialog.DialogUtil;

import web.browser.network.settings.fragment.SummaryUpdater;

// Shared helpers for string building and repeated call sequences.
public class TextHelper {
    public static void postConcatenated(String prefix, String data, v sdk, String msg) {
        sdk.b(msg, prefix + data);
    }

    public static RemoteException createRemoteError(String message, Throwable e) {
        zzcho.zzh(message, e);
        return new RemoteException();
    }

    public static void logIndexed(String tag, int type, String msg) {
        zzdw.zze(msg, tag + type);
    }

    /**
     * Offsets before scaling, so bias scales the difference only, e.g. value 5, t 2, bias 3, res 1
     * gives 10.
     */
    public static float lerpScaled(float value, float t, float bias, float res) {
        return (value - t) * bias + res;
    }

    /**
     * A null String argument is rendered as "null" rather than throwing.
     */
    public static String concatMixed(String source, int number, String name, int data) {
        return source + number + name + data;
    }

    public static String concatWithInt(String level, int value, String msg) {
        return level + value + msg;
    }

    /**
     * Returns a fresh builder, so callers can keep appending without affecting other callers.
     */
    public static StringBuilder buildStringBuilder(String prefix, int number, String suffix) {
        return new StringBuilder().append(prefix).append(number).append(suffix);
    }

    /**
     * Mutates the caller's builder and returns its whole content, not just the appended part.
     */
    public static String appendIntAndString(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static StringBuilder builderOfChar(char data) {
        return new StringBuilder().append(data);
    }

    /**
     * The File is appended through its toString, which is its path.
     */
    public static String appendLongAndFile(long key, StringBuilder builder, File file) {
        builder.append(StringDecoder.decodeLong(key));
        builder.append(file);
        return builder.toString();
    }

    public static String concatFive(String item, String key, String name, String header, String value) {
        return item + key + name + header + value;
    }

    public static String concatLong(String text, long value) {
        return text + value;
    }

    /**
     * Entries are put in argument order, so a repeated key keeps the last value given. The ints
     * are stored boxed as Integer.
     */
    public static void putIndexedEntries(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }

    public static StringBuilder buildThree(String msg, String middle, String separator) {
        return new StringBuilder().append(msg).append(middle).append(separator);
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatThree(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    public static void appendCharSeparated(StringBuilder builder, String delimiter, char ch, String param) {
        builder.append(delimiter);
        builder.append(ch);
        builder.append(param);
    }

    /**
     * Runs the steps in a fixed order, and the last text is set only after targetDialog is
     * sized.
     */
    public static void setDialogTimeouts(long firstKey, Context context, long secondKey, AlertDialog dialog, Context dialogContext, AlertDialog targetDialog, long thirdKey, AlertDialog lastDialog) {
        Preconditions.checkNotNullExpressionValue(context, StringDecoder.decodeLong(firstKey));
        Preconditions.checkNotNullExpressionValue(dialog, StringDecoder.decodeLong(secondKey));
        DialogUtil.applyDialogSize(dialogContext, targetDialog);
        Preconditions.checkNotNullExpressionValue(lastDialog, StringDecoder.decodeLong(thirdKey));
    }

    public static String wrapContextWeak(Context context, long key) {
        new WeakReference(context);
        return StringDecoder.decodeLong(key);
    }

    public static void configureActivity(long firstKey, BrowserDialogBuilder builder, long secondKey, Activity activity, int value) {
        Preconditions.checkNotNullParameter(builder, StringDecoder.decodeLong(firstKey));
        Preconditions.checkNotNullParameter(activity, StringDecoder.decodeLong(secondKey));
        builder.setTitle(value);
    }

    /**
     * TimeUnit.toMillis saturates at Long.MAX_VALUE instead of overflowing, e.g. SECONDS with 5
     * stores 5000.
     */
    public static b buildTimeoutSetting(TimeUnit unit, long duration, String key) {
        return b.a(key, Long.valueOf(unit.toMillis(duration)));
    }

    public static String appendXmValue(XmPayload payload, StringBuilder builder) {
        builder.append(payload.getValue());
        return builder.toString();
    }

    /**
     * String.valueOf turns null into "null", so a null text counts as length 4 instead of
     * throwing.
     */
    public static int lengthPlus(String text, int offset) {
        return String.valueOf(text).length() + offset;
    }

    /**
     * Recycles the parcel after reading the binder, so callers must not touch the parcel again
     * once this returns.
     */
    public static IObjectWrapper readWrapperFromParcel(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Capacity is only an initial size hint; a negative value throws NegativeArraySizeException.
     */
    public static ExceptionWrapper wrapWithError(int capacity, String text, int value, Throwable cause) {
        return ExceptionWrapper.create(new StringBuilder(capacity).append(text).append(value).toString(), cause);
    }

    public static StringBuilder buildFive(String number, String value, String first, String rawFirst, String name) {
        StringBuilder builder = new StringBuilder();
        return builder.append(number).append(value).append(first).append(rawFirst).append(name);
    }

    /**
     * Multiplies before dividing so the truncation happens once, e.g. 7*3/2+1 = 11. A divisor of
     * zero throws ArithmeticException, and value*factor can overflow int silently.
     */
    public static int scaleAndOffset(int value, int factor, int divisor, int offset) {
        return (value * factor) / divisor + offset;
    }

    public static Format.FormatBuilder createFormatHolder(int value) {
        Format.FormatBuilder builder = new Format.FormatBuilder();
        builder.configure(value);
        return builder;
    }

    /**
     * Capacity only presizes the builder; the text is never truncated to fit it.
     */
    public static String buildIntString(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    public static String concatInterleaved(String first, int firstNumber, String second, int secondNumber, String suffix) {
        return first + firstNumber + second + secondNumber + suffix;
    }

    /**
     * The dialog is sized with the builder's own context, the same one that receives contextText.
     */
    public static void configureDialogs(BrowserDialogBuilder builder, String contextText, AlertDialog dialog, String dialogText, AlertDialog targetDialog, AlertDialog lastDialog, String lastText) {
        Context a = builder.getContext();
        Preconditions.checkNotNullExpressionValue(a, contextText);
        Preconditions.checkNotNullExpressionValue(dialog, dialogText);
        DialogUtil.applyDialogSize(a, targetDialog);
        Preconditions.checkNotNullExpressionValue(lastDialog, lastText);
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    public static StringBuilder buildLong(String baseStr, long value, String suffix) {
        return new StringBuilder().append(baseStr).append(value).append(suffix);
    }

    /**
     * The fragment is rendered through its toString, and a null fragment appears as "null".
     */
    public static String concatFragment(String line, Fragment fragment, String suffix) {
        return line + fragment + suffix;
    }

    /**
     * Null text throws NullPointerException. The sum and product wrap on int overflow, e.g. "a"
     * (hash 97) with offset 3 and factor 2 gives 200.
     */
    public static int hashScaled(String text, int offset, int factor) {
        return (text.hashCode() + offset) * factor;
    }

    public static StringBuilder buildTwo(String value, String path) {
        return new StringBuilder().append(value).append(path);
    }

    public static void sendSummaryUpdate(long key, String value, SummaryUpdater updater, String summary) {
        Preconditions.checkNotNullExpressionValue(value, StringDecoder.decodeLong(key));
        updater.updateSummary(summary);
    }

    public static void appendFour(StringBuilder builder, String sep, String listener, String source, String log) {
        builder.append(sep);
        builder.append(listener);
        builder.append(source);
        builder.append(log);
    }

    public static String appendTwoAndGet(StringBuilder builder, String suffix, String tail) {
        builder.append(suffix);
        builder.append(tail);
        return builder.toString();
    }

    public static StringBuilder buildAlternating(String baseStr, int first, String suffix, int second, String tail) {
        return new StringBuilder().append(baseStr).append(first).append(suffix).append(second).append(tail);
    }

    public static StringBuilder buildFromString(String msg) {
        return new StringBuilder().append(msg);
    }

    /**
     * Creates a new mapper on every call; the result has the type the caller asks for.
     */
    public static <T> T fromJsonWithType(String json, Type type) {
        return new JsonMapper().fromJson(json, type);
    }

    public static String concatIntString(String text, int value) {
        return text + value;
    }

    public static String buildMixedLong(int capacity, String text, long value, String description) {
        return new StringBuilder(capacity).append(text).append(value).append(description).toString();
    }

    public static String appendLongString(StringBuilder builder, long value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }
}
