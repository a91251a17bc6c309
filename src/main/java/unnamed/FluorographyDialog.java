/*
 * Collects a fluorography date and a free-text description in a modal dialog and returns them as
 * one line of text. The caller builds the dialog, calls showDialog, which blocks until the dialog
 * is disposed, and then reads getResult. Only the OK button sets the result, through buildText,
 * before it disposes the dialog. Closing the window any other way leaves the result null.
 */
package unnamed;

import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;

import ru.medsoftpro.util.SDataTextField;
import ru.medsoftpro.util.SOptionPane;

public class FluorographyDialog extends JDialog
{

    /**
     * Null until OK is pressed during the current showing; every call to showDialog resets it.
     */
    private String result;

    public FluorographyDialog(Window parent)
    {
        // Document modality blocks input to the parent's window tree while the dialog is shown and
        // makes setVisible(true) wait.
        super(parent, Dialog.ModalityType.DOCUMENT_MODAL);
        // The components are built and packed first, so that centering on the parent uses the
        // final window size.
        initComponents();
        setLocationRelativeTo(parent);

        //Установка переноса по словам
        textArea.setWrapStyleWord(true);
    }

    /**
     * Clears the old result, then blocks in setVisible until onOkClicked or the close button
     * disposes the dialog; read getResult afterwards.
     */
    public void showDialog()
    {
        result = null;

        //Отображение окна
        setVisible(true);
    }

    /**
     * Example: with date field text D and description X it gives "Флюорография от D: X"; with an
     * empty date field it gives "Флюорография: X". An empty description still leaves the trailing
     * colon and space.
     */
    private String buildText()
    {
        String res = "Флюорография";
        String date = FormatUtils.dateFieldText(dateField);
        if (!date.equals(""))
            res += " от " + date;
        res += ": " + textArea.getText();
        return res;
    }

    public String getResult()
    {
        return result;
    }

    @SuppressWarnings("unchecked")
    private void initComponents()
    {

        panel = new JPanel();
        titleLabel = new JLabel();
        bottomSeparator = new JSeparator();
        okButton = new JButton();
        topSeparator = new JSeparator();
        dateField = new SDataTextField();
        calendarButton = new JButton();
        dateLabel = new JLabel();
        scrollPane = new JScrollPane();
        textArea = new JTextArea();
        descriptionLabel = new JLabel();

        // Closing with the window button disposes the dialog without calling onOkClicked, which is
        // how a cancel yields a null result.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        // AbsoluteConstraints take x, y, width and height in pixels, and -1 means the component's
        // preferred size.
        panel.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        titleLabel.setFont(new java.awt.Font("Tahoma", 0, 14));
        titleLabel.setText("Флюорография");
        panel.add(titleLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 0, -1, 30));
        panel.add(bottomSeparator, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 200, 410, 11));

        okButton.setFont(new java.awt.Font("Tahoma", 0, 12));
        okButton.setText("Готово");
        okButton.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                onOkClicked(evt);
            }
        });
        panel.add(okButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(320, 210, 100, -1));
        panel.add(topSeparator, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 30, 410, 11));

        dateField.setFont(new java.awt.Font("Tahoma", 0, 12));
        dateField.setName("DATE_GIVE");
        panel.add(dateField, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 40, 80, -1));

        calendarButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/talon88/res/images/calendar.png")));
        calendarButton.setPreferredSize(new java.awt.Dimension(23, 23));
        calendarButton.addActionListener(new java.awt.event.ActionListener()
        {

            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                onCalendarClicked(evt);
            }
        });
        panel.add(calendarButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(200, 39, -1, -1));

        dateLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        dateLabel.setText("Дата проведения");
        panel.add(dateLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 110, 20));

        scrollPane.setPreferredSize(new java.awt.Dimension(300, 88));

        textArea.setColumns(20);
        textArea.setFont(new java.awt.Font("Tahoma", 0, 12));
        textArea.setLineWrap(true);
        textArea.setRows(5);
        scrollPane.setViewportView(textArea);

        panel.add(scrollPane, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 100, 410, 90));

        descriptionLabel.setFont(new java.awt.Font("Tahoma", 0, 12));
        descriptionLabel.setText("Описание");
        panel.add(descriptionLabel, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 80, -1, 20));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The panel stretches horizontally from 430 pixels, but its height is fixed at 243.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(panel, GroupLayout.DEFAULT_SIZE, 430, Short.MAX_VALUE));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(panel, GroupLayout.PREFERRED_SIZE, 243, GroupLayout.PREFERRED_SIZE));

        pack();
    }

    private void onOkClicked(ActionEvent evt)
    {
        // The text is built before dispose, so getResult already has it when showDialog returns.
        result = buildText();
        dispose();
    }

    private void onCalendarClicked(ActionEvent evt)
    {
        // Lets SOptionPane put a date picked from a calendar into dateField, passing this dialog
        // and the field; buildText later reads the field's text.
        SOptionPane.setDateFromCalendarInField(this, dateField);
    }

    /**
     * These are assigned only in initComponents, which the constructor runs before anything reads
     * them.
     */
    private JButton calendarButton;
    private JButton okButton;
    private JLabel titleLabel;
    private JLabel descriptionLabel;
    private JLabel dateLabel;
    private JPanel panel;
    private JScrollPane scrollPane;
    private JSeparator bottomSeparator;
    private JSeparator topSeparator;
    private SDataTextField dateField;
    private JTextArea textArea;
}
