package talon88.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class CloneTest {

    @Test
    public void copiesAreSeparateObjectsWithTheSameValues() {
        Person person = new Person();
        person.setId(1);
        person.setSurname("Сидоров");
        Person personCopy = person.getClone();
        assertNotSame(person, personCopy);
        assertEquals("Сидоров", personCopy.getSurname());
        assertEquals(Integer.valueOf(1), personCopy.getId());

        Karta88 karta = new Karta88();
        karta.setId(2);
        karta.setKd("I21.1");
        karta.setPerson(person);
        Karta88 kartaCopy = karta.getClone();
        assertNotSame(karta, kartaCopy);
        assertEquals("I21.1", kartaCopy.getKd());
        assertEquals(karta, kartaCopy);

        Disability disability = new Disability();
        disability.setCountDay(12);
        Disability disabilityCopy = disability.getClone();
        assertNotSame(disability, disabilityCopy);
        assertEquals(Integer.valueOf(12), disabilityCopy.getCountDay());

        Examination examination = new Examination();
        examination.setExamName("ОАК");
        Examination examinationCopy = examination.getClone();
        assertNotSame(examination, examinationCopy);
        assertEquals("ОАК", examinationCopy.getExamName());

        TechTool tool = new TechTool();
        tool.setId(3);
        tool.setTypeTool("трость");
        TechTool toolCopy = tool.getClone();
        assertNotSame(tool, toolCopy);
        assertEquals("трость", toolCopy.getTypeTool());
        assertEquals(tool, toolCopy);
    }
}
