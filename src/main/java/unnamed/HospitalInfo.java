package unnamed;

import ru.medsoftpro.report.PreviewManagerDialog;

import talon88.admin.CurrentDoctor;

/**
 * The hospital's and current user's values for the print forms.
 */
public class HospitalInfo {

    /**
     * Titles the preview with the hospital's name.
     */
    public static void configureDialog(PreviewManagerDialog dialog) {
        // Without CORPORATE_NAME the title is empty. The file is read at every call.
        dialog.setTitle(AppConfig.getString("CORPORATE_NAME", ""));
    }

    public static String getAddress() {
        return AppConfig.getString("CORPORATE_ADRESS", "");
    }

    /**
     * A day count as text, "" for null.
     */
    public static String countToString(Integer count) {
        // Used for day counts on print forms, where null prints as a blank cell.
        return count == null ? "" : count.toString();
    }

    public static String currentUserName() {
        return CurrentDoctor.getInstance().getUser().toString();
    }
}
