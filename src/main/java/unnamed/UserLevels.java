package unnamed;

/**
 * Access levels of the staff (Doctor.level).
 */
public class UserLevels {

    public static final Integer ADMIN = 1;

    /**
     * @return the level's name for the staff table, "" for none
     */
    public static String describe(Integer level) {
        if (level == null) {
            return "";
        }
        // Any non-null level other than ADMIN is shown as an ordinary user.
        if (ADMIN.equals(level)) {
            return "администратор";
        }
        return "пользователь";
    }
}
