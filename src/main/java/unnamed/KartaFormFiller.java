/*
 * Fills a print-preview form, loaded from a bundled template resource, with the data of one
 * Karta88 card plus hospital and user settings. The constructor builds the preview dialog and
 * reads the dash and font-style options once. fillForm clears the dialog's dynamic fields and then
 * writes each template field by name. Text goes through the setField helpers, and coded choices
 * either put an "X" into an indexed field or make a template line visible. Dates are split into
 * three sub-fields, and sick-leave periods go in as parallel text lists. All helpers share
 * showDashes, fontName, fontType and lineInterval. show() then starts the same dialog that
 * fillForm wrote into.
 */
package unnamed;

import java.awt.Font;
import java.awt.Window;
import java.net.URL;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import ru.medsoftpro.report.PreviewManagerDialog;

import talon88.entities.Disability;
import talon88.entities.Karta88;
import talon88.entities.Person;
import talon88.entities.TechTool;

public class KartaFormFiller {

    /**
     * Public and read on every helper call, so a caller can switch it after construction. When
     * true, an empty value prints as " ---" instead of nothing.
     */
    public boolean showDashes = false;
    /**
     * Font family used only when a template field has no font of its own, and for the sick-leave
     * columns.
     */
    private String fontName = "Serif";
    /**
     * AWT style bits (PLAIN, ITALIC, BOLD or BOLD|ITALIC). They replace the style of every field
     * font, including fonts defined by the template.
     */
    private Integer fontType;
    /**
     * Passed unchanged to every setText and setFontAndInterval call that takes an interval.
     */
    private Integer lineInterval = 100;

    private final PreviewManagerDialog previewDialog;

    public KartaFormFiller(Window parent) {
        URL url = getClass().getResource("/talon88/res/f88_gum.udx");
        previewDialog = new PreviewManagerDialog(parent, url);

        HospitalInfo.configureDialog(previewDialog);

        this.previewDialog.showBtnExportPdf("karta88.pdf");

        Properties options = new UserSettings().getUserProperties();
        // Boolean.parseBoolean gives true only for "true" in any letter case; any other value,
        // including the default "FALSE", turns dashes off.
        this.showDashes = Boolean.parseBoolean(options.getProperty("DASH", "FALSE"));
        // The default style name maps to Font.ITALIC. The property is never null here because
        // getProperty supplies a default, which parseFontType requires.
        this.fontType = parseFontType(options.getProperty("FONT_TYPE", "курсив"));
        this.lineInterval = 100;
    }

    /**
     * Показывает окно предварительного просмотра.
     */
    public void show() {
        previewDialog.start();
    }

    /**
     * Matches the style names exactly and case-sensitively. Any unknown name falls back to
     * Font.PLAIN, and a null argument would throw on equals.
     */
    private Integer parseFontType(String type) {
        if(type.equals("простой")) return Font.PLAIN;
        if(type.equals("курсив")) return Font.ITALIC;
        if(type.equals("полужирный")) return Font.BOLD;
        if(type.equals("полужирный курсив")) return Font.BOLD|Font.ITALIC;
        return Font.PLAIN;
    }

    /**
     * Заполняет форму согласно настроечным параметрам распечатки и введённым
     * данным карты. Перед заполнением очищает динамические поля.
     *
     * @param karta88 карта
     */
    public void fillForm(Karta88 karta88) {
        // Many fields below are written only when a flag is set, such as the "X" marks and visible
        // lines. Without this clear, marks from a previously filled card would stay on the form.
        previewDialog.clearDynamicFields();

        setFieldTrimmed("HOSPITAL_NAME", AppConfig.getString("CORPORATE_NAME", ""));
        setFieldTrimmed("HOSPITAL_ADRESS", HospitalInfo.getAddress());
        setFieldTrimmed("HOSPITAL_OGRN", AppConfig.getString("CORPORATE_OGRN", ""));

        // User properties are re-read on each fill, so CHECK_DATE_*, SURNAME_IN_FORM and similar
        // take effect without recreating the filler. DASH and FONT_TYPE are read only in the
        // constructor.
        Properties prop = new UserSettings().getUserProperties();
        if (Boolean.parseBoolean(prop.getProperty("CHECK_DATE_PROTOCOL", "false"))) {
            // With CHECK_DATE_PROTOCOL on, the VK number and date print unless the card's print
            // flag is exactly true; a null flag still prints.
            if (karta88.getDateProtocolPrint() == null || karta88.getDateProtocolPrint() != true) {
                setFieldTrimmed("VK_NUMBER", karta88.getVkNumber());
                setDateShortYear("DATE_VK_PROTOCOL", karta88.getDateVkProtocol());
            }
        } else {
            setFieldTrimmed("VK_NUMBER", karta88.getVkNumber());
            setDateShortYear("DATE_VK_PROTOCOL", karta88.getDateVkProtocol());
        }

        // isTrue treats a null flag as false, so the box stays unmarked.
        if (isTrue(karta88.getExamInHome())) {
            previewDialog.setText("EXAM_IN_HOME", "X");
        }

        if (isTrue(karta88.getNeed_palliative())) {
            previewDialog.setText("NEED_PALLIATIVE", "X");
        }

        if (Boolean.parseBoolean(prop.getProperty("CHECK_DATE_GIVE", "false"))) {
            // Same rule as the protocol block: the issue date is skipped only when CHECK_DATE_GIVE
            // is on and the card's flag is true.
            if (karta88.getDateGivePrint() == null || karta88.getDateGivePrint() != true) {
                setDateShortYear("DATE_GIVE", karta88.getDateGive());
            }
        } else {
            setDateShortYear("DATE_GIVE", karta88.getDateGive());
        }

        //цель обращения
        for (int i : ListChecks.checkedIndexes(karta88.getTarget())) {
            // Field numbers are the checked index plus one; for example, index 0 marks TARGET_1.
            // Index 13 (TARGET_14) additionally prints the free-text alternative at 11 pt.
            previewDialog.setText("TARGET_" + Integer.toString(i+1), "X");
            if (i==13)
                setFieldSized("TARGET_ALTER", karta88.getTargetAlter(), 11);
        }

        //пациент
        Person p = karta88.getPerson();
        // The card's person is dereferenced without a null check, so fillForm needs a card with a
        // person.
        setFieldTrimmed("PATIENT_NAME", FormatUtils.personFullName(p));

        setDateFullYear("DATE_BIRTH", p.getDateBirth());
        // AGE is written only when a birth date exists; it is computed against the card's issue
        // date.
        if(p.getDateBirth()!=null)
            setFieldTrimmed("AGE", FormatUtils.ageText(p.getDateBirth(),karta88.getDateGive()));

        if (p.getSex() != null) {
            // Sex, nationality and military duty are zero-based codes; for example, sex 1 marks
            // SEX_2.
            previewDialog.setText("SEX_" + Integer.toString(p.getSex()+1), "X");
        }
        if (p.getNationality() != null) {
            previewDialog.setText("NATIONALITY_" + Integer.toString(p.getNationality()+1), "X");
        }
        if (p.getMilitaryDuty() != null) {
            previewDialog.setText("MILITARY_DUTY_" + Integer.toString(p.getMilitaryDuty()+1), "X");
        }

        //адрес
        setFieldTrimmed("COUNTRY", p.getCountryFact());
        setFieldTrimmed("POST_INDEX", p.getPostIndexFact());
        setFieldTrimmed("REGION", p.getRegionFact());
        setFieldTrimmed("DISTRICT", p.getDistrictFact());
        setFieldTrimmed("VILLAGE", p.getVillageFact());
        setFieldTrimmed("STREET", p.getStreetFact());
        setFieldTrimmed("HOUSE", p.getHomeFact());
        setFieldTrimmed("FLAT", p.getFlatFact());
        if(isTrue(p.getNotAtHome())) {
            previewDialog.setText("NOT_AT_HOME", "X");
        }


        //местоположение
        if(karta88.getPatientLocation() != null) {
            // Codes 0 to 3 mark PATIENT_LOCATION_1 to _4 and fill the address and OGRN fields with
            // the same suffix; for example, 2 fills the "_3" fields. Any other non-null code marks
            // PATIENT_LOCATION_5 and writes no address.
            if(karta88.getPatientLocation()>=0 && karta88.getPatientLocation()<=3) {
                String index = Integer.toString(karta88.getPatientLocation()+1);
                previewDialog.setText("PATIENT_LOCATION_" + index, "X");
                setFieldSized("LOCATION_ADRESS_" + index, karta88.getLocationAdress(),11);
                setFieldSized("LOCATION_OGRN_" + index, karta88.getLocationOgrn(),11);

            } else {
                previewDialog.setText("PATIENT_LOCATION_5", "X");
            }
        }



        setFieldTrimmed("PHONES", p.getPhones());
        setFieldTrimmed("MAIL", p.getMail());
        setFieldTrimmed("SNILS", p.getSnils());
        setFieldTrimmed("DOC_NAME", DictionaryUtils.dictionaryValue(14, p.getDocumentType()));
        setFieldTrimmed("DOC_SER", p.getDocumentSer());
        setFieldTrimmed("DOC_NUM", p.getDocumentNumber());
        setFieldTrimmed("DOC_ISSUED_BY", p.getDocumentIssuedBy());
        setDateFullYear("DATE_ISSUED", p.getDateDocIssue());

        setFieldTrimmed("AGENT_NAME", FormatUtils.fullName(karta88.getAgentSurname(), karta88.getAgentName(), karta88.getAgentPatronymic()));
        setFieldTrimmed("AGENT_CREDENTIAL_DOCUMENT_NAME", karta88.getAgentCredentialDocName());
        setFieldTrimmed("AGENT_CREDENTIAL_DOCUMENT_SER", karta88.getAgentCredentialDocSer());
        setFieldTrimmed("AGENT_CREDENTIAL_DOCUMENT_NUMBER", karta88.getAgentCredentialDocNumber());
        setFieldTrimmed("AGENT_CREDENTIAL_DOCUMENT_ISSUED_BY", karta88.getAgentCredentialDocIssuedBy());
        setDateFullYear("AGENT_DATE_CREDENTIAL_DOC_ISSUE", karta88.getAgentDateCredentialDocIssue());

        setFieldTrimmed("AGENT_DOCUMENT_NAME", karta88.getAgentDocumentName());
        setFieldTrimmed("AGENT_DOCUMENT_SER", karta88.getAgentDocumentSer());
        setFieldTrimmed("AGENT_DOCUMENT_NUMBER", karta88.getAgentDocumentNumber());
        setFieldTrimmed("AGENT_DOCUMENT_ISSUED_BY", karta88.getAgentDocumentIssuedBy());
        setDateFullYear("AGENT_DATE_DOC_ISSUE", karta88.getAgentDateDocIssue());

        setFieldTrimmed("AGENT_PHONES", karta88.getAgentPhones());
        setFieldTrimmed("AGENT_MAIL", karta88.getAgentMail());
        setFieldTrimmed("AGENT_SNILS", karta88.getAgentSnils());

        setFieldTrimmed("AGENT_ORGANIZATION_NAME", karta88.getAgentOrganizationName());
        setFieldTrimmed("AGENT_ORGANIZATION_ADRESS", karta88.getAgentOrganizationAdress());
        setFieldTrimmed("AGENT_ORGANIZATION_OGRN", karta88.getAgentOrganizationOgrn());

        // Prim and disability group are zero-based codes, so the field suffix is the code plus
        // one.
        if (karta88.getPrim() != null) {
            previewDialog.setText("PRIM_" + Integer.toString(karta88.getPrim()+1), "X");
        }
        if (karta88.getGroupDisability() != null) {
            previewDialog.setText("GROUP_DISABILITY_" + Integer.toString(karta88.getGroupDisability()+1), "X");
        }

        //установление инвалидности
        setDateShortYear("DATE_DISABILITY", karta88.getDateDisability());
        if (karta88.getDisabilityPeriod() != null) {
            previewDialog.setText("DISABILITY_PERIOD_" + Integer.toString(karta88.getDisabilityPeriod()+1), "X");
        }
        if (karta88.getDisabilityCause() != null) {
            // Causes 0 to 15 mark DISABILITY_CAUSE_1 to _16, and 15 also fills ALTER_1. Cause 16
            // marks no box and fills only ALTER_2, and causes above 16 print nothing.
            if (karta88.getDisabilityCause()<=15) {
                previewDialog.setText("DISABILITY_CAUSE_" + Integer.toString(karta88.getDisabilityCause()+1), "X");
            }
            if(karta88.getDisabilityCause()==15) {
                setFieldSized("DISABILITY_CAUSE_ALTER_1", karta88.getDisabilityCauseAlter(), 11);
            }
            if(karta88.getDisabilityCause()==16) {
                setFieldSized("DISABILITY_CAUSE_ALTER_2", karta88.getDisabilityCauseAlter(), 11);
            }
        }
        setIntField("DEGREE_OF_LOSS", karta88.getDegreeOfLoss());
        setFieldTrimmed("LIMIT_DEGREE_OF_LOSS", karta88.getLimitDegreeOfLoss());
        setDateShortYear("DATE_DEGREE_OF_LOSS", karta88.getDateDegreeOfLoss());
        setFieldTrimmed("ANOTHER_DEGREE_OF_LOSS", karta88.getAnotherDegreeOfLoss());

        //трудоспособность
        setFieldTrimmed("EDUCATION_NAME", karta88.getEducationName());
        // Unlike the other codes, the grade type is used as the suffix without adding one; 0 or
        // null means no line is shown. For example, 2 makes GRADE_TYPE_2 visible.
        if (karta88.getGradeType() != null && karta88.getGradeType()!=0) {
            previewDialog.setLineVisible("GRADE_TYPE_" + Integer.toString(karta88.getGradeType()), true);
        }
        setFieldTrimmed("GRADE", karta88.getGrade());
        setFieldTrimmed("WORK_EDUCATION", karta88.getWorkEducation());
        setFieldTrimmed("PROFESSION", karta88.getProfession());
        setFieldTrimmed("QUALIFICATION", karta88.getQualification());
        setFieldTrimmed("WORKING_STAGE", karta88.getWorkingStage());
        setFieldTrimmed("CURRENT_WORK", karta88.getCurrentWork());
        setFieldTrimmed("WORK_CONDITION", karta88.getWorkCondition());
        setFieldTrimmed("WORK_NAME", karta88.getWorkName());
        setFieldTrimmed("WORK_ADRESS", karta88.getWorkAdress());

        setIntField("INITIAL_YEAR", karta88.getInitialYear());
        // setField checks for emptiness without trimming, so whitespace-only anamnesis text is
        // printed as it is rather than replaced by a dash.
        setField("ANAMNESIS", karta88.getAnamnesis());
        setField("ANAMNESIS_VITAE", karta88.getAnamnesisVitae());
        // Sick-leave dates use the default-locale date format, not the three-part day/month/year
        // fields used elsewhere on the form.
        DateFormat df = DateFormat.getDateInstance();
        List<Disability> listDis = karta88.getDisability();
        // With a null or empty list the five columns are left as cleared, and no dashes are
        // printed.
        if (listDis != null && (!listDis.isEmpty())) {
            List<String> listNumber = new ArrayList<String>();
            List<String> listBegin = new ArrayList<String>();
            List<String> listEnd = new ArrayList<String>();
            List<String> listDays = new ArrayList<String>();
            List<String> listDiagnosis = new ArrayList<String>();
            // The counter advances only for entries that are kept, so numbering stays consecutive;
            // entries [a, deleted, b] are numbered 1 and 2.
            int i = 1;
            for (Disability dis : listDis) {
                // An entry with a null deleted flag counts as not deleted.
                if (dis.getDeleted() != null && dis.getDeleted() == true) continue;
                listNumber.add(Integer.toString(i));
                // Begin and end dates are formatted without a null check, so each kept entry is
                // expected to carry both.
                listBegin.add(df.format(dis.getDateBegin()));
                listEnd.add(df.format(dis.getDateEnd()));
                listDays.add(HospitalInfo.countToString(dis.getCountDay()));
                listDiagnosis.add(dis.getDiagnosis());
                i++;
            }
            // The five lists are parallel, with position k in each describing the same entry. They
            // share one 12 pt font and one interval so that their rows line up on the form.
            Font dFont = new Font(fontName, fontType, 12);
            previewDialog.setFontAndInterval("DISABILITY_NUMBER", dFont, lineInterval);
            previewDialog.setTextList("DISABILITY_NUMBER", listNumber);

                previewDialog.setFontAndInterval("DISABILITY_BEGIN", dFont, lineInterval);
                previewDialog.setTextList("DISABILITY_BEGIN", listBegin);

                previewDialog.setFontAndInterval("DISABILITY_END", dFont, lineInterval);
                previewDialog.setTextList("DISABILITY_END", listEnd);

                previewDialog.setFontAndInterval("DISABILITY_DAYS", dFont, lineInterval);
                previewDialog.setTextList("DISABILITY_DAYS", listDays);

                previewDialog.setFontAndInterval("DISABILITY_DIAGNOSIS", dFont, lineInterval);
                previewDialog.setTextList("DISABILITY_DIAGNOSIS", listDiagnosis);

        }

        if(isTrue(karta88.getElectronicBlankDisability())) {
            previewDialog.setText("ELECTRONIC_BLANK_DISABILITY", "X");
        }

        setFieldTrimmed("BLANK_DISABILITY_NUMBER", karta88.getBlankDisabilityNumber());

        //реабилитация
        setFieldTrimmed("REHUB_PROGRAM_NUMBER", karta88.getRehubProgramNumber());
        setFieldTrimmed("LAST_PROTOCOL_NUMBER", karta88.getLastProtocolNumber());
        setDateShortYear("DATE_LAST_PROTOCOL_NUMBER", karta88.getDateLastProtocolNumber());
        // Rehabilitation results use the raw code as the suffix, with 0 or null meaning no mark.
        if(karta88.getResultRehub()!=null && karta88.getResultRehub()!=0) {
            previewDialog.setText("RESULT_REHUB_" + Integer.toString(karta88.getResultRehub()), "X");
        }
        if(karta88.getResultRehubCompensation()!=null && karta88.getResultRehubCompensation()!=0) {
            previewDialog.setText("RESULT_REHUB_COMPENSATION_" + Integer.toString(karta88.getResultRehubCompensation()), "X");
        }
        setField("RESULT_REHUB_ALTER", karta88.getResultRehubAlter2());

        //антропометрические данные
        setIntFieldSized("GROUTH", karta88.getGrouth(),11);
        setIntFieldSized("WEIGHT", karta88.getWeight(),11);
        setFieldSized("IMT", karta88.getImt(),11);
        setFieldSized("BODY_TYPE", karta88.getBodyType(),11);
        setIntFieldSized("PHYS_VOLUME", karta88.getPhysVolume(),11);
        setIntFieldSized("WAIST", karta88.getWaist(),11);
        setIntFieldSized("FEMUR", karta88.getFemur(),11);
        setIntFieldSized("BIRTH_WEIGHT", karta88.getBirthWeight(),11);
        setFieldSized("PHYSICAL_DEVELOPMENT", karta88.getPhysicalDevelopment(),11);

        setField("STATUS", karta88.getStatus());
        setField("EXAMINATION", karta88.getExamination());

        //диагноз
        setField("DIAGNOSIS", karta88.getDiagnosis());
        setFieldTrimmed("KD", karta88.getKd());
        setField("DIAGNOSIS_COMPLICATION", karta88.getDiagnosisComplication());
        setField("DIAGNOSIS_ALTER", karta88.getDiagnosisAlter());
        // Holds up to five alternative codes joined with ", ".
        setFieldTrimmed("KD_ALTER", kdAlterText(karta88));
        setField("COMPLICATION_DIAGNOSIS_ALTER", karta88.getComplicationDiagnosisAlter());

        if (karta88.getPrognosis() != null) {
            // Case 2 shows two template lines, and any code other than 0 to 3 shows none.
            switch (karta88.getPrognosis()) {
                case 0:
                    previewDialog.setLineVisible("PROGNOSIS0", true);
                    break;
                case 1:
                    previewDialog.setLineVisible("PROGNOSIS1", true);
                    break;
                case 2:
                    previewDialog.setLineVisible("PROGNOSIS2_0", true);
                    previewDialog.setLineVisible("PROGNOSIS2_1", true);
                    break;
                case 3:
                    previewDialog.setLineVisible("PROGNOSIS3", true);
                    break;
                default:
                    break;
            }
        }

        if (karta88.getRehabPotential()!= null) {
            switch (karta88.getRehabPotential()) {
                case 0:
                    previewDialog.setLineVisible("REHAB_POTENTIAL0", true);
                    break;
                case 1:
                    previewDialog.setLineVisible("REHAB_POTENTIAL1", true);
                    break;
                case 2:
                    previewDialog.setLineVisible("REHAB_POTENTIAL2", true);
                    break;
                case 3:
                    previewDialog.setLineVisible("REHAB_POTENTIAL3", true);
                    break;
                default: break;
            }
        }

        if (karta88.getRehabPrognosis()!= null) {
            switch (karta88.getRehabPrognosis()) {
                case 0:
                    previewDialog.setLineVisible("REHAB_PROGNOSIS0", true);
                    break;
                case 1:
                    previewDialog.setLineVisible("REHAB_PROGNOSIS1", true);
                    break;
                case 2:
                    previewDialog.setLineVisible("REHAB_PROGNOSIS2", true);
                    break;
                case 3:
                    previewDialog.setLineVisible("REHAB_PROGNOSIS3", true);
                    break;
                default: break;
            }
        }

        setField("REHAB_PROGRAMM", karta88.getRehabProgramm());
        setField("REHAB_SURGERY", karta88.getRehabSyrgery());
        // When prosthesis text is present, the technical-aid list follows it after a line break;
        // otherwise only the list is printed, and an empty list leads to a dash or a blank.
        if(karta88.getRehabProthesis()!=null && (!karta88.getRehabProthesis().isEmpty())) {
            setField("REHAB_PROTHESIS", karta88.getRehabProthesis()+"\n\r" + techToolsText(karta88));
        } else {
            setField("REHAB_PROTHESIS", techToolsText(karta88));
        }

        setField("SPA_TREATMENT", karta88.getSpaTreament());

        // Each commission member prints unless its PRINT_ flag parses as false, and the default is
        // to print. These calls bypass setField, so an empty name prints blank even when
        // showDashes is on.
        if (Boolean.parseBoolean(AppConfig.getString("PRINT_BOSS_VK", "TRUE"))) {
            previewDialog.setText("BOSS_VK", AppConfig.getString("BOSS_VK", ""), getFieldFont("BOSS_VK"), lineInterval);
        }
        if (Boolean.parseBoolean(AppConfig.getString("PRINT_MEMBER_VK1", "TRUE"))) {
            previewDialog.setText("MEMBER_VK1", AppConfig.getString("MEMBER_VK1", ""), getFieldFont("MEMBER_VK1"), lineInterval);
        }
        if (Boolean.parseBoolean(AppConfig.getString("PRINT_MEMBER_VK2", "TRUE"))) {
            previewDialog.setText("MEMBER_VK2", AppConfig.getString("MEMBER_VK2", ""), getFieldFont("MEMBER_VK2"), lineInterval);
        }
        if (Boolean.parseBoolean(AppConfig.getString("PRINT_MEMBER_VK3", "TRUE"))) {
            previewDialog.setText("MEMBER_VK3", AppConfig.getString("MEMBER_VK3", ""), getFieldFont("MEMBER_VK3"), lineInterval);
        }
        // Controlled by a user property rather than AppConfig. The two-argument setText keeps the
        // template's own font for this field.
        if (Boolean.parseBoolean(prop.getProperty("SURNAME_IN_FORM", "TRUE"))) {
            previewDialog.setText("MEMBER_VK4", HospitalInfo.currentUserName());
        }
    }

    /**
     * Builds a header line, then one line per tool as "number type [note]", with each line
     * followed by "\n\r". The final trim removes the trailing separator. getListTechTool must not
     * return null.
     */
    private String techToolsText(Karta88 karta) {
        if(karta.getListTechTool().isEmpty()) {
            return "";
        }
        String ident = "\n\r";

        StringBuilder sb = new StringBuilder();
        sb.append("Технические средства реабилитации: ").append(ident);
        for (TechTool tTool: karta.getListTechTool()) {
            sb.append(tTool.getNumberTool()).append(" ").append(tTool.getTypeTool());
            // A note is appended only when it is non-null and non-empty; otherwise the line ends
            // after the type.
            if(tTool.getNoteTool()!=null && (!tTool.getNoteTool().isEmpty())) {
                sb.append(" ").append(tTool.getNoteTool());
            }
            sb.append(ident);
        }
        return sb.toString().trim();
    }

    /**
     * Keeps the template field's face name and size but forces the user's style; for example, a
     * bold 10 pt template font with italic chosen gives italic 10 pt. Without a template font it
     * returns fontName at 13 pt.
     */
    private Font getFieldFont(String fieldName) {
        Font fieldFont = previewDialog.getFont(fieldName);
        if (fieldFont != null)
            return new Font(fieldFont.getFontName(),fontType, fieldFont.getSize());
        return new Font(fontName, fontType, 13);
    }

    // Размер применяется только если у поля шаблона нет своего шрифта
    private Font getFieldFontSized(String fieldName, int size) {
        Font fieldFont = previewDialog.getFont(fieldName);
        if (fieldFont != null)
            return new Font(fieldFont.getFontName(),fontType, fieldFont.getSize());
        return new Font(fontName, fontType, size);
    }


    /**
     * Any trailing ", " left by the five appends is cut off once, so the printed list never ends
     * with the delimiter.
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
        if (res.endsWith(delimiter))
            res = res.substring(0, res.length() - delimiter.length());
        return res;
    }

    private boolean isTrue(Boolean val) {
        if (val==null)
            return false;
        return val;
    }

    /**
     * Both null and "" count as empty. A non-empty value is printed untrimmed.
     */
    private void setField(String fName, String val) {
        String empty = "";
        if(showDashes)
            empty = " ---";
        Font font = getFieldFont(fName);
        if(val==null || val.isEmpty())
            previewDialog.setText(fName, empty, font, lineInterval);
        else
            previewDialog.setText(fName, val, font, lineInterval);
    }

    /**
     * Differs from setField only in that whitespace-only text also counts as empty, so it prints
     * as blank or " ---".
     */
    private void setFieldTrimmed(String fName, String val) {
        String empty = "";
        if(showDashes)
            empty = " ---";
        Font font = getFieldFont(fName);
        if(val==null || val.trim().isEmpty())
            previewDialog.setText(fName, empty, font, lineInterval);
        else
            previewDialog.setText(fName, val, font, lineInterval);
    }

    /**
     * Same emptiness rule as setFieldTrimmed, but the font comes from getFieldFontSized, so
     * fontSize applies only to fields without a template font.
     */
    private void setFieldSized(String fName, String val, int fontSize) {
        String empty = "";
        if(showDashes)
            empty = " ---";
        Font font = getFieldFontSized(fName, fontSize);
        if(val==null || val.trim().isEmpty())
            previewDialog.setText(fName, empty, font, lineInterval);
        else
            previewDialog.setText(fName, val, font, lineInterval);
    }

    /**
     * Only null counts as empty; zero prints as "0".
     */
    private void setIntField(String fName, Integer val) {
        String empty = "";
        if(showDashes)
            empty = " ---";
        Font font = getFieldFont(fName);
        if(val==null)
            previewDialog.setText(fName, empty, font, lineInterval);
        else
            previewDialog.setText(fName, Integer.toString(val), font, lineInterval);
    }

    /**
     * Combines the null-only rule of setIntField with the fallback size of setFieldSized.
     */
    private void setIntFieldSized(String fName, Integer val, int fontSize) {
        String empty = "";
        if(showDashes)
            empty = " ---";
        Font font = getFieldFontSized(fName, fontSize);
        if(val==null)
            previewDialog.setText(fName, empty, font, lineInterval);
        else
            previewDialog.setText(fName, Integer.toString(val), font, lineInterval);
    }


    /**
     * A date occupies three fields, _1 day, _2 month and _3 year, all written in the font of the
     * _1 field. A null date writes nothing unless showDashes is on, and the fields stay cleared.
     */
    private void setDateShortYear(String fName, Date val) {
        Font font = getFieldFont(fName+"_1");
        if(val!=null) {
            writeShortDate(fName, val, font);
        } else if(showDashes) {
            previewDialog.setText(fName+"_1", " ---", font, lineInterval);
            previewDialog.setText(fName+"_2", " ---", font, lineInterval);
            previewDialog.setText(fName+"_3", " ---", font, lineInterval);
        }
    }
    /**
     * Same as setDateShortYear, except that the year is printed with all its digits.
     */
    private void setDateFullYear(String fName, Date val) {
        Font font = getFieldFont(fName+"_1");
        if(val!=null) {
            writeFullDate(fName, val, font);
        } else if(showDashes) {
            previewDialog.setText(fName+"_1", " ---", font, lineInterval);
            previewDialog.setText(fName+"_2", " ---", font, lineInterval);
            previewDialog.setText(fName+"_3", " ---", font, lineInterval);
        }
    }

    /**
     * The day is zero-padded, so 5 becomes "05". The month name comes from the zero-based
     * Calendar.MONTH, and the year keeps digits 3 and 4 only, so 1987 becomes "87". The substring
     * expects a four-digit year.
     */
    private void writeShortDate(String fName, Date date, Font font) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String day = Integer.toString(calendar.get(Calendar.DATE));
        if(day.length()==1) day = "0"+day;
        String month = FormatUtils.monthName(calendar.get(Calendar.MONTH));
        String year = Integer.toString(calendar.get(Calendar.YEAR)).substring(2,4);
        previewDialog.setText(fName+"_1", day, font, lineInterval);
        previewDialog.setText(fName+"_2", month, font, lineInterval);
        previewDialog.setText(fName+"_3", year, font, lineInterval);
    }
    /**
     * Calendar.getInstance uses the default time zone, so the printed day is the one in that zone.
     */
    private void writeFullDate(String fName, Date date, Font font) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String day = Integer.toString(calendar.get(Calendar.DATE));
        if(day.length()==1) day = "0"+day;
        String month = FormatUtils.monthName(calendar.get(Calendar.MONTH));
        String year = Integer.toString(calendar.get(Calendar.YEAR));
        previewDialog.setText(fName+"_1", day, font, lineInterval);
        previewDialog.setText(fName+"_2", month, font, lineInterval);
        previewDialog.setText(fName+"_3", year, font, lineInterval);
    }
}
