/*
 * Holds one stored passport record and its link to a trip. PassportDao builds instances through
 * the twelve-argument constructor when reading rows, reads the getters back when binding
 * statements, and calls attach so the entity keeps the session and its PassportDao. Surname and
 * given name come through overrides of PassportBase, with getGivenNames returning the givenName
 * field.
 */
package us.melrinex.legacy.data.entity.v1;

import java.util.Date;

import us.melrinex.legacy.data.entity.Identifier;
import us.melrinex.legacy.data.entity.PassportBase;

public class Passport extends PassportBase implements Identifier {
    private Long id;

    private String surname;

    private String givenName;

    private Date birthdate;

    /**
     * Stored and read as an integer column; null means the column was NULL.
     */
    private Integer sex;

    private Integer nationalityCode;

    private Integer authorityCode;

    private String number;

    private Date expirationDate;

    private String selfiePicturePath;

    private String selfiePicturePathSHA;

    /**
     * Primitive, so every passport carries a trip id; PassportDao binds it unconditionally as
     * parameter 12, and the no-argument constructor leaves it 0.
     */
    private long tripId;

    /**
     * Transient, so the session references set by attach are left out of Java serialization.
     */
    private transient DaoSession daoSession;

    private transient PassportDao passportDao;

    public Passport() {
        super();
    }

    public Passport(Long id, String surname, String givenName, Date birthdate, Integer sex, Integer nationalityCode,
                    Integer authorityCode, String number, Date expirationDate, String selfiePicturePath, String selfiePicturePathSHA,
                    long tripId) {
        super();
        this.id = id;
        this.surname = surname;
        this.givenName = givenName;
        this.birthdate = birthdate;
        this.sex = sex;
        this.nationalityCode = nationalityCode;
        this.authorityCode = authorityCode;
        this.number = number;
        this.expirationDate = expirationDate;
        this.selfiePicturePath = selfiePicturePath;
        this.selfiePicturePathSHA = selfiePicturePathSHA;
        this.tripId = tripId;
    }

    /**
     * A null session clears both references, because the DAO lookup is skipped rather than called
     * on null.
     */
    public void attach(DaoSession daoSession) {
        this.daoSession = daoSession;
        this.passportDao = daoSession != null ? daoSession.getPassportDao() : null;
    }

    @Override
    public Long getId() {
        return this.id;
    }

    @Override
    public String getSurname() {
        return this.surname;
    }

    @Override
    public String getGivenNames() {
        return this.givenName;
    }

    public Date getBirthdate() {
        return this.birthdate;
    }

    public Integer getSex() {
        return this.sex;
    }

    public Integer getNationalityCode() {
        return this.nationalityCode;
    }

    public Integer getAuthorityCode() {
        return this.authorityCode;
    }

    public String getNumber() {
        return this.number;
    }

    public Date getExpirationDate() {
        return this.expirationDate;
    }

    public String getSelfiePicturePath() {
        return this.selfiePicturePath;
    }

    public String getSelfiePicturePathSHA() {
        return this.selfiePicturePathSHA;
    }

    public long getTripId() {
        return this.tripId;
    }

}
