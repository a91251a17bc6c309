/*
 * Stand-in: the maker's report previewer and renderer cannot be had, and a renderer is not rebuilt
 * here. This plain stand-in keeps what the fillers set and lists it in a window: it draws no form
 * and writes no PDF. Only the members that this project calls.
 */
package ru.medsoftpro.report;

import java.awt.Font;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

/**
 * Reads a layout (one field or line name a line, in the order of the form, optionally followed by
 * a font in java.awt.Font.decode form) and shows the fields set and the lines made visible, in
 * the layout's order. A name the layout lacks is not shown.
 */
public class PreviewManagerDialog extends JDialog {

    private final Map<String, Font> layout = new LinkedHashMap<String, Font>();
    private final Map<String, String> texts = new HashMap<String, String>();
    private final Map<String, List<String>> textLists = new HashMap<String, List<String>>();
    private final Map<String, Font> fonts = new HashMap<String, Font>();
    private final Map<String, Integer> intervals = new HashMap<String, Integer>();
    private final Set<String> visibleLines = new HashSet<String>();
    private final JTextArea view = new JTextArea();
    private String pdfName;

    public PreviewManagerDialog(Window parent, URL layoutUrl) {
        super(parent);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(layoutUrl.openStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split("\\s+", 2);
                if (!parts[0].isEmpty()) {
                    layout.put(parts[0], parts.length > 1 ? Font.decode(parts[1]) : null);
                }
            }
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
        view.setEditable(false);
        add(new JScrollPane(view));
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setSize(700, 800);
    }

    public void setText(String field, String text) {
        texts.put(field, text);
    }

    public void setText(String field, String text, Font font, Integer interval) {
        setFontAndInterval(field, font, interval);
        setText(field, text);
    }

    public void setTextList(String field, List<String> list) {
        textLists.put(field, list);
    }

    public void setFontAndInterval(String field, Font font, Integer interval) {
        fonts.put(field, font);
        intervals.put(field, interval);
    }

    public void setLineVisible(String line, boolean visible) {
        if (visible) {
            visibleLines.add(line);
        } else {
            visibleLines.remove(line);
        }
    }

    public void clearDynamicFields() {
        texts.clear();
        textLists.clear();
        fonts.clear();
        intervals.clear();
        visibleLines.clear();
    }

    /**
     * @return the layout's font for the field, or null where it has none
     */
    public Font getFont(String field) {
        return layout.get(field);
    }

    public void showBtnExportPdf(String fileName) {
        pdfName = fileName;
    }

    /**
     * Shows the window: a line "NAME: value" for each field set, list items joined with " | ",
     * and "NAME" for each line made visible.
     */
    public void start() {
        StringBuilder sb = new StringBuilder();
        for (String name : layout.keySet()) {
            if (texts.containsKey(name)) {
                sb.append(name).append(": ").append(texts.get(name)).append('\n');
            } else if (textLists.containsKey(name)) {
                sb.append(name).append(": ").append(String.join(" | ", textLists.get(name))).append('\n');
            } else if (visibleLines.contains(name)) {
                sb.append(name).append('\n');
            }
        }
        view.setText(sb.toString());
        view.setCaretPosition(0);
        setLocationRelativeTo(getOwner());
        setVisible(true);
    }
}
