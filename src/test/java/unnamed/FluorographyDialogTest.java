/*
 * Drives FluorographyDialog as a user would and checks the one-line text it returns for four
 * cases: a date with a description, no date, the window closed, and a date picked with the
 * calendar button. The show helper opens the modal dialog on the event thread while a second
 * thread waits for it to appear and acts on it through the event thread. The dialog closes as a
 * result, and any exception from that second thread is handed back to the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

import ru.medsoftpro.util.SDataTextField;

public class FluorographyDialogTest {

    /**
     * One user action on a dialog that is already showing; it runs off the event thread.
     */
    interface Step {
        void run(FluorographyDialog dialog) throws Exception;
    }

    /**
     * Shows the dialog from the event thread, as the program's own actions do, and waits until it
     * closes, while another thread takes the step in it.
     */
    private static String show(Step step) throws Exception {
        FluorographyDialog dialog = new FluorographyDialog(null);
        // One-slot array so the lambda can pass its exception back to the test thread.
        Exception[] failure = new Exception[1];
        Thread user = new Thread(() -> {
            try {
                while (!dialog.isShowing()) {
                    Thread.sleep(20);
                }
                step.run(dialog);
            } catch (Exception ex) {
                failure[0] = ex;
                // Disposing the dialog ends the modal showDialog call, so invokeAndWait returns
                // and the failure is rethrown rather than the test waiting forever.
                dialog.dispose();
            }
        });
        user.start();
        // Blocks until the modal dialog closes, while the user thread acts on it.
        SwingUtilities.invokeAndWait(dialog::showDialog);
        user.join();
        if (failure[0] != null) {
            throw failure[0];
        }
        return dialog.getResult();
    }

    /**
     * Fills the date field and the text area, then presses the button labelled "Готово", all on
     * the event thread; pressing it closes the dialog with its result.
     */
    private static void type(FluorographyDialog dialog, String date, String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            TestSupport.find(dialog, SDataTextField.class, null).setText(date);
            TestSupport.find(dialog, JTextArea.class, null).setText(text);
            TestSupport.find(dialog, JButton.class, "Готово").doClick();
        });
    }

    @Test
    public void turnsDateAndDescriptionIntoOneLine() throws Exception {
        assertEquals("Флюорография от 12.03.2010: норма", show(dialog -> type(dialog, "12.03.2010", "норма")));
        // With an empty date the " от <date>" part is left out of the line.
        assertEquals("Флюорография: норма", show(dialog -> type(dialog, "", "норма")));
        // Closing through the window's close event sets no result, so getResult returns null.
        assertNull(show(dialog -> SwingUtilities.invokeAndWait(
                () -> dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING)))));
    }

    @Test
    public void calendarButtonPutsADateIntoTheField() throws Exception {
        String today = new SimpleDateFormat("dd.MM.yyyy").format(new Date());
        String result = show(dialog -> {
            // invokeLater and not invokeAndWait, because the calendar opens a modal window and
            // waiting on it would block this thread until the calendar closed.
            SwingUtilities.invokeLater(() -> TestSupport.find(dialog, JButton.class, "").doClick());
            JOptionPane calendar = null;
            while (calendar == null) {
                Thread.sleep(20);
                for (Window window : Window.getWindows()) {
                    if (window instanceof JDialog && window != dialog && window.isShowing()) {
                        calendar = TestSupport.find((JDialog) window, JOptionPane.class, null);
                    }
                }
            }
            JOptionPane pane = calendar;
            // queued from the event thread, so behind the calendar's shown event, which resets its value
            SwingUtilities.invokeAndWait(() -> SwingUtilities.invokeLater(() -> pane.setValue(JOptionPane.OK_OPTION)));
            String[] date = {""};
            // At most 250 polls 20 ms apart, about five seconds, before typing whatever the field
            // holds.
            for (int i = 0; i < 250 && date[0].isEmpty(); i++) { // set once the calendar's modal call returns
                Thread.sleep(20);
                SwingUtilities.invokeAndWait(() -> date[0] = TestSupport.find(dialog, SDataTextField.class, null).getText());
            }
            type(dialog, date[0], "норма");
        });
        assertEquals("Флюорография от " + today + ": норма", result);
    }
}
