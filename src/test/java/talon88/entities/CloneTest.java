/*
 * Tests getClone and equals on the entity classes. The first test shows that a clone is a new
 * object carrying the original's values for Person, Karta88, Disability, Examination and TechTool.
 * The second shows that equality lets collections find a record or its copy.
 */
package talon88.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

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
        // A clone with the same id counts as equal to the original.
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

    @Test
    public void recordsAreEqualToThemselvesAndFoundByAnEqualCopy() {
        Karta88 unsaved = new Karta88();
        List<Karta88> cards = new ArrayList<Karta88>(Arrays.asList(unsaved));
        // A card without an id must still equal itself, or List.remove would not find it.
        assertTrue(cards.remove(unsaved));
        Karta88 karta = new Karta88();
        karta.setId(2);
        // The copy is found in a HashSet, so equal cards with id 2 must also give equal hash
        // codes.
        assertTrue(new HashSet<Karta88>(Arrays.asList(karta)).contains(karta.getClone()));

        TechTool tool = new TechTool();
        assertTrue(tool.equals(tool));
        // Two unsaved tools are different records, and comparing with null or a String gives false
        // rather than an exception.
        assertFalse(tool.equals(new TechTool()));
        assertFalse(tool.equals(null));
        assertFalse(tool.equals("трость"));
    }
}
