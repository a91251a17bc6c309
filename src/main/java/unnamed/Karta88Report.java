/*
 * Fills the named fields of a printable template from a Karta88 card and its patient, then shows
 * the result in a preview dialog that can export PDF. The constructor loads the template and reads
 * the user's display settings. fillForm then walks the card section by section and sends each
 * value through small setters that pick a font and decide what an empty value prints. showPreview
 * starts the dialog, so it should follow fillForm. The setters all share the dialog, the user font
 * style, the line interval and the dashEmpty flag; choice groups become "X" marks or visible
 * template lines keyed by stored codes, and tables are written as parallel per-column lists.
 */
package unnamed;

import java.awt.Font;
import java.awt.Window;
import java.net.URL;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import ru.medsoftpro.report.PreviewManagerDialog;

import talon88.entities.Disability;
import talon88.entities.Examination;
import talon88.entities.Karta88;
import talon88.entities.Person;
import talon88.entities.TechTool;

/**
 * Отчет по ф 088/у
 */
public class Karta88Report {

    /**
     * Font family used for the table columns and as the fallback when the template defines no font
     * for a field; the style always comes from fontStyle, not from this name.
     */
    private String fontName = "Serif";
    /**
     * AWT style bits parsed from the user's FONT_TYPE setting in the constructor; every font this
     * class builds carries them, so changing this value restyles all written fields at once.
     */
    private Integer fontStyle;

    /**
     * Line interval passed with every styled text and table column written to the dialog; the
     * constructor assigns the same value again.
     */
    private Integer lineInterval = 100;

    private final PreviewManagerDialog previewDialog;

    /**
     * When true, empty text, integer and date fields get the " ---" placeholder instead of an
     * empty string; the setters read it at each call, so changing it between fillForm calls takes
     * effect on the next fill.
     */
    public boolean dashEmpty = false;

    /**
     * Loads the template from a classpath resource, lets HospitalInfo configure the dialog and
     * enables PDF export with a default file name, then reads the user settings once. DASH is
     * parsed case-insensitively, so "true" in any case turns dashes on and any other text leaves
     * them off; later changes to DASH or FONT_TYPE are not seen by this instance.
     */
    public Karta88Report(Window parent) {
        URL url = this.getClass().getResource("/talon88/res/f88_gum_36n.udx");
        this.previewDialog = new PreviewManagerDialog(parent, url);
        HospitalInfo.configureDialog(previewDialog);
        previewDialog.showBtnExportPdf("karta88.pdf");
        Properties options = new UserSettings().getUserProperties();
        this.dashEmpty = Boolean.parseBoolean(options.getProperty("DASH", "FALSE"));
        this.fontStyle = parseFontStyle(options.getProperty("FONT_TYPE", "курсив"));
        this.lineInterval = 100;
    }

    /**
     * Only starts the dialog; fillForm has to run first for the template to show card data.
     */
    public void showPreview() {
        this.previewDialog.start();
    }

    /**
     * Maps the Russian style names stored in the user settings to AWT style bits. Matching is
     * exact and case-sensitive, and any other text falls back to Font.PLAIN; the combined name
     * yields BOLD | ITALIC, value 3.
     */
    private Integer parseFontStyle(String type) {
        if (type.equals("простой")) {
            return Font.PLAIN;
        }
        if (type.equals("курсив")) {
            return Font.ITALIC;
        }
        if (type.equals("полужирный")) {
            return Font.BOLD;
        }
        if (type.equals("полужирный курсив")) {
            return Font.BOLD | Font.ITALIC;
        }
        return Font.PLAIN;
    }

    /**
     * Writes the whole card section by section. Text, number and date values go through the
     * set*Field helpers, which choose the font and the empty placeholder; choice boxes get "X" in
     * fields whose suffix is usually the stored code plus one, and some choices instead make
     * hidden template lines visible. User settings are read again here, so CHECK_DATE_PROTOCOL,
     * CHECK_DATE_GIVE and SURNAME_IN_FORM reflect their values at each fill.
     */
    public void fillForm(Karta88 karta88) {
        this.previewDialog.clearDynamicFields();
        // Заголовок
        setTrimmedField("HOSPITAL_NAME", AppConfig.getString("CORPORATE_NAME", ""));
        setTrimmedField("HOSPITAL_ADRESS", HospitalInfo.getAddress());
        setTrimmedField("HOSPITAL_OGRN", AppConfig.getString("CORPORATE_OGRN", ""));

        Properties prop = new UserSettings().getUserProperties();
        // With CHECK_DATE_PROTOCOL on, the VK number and protocol date print only while the card's
        // protocol print flag is null or false; with it off they always print. Nothing in this
        // class sets that flag.
        if (Boolean.parseBoolean(prop.getProperty("CHECK_DATE_PROTOCOL", "false"))) {
            if (karta88.getDateProtocolPrint() == null || karta88.getDateProtocolPrint() == false) {
                setTrimmedField("VK_NUMBER", karta88.getVkNumber());
                setDateField("DATE_VK_PROTOCOL", karta88.getDateVkProtocol());
            }
        } else {
            setTrimmedField("VK_NUMBER", karta88.getVkNumber());
            setDateField("DATE_VK_PROTOCOL", karta88.getDateVkProtocol());
        }
        // A checkbox prints "X" only for TRUE; asBoolean turns null into unchecked, and an
        // unchecked box leaves the field untouched rather than dashed.
        if (asBoolean(karta88.getExamInHome())) {
            this.previewDialog.setText("EXAM_IN_HOME", "X");
        }
        if (asBoolean(karta88.getNeed_palliative())) {
            this.previewDialog.setText("NEED_PALLIATIVE", "X");
        }
        if (asBoolean(karta88.getNeedPrimaryProstetic())) {
            this.previewDialog.setText("NEED_PRIMARY_PROSTHETIC", "X");
        }

        // Same gating as the VK protocol block, driven by CHECK_DATE_GIVE and the card's give-date
        // print flag.
        if (Boolean.parseBoolean(prop.getProperty("CHECK_DATE_GIVE", "false"))) {
            if (karta88.getDateGivePrint() == null || karta88.getDateGivePrint() == false) {
                setDateField("DATE_GIVE", karta88.getDateGive());
            }
        } else {
            setDateField("DATE_GIVE", karta88.getDateGive());
        }
        // Цель направления
        final List<Integer> cbs = ListChecks.checkedIndexes(karta88.getTarget());
        for (int index : cbs) {
            this.previewDialog.setText("TARGET_" + Integer.toString(index + 1), "X");
        }
        // Раздел 1. МЕСТО ПРОЖИВАНИЯ ПАЦИЕНТА:
        Person p = karta88.getPerson();
        setTrimmedField("PATIENT_NAME", FormatUtils.personFullName(p));
        setDateFullYearField("DATE_BIRTH", p.getDateBirth());
        // Age is computed against the give date, and only when a birth date exists; without one
        // the AGE field is not written at all, not even with a dash.
        if (p.getDateBirth() != null) {
            setTrimmedField("AGE", FormatUtils.ageText(p.getDateBirth(), karta88.getDateGive()));
        }
        // Stored codes are zero-based: sex 0 marks SEX_1 and sex 1 marks SEX_2. Nationality and
        // military duty below use the same offset.
        if (p.getSex() != null) {
            this.previewDialog.setText("SEX_" + Integer.toString(p.getSex() + 1), "X");
        }
        if (p.getNationality() != null) {
            this.previewDialog.setText("NATIONALITY_" + Integer.toString(p.getNationality() + 1), "X");
        }
        if (p.getMilitaryDuty() != null) {
            this.previewDialog.setText("MILITARY_DUTY_" + Integer.toString(p.getMilitaryDuty() + 1), "X");
        }
        setTrimmedField("COUNTRY", p.getCountryFact());
        setTrimmedField("POST_INDEX", p.getPostIndexFact());
        setTrimmedField("REGION", p.getRegionFact());
        setTrimmedField("DISTRICT", p.getDistrictFact());
        setTrimmedField("VILLAGE", p.getVillageFact());
        setTrimmedField("STREET", p.getStreetFact());
        setTrimmedField("HOUSE", p.getHomeFact());
        setTrimmedField("FLAT", p.getFlatFact());
        if (asBoolean(p.getNotAtHome())) {
            this.previewDialog.setText("NOT_AT_HOME", "X");
        }
        if (karta88.getPatientLocation() != null) {
            // Codes 0 to 3 mark PATIENT_LOCATION_1 to _4 and fill that option's own address and
            // OGRN fields; every other code, negative ones included, marks option 5 and prints no
            // address.
            if (karta88.getPatientLocation() >= 0 && karta88.getPatientLocation() <= 3) {
                String index = Integer.toString(karta88.getPatientLocation() + 1);
                this.previewDialog.setText("PATIENT_LOCATION_" + index, "X");
                setFieldSized("LOCATION_ADRESS_" + index, karta88.getLocationAdress(), 11);
                setFieldSized("LOCATION_OGRN_" + index, karta88.getLocationOgrn(), 11);
            } else { // 5 Иное
                this.previewDialog.setText("PATIENT_LOCATION_5", "X");
            }
        }
        setTrimmedField("PHONES", p.getPhones());
        setTrimmedField("MAIL", p.getMail());
        // Раздел 2. ДОКУМЕНТЫ ПАЦИНЕТА
        setTrimmedField("SNILS", p.getSnils());
        setTrimmedField("POLIS", p.getPolis());
        // паспортные данные или св-во о рождении
        setTrimmedField("DOC_NAME", DictionaryUtils.dictionaryValue(14, p.getDocumentType()));
        setTrimmedField("DOC_SER", p.getDocumentSer());
        setTrimmedField("DOC_NUM", p.getDocumentNumber());
        setTrimmedField("DOC_ISSUED_BY", p.getDocumentIssuedBy());
        setDateFullYearField("DATE_ISSUED", p.getDateDocIssue());

        // Раздел 3. ЗАКОННЫЙ ПРЕДСТАВИТЕЛЬ ПАЦИЕНТА
        setTrimmedField("AGENT_NAME", FormatUtils.fullName(karta88.getAgentSurname(), karta88.getAgentName(),
                karta88.getAgentPatronymic()));
        setDateField("AGENT_DATE_BIRTH", karta88.getAgentDateBirth());
        setTrimmedField("AGENT_CREDENTIAL_DOCUMENT_NAME", karta88.getAgentCredentialDocName());
        setTrimmedField("AGENT_CREDENTIAL_DOCUMENT_SER", karta88.getAgentCredentialDocSer());
        setTrimmedField("AGENT_CREDENTIAL_DOCUMENT_NUMBER", karta88.getAgentCredentialDocNumber());
        setTrimmedField("AGENT_CREDENTIAL_DOCUMENT_ISSUED_BY", karta88.getAgentCredentialDocIssuedBy());
        setDateFullYearField("AGENT_DATE_CREDENTIAL_DOC_ISSUE", karta88.getAgentDateCredentialDocIssue());

        setTrimmedField("AGENT_DOCUMENT_NAME", karta88.getAgentDocumentName());
        setTrimmedField("AGENT_DOCUMENT_SER", karta88.getAgentDocumentSer());
        setTrimmedField("AGENT_DOCUMENT_NUMBER", karta88.getAgentDocumentNumber());
        setTrimmedField("AGENT_DOCUMENT_ISSUED_BY", karta88.getAgentDocumentIssuedBy());
        setDateFullYearField("AGENT_DATE_DOC_ISSUE", karta88.getAgentDateDocIssue());
        setTrimmedField("AGENT_PHONES", karta88.getAgentPhones());
        setTrimmedField("AGENT_MAIL", karta88.getAgentMail());
        setTrimmedField("AGENT_SNILS", karta88.getAgentSnils());

        setTrimmedField("AGENT_ORGANIZATION_NAME", karta88.getAgentOrganizationName());
        setTrimmedField("AGENT_ORGANIZATION_ADRESS", karta88.getAgentOrganizationAdress());
        setTrimmedField("AGENT_ORGANIZATION_OGRN", karta88.getAgentOrganizationOgrn());
        // Zero-based like the other choice groups: code 0 marks PRIM_1. Group, period and cause
        // below follow the same rule.
        if (karta88.getPrim() != null) {
            this.previewDialog.setText("PRIM_" + Integer.toString(karta88.getPrim() + 1), "X");
        }

        if (karta88.getGroupDisability() != null) {
            this.previewDialog.setText("GROUP_DISABILITY_" + Integer.toString(karta88.getGroupDisability() + 1), "X");
        }

        setDateField("DATE_DISABILITY", karta88.getDateDisability());
        if (karta88.getDisabilityPeriod() != null) {
            this.previewDialog.setText("DISABILITY_PERIOD_" + Integer.toString(karta88.getDisabilityPeriod() + 1), "X");
        }
        if (karta88.getDisabilityCause() != null) {
            // Codes up to 15 mark DISABILITY_CAUSE_1 to _16. Code 15 also fills the first
            // free-text line, while code 16 marks no box and fills only the second line; both
            // lines take the same alternative-cause text.
            if (karta88.getDisabilityCause() <= 15) {
                this.previewDialog.setText("DISABILITY_CAUSE_" + Integer.toString(karta88.getDisabilityCause() + 1), "X");
            }
            if (karta88.getDisabilityCause() == 15) { // Прочая болезнь
                setFieldSized("DISABILITY_CAUSE_ALTER_1", karta88.getDisabilityCauseAlter(), 11);
            }
            if (karta88.getDisabilityCause() == 16) { // Прочая причина
                setFieldSized("DISABILITY_CAUSE_ALTER_2", karta88.getDisabilityCauseAlter(), 11);
            }
        }
        setIntField("DEGREE_OF_LOSS", karta88.getDegreeOfLoss());
        setTrimmedField("LIMIT_DEGREE_OF_LOSS", karta88.getLimitDegreeOfLoss());
        setDateField("DATE_DEGREE_OF_LOSS", karta88.getDateDegreeOfLoss());
        setTrimmedField("ANOTHER_DEGREE_OF_LOSS", karta88.getAnotherDegreeOfLoss());

        // Раздел 6. ОБРАЗОВАНИЕ
        setTrimmedField("EDUCATION_NAME", karta88.getEducationName());
        // Grade type has no offset: value 2 shows template line GRADE_TYPE_2, and 0 or null shows
        // none.
        if (karta88.getGradeType() != null && karta88.getGradeType() != 0) {
            this.previewDialog.setLineVisible("GRADE_TYPE_"
                    + Integer.toString(karta88.getGradeType()), true);
        }
        setTrimmedField("GRADE", karta88.getGrade());
        setTrimmedField("WORK_EDUCATION", karta88.getWorkEducation());
        setTrimmedField("PROFESSION", karta88.getProfession());
        setTrimmedField("QUALIFICATION", karta88.getQualification());
        setTrimmedField("WORKING_STAGE", karta88.getWorkingStage());
        setTrimmedField("CURRENT_WORK", karta88.getCurrentWork());
        setTrimmedField("WORK_CONDITION", karta88.getWorkCondition());
        setTrimmedField("WORK_NAME", karta88.getWorkName());
        setTrimmedField("WORK_ADRESS", karta88.getWorkAdress());
        // 7. ИСХОДНЫЕ СВЕДЕНИЯ ДЛЯ РЕАБИЛИТАЦИИ
        setIntField("INITIAL_YEAR", karta88.getInitialYear());
        setField("ANAMNESIS", karta88.getAnamnesis());
        setField("ANAMNESIS_VITAE", karta88.getAnamnesisVitae());
        // One default-locale date formatter serves both tables below, so their dates share one
        // style.
        DateFormat df = DateFormat.getDateInstance();
        List<Disability> listDis = karta88.getDisability();
        // Builds five parallel column lists with one entry per kept row, so index k in each list
        // describes the same sick-leave record. Deleted rows are skipped, and the row number
        // counts only kept rows: with three records and the second deleted, the numbers come out 1
        // and 2.
        if (listDis != null && !listDis.isEmpty()) {
            List<String> listNumber = new ArrayList<String>();
            List<String> listBegin = new ArrayList<String>();
            List<String> listEnd = new ArrayList<String>();
            List<String> listDays = new ArrayList<String>();
            List<String> listDiagnosis = new ArrayList<String>();
            int i = 1;
            for (Disability dis : listDis) {
                if (dis.getDeleted() != null && dis.getDeleted()) {
                    continue;
                }
                listNumber.add(Integer.toString(i));
                listBegin.add(df.format(dis.getDateBegin()));
                listEnd.add(df.format(dis.getDateEnd()));
                listDays.add(HospitalInfo.countToString(dis.getCountDay()));
                listDiagnosis.add(dis.getDiagnosis());
                i++;
            }
            // Each column is given a size-12 font in the user style before its list is set, so the
            // dialog lays the rows out with that font and lineInterval.
            Font dFont = new Font(fontName, fontStyle, 12);
            this.previewDialog.setFontAndInterval("DISABILITY_NUMBER", dFont, lineInterval);
            this.previewDialog.setTextList("DISABILITY_NUMBER", listNumber);
            this.previewDialog.setFontAndInterval("DISABILITY_BEGIN", dFont, lineInterval);
            this.previewDialog.setTextList("DISABILITY_BEGIN", listBegin);
            this.previewDialog.setFontAndInterval("DISABILITY_END", dFont, lineInterval);
            this.previewDialog.setTextList("DISABILITY_END", listEnd);
            this.previewDialog.setFontAndInterval("DISABILITY_DAYS", dFont, lineInterval);
            this.previewDialog.setTextList("DISABILITY_DAYS", listDays);
            this.previewDialog.setFontAndInterval("DISABILITY_DIAGNOSIS", dFont, lineInterval);
            this.previewDialog.setTextList("DISABILITY_DIAGNOSIS", listDiagnosis);
        }

        if (asBoolean(karta88.getElectronicBlankDisability())) {
            this.previewDialog.setText("ELECTRONIC_BLANK_DISABILITY", "X");
        }
        setTrimmedField("BLANK_DISABILITY_NUMBER", karta88.getBlankDisabilityNumber());
        setTrimmedField("REHUB_PROGRAM_NUMBER", karta88.getRehubProgramNumber());
        setTrimmedField("LAST_PROTOCOL_NUMBER", karta88.getLastProtocolNumber());
        setDateField("DATE_LAST_PROTOCOL_NUMBER", karta88.getDateLastProtocolNumber());

        // Results have no offset: value 1 marks RESULT_REHUB_1, and 0 or null means nothing is
        // marked. The compensation result works the same way.
        if (karta88.getResultRehub() != null && karta88.getResultRehub() != 0) {
            this.previewDialog.setText("RESULT_REHUB_"
                    + Integer.toString(karta88.getResultRehub()), "X");
        }
        if (karta88.getResultRehubCompensation() != null && karta88.getResultRehubCompensation() != 0) {
            this.previewDialog.setText("RESULT_REHUB_COMPENSATION_"
                    + Integer.toString(karta88.getResultRehubCompensation()), "X");
        }
        setField("RESULT_REHUB_ALTER", karta88.getResultRehubAlter2());
        // Краткие сведения об обследовании по итогам амбулаторной медицинсоке реабилитации
        setIntFieldSized("GROUTH", karta88.getGrouth(), 11);
        setIntFieldSized("WEIGHT", karta88.getWeight(), 11);
        setFieldSized("IMT", karta88.getImt(), 11);
        setFieldSized("BODY_TYPE", karta88.getBodyType(), 11);
        setIntFieldSized("PHYS_VOLUME", karta88.getPhysVolume(), 11);
        setIntFieldSized("WAIST", karta88.getWaist(), 11);
        setIntFieldSized("FEMUR", karta88.getFemur(), 11);
        setIntFieldSized("BIRTH_WEIGHT", karta88.getBirthWeight(), 11);
        setFieldSized("PHYSICAL_DEVELOPMENT", karta88.getPhysicalDevelopment(), 11);
        // 8.СОСТОЯНИЕ
        setField("STATUS", karta88.getStatus());
        setField("COMPLAINTS", karta88.getComplaints());
        // Лабораторные и инструментальные методы обследования
        List<Examination> listExam = karta88.getListExamination();
        // Sorts the list returned by the entity in place before the table is built, so row numbers
        // follow sampling order: dated exams ascend and undated ones come last.
        if (listExam != null) {
            Collections.sort(listExam, new ExamSamplingComparator());
        }
        if (listExam != null && !listExam.isEmpty()) {
            List<String> list1 = new ArrayList<String>();
            List<String> list2 = new ArrayList<String>();
            List<String> list3 = new ArrayList<String>();
            List<String> list4 = new ArrayList<String>();
            List<String> list5 = new ArrayList<String>();

            int i = 1;
            // One row per exam with no deleted filter; a missing sampling date becomes an empty
            // cell, so all five columns keep the same length.
            for (Examination exam : listExam) {
                list1.add(Integer.toString(i));
                if (exam.getDateSampling() != null) {
                    list2.add(df.format(exam.getDateSampling()));
                } else {
                    list2.add("");
                }
                list3.add(exam.getExamCode());
                list4.add(exam.getExamName());
                list5.add(exam.getExamConclusion());
                i++;
            }
            Font dFont = new Font(fontName, fontStyle, 12);
            this.previewDialog.setFontAndInterval("TABLE_EXAM_1", dFont, lineInterval);
            this.previewDialog.setTextList("TABLE_EXAM_1", list1);
            this.previewDialog.setFontAndInterval("TABLE_EXAM_2", dFont, lineInterval);
            this.previewDialog.setTextList("TABLE_EXAM_2", list2);
            this.previewDialog.setFontAndInterval("TABLE_EXAM_3", dFont, lineInterval);
            this.previewDialog.setTextList("TABLE_EXAM_3", list3);
            this.previewDialog.setFontAndInterval("TABLE_EXAM_4", dFont, lineInterval);
            this.previewDialog.setTextList("TABLE_EXAM_4", list4);
            this.previewDialog.setFontAndInterval("TABLE_EXAM_5", dFont, lineInterval);
            this.previewDialog.setTextList("TABLE_EXAM_5", list5);
        }
        // 10. ЗАКЛЮЧЕНИЕ
        setField("DIAGNOSIS", karta88.getDiagnosis());
        setTrimmedField("KD", karta88.getKd());
        setField("DIAGNOSIS_COMPLICATION", karta88.getDiagnosisComplication());
        setField("DIAGNOSIS_ALTER", karta88.getDiagnosisAlter());
        // The five alternative codes are joined into one line by kdAlterText.
        setTrimmedField("KD_ALTER", kdAlterText(karta88));
        setField("COMPLICATION_DIAGNOSIS_ALTER", karta88.getComplicationDiagnosisAlter());
        // Each prognosis code shows its own hidden template line, and code 2 spans two lines, so
        // both are shown. A code outside 0 to 3 shows nothing. The two switches that follow work
        // the same way, with one line per code.
        if (karta88.getPrognosis() != null) {
            switch (karta88.getPrognosis()) {
                case 0:
                    this.previewDialog.setLineVisible("PROGNOSIS0", true);
                    break;
                case 1:
                    this.previewDialog.setLineVisible("PROGNOSIS1", true);
                    break;
                case 2:
                    this.previewDialog.setLineVisible("PROGNOSIS2_0", true);
                    this.previewDialog.setLineVisible("PROGNOSIS2_1", true);
                    break;
                case 3:
                    this.previewDialog.setLineVisible("PROGNOSIS3", true);
                    break;
            }
        }
        if (karta88.getRehabPotential() != null) {
            switch (karta88.getRehabPotential()) {
                case 0:
                    this.previewDialog.setLineVisible("REHAB_POTENTIAL0", true);
                    break;
                case 1:
                    this.previewDialog.setLineVisible("REHAB_POTENTIAL1", true);
                    break;
                case 2:
                    this.previewDialog.setLineVisible("REHAB_POTENTIAL2", true);
                    break;
                case 3:
                    this.previewDialog.setLineVisible("REHAB_POTENTIAL3", true);
                    break;
            }
        }
        if (karta88.getRehabPrognosis() != null) {
            switch (karta88.getRehabPrognosis()) {
                case 0:
                    this.previewDialog.setLineVisible("REHAB_PROGNOSIS0", true);
                    break;
                case 1:
                    this.previewDialog.setLineVisible("REHAB_PROGNOSIS1", true);
                    break;
                case 2:
                    this.previewDialog.setLineVisible("REHAB_PROGNOSIS2", true);
                    break;
                case 3:
                    this.previewDialog.setLineVisible("REHAB_PROGNOSIS3", true);
                    break;
            }
        }

        // 11.РЕКОМЕНДОВАННЫЕ РЕАБИЛИТАЦИОННЫЕ МЕРОПРИЯТИЯ
        setField("REHAB_PROGRAMM", karta88.getRehabProgramm());
        setField("REHAB_SURGERY", karta88.getRehabSyrgery());
        setField("DRUGS", karta88.getListDrugs());
        setField("SPEC_MEDICAL_CARE", karta88.getSpecMedicalCare());
        // When prosthesis text exists, the tool list follows it after a "\n\r" break; otherwise
        // the field holds only the tool list, which is empty when there are no tools.
        if (karta88.getRehabProthesis() != null && !karta88.getRehabProthesis().isEmpty()) {
            setField("REHAB_PROTHESIS", karta88.getRehabProthesis() + "\n\r" + techToolsText(karta88));
        } else {
            setField("REHAB_PROTHESIS", techToolsText(karta88));
        }

        setField("SPA_TREATMENT", karta88.getSpaTreament());
        // Commission names come from application config. Each one prints unless its PRINT_ flag
        // holds text other than "true", and a missing flag counts as TRUE. These calls bypass the
        // empty-value helpers, so a blank name stays blank even with dashes on.
        if (Boolean.parseBoolean(AppConfig.getString("PRINT_BOSS_VK", "TRUE"))) {
            this.previewDialog.setText("BOSS_VK", AppConfig.getString("BOSS_VK", ""), fieldFont("BOSS_VK"), lineInterval);
        }
        if (Boolean.parseBoolean(AppConfig.getString("PRINT_MEMBER_VK1", "TRUE"))) {
            this.previewDialog.setText("MEMBER_VK1", AppConfig.getString("MEMBER_VK1", ""), fieldFont("MEMBER_VK1"), lineInterval);
        }
        if (Boolean.parseBoolean(AppConfig.getString("PRINT_MEMBER_VK2", "TRUE"))) {
            this.previewDialog.setText("MEMBER_VK2", AppConfig.getString("MEMBER_VK2", ""), fieldFont("MEMBER_VK2"), lineInterval);
        }
        if (Boolean.parseBoolean(AppConfig.getString("PRINT_MEMBER_VK3", "TRUE"))) {
            this.previewDialog.setText("MEMBER_VK3", AppConfig.getString("MEMBER_VK3", ""), fieldFont("MEMBER_VK3"),
                    lineInterval);
        }
        // The current user's name fills the fourth signature slot through the two-argument
        // setText, without the font and interval the other fields get.
        if (Boolean.parseBoolean(prop.getProperty("SURNAME_IN_FORM", "TRUE"))) {
            this.previewDialog.setText("MEMBER_VK4", HospitalInfo.currentUserName());
        }
    }

    /**
     * Orders exams by sampling date for the lab table; a null exam sorts like an undated one.
     */
    class ExamSamplingComparator implements Comparator<Examination> {

        public int compareSampling(Examination exam1, Examination exam2) {
            // Examinations with no sampling date go after the dated ones. The sort is stable, which
            // Collections.sort is, so undated items keep their stored order among themselves.
            boolean undated1 = exam1 == null || exam1.getDateSampling() == null;
            boolean undated2 = exam2 == null || exam2.getDateSampling() == null;
            if (undated1 || undated2) {
                // Boolean.compare puts false before true, so a dated item returns negative against
                // an undated one, and two undated items compare equal.
                return Boolean.compare(undated1, undated2);
            }
            return exam1.getDateSampling().compareTo(exam2.getDateSampling());
        }

        @Override
        public int compare(Examination o, Examination o1) {
            return compareSampling(o, o1);
        }
    }

    /**
     * Builds a heading line, then one line per tool with its number, type and optional note,
     * separated by "\n\r"; the final trim drops the trailing separator. An empty tool list returns
     * an empty string with no heading.
     */
    private String techToolsText(Karta88 karta) {
        if (karta.getListTechTool().isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Технические средства реабилитации: ").append("\n\r");
        for (TechTool tTool : karta.getListTechTool()) {
            sb.append(tTool.getNumberTool()).append(" ").append(tTool.getTypeTool());
            if (tTool.getNoteTool() != null && !tTool.getNoteTool().isEmpty()) {
                sb.append(" ").append(tTool.getNoteTool());
            }
            sb.append("\n\r");
        }
        return sb.toString().trim();
    }

    /**
     * Keeps the template's family and size for the field but replaces its style with the user's. A
     * field with no template font gets the Serif family at size 13.
     */
    private Font fieldFont(String fieldName) {
        Font fieldFont = previewDialog.getFont(fieldName);
        if (fieldFont != null) {
            return new Font(fieldFont.getFontName(), fontStyle, fieldFont.getSize());
        }
        return new Font(fontName, fontStyle, 13);
    }

    /**
     * Works like fieldFont except for the fallback size. When the template defines a font for the
     * field, its size wins and the size argument is ignored.
     */
    private Font fieldFontWithSize(String fieldName, int size) {
        Font fieldFont = previewDialog.getFont(fieldName);
        if (fieldFont != null) {
            return new Font(fieldFont.getFontName(), fontStyle, fieldFont.getSize());
        }
        return new Font(fontName, fontStyle, size);
    }

    /**
     * Appends the five alternative codes through FormatUtils with ", " as the delimiter. If the
     * built text ends with that delimiter, those two characters are cut off, so the line never
     * ends in a dangling comma.
     */
    private String kdAlterText(Karta88 karta88) {
        String delimiter = ", ";
        StringBuilder txt = new StringBuilder();
        FormatUtils.appendWithDelimiter(txt, karta88.getKdAlter1(), delimiter);
        FormatUtils.appendWithDelimiter(txt, karta88.getKdAlter2(), delimiter);
        FormatUtils.appendWithDelimiter(txt, karta88.getKdAlter3(), delimiter);
        FormatUtils.appendWithDelimiter(txt, karta88.getKdAlter4(), delimiter);
        FormatUtils.appendWithDelimiter(txt, karta88.getKdAlter5(), delimiter);
        String res = txt.toString();
        if (res.endsWith(delimiter)) {
            res = res.substring(0, res.length() - delimiter.length());
        }
        return res;
    }

    /**
     * Unboxes with null read as false, so unset flags behave like unchecked ones.
     */
    private boolean asBoolean(Boolean val) {
        if (val == null) {
            return false;
        }
        return val;
    }

    /**
     * Only null or a zero-length string counts as empty, so whitespace-only text is printed as
     * given, unlike setTrimmedField.
     */
    private void setField(String fName, String val) {
        String empty = "";
        if (this.dashEmpty) {
            empty = " ---";
        }
        Font font = fieldFont(fName);
        if (val == null || val.isEmpty()) {
            this.previewDialog.setText(fName, empty, font, lineInterval);
        } else {
            this.previewDialog.setText(fName, val, font, lineInterval);
        }
    }

    /**
     * Whitespace-only text such as "  " counts as empty and gets the placeholder; non-blank text
     * is still written untrimmed.
     */
    private void setTrimmedField(String fName, String val) {
        String empty = "";
        if (this.dashEmpty) {
            empty = " ---";
        }
        Font font = fieldFont(fName);
        if (val == null || val.trim().isEmpty()) {
            this.previewDialog.setText(fName, empty, font, lineInterval);
        } else {
            this.previewDialog.setText(fName, val, font, lineInterval);
        }
    }

    /**
     * Blank handling matches setTrimmedField; fontSize matters only when the template has no font
     * for the field.
     */
    private void setFieldSized(String fName, String val, int fontSize) {
        String empty = "";
        if (this.dashEmpty) {
            empty = " ---";
        }
        Font font = fieldFontWithSize(fName, fontSize);
        if (val == null || val.trim().isEmpty()) {
            this.previewDialog.setText(fName, empty, font, lineInterval);
        } else {
            this.previewDialog.setText(fName, val, font, lineInterval);
        }
    }

    /**
     * Null becomes the placeholder; zero is a real value and prints "0".
     */
    private void setIntField(String fName, Integer val) {
        String empty = "";
        if (this.dashEmpty) {
            empty = " ---";
        }
        Font font = fieldFont(fName);
        if (val == null) {
            this.previewDialog.setText(fName, empty, font, lineInterval);
        } else {
            this.previewDialog.setText(fName, Integer.toString(val), font, lineInterval);
        }
    }

    /**
     * Integer variant of setFieldSized: null gives the placeholder, and the size applies only as a
     * fallback.
     */
    private void setIntFieldSized(String fName, Integer val, int fontSize) {
        String empty = "";
        if (this.dashEmpty) {
            empty = " ---";
        }
        Font font = fieldFontWithSize(fName, fontSize);
        if (val == null) {
            this.previewDialog.setText(fName, empty, font, lineInterval);
        } else {
            this.previewDialog.setText(fName, Integer.toString(val), font, lineInterval);
        }
    }

    /**
     * A date fills three template fields, suffixed _1 for day, _2 for month and _3 for year, all
     * in the font of the day field. A null date writes nothing unless dashes are on, in which case
     * each part gets " ---".
     */
    private void setDateField(String fName, Date val) {
        Font font = fieldFont(fName + "_1");
        if (val != null) {
            setDateParts(fName, val, font);
        } else if (this.dashEmpty) {
            this.previewDialog.setText(fName + "_1", " ---", font, lineInterval);
            this.previewDialog.setText(fName + "_2", " ---", font, lineInterval);
            this.previewDialog.setText(fName + "_3", " ---", font, lineInterval);
        }
    }

    /**
     * Год полностью
     */
    private void setDateFullYearField(String fName, Date val) {
        // Same null and dash handling as setDateField; only the year rendering differs.
        Font font = fieldFont(fName + "_1");
        if (val != null) {
            setDateFullYearParts(fName, val, font);
        } else if (this.dashEmpty) {
            this.previewDialog.setText(fName + "_1", " ---", font, lineInterval);
            this.previewDialog.setText(fName + "_2", " ---", font, lineInterval);
            this.previewDialog.setText(fName + "_3", " ---", font, lineInterval);
        }
    }

    /**
     * Pads the day to two digits, so 7 becomes "07". The month goes to FormatUtils.monthName as
     * Calendar's zero-based index. The year keeps only characters 2 and 3 of its four-digit
     * string, its last two digits. Calendar uses the default time zone and locale.
     */
    private void setDateParts(String fName, Date date, Font font) {
        Calendar cDate = Calendar.getInstance();
        cDate.setTime(date);
        String d = Integer.toString(cDate.get(Calendar.DAY_OF_MONTH));
        if (d.length() == 1) {
            d = "0" + d;
        }
        String m = FormatUtils.monthName(cDate.get(Calendar.MONTH));
        String year = Integer.toString(cDate.get(Calendar.YEAR)).substring(2, 4);
        this.previewDialog.setText(fName + "_1", d, font, lineInterval);
        this.previewDialog.setText(fName + "_2", m, font, lineInterval);
        this.previewDialog.setText(fName + "_3", year, font, lineInterval);
    }

    /**
     * Same parts as setDateParts, but the year is written in full.
     */
    private void setDateFullYearParts(String fName, Date date, Font font) {
        Calendar cDate = Calendar.getInstance();
        cDate.setTime(date);
        String d = Integer.toString(cDate.get(Calendar.DAY_OF_MONTH));
        if (d.length() == 1) {
            d = "0" + d;
        }
        String m = FormatUtils.monthName(cDate.get(Calendar.MONTH));
        String year = Integer.toString(cDate.get(Calendar.YEAR));
        this.previewDialog.setText(fName + "_1", d, font, lineInterval);
        this.previewDialog.setText(fName + "_2", m, font, lineInterval);
        this.previewDialog.setText(fName + "_3", year, font, lineInterval);
    }

}
