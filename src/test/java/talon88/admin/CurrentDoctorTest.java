/*
 * Tests CurrentDoctor against the database: first start, restoring a saved user, changing a
 * password and resetting the saved login. Each test begins by calling CurrentDoctor.main with no
 * arguments, which, as the third test shows, drops the saved login. It then simulates a fresh
 * program run.
 */
package talon88.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;

import talon88.entities.Doctor;
import talon88.utilities.HibernateUtil;

import unnamed.DoctorDao;
import unnamed.UserLevels;

public class CurrentDoctorTest {

    @Before
    public void resetSavedLogin() throws Exception {
        CurrentDoctor.main(new String[0]);
        newRun();
    }

    /**
     * A new run of the program: no current user in memory, a new session.
     */
    private static void newRun() throws Exception {
        // Clears the private static field named instance by reflection, so the next getInstance
        // builds the current user again. Renaming that field breaks every test here.
        Field instance = CurrentDoctor.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Closing the session makes later reads go to the database rather than to objects already
        // loaded.
        HibernateUtil.closeSession();
    }

    private static long adminCount() {
        return (Long) HibernateUtil.openSession()
                .createQuery("select count(d) from Doctor d where d.surname = :surname")
                .setParameter("surname", "admin").uniqueResult();
    }

    @Test
    public void createsTheAdminAccountOnceOnAnEmptyDatabase() throws Exception {
        CurrentDoctor current = CurrentDoctor.getInstance();
        Doctor admin = current.getUser();
        assertEquals("admin", admin.getSurname());
        assertEquals("admin", admin.getPassword());
        assertEquals(UserLevels.ADMIN, admin.getLevel());
        assertTrue(current.isAdminUser());
        newRun();
        // A second run finds the same admin record instead of adding another, as adminCount
        // confirms.
        assertEquals(admin.getId(), CurrentDoctor.getInstance().getUser().getId());
        assertEquals(1, adminCount());
    }

    @Test
    public void restoresTheSavedDoctorAndSavesANewPassword() throws Exception {
        Doctor doctor = new Doctor();
        doctor.setSurname("Петров");
        DoctorDao.save(doctor);
        CurrentDoctor.getInstance().setUser(doctor);
        CurrentDoctor.saveCurrent();
        newRun();

        CurrentDoctor current = CurrentDoctor.getInstance();
        assertEquals(doctor.getId(), current.getUser().getId());
        assertFalse(current.isAdminUser());
        // The password is checked after a new run through a fresh session, so it must have been
        // written to the database.
        current.changePass(current.getUser(), "секрет");
        newRun();
        assertEquals("секрет", DoctorDao.findById(doctor.getId()).getPassword());
    }

    @Test
    public void resetOfTheSavedLoginFallsBackToAdmin() throws Exception {
        Doctor doctor = new Doctor();
        doctor.setSurname("Сидоров");
        DoctorDao.save(doctor);
        CurrentDoctor.getInstance().setUser(doctor);
        CurrentDoctor.getInstance().setLoginStatus(CurrentDoctor.LOGIN_AUTO);
        CurrentDoctor.saveCurrent();

        // Even a login saved with automatic status is cleared by main, which leaves admin with no
        // password required.
        CurrentDoctor.main(new String[0]);
        newRun();
        assertEquals("admin", CurrentDoctor.getInstance().getUser().getSurname());
        assertEquals(CurrentDoctor.LOGIN_WITHOUT_PASS, CurrentDoctor.getInstance().getLoginStatus());
    }
}
