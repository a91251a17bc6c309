/*
 * Keeps the session user as a lazily built singleton. The first getInstance reads the login status
 * and doctor id from Settings under this class's key, then loads that doctor or falls back to the
 * admin account. saveCurrent writes the status and id back. setUser and changePass change the
 * stored id.
 */
package talon88.admin;

import java.io.Serializable;

import talon88.entities.Doctor;

import unnamed.DoctorDao;
import unnamed.Settings;
import unnamed.UserLevels;

/**
 * Пользователь, который открыл текущий сеанс программы
 * класс factory
 */
public class CurrentDoctor implements Serializable
{
    public static final Integer LOGIN_PASS = 201;
    public static final Integer LOGIN_WITHOUT_PASS = 205;
    public static final Integer LOGIN_AUTO = 209;
    /**
     * getInstance overwrites this value, defaulting to LOGIN_WITHOUT_PASS when nothing is stored.
     */
    private Integer loginStatus = LOGIN_PASS;
    /**
     * id текущего пользователя
     */
    private Integer doctorId = null;
    /**
     * текущий пользователь, если null то берется admin
     */
    private Doctor user = null;

    private static CurrentDoctor instance = null;
    private static final String LOGIN_STATUS = "LOGIN_STATUS";
    private static final String DOCTOR_ID = "DOCTOR_ID";
    private static final String CLASS = "talon88.admin.CurrentDoctor";

    private CurrentDoctor()
    {
    }

    public void setLoginStatus(Integer loginStatus)
    {
        this.loginStatus = loginStatus;
    }

    public Integer getLoginStatus()
    {
        return loginStatus;
    }

    public static CurrentDoctor getInstance()
    {
        // Settings are read only once; later calls return the same object.
        if (instance == null) {
            instance = new CurrentDoctor();
            instance.setLoginStatus(Settings.get(CLASS, LOGIN_STATUS, LOGIN_WITHOUT_PASS));
            instance.doctorId = Settings.get(CLASS, DOCTOR_ID, null);
            // With no stored id, the admin is used and doctorId stays null, so saveCurrent stores
            // null again.
            if (instance.doctorId != null)
                instance.user = DoctorDao.findById(instance.doctorId);
            else
                instance.user = instance.getAdmin();
        }
        return instance;
    }

    public static void saveCurrent()
    {
        // Nothing is written if getInstance was never called.
        if (instance != null) {
            Settings.put(CLASS, LOGIN_STATUS, instance.loginStatus);
            Settings.put(CLASS, DOCTOR_ID, instance.doctorId);
        }
    }

    public boolean isAdminUser()
    {
        // Admin is recognised by surname only.
        if ("admin".equals(getUser().getSurname())) return true;
        return false;
    }

    public Doctor getUser()
    {
        // Covers a stored id that findById could not resolve.
        if (user != null) return user;
        user = getAdmin();
        return user;
    }

    public Doctor getAdmin()
    {
        // Each call queries the database; if no "admin" surname exists, one is created with level
        // ADMIN and password "admin".
        Doctor doctor = DoctorDao.findBySurname("admin");

        // учетной записи admin нет в базе - создаем ее
        if (doctor == null) {
            Doctor admin = new Doctor();
            admin.setSurname("admin");
            admin.setDoctorCode(null);
            admin.setLevel(UserLevels.ADMIN);
            admin.setPassword("admin");
            DoctorDao.save(admin);
            return admin;
        }
        else
            return doctor;
    }

    public Integer getDoctorId()
    {
        return doctorId;
    }

    //Сначала проверяем пароль
    //Затем используем эту функцию
    public void changePass(Doctor doctor, String pass)
    {
        doctor.setPassword(pass);
        DoctorDao.save(doctor);
        // Only the id changes here; the cached user stays as before.
        doctorId = doctor.getId();
    }

    public void setUser(Doctor doctor)
    {
        // doctor must not be null.
        doctorId = doctor.getId();
        user = doctor;
    }


    public static void main(String[] args)
    {
        // Clears both stored values, so the next start uses the admin with LOGIN_WITHOUT_PASS.
        Settings.remove(CLASS, DOCTOR_ID);
        Settings.remove(CLASS, LOGIN_STATUS);
    }
}
