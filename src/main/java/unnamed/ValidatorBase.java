package unnamed;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import ru.medsoftpro.util.ComponentsManager;

import talon88.entities.Karta88;

/**
 * Collects the errors that a validator finds, under the name of the field that lacks a value.
 */
public abstract class ValidatorBase {

    protected ComponentsManager components;

    /**
     * A LinkedHashMap keeps errors in the order found. A second error on the same field replaces
     * the message but keeps its place.
     */
    private final Map<String, String> errors = new LinkedHashMap<String, String>();

    protected ValidatorBase(ComponentsManager components) {
        this.components = components;
    }

    /**
     * A saved card is checked by the subclass itself; no form components are used.
     */
    protected ValidatorBase(Karta88 karta) {
    }

    protected void addError(String field, String message) {
        errors.put(field, message);
    }

    /**
     * @return field name to message, in the order found
     */
    public Map<String, String> getErrors() {
        // Returns the live map, so callers see errors added later.
        return errors;
    }

    protected boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    protected boolean isEmpty(Date value) {
        return value == null;
    }

    protected boolean isEmpty(Integer value) {
        return value == null;
    }
}
