/*
 * Stand-in: a small working replacement for the maker's form helper, which cannot be had.
 * Only the members that this project calls.
 */
package ru.medsoftpro.util;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.text.JTextComponent;

/**
 * Finds a form's components, nested ones too, by their name (Component.getName()).
 */
public class ComponentsManager {

    private final Container form;

    public ComponentsManager(Container form) {
        this.form = form;
    }

    /**
     * @return a text component's text, or a combo box's selected item as text ("" when none)
     */
    public String getTextFromComponent(String name) {
        Component component = find(form, name);
        if (component instanceof JTextComponent) {
            return ((JTextComponent) component).getText();
        }
        if (component instanceof JComboBox && ((JComboBox) component).getSelectedItem() != null) {
            return ((JComboBox) component).getSelectedItem().toString();
        }
        return "";
    }

    public JList getJList(String name) {
        return (JList) find(form, name);
    }

    public JComboBox getComboBox(String name) {
        return (JComboBox) find(form, name);
    }

    private static Component find(Container container, String name) {
        for (Component component : container.getComponents()) {
            if (name.equals(component.getName())) {
                return component;
            }
            if (component instanceof Container) {
                Component found = find((Container) component, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
