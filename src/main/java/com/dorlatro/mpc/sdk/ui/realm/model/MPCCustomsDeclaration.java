/*
 * Realm record of one customs declaration: six yes/no answers, port codes, a vessel or flight
 * number, an optional class-of-admission code, linked passports and a clearance area.
 * toCustomsDeclaration turns it into a core declaration. It picks the air builder when no
 * departure port is set and the sea builder otherwise. Answers 1 to 6 map onto flags F down to A.
 * getAnswers lists the answers in question order, and countAnswers, getYesCount and getNoCount
 * tally them.
 */
package com.dorlatro.mpc.sdk.ui.realm.model;

import com.dorlatro.mpc.sdk.core.ClassOfAdmission;
import com.dorlatro.mpc.sdk.core.Passport;
import com.dorlatro.mpc.sdk.core.model.AirCustomsDeclaration;
import com.dorlatro.mpc.sdk.core.model.BaseCustomsDeclaration;
import com.dorlatro.mpc.sdk.core.model.SeaCustomsDeclaration;
import com.dorlatro.mpc.sdk.core.util.Strings;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MPCCustomsDeclaration extends RealmObject {

    /**
     * Primary key; RealmManager.saveCustomsDeclaration fills it with a random UUID string.
     */
    @PrimaryKey
    public String uuid;

    public Boolean answerToQuestion1;

    public Boolean answerToQuestion2;

    public Boolean answerToQuestion3;

    public Boolean answerToQuestion4;

    public Boolean answerToQuestion5;

    public Boolean answerToQuestion6;

    public String portOfEntry;

    public String portOfDeparture;

    public String vesselOrFlightNumber;

    /**
     * Holds the code from ClassOfAdmission.getCode, or null when none was chosen;
     * toCustomsDeclaration decodes it with fromCode.
     */
    public String classOfAdmission;

    /**
     * Links to the stored MPCPassport objects themselves, so deleting a passport removes it from
     * this list.
     */
    public RealmList<MPCPassport> passports;

    public MPCClearanceArea clearanceArea;

    public void setAnswerToQuestion1(Boolean answerToQuestion1) {
        this.answerToQuestion1 = answerToQuestion1;
    }

    public void setClassOfAdmission(String classOfAdmission) {
        this.classOfAdmission = classOfAdmission;
    }

    /**
     * Returns {yes, no}; answers true, false, false, true, false, false give {2, 4}. Each answer
     * is unboxed, so a null answer throws a NullPointerException.
     */
    public final int[] countAnswers() {
        int yesCount = 0;
        int noCount = 0;

        for (Boolean answer : getAnswers()) {
            if (answer) {
                yesCount++;
            } else {
                noCount++;
            }
        }

        return new int[] {yesCount, noCount};
    }

    public Boolean getAnswerToQuestion1() {
        return answerToQuestion1;
    }

    public void setAnswerToQuestion2(Boolean answerToQuestion2) {
        this.answerToQuestion2 = answerToQuestion2;
    }

    public void setPortOfEntry(String portOfEntry){
        this.portOfEntry = portOfEntry;
    }

    public Boolean getAnswerToQuestion2() {
        return answerToQuestion2;
    }

    public void setAnswerToQuestion3(Boolean answerToQuestion3) {
        this.answerToQuestion3 = answerToQuestion3;
    }

    public void setPortOfDeparture(String portOfDeparture){
        this.portOfDeparture = portOfDeparture;
    }

    public Boolean getAnswerToQuestion3() {
        return answerToQuestion3;
    }

    public void setAnswerToQuestion4(Boolean answerToQuestion4) {
        this.answerToQuestion4 = answerToQuestion4;
    }

    public void setVesselOrFlightNumber(String vesselOrFlightNumber){
        this.vesselOrFlightNumber = vesselOrFlightNumber;
    }

    public Boolean getAnswerToQuestion4() {
        return answerToQuestion4;
    }

    public void setAnswerToQuestion5(Boolean answerToQuestion5) {
        this.answerToQuestion5 = answerToQuestion5;
    }

    public Boolean getAnswerToQuestion5() {
        return answerToQuestion5;
    }

    public void setAnswerToQuestion6(Boolean answerToQuestion6) {
        this.answerToQuestion6 = answerToQuestion6;
    }

    public Boolean getAnswerToQuestion6() {
        return answerToQuestion6;
    }

    public String getClassOfAdmission() {
        return classOfAdmission;
    }

    /**
     * Every passport is converted with the same calendar, whose time each date read overwrites.
     */
    public BaseCustomsDeclaration toCustomsDeclaration(Calendar calendar) {
        List<Passport> resultPassports = new ArrayList<>();
        for (MPCPassport passport : getPassports()) {
            resultPassports.add(passport.toPassport(calendar));
        }

        BaseCustomsDeclaration result;

        // saveCustomsDeclaration fills portOfDeparture from its sea terminal argument. A
        // declaration saved without one takes the air path, where the flight number becomes the
        // airline code.
        if (!Strings.isNotEmpty(getPortOfDeparture())) {
            // Air customs declaration

            AirCustomsDeclaration.Builder airCustomsBuilder =  AirCustomsDeclaration.builder()
                    .setAirportCode(getPortOfEntry())
                    .setAirlineCode(getVesselOrFlightNumber())
                    .setPassports(resultPassports)
                    .setFlagF(getAnswerToQuestion1())
                    .setFlagE(getAnswerToQuestion2())
                    .setFlagD(getAnswerToQuestion3())
                    .setFlagC(getAnswerToQuestion4())
                    .setFlagB(getAnswerToQuestion5().booleanValue())
                    .setFlagA(getAnswerToQuestion6().booleanValue());

            // Without a code the builder's class of admission is left unset.
            if (getClassOfAdmission() != null) {
                airCustomsBuilder.setClassOfAdmission(ClassOfAdmission.fromCode(getClassOfAdmission()));
            }

            result = airCustomsBuilder.build();
        } else {
            // Sea customs declaration

            SeaCustomsDeclaration.Builder seaCustomsBuilder = SeaCustomsDeclaration.builder()
                    .setSeaportCode(getPortOfEntry())
                    .setSeaterminalCode(getPortOfDeparture())
                    .setSealineCode(getVesselOrFlightNumber())
                    .setPassports(resultPassports)
                    .setFlagF(getAnswerToQuestion1())
                    .setFlagE(getAnswerToQuestion2())
                    .setFlagD(getAnswerToQuestion3())
                    .setFlagC(getAnswerToQuestion4().booleanValue())
                    .setFlagB(getAnswerToQuestion5().booleanValue())
                    .setFlagA(getAnswerToQuestion6().booleanValue());

            if (getClassOfAdmission() != null) {
                seaCustomsBuilder.setClassOfAdmission(ClassOfAdmission.fromCode(getClassOfAdmission()));
            }

            result = seaCustomsBuilder.build();
        }

        return result;
    }

    /**
     * Order is question 1 to 6; countAnswers iterates this array, and toCustomsDeclaration reads
     * the same getters.
     */
    public Boolean[] getAnswers() {
        return new Boolean[]{getAnswerToQuestion1(), getAnswerToQuestion2(), getAnswerToQuestion3(), getAnswerToQuestion4(), getAnswerToQuestion5(), getAnswerToQuestion6()};
    }

    /**
     * Recounts all six answers on every call, as getNoCount does.
     */
    public int getYesCount() {
        return countAnswers()[0];
    }

    public int getNoCount() {
        return countAnswers()[1];
    }

    public RealmList<MPCPassport> getPassports() {
        return passports;
    }

    public String getPortOfEntry(){
        return portOfEntry;
    }

    public String getPortOfDeparture(){
        return portOfDeparture;
    }

    public String getVesselOrFlightNumber(){
        return vesselOrFlightNumber;
    }
}
