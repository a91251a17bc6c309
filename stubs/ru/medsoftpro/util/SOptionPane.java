/*
 * Stand-in: a small working replacement for the maker's calendar picker, which cannot be had.
 */
package ru.medsoftpro.util;

import java.awt.Component;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

public class SOptionPane {

    /**
     * Asks for a date, offering the field's date or else today's, and puts the chosen date into
     * the field; cancel leaves the field as it was.
     */
    public static void setDateFromCalendarInField(Component parent, SDataTextField field) {
        Date offered = field.getDate();
        if (offered == null) {
            offered = new Date();
        }
        JSpinner spinner = new JSpinner(new SpinnerDateModel(offered, null, null, java.util.Calendar.DAY_OF_MONTH));
        spinner.setEditor(new JSpinner.DateEditor(spinner, SDataTextField.PATTERN));
        int answer = JOptionPane.showConfirmDialog(parent, spinner, "Календарь", JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.PLAIN_MESSAGE);
        if (answer == JOptionPane.OK_OPTION) {
            field.setDate((Date) spinner.getValue());
        }
    }
}
