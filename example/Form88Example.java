/*
 * Creates a patient and a Form 088/у card for the current user and saves both in one Hibernate
 * transaction. It then prints the card's ten patient-table columns and the validator's errors, and
 * opens the card's print preview. Every step after the commit works on the same in-memory card.
 */
import java.util.Date;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.Transaction;

import talon88.admin.CurrentDoctor;
import talon88.entities.Karta88;
import talon88.entities.Person;
import talon88.entities.forTable.PatientForTable;
import talon88.utilities.HibernateUtil;

import unnamed.KartaFormFiller;
import unnamed.TalonCardValidator;

/**
 * Example: saves a patient with a Form 088/у card, lists its table row, checks the card and shows
 * its print preview.
 */
public class Form88Example {

    public static void main(String[] args) {
        CurrentDoctor current = CurrentDoctor.getInstance();
        System.out.println("Пользователь: " + current.getUser());

        Person person = new Person();
        person.setSurname("Иванов");
        person.setName("Иван");
        person.setPatronymic("Иванович");
        person.setDateBirth(new Date(0));
        person.setSnils("123-456-789 00");
        person.setLastDoctor(current.getUser());
        Karta88 karta = new Karta88();
        karta.setPerson(person);
        karta.setDoctor(current.getUser());
        karta.setDateGive(new Date());
        // Read as a ListChecks mark string, these fourteen characters mark only position 0.
        karta.setTarget("10000000000000");
        karta.setKd("I21.1");
        karta.setDiagnosis("Инфаркт миокарда");

        Session session = HibernateUtil.openSession();
        Transaction tx = session.beginTransaction();
        session.save(person);
        session.save(karta);
        // This is set after both saves. Because the person is already persistent in the open
        // session, the change is written when the transaction commits.
        person.setLastKarta88(karta);
        tx.commit();

        PatientForTable row = new PatientForTable(karta);
        for (int column = 0; column < 10; column++) {
            System.out.println(column + ": " + row.getColumnValue(column));
        }
        for (Map.Entry<String, String> error : new TalonCardValidator(karta).getErrors().entrySet()) {
            System.out.println(error.getKey() + " - " + error.getValue());
        }

        KartaFormFiller filler = new KartaFormFiller(null);
        filler.fillForm(karta);
        filler.show();
    }
}
