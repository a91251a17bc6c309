package unnamed;

import java.util.Properties;

import ru.medsoftpro.util.ComponentsManager;

import talon88.entities.Karta88;

/**
 * Класс создания списка ошибок
 */
public class TalonCardValidator extends ValidatorBase {

    /**
     * Конструктор класса, проверяющий компоненты формы
     */
    public TalonCardValidator(ComponentsManager comps){
        super(comps);
        // Validation runs inside the constructor, so errors are already collected once the object
        // exists. super(comps) must come first because it provides the components that the checks
        // read.
        checkComponents();
    }

    /**
     * Проверка наличия информации в компонентах формы
     */
    private void checkComponents() {
        // Settings are read on every validation. Only a NOT_CHECK_PROTOCOL value of "true" (any
        // letter case) skips the protocol checks. A missing or different value keeps them on.
        Properties prop = new UserSettings().getUserProperties();
      /*в вк берем номер и дату собрания-решения*/
        if (!Boolean.parseBoolean(prop.getProperty("NOT_CHECK_PROTOCOL", "false"))) {
/*получаем номер протокола ВК*/
            if (isEmpty(components.getTextFromComponent("VK_NUMBER"))) {
                // Error keys match the component names, and checkKarta uses the same keys, so both
                // paths report errors under the same field names.
                addError("VK_NUMBER", "не введен номер протокола ВК ");
            }
/*получаем дату протокола ВК*/
            if (isEmpty(components.getTextFromComponent("DATE_VK_PROTOCOL"))) {
                addError("DATE_VK_PROTOCOL", "не введена дата протокола ВК");
            }
        }
/*получаем дату выдачи*/
        if (isEmpty(components.getTextFromComponent("DATE_GIVE"))) {
            addError("DATE_GIVE", "не введена дата выдачи");
        }
/*получаем цель на проверке галочек*/
        if (ListChecks.isEmpty(components.getJList("TARGET"))) {
            addError("TARGET", "не отмечен ни один пункт цели направления на МСЭ");
        }
/*если отмечен пункт 5.14 "иные цели", то ожидаем наличие записи в поле иных целей*/
        else if (components.getJList("TARGET").isSelectedIndex(13) && isEmpty(components.getTextFromComponent("TARGET_ALTER"))) {
            // The else means at most one of TARGET or TARGET_ALTER is reported. Once item 5.14
            // (position 13) is checked, the '5.14' text field becomes required.
            addError("TARGET_ALTER", "не заполнен пункт '5.14. иные цели'");
        }
/*получаем адрес места размещения  на проверке выбранного пункта*/
        if (components.getComboBox("PATIENT_LOCATION").getSelectedIndex() != 4) {
/*получаем адрес места размещения*/
            if (isEmpty(components.getTextFromComponent("LOCATION_ADRESS"))) {
                // Address and OGRN are required for every PATIENT_LOCATION index except 4. An
                // empty selection is not 4, so it still requires both.
                addError("LOCATION_ADRESS",
                        "не введен адрес организации в которой находится гражданин");
            }
/*получаем ОГРН места размещения*/
            if (isEmpty(components.getTextFromComponent("LOCATION_OGRN"))) {
                addError("LOCATION_OGRN",
                        "не введен огрн организации в которой находится гражданин");
            }
        }
/*получаем первичность направления*/
        if (isEmpty(components.getTextFromComponent("PRIM"))) {
            addError("PRIM", "не отмечена первичность направления");
        }
/*получаем год начала наблюдения за пациентом*/
        if (isEmpty(components.getTextFromComponent("INITIAL_YEAR"))) {
            addError("INITIAL_YEAR","не указан год начала наблюдения за больным");
        }
/*получаем анамнез заболевания*/
        if (isEmpty(components.getTextFromComponent("ANAMNESIS"))) {
            addError("ANAMNESIS", "не заполнена графа '23. Анамнез заболевания'");
        }
/*получаем вес*/
        if (isEmpty(components.getTextFromComponent("WEIGHT"))) {
            addError("WEIGHT", "не отмечен вес пациента");
        }
/*получаем рост*/
        if (isEmpty(components.getTextFromComponent("GROUTH"))) {
            addError("GROUTH", "не отмечен рост пациента");
        }
/*получаем телосложение*/
        if (isEmpty(components.getTextFromComponent("BODY_TYPE"))) {
            addError("BODY_TYPE", "не отмечено телосложение пациента");
        }
/*получаем состояние здоровья при направлении на мсэ*/
        if (isEmpty(components.getTextFromComponent("STATUS"))) {
            addError("STATUS",
                    "не заполнена графа '28. Состояние здоровья при направлении на МСЭ'");
        }
/*получаем сведения о медицинских обследованиях*/
        if (isEmpty(components.getTextFromComponent("EXAMINATION"))) {
            addError("EXAMINATION",
                    "не заполнена графа '29. Сведения о медицинских обследованиях '");
        }
/*получаем основной диагноз*/
        if (isEmpty(components.getTextFromComponent("DIAGNOSIS"))) {
            addError("DIAGNOSIS", "не введен диагноз");
        }
/*получаем код основного диагноза*/
        if (isEmpty(components.getTextFromComponent("KD"))) {
            addError("KD", "не введен код диагноза ");
        }
/*получаем клинический прогноз*/
        if (isEmpty(components.getTextFromComponent("PROGNOSIS"))) {
            addError("PROGNOSIS", "не отмечен клинический прогноз");
        }
/*получаем реабилитационный потенциал*/
        if (isEmpty(components.getTextFromComponent("REHAB_POTENTIAL"))) {
            addError("REHAB_POTENTIAL", "не отмечен реабилитационный потенциал");
        }
/*получаем реабилитационный прогноз*/
        if (isEmpty(components.getTextFromComponent("REHAB_PROGNOSIS"))) {
            addError("REHAB_PROGNOSIS","не отмечен реабилитационный прогноз");
        }
    }

    public TalonCardValidator(Karta88 karta) {
        super(karta);
        // Saved cards go through the same rules as the form. Keep checkKarta in step with
        // checkComponents so a card that passed on the form also passes when reloaded.
        checkKarta(karta);
    }

    /**
     * Проверка наличия информации в сохраненной карте
     */
    private void checkKarta(Karta88 karta) {
        // The setting is read again here, so changing NOT_CHECK_PROTOCOL affects how already saved
        // cards are validated.
        Properties prop = new UserSettings().getUserProperties();
        /*в вк берем номер и дату собрания-решения*/
        if (!Boolean.parseBoolean(prop.getProperty("NOT_CHECK_PROTOCOL", "false"))) {
/*получаем номер протокола ВК*/
            if (isEmpty(karta.getVkNumber())) {
                addError("VK_NUMBER", "не введен номер протокола ВК ");
            }
/*получаем дату протокола ВК*/
            if (isEmpty(karta.getDateVkProtocol())) {
                addError("DATE_VK_PROTOCOL", "не введена дата протокола ВК");
            }
        }
/*получаем дату выдачи*/
        if (isEmpty(karta.getDateGive())) {
            addError("DATE_GIVE", "не введена дата выдачи");
        }
/*получаем цель на проверке галочек*/
        if (ListChecks.isEmpty(karta.getTarget())) {
            addError("TARGET", "не отмечен ни один пункт цели направления на МСЭ");
        }
/*если отмечен пункт 5.14 "иные цели", то ожидаем наличие записи в поле иных целей*/
        else if (ListChecks.checkedIndexes(karta.getTarget()).contains(13) && isEmpty(karta.getTargetAlter())) {
            // As on the form, this runs only when item 5.14 (position 13) is stored.
            addError("TARGET_ALTER", "не заполнен пункт '5.14. иные цели'");
        }
/*получаем адрес места размещения  на проверке выбранного пункта*/
        if (karta.getPatientLocation() != null && karta.getPatientLocation() != 4) {
/*получаем адрес места размещения*/
            if (isEmpty(karta.getLocationAdress())) {
                // Unlike the form check, a card with no stored location (null) skips both the
                // address and OGRN checks. Only a stored value other than 4 requires them.
                addError("LOCATION_ADRESS",
                        "не введен адрес организации в которой находится гражданин");
            }
/*получаем ОГРН места размещения*/
            if (isEmpty(karta.getLocationOgrn())) {
                addError("LOCATION_OGRN",
                        "не введен огрн организации в которой находится гражданин");
            }
        }
/*получаем первичность направления*/
        if (isEmpty(karta.getPrim())) {
            addError("PRIM", "не отмечена первичность направления");
        }
/*получаем год начала наблюдения за пациентом*/
        if (isEmpty(karta.getInitialYear())) {
            addError("INITIAL_YEAR","не указан год начала наблюдения за больным");
        }
/*получаем анамнез заболевания*/
        if (isEmpty(karta.getAnamnesis())) {
            addError("ANAMNESIS", "не заполнена графа '23. Анамнез заболевания'");
        }
/*получаем вес*/
        if (isEmpty(karta.getWeight())) {
            addError("WEIGHT", "не отмечен вес пациента");
        }
/*получаем рост*/
        if (isEmpty(karta.getGrouth())) {
            addError("GROUTH", "не отмечен рост пациента");
        }
/*получаем телосложение*/
        if (isEmpty(karta.getBodyType())) {
            addError("BODY_TYPE", "не отмечено телосложение пациента");
        }
/*получаем состояние здоровья при направлении на мсэ*/
        if (isEmpty(karta.getStatus())) {
            addError("STATUS",
                    "не заполнена графа '28. Состояние здоровья при направлении на МСЭ'");
        }
/*получаем сведения о медицинских обследованиях*/
        if (isEmpty(karta.getExamination())) {
            addError("EXAMINATION",
                    "не заполнена графа '29. Сведения о медицинских обследованиях '");
        }
/*получаем основной диагноз*/
        if (isEmpty(karta.getDiagnosis())) {
            addError("DIAGNOSIS", "не введен диагноз");
        }
/*получаем код основного диагноза*/
        if (isEmpty(karta.getKd())) {
            addError("KD", "не введен код диагноза ");
        }
/*получаем клинический прогноз*/
        if (isEmpty(karta.getPrognosis())) {
            addError("PROGNOSIS", "не отмечен клинический прогноз");
        }
/*получаем реабилитационный потенциал*/
        if (isEmpty(karta.getRehabPotential())) {
            addError("REHAB_POTENTIAL", "не отмечен реабилитационный потенциал");
        }
/*получаем реабилитационный прогноз*/
        if (isEmpty(karta.getRehabPrognosis())) {
            addError("REHAB_PROGNOSIS","не отмечен реабилитационный прогноз");
        }

    }
}
