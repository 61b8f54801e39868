/*
 * Holds two millisecond bounds and is parceled with the date picker's calendar constraints, so the
 * picker can rebuild the rule after its state is saved.
 */
package utils;

import android.os.Parcel;

import com.google.android.material.datepicker.CalendarConstraints;

/**
 * Date-picker rule of the legacy report screens: only the days from min to max (epoch milliseconds, both
 * included) can be picked.
 */
public class DateRangeValidator implements CalendarConstraints.DateValidator {
    public static final Creator<DateRangeValidator> CREATOR = new Creator<DateRangeValidator>() {
        @Override
        public DateRangeValidator createFromParcel(Parcel in) {
            // Bounds are read back in the order writeToParcel wrote them, min then max. Reading
            // them in the other order would swap the range.
            return new DateRangeValidator(in.readLong(), in.readLong());
        }

        @Override
        public DateRangeValidator[] newArray(int size) {
            return new DateRangeValidator[size];
        }
    };

    private final long min;
    private final long max;

    public DateRangeValidator(long min, long max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean isValid(long date) {
        // A date equal to max is still allowed. A min greater than max allows no date at all.
        return date >= min && date <= max;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(min);
        dest.writeLong(max);
    }
}
