/*
 * Lists the photo edit tools and gives each tool its settings: whether it can be used repeatedly,
 * an applied flag, a current text resource, two more resource ids and a hide-top flag. Two of
 * these settings can be changed at runtime. A tool is written to a Parcel as its ordinal and read
 * back by indexing values().
 */
package com.welvelix.photoai.toolsBar;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public enum EditBarType implements Parcelable {
    /**
     * Constructor order is multipleUse, apply, textRes, textResOn, textResOff, needHideTop; Remove
     * is the only tool with multipleUse set.
     */
    Descratch(false, false, 2131952921, 2131100741, 2131100737, false),
    Enhance(false, false, 2131952922, 2131100741, 2131100737, false),
    Colorize(false, false, 2131952920, 2131100741, 2131100737, false),

    Remove(true, false, 2131952926, 2131100741, 2131100737, false);


    private final boolean supportMultipleUse;
    /**
     * Enum constants are single shared instances, so a change made through setApply or setTextRes
     * is seen by every user of that constant in the process.
     */
    private boolean apply;
    private int textRes;
    private final int textResOn;
    private final int textResOff;
    private final boolean needHideTop;

    EditBarType(boolean multipleUse, boolean apply, int textRes, int textResOn, int textResOff, boolean needHideTop) {
        this.supportMultipleUse = multipleUse;
        this.apply = apply;
        this.textRes = textRes;
        this.textResOn = textResOn;
        this.textResOff = textResOff;
        this.needHideTop = needHideTop;
    }

    public boolean isSupportMultipleUse() {
        return supportMultipleUse;
    }

    public boolean isApply() {
        return apply;
    }

    public int getTextRes() {
        return textRes;
    }

    public int getTextResOn() {
        return textResOn;
    }

    public int getTextResOff() {
        return textResOff;
    }

    public void setApply(boolean apply) {
        this.apply = apply;
    }

    public void setTextRes(int textRes) {
        this.textRes = textRes;
    }

    public boolean isNeedHideTop() {
        return needHideTop;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the ordinal is written, so changes to apply and textRes are not carried through the
        // Parcel.
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<EditBarType> CREATOR = new Parcelable.Creator<EditBarType>() {
        @Override
        public EditBarType createFromParcel(Parcel source) {
            // The reader needs the same constant order as the writer; an int outside 0 to 3 throws
            // ArrayIndexOutOfBoundsException.
            return EditBarType.values()[source.readInt()];
        }

        @Override
        public EditBarType[] newArray(int size) {
            return new EditBarType[size];
        }
    };
}
