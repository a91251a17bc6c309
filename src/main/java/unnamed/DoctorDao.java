package unnamed;

import org.hibernate.Session;
import org.hibernate.Transaction;

import talon88.entities.Doctor;
import talon88.utilities.HibernateUtil;

/**
 * Staff records through the session of the current thread.
 */
public class DoctorDao {

    /**
     * @return the doctor with this id, or null when there is none
     */
    public static Doctor findById(Integer id) {
        // Hibernate's get gives null for an absent id rather than throwing.
        return (Doctor) HibernateUtil.openSession().get(Doctor.class, id);
    }

    /**
     * @return the first doctor with this surname, or null when there is none
     */
    public static Doctor findBySurname(String surname) {
        // Ordering by id makes the lowest id "first". The single-row limit keeps uniqueResult from
        // failing when surnames repeat.
        return (Doctor) HibernateUtil.openSession()
                .createQuery("from Doctor d where d.surname = :surname order by d.id")
                .setParameter("surname", surname)
                .setMaxResults(1)
                .uniqueResult();
    }

    /**
     * Saves the doctor and commits.
     */
    public static void save(Doctor doctor) {
        Session session = HibernateUtil.openSession();
        Transaction tx = session.beginTransaction();
        // Inserts a doctor without an id and updates one that has one. The commit happens on the
        // shared session of the thread.
        session.saveOrUpdate(doctor);
        tx.commit();
    }
}
