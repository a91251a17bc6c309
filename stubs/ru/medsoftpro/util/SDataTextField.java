/*
 * Stand-in: a small working replacement for the maker's date text field, which cannot be had.
 */
package ru.medsoftpro.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTextField;

/**
 * A text field for a date in dd.MM.yyyy.
 */
public class SDataTextField extends JTextField {

    public static final String PATTERN = "dd.MM.yyyy";

    /**
     * @return the date typed in the field, or null when it holds none
     */
    public Date getDate() {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN);
        format.setLenient(false);
        try {
            return format.parse(getText().trim());
        } catch (ParseException ex) {
            return null;
        }
    }

    public void setDate(Date date) {
        setText(date == null ? "" : new SimpleDateFormat(PATTERN).format(date));
    }
}
