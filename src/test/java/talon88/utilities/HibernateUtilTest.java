/*
 * Round-trips a graph of linked entities through HibernateUtil's session. One transaction saves a
 * doctor, a person and a card with its total exam, disability, examination and tech tool, plus an
 * unlinked disease and marker. After that session closes, a new one loads the card and follows
 * each link back. The test also checks the status text HibernateUtil reports before, during and
 * after a session.
 */
package talon88.utilities;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.Test;

import talon88.MKB.Disease;
import talon88.entities.Disability;
import talon88.entities.Doctor;
import talon88.entities.Examination;
import talon88.entities.Karta88;
import talon88.entities.Marker;
import talon88.entities.Person;
import talon88.entities.TechTool;
import talon88.entities.TotalExam;

public class HibernateUtilTest {

    @Test
    public void storesRecordsAndLoadsThemWithTheirLinksInANewSession() {
        // The status must read "Нет сессии" here, so no earlier test in this JVM may leave a
        // session open.
        assertEquals("Нет сессии", HibernateUtil.getSeesionStatus());
        Session session = HibernateUtil.openSession();
        assertEquals("Открыта", HibernateUtil.getSeesionStatus());
        Transaction tx = session.beginTransaction();
        Doctor doctor = new Doctor();
        doctor.setSurname("Петров");
        session.save(doctor);
        Person person = new Person();
        person.setSurname("Сидоров");
        person.setLastDoctor(doctor);
        session.save(person);
        TotalExam exam = new TotalExam();
        exam.setNotice("вторая группа");
        Karta88 karta = new Karta88();
        karta.setPerson(person);
        karta.setDoctor(doctor);
        // The total exam is never saved by itself; finding its notice after reload depends on
        // saving the card taking the exam with it.
        karta.setTotalExam(exam);
        karta.setAnamnesis("давно");
        session.save(karta);
        // Set after the card is saved; it still reaches the database at commit because the person
        // is already managed by this session.
        person.setLastKarta88(karta);
        Disability disability = new Disability();
        disability.setKarta88(karta);
        disability.setCountDay(12);
        session.save(disability);
        Examination examination = new Examination();
        examination.setKarta88(karta);
        examination.setExamName("ОАК");
        examination.setDateSampling(new Date());
        session.save(examination);
        TechTool tool = new TechTool();
        tool.setKarta88(karta);
        tool.setTypeTool("кресло-коляска");
        session.save(tool);
        Disease disease = new Disease();
        disease.setKd("I21.1");
        session.save(disease);
        Marker marker = new Marker();
        marker.setClientCode(3000);
        session.save(marker);
        tx.commit();
        HibernateUtil.closeSession();
        assertEquals("Нет сессии", HibernateUtil.getSeesionStatus());

        // A new session, so the reads below come from the database and not from the first
        // session's cache.
        session = HibernateUtil.openSession();
        Karta88 loaded = (Karta88) session.get(Karta88.class, karta.getId());
        assertEquals("давно", loaded.getAnamnesis());
        assertEquals("Сидоров", loaded.getPerson().getSurname());
        assertEquals(loaded, loaded.getPerson().getLastKarta88());
        assertEquals("Петров", loaded.getPerson().getLastDoctor().getSurname());
        assertEquals("Петров", loaded.getDoctor().getSurname());
        // Exactly one card for this doctor, read from the stored link; nothing in Java added the
        // card to the doctor's list.
        assertEquals(1, loaded.getDoctor().getListKarta88().size());
        assertEquals("вторая группа", loaded.getTotalExam().getNotice());
        assertEquals(loaded, loaded.getTotalExam().getKarta88());
        assertEquals(Integer.valueOf(12), loaded.getDisability().get(0).getCountDay());
        assertEquals("ОАК", loaded.getListExamination().get(0).getExamName());
        assertEquals("кресло-коляска", loaded.getListTechTool().get(0).getTypeTool());
        // Disease and Marker have no link to the card, so each is fetched by the id generated when
        // it was saved.
        assertEquals("I21.1", ((Disease) session.get(Disease.class, disease.getId())).getKd());
        assertEquals(Integer.valueOf(3000), ((Marker) session.get(Marker.class, marker.getId())).getClientCode());
        HibernateUtil.closeSession();
    }
}
